/*
 * Callback taking a non-null string. It sets the fragment's loading view to state 0, then launches
 * LoadRepayChannelListWithOrderTask in the view model's coroutine scope, with that string as the
 * task's first argument.
 */
package app.action;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import app.viewmodel.HomeVM;
import app.viewmodel.LoadRepayChannelListWithOrderTask;

import java.util.Objects;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ViewModelSubmitAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final LoanRepayFragment fragment;

    public ViewModelSubmitAction(LoanRepayFragment loanRepayFragment) {
        super(1);
        this.fragment = loanRepayFragment;
    }

    @Override
    public Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        this.fragment.getLoadingView().setState(0);
        HomeVM viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Runs in viewModelScope, so the task is cancelled only with the view model; invoke
        // returns Unit at once without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRepayChannelListWithOrderTask(str, viewModel, null));
        return Unit.INSTANCE;
    }
}
