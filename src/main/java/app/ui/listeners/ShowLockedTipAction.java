/*
 * Callback for taps on a locked loan option. It ignores which item was tapped and shows the
 * locked-selection tip as a toast. The argument is still checked, so a null input throws before
 * the toast appears.
 */
package app.ui.listeners;

import app.util.ToastUtil;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prima.Loan.peso.cash.lending.R;

public final class ShowLockedTipAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ActivitySubmit3Loan33Info8437more activity;

    public ShowLockedTipAction(ActivitySubmit3Loan33Info8437more activitySubmit3Loan33Info8437more) {
        super(1);
        this.activity = activitySubmit3Loan33Info8437more;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<anonymous parameter 0>");
        String string = this.activity.getString(R.string.loan_options_locked_select_tip);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.loan_options_locked_select_tip)");
        ToastUtil.show(string);
        return Unit.INSTANCE;
    }
}
