package app.ui.listeners;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import prima.Loan.peso.cash.lending.R;

import utils.ToastUtil;

/**
 * Shows the locked-option tip as a toast. The argument it receives is never used.
 */
public final class LockedOptionTipHandler extends n0.l_2 implements m0.l_2 {
    public final ActivitySubmit3Loan33Info8437more activity;

    @Override
    public Object invoke(Object o) {
        n0.k_2.f(o, "<anonymous parameter 0>");
        // The text is read from the activity's resources on every call, so it follows the
        // activity's current locale.
        String tip = activity.getString(R.string.loan_options_locked_select_tip);
        n0.k_2.e(tip, "getString(R.string.loan_options_locked_select_tip)");
        ToastUtil.show(tip);
        return c0.n_2.a;
    }

    public LockedOptionTipHandler(ActivitySubmit3Loan33Info8437more activity) {
        super(1);
        this.activity = activity;
    }
}
