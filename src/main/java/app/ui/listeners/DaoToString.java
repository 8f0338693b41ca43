package app.ui.listeners;

public final class DaoToString extends n0.l_2 implements m0.l_2 {
    public static final DaoToString INSTANCE = new DaoToString();

    /**
     * Turns any item into text through String.valueOf.
     */
    @Override
    public Object invoke(Object o) {
        n0.k_2.f(o, "dao");
        return String.valueOf(o);
    }

    public DaoToString() {
        super(1);
    }
}
