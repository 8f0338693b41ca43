/*
 * Takes the text submitted in an InputDialog and closes the dialog. It then sets the loading view
 * to state 0 and starts HomeAppealOrderJob in the view model's scope with the current order number
 * and that text.
 */
package app.action;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import app.viewmodel.HomeAppealOrderJob;
import app.viewmodel.HomeVM;

import app.dao.HomeDao;
import app.dao.UserLoanInfoDao;

import java.util.Objects;


import app.dialog.InputDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RepaySubmitAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final InputDialog dialog;
    public final LoanRepayFragment fragment;

    public RepaySubmitAction(InputDialog inputDialog, LoanRepayFragment loanRepayFragment) {
        super(1);
        this.dialog = inputDialog;
        this.fragment = loanRepayFragment;
    }

    @Override
    public Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        this.dialog.dismiss();
        this.fragment.getLoadingView().setState(0);
        HomeDao value = this.fragment.getViewModel().userInfoLiveData.getValue();
        // Requires home data to be loaded: with no LiveData value this throws NullPointerException
        // after the dialog has already been dismissed and loading shown.
        Intrinsics.checkNotNull(value);
        UserLoanInfoDao userLoanInfo = value.getUserLoanInfo();
        // Missing loan info is allowed and sends a null order number to the job.
        String orderNo = userLoanInfo != null ? userLoanInfo.getOrderNo() : null;
        HomeVM viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeAppealOrderJob(orderNo, str, viewModel, null));
        return Unit.INSTANCE;
    }
}
