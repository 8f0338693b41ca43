/*
 * Works as a zero-argument Kotlin callback that asks the loan-info submit activity to submit its
 * withdrawal info again and returns Unit. It keeps a reference to that activity for as long as the
 * callback is held.
 */
package app.ui.listeners;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final ActivitySubmit3Loan33Info8437more activity;

    public ReloadAction(ActivitySubmit3Loan33Info8437more activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.submitWithdrawalInfo();
        return Unit.INSTANCE;
    }
}
