package app.action;

import app.function.Function1;

import app.util.Intrinsics;

import app.util.Lambda;

import app.core.Unit;

/**
 * Shows loading and reloads home with the given non-null string. LoanStateObserver type 0 hides
 * the loading view when a Home value arrives.
 */
public final class RetryAction extends Lambda implements Function1 {
    public final LoanRepayFragment fragment;

    public RetryAction(LoanRepayFragment loanRepayFragment) {
        super(1);
        this.fragment = loanRepayFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.fragment.getLoadingView().setState(0);
        this.fragment.getViewModel().loadHome(str);
        return Unit.INSTANCE;
    }
}
