/*
 * Handles the yes/no answer of a ConfirmDialog about one order. The dialog is dismissed either
 * way. Only a true answer also sets the fragment's loading view to state 0 and starts
 * CancelAndCloseOrderTask for the stored order number in the view model's coroutine scope.
 */
package app.action;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import app.viewmodel.CancelAndCloseOrderTask;
import app.viewmodel.HomeVM;

import java.util.Objects;


import app.dialog.ConfirmDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConfirmResultAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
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
    public Unit invoke(Boolean obj) {
        if (obj.booleanValue()) {
            this.dialog.dismiss();
            this.fragment.getLoadingView().setState(0);
            HomeVM viewModel = this.fragment.getViewModel();
            String str = this.orderNo;
            Objects.requireNonNull(viewModel);
            // Launched in viewModelScope, so the task is cancelled when the view model is cleared,
            // not when the dialog or fragment view goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelAndCloseOrderTask(str, viewModel, null));
        } else {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
