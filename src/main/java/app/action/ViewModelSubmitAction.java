package app.action;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.HomeViewModel;
import app.viewmodel.LoadRepayChannelListWithOrderTask;

import java.util.Objects;

import app.net.UrlHelper;

import app.function.Function1;

import app.util.Intrinsics;

import app.util.Lambda;

import app.core.Unit;

/**
 * Takes a non-null string, shows loading and starts LoadRepayChannelListWithOrderTask with it in
 * the view model scope.
 */
public final class ViewModelSubmitAction extends Lambda implements Function1 {
    public final LoanRepayFragment fragment;

    public ViewModelSubmitAction(LoanRepayFragment loanRepayFragment) {
        super(1);
        this.fragment = loanRepayFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.fragment.getLoadingView().setState(0);
        HomeViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // The mask 3 leaves the first two launch arguments at their defaults.
        UrlHelper.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoadRepayChannelListWithOrderTask(str, viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
