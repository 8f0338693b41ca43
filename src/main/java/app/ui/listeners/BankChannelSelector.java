/*
 * Handles the choice of a withdraw channel on the loan submit screen. It first passes the channel
 * name to the activity. When that name is "bank" in any letter case and the submit view model has
 * no options value yet, it shows the loading view and starts a LoanBankInfoLoad coroutine on the
 * view model's scope.
 */
package app.ui.listeners;

import androidx.lifecycle.ViewModelKt;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import app.dao.WithdrawChannelOptionsItemDao;

import java.util.Locale;
import java.util.Objects;


import app.viewmodel.LoanBankInfoLoad;
import app.viewmodel.LoanMoreInfoVM;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BankChannelSelector extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ActivitySubmit3Loan33Info8437more activity;


    public BankChannelSelector(ActivitySubmit3Loan33Info8437more activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        // A null argument throws here, before the cast.
        Intrinsics.checkNotNullParameter(o, "dao");

        // Any argument that is not a WithdrawChannelOptionsItemDao fails this cast with
        // ClassCastException.
        WithdrawChannelOptionsItemDao item = (WithdrawChannelOptionsItemDao) o;
        this.activity.selectWithdrawChannel(item.getChannelName());

        // Locale.ROOT keeps the lowercasing independent of the device locale, so "BANK", "Bank"
        // and "bank" all reach the comparison as "bank".
        String _lw = item.getChannelName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(_lw, "this as java.lang.String).toLowerCase(Locale.ROOT)");

        if (Intrinsics.areEqual(_lw, "bank")) {

            // Bank details are fetched only once, when not loaded yet.
            if (this.activity.getSubmitViewModel().options.getValue() == null) {

                // The loading view goes to state 0 before the coroutine starts.
                this.activity.getLoadingView().setState(0);

                LoanMoreInfoVM viewModel = this.activity.getSubmitViewModel();
                Objects.requireNonNull(viewModel);

                // Launching on the view model scope ties the load to the view model's life, so it
                // is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoanBankInfoLoad(viewModel, null));
            }
        }

        return Unit.INSTANCE;
    }
}
