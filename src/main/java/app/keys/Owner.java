package app.keys;

/** What a KeyPair's key is paired with; two owners with the same signature are the same. */
public final class Owner {
    public final String signature;

    public Owner(String signature) {
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        // signature must not be null, or equals and hashCode throw NullPointerException.
        return o instanceof Owner && signature.equals(((Owner) o).signature);
    }

    @Override
    public int hashCode() {
        return signature.hashCode();
    }
}
