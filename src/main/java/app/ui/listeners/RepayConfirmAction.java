package app.ui.listeners;

import androidx.lifecycle.ViewModelKt;

import copr.loxi.d2pack.activity1.Activity32Repay3288Detail983o;

import core.Unit;

import app.dialog.ChoiceDialog;

import app.function.Function1;

import java.util.Objects;

import app.net.CoroutineLauncher;

import app.util.Intrinsics;
import app.util.Lambda;

import app.viewmodel.BalanceRepayTask;
import app.viewmodel.SettingsViewModel;

/**
 * Handles the ChoiceDialog answer. Both answers dismiss the dialog, and only true starts the
 * balance repayment.
 */
public final class RepayConfirmAction extends Lambda implements Function1 {
    public final ChoiceDialog dialog;
    public final Activity32Repay3288Detail983o activity;

    public RepayConfirmAction(ChoiceDialog choiceDialog, Activity32Repay3288Detail983o activity) {
        super(1);
        this.dialog = choiceDialog;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.dialog.dismiss();
            // Loading state 0 is set before orderNo is checked, so a missing orderNo throws with
            // the loader already showing.
            this.activity.getLoadAnimView().setState(0);
            SettingsViewModel viewModel = this.activity.getViewModel();
            String str = this.activity.orderNo;
            if (str != null) {
                Objects.requireNonNull(viewModel);
                // The task runs in the view model's scope, so it is cancelled when that view model
                // is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new BalanceRepayTask(str, viewModel, null), 3, null);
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
