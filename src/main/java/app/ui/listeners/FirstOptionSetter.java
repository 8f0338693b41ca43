package app.ui.listeners;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import app.dao.OptionItem;

/**
 * Puts the chosen OptionItem into the first option view. Any other type throws ClassCastException.
 */
public final class FirstOptionSetter extends n0.l_2 implements m0.l_2 {
    public final ActivitySubmit3Loan33Info8437more activity;

    @Override
    public Object invoke(Object o) {
        n0.k_2.f(o, "dao");
        OptionItem item = (OptionItem) o;
        this.activity.getBinding().firstOptionView.setOption(item);

        return c0.n_2.a;
    }

    public FirstOptionSetter(ActivitySubmit3Loan33Info8437more activity) {
        super(1);
        this.activity = activity;
    }
}
