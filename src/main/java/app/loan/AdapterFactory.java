/*
 * Stateless singleton factory whose invoke returns a new LoanAdapter. LoanListFragment hands
 * INSTANCE to lazy, so each fragment gets one adapter.
 */
package app.loan;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new LoanListFragment.LoanAdapter(null, 1);
    }
}
