/*
 * Callback that ignores its argument and shows a toast with the localized
 * loan_options_locked_select_tip string, read from the activity's resources.
 */
package app.ui.listeners;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prima.Loan.peso.cash.lending.R;

import app.util.ToastUtil;

public final class LockedOptionTipHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ActivitySubmit3Loan33Info8437more activity;

    @Override
    public Unit invoke(Object o) {
        // The argument is never used, but it still must not be null.
        Intrinsics.checkNotNullParameter(o, "<anonymous parameter 0>");
        // Reading the string through the activity gives the text for that activity's current
        // configuration.
        String tip = activity.getString(R.string.loan_options_locked_select_tip);
        Intrinsics.checkNotNullExpressionValue(tip, "getString(R.string.loan_options_locked_select_tip)");
        ToastUtil.show(tip);
        return Unit.INSTANCE;
    }

    public LockedOptionTipHandler(ActivitySubmit3Loan33Info8437more activity) {
        super(1);
        this.activity = activity;
    }
}
