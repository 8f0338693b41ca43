package app.action;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.CancelAndCloseOrderTask;
import app.viewmodel.HomeViewModel;

import java.util.Objects;

import app.net.UrlHelper;

import app.dialog.ConfirmDialog;

import app.function.Function1;

import app.util.Lambda;

import app.core.Unit;

/**
 * Handles the confirm dialog result. true dismisses, shows loading and starts
 * CancelAndCloseOrderTask for the captured order number, while false only dismisses. The argument
 * must be a Boolean, since null throws on unboxing.
 */
public final class ConfirmResultAction extends Lambda implements Function1 {
    public final ConfirmDialog dialog;
    public final LoanRepayFragment fragment;
    public final String orderNo;

    public ConfirmResultAction(ConfirmDialog confirmDialog, LoanRepayFragment loanRepayFragment, String str) {
        super(1);
        this.dialog = confirmDialog;
        this.fragment = loanRepayFragment;
        this.orderNo = str;
    }

    @Override
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.dialog.dismiss();
            this.fragment.getLoadingView().setState(0);
            HomeViewModel viewModel = this.fragment.getViewModel();
            String str = this.orderNo;
            Objects.requireNonNull(viewModel);
            UrlHelper.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new CancelAndCloseOrderTask(str, viewModel, null), 3, null);
        } else {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
