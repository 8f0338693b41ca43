/*
 * One-argument Kotlin function object that handles the answer from a ChoiceDialog on the confirm
 * activity. The dialog is dismissed on both answers. A true answer also starts a
 * BalanceRepayCoroutine in the activity's ListViewModel for the current orderNo.
 */
package app.loan.ui;

import androidx.lifecycle.ViewModelKt;

import app.dialog.ChoiceDialog;
import app.viewmodel.BalanceRepayCoroutine;
import app.viewmodel.ListViewModel;

import copr.loxi.d2pack.activity.ActivityExtenConfirm9273;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ExtenDismissAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ChoiceDialog $dialog;
    public final ActivityExtenConfirm9273 activity;

    public ExtenDismissAction(ChoiceDialog choiceDialog, ActivityExtenConfirm9273 activityExtenConfirm9273) {
        super(1);
        this.$dialog = choiceDialog;
        this.activity = activityExtenConfirm9273;
    }

    @Override
    public Unit invoke(Boolean p0) {
        if (((Boolean) p0).booleanValue()) {
            // Dismissal and loading state 0 happen before the orderNo check, so an unset orderNo
            // still closes the dialog before Kotlin's uninitialized-property exception is thrown.
            this.$dialog.dismiss();
            this.activity.getLoadingView().setState(0);
            ListViewModel viewModel = this.activity.getViewModel();
            String orderNo = this.activity.orderNo;
            if (orderNo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderNo");
                throw null;
            }
            Objects.requireNonNull(viewModel);
            // The coroutine is launched in the view model's scope, so it is tied to the view model
            // and not to this lambda.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new BalanceRepayCoroutine(orderNo, viewModel, null));
        } else {
            this.$dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
