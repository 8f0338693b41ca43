/*
 * Callback that sets the fragment's loading view to state 0 and passes its non-null string
 * argument straight to the view model's loadHome; a null argument throws before anything changes.
 */
package app.action;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RetryAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final LoanRepayFragment fragment;

    public RetryAction(LoanRepayFragment loanRepayFragment) {
        super(1);
        this.fragment = loanRepayFragment;
    }

    @Override
    public Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        this.fragment.getLoadingView().setState(0);
        this.fragment.getViewModel().loadHome(str);
        return Unit.INSTANCE;
    }
}
