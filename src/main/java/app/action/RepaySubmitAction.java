package app.action;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.HomeAppealOrderJob;
import app.viewmodel.HomeViewModel;

import app.dao.Home;
import app.dao.UserLoanInfoDao;

import java.util.Objects;

import app.net.UrlHelper;

import app.dialog.InputDialog;

import app.function.Function1;

import app.util.Intrinsics;

import app.util.Lambda;

import app.core.Unit;

/**
 * Handles the input dialog's text. It closes the dialog, shows loading and launches
 * HomeAppealOrderJob with the current order number and that text.
 */
public final class RepaySubmitAction extends Lambda implements Function1 {
    public final InputDialog dialog;
    public final LoanRepayFragment fragment;

    public RepaySubmitAction(InputDialog inputDialog, LoanRepayFragment loanRepayFragment) {
        super(1);
        this.dialog = inputDialog;
        this.fragment = loanRepayFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "s");
        this.dialog.dismiss();
        this.fragment.getLoadingView().setState(0);
        Home value = this.fragment.getViewModel().userInfoLiveData.getValue();
        // Home data must already be loaded, otherwise this throws after the dialog has been
        // dismissed. The order number can still be null when loan info is missing.
        Intrinsics.checkNotNull(value);
        UserLoanInfoDao userLoanInfo = value.getUserLoanInfo();
        String orderNo = userLoanInfo != null ? userLoanInfo.getOrderNo() : null;
        HomeViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // The mask 3 leaves the first two launch arguments at their defaults, so the job runs in
        // the view model scope and is cancelled with it.
        UrlHelper.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new HomeAppealOrderJob(orderNo, str, viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
