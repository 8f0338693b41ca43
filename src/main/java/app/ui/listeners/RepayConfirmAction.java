/*
 * Works as a one-argument Kotlin callback for a ChoiceDialog on the repayment detail screen. A
 * false choice only closes the dialog. A true choice closes it, sets the loading view to state 0
 * and launches a BalanceRepayTask for the activity's orderNo in the view model's coroutine scope.
 * That task is cancelled with the scope when the view model is cleared.
 */
package app.ui.listeners;

import androidx.lifecycle.ViewModelKt;

import copr.loxi.d2pack.activity1.Activity32Repay3288Detail983o;

import kotlin.Unit;

import app.dialog.ChoiceDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import java.util.Objects;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.BalanceRepayTask;
import app.viewmodel.SettingsViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RepayConfirmAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ChoiceDialog dialog;
    public final Activity32Repay3288Detail983o activity;

    public RepayConfirmAction(ChoiceDialog choiceDialog, Activity32Repay3288Detail983o activity) {
        super(1);
        this.dialog = choiceDialog;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean obj) {
        // Unboxing throws NullPointerException if a null Boolean is passed.
        if (obj.booleanValue()) {
            this.dialog.dismiss();
            // State 0 is set before the launch; the branches of RepayObserver set the loading view
            // back to -1.
            this.activity.getLoadAnimView().setState(0);
            SettingsViewModel viewModel = this.activity.getViewModel();
            String str = this.activity.orderNo;
            // A null orderNo throws UninitializedPropertyAccessException after the dialog is
            // dismissed and the loading state is set, so no task is launched.
            if (str != null) {
                Objects.requireNonNull(viewModel);
                // CoroutineStart.DEFAULT schedules the task right away on the scope's dispatcher,
                // and requireNonNull above throws first if the view model is null.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BalanceRepayTask(str, viewModel, null));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("orderNo");
                throw null;
            }
        } else {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
