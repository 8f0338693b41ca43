/*
 * Holds a key and its owner plus a validity flag, for use as a hash key whose equality combines
 * key identity with owner equality.
 */
package app.keys;

public final class KeyPair {
    public final Object key;
    public final Owner owner;
    /**
     * Volatile, so a change made on one thread is seen by readers on other threads; every new pair
     * starts out valid.
     */
    public volatile boolean valid;

    public KeyPair(Object key, Owner owner) {
        this.key = key;
        this.owner = owner;
        this.valid = true;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyPair)) return false;
        KeyPair keyPair = (KeyPair) o;
        // Keys are compared by reference, so two distinct but equal key objects never make equal
        // pairs.
        return key == keyPair.key && owner.equals(keyPair.owner);
    }

    @Override
    public int hashCode() {
        return key.hashCode() + owner.signature.hashCode();
    }
}
