package app.ui.listeners;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import app.dao.OptionItem;

/**
 * Puts the chosen OptionItem into the third option view. Any other type throws ClassCastException.
 */
public final class ThirdOptionSetter extends n0.l_2 implements m0.l_2 {
    public final ActivitySubmit3Loan33Info8437more activity;

    @Override
    public Object invoke(Object o) {
        n0.k_2.f(o, "dao");
        OptionItem u = (OptionItem) o;

        this.activity.getBinding().thirdOptionView.setOption(u);

        return c0.n_2.a;
    }

    public ThirdOptionSetter(ActivitySubmit3Loan33Info8437more activity) {
        super(1);
        this.activity = activity;
    }
}
