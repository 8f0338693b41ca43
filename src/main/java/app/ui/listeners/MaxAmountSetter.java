/*
 * Applies a chosen loan amount to the submit activity. It stores the Integer, shows it in the
 * amount view and reports it under the default event key through the throttled reporter.
 */
package app.ui.listeners;

import app.utils.EventReporter;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaxAmountSetter extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ActivitySubmit3Loan33Info8437more activity;

    public MaxAmountSetter(ActivitySubmit3Loan33Info8437more activitySubmit3Loan33Info8437more) {
        super(1);
        this.activity = activitySubmit3Loan33Info8437more;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "dao");
        // The argument must be an Integer despite its parameter name; any other type throws here,
        // before the view changes.
        this.activity.loanAmount = (Integer) obj;
        this.activity.getBinding().loanAmountView.setValue(String.valueOf(obj));
        EventReporter eventReporter = EventReporter.INSTANCE;
        EventReporter.reportThrottled(EventReporter.getDefaultKey(), String.valueOf(obj));
        return Unit.INSTANCE;
    }
}
