package app.ui.listeners;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

public final class SelectedItemMatcher extends n0.l_2 implements m0.l_2 {
    public final ActivitySubmit3Loan33Info8437more activity;

    /**
     * loanAmount is read on each call rather than captured at construction, so the check follows
     * the activity's current value.
     */
    @Override
    public Object invoke(Object o) {
        n0.k_2.f(o, "item");

        return n0.k_2.a(o, activity.loanAmount);
    }

    public SelectedItemMatcher(ActivitySubmit3Loan33Info8437more activity) {
        super(1);
        this.activity = activity;
    }
}
