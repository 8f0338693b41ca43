package app.loan;

import app.function.Function0;

import app.util.l_2;

/**
 * Shared initializer; each invoke returns a new LoanAdapter.
 */
public final class AdapterFactory extends l_2 implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The function and int arguments are ignored by that constructor.
        return new LoanListFragment.LoanAdapter(null, 1);
    }
}
