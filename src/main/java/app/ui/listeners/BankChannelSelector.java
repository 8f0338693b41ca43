package app.ui.listeners;

import androidx.lifecycle.ViewModelKt;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import app.dao.WithdrawChannelOptionsItem;

import java.util.Locale;
import java.util.Objects;

import app.net.CoroutineLauncher;

import app.viewmodel.LoanBankInfoLoad;
import app.viewmodel.RegisterViewModel;

/**
 * Applies a picked withdraw channel and starts loading bank details when that channel is a bank.
 */
public final class BankChannelSelector extends n0.l_2 implements m0.l_2 {
    public final ActivitySubmit3Loan33Info8437more activity;


    public BankChannelSelector(ActivitySubmit3Loan33Info8437more activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        n0.k_2.f(o, "dao");

        WithdrawChannelOptionsItem item = (WithdrawChannelOptionsItem) o;
        // The channel is selected first, whatever its kind.
        this.activity.selectWithdrawChannel(item.getChannelName());

        // Locale.ROOT keeps the comparison independent of the device locale, so "Bank" and "BANK"
        // both match "bank".
        String _lw = item.getChannelName().toLowerCase(Locale.ROOT);
        n0.k_2.e(_lw, "this as java.lang.String).toLowerCase(Locale.ROOT)");

        if (n0.k_2.a(_lw, "bank")) {

            // Bank details are fetched only once, when not loaded yet.
            if (this.activity.getSubmitViewModel().options.getValue() == null) {

                // State 0 is set before the load is launched, so the loading view shows while the
                // request runs.
                this.activity.getLoadingView().setState(0);

                RegisterViewModel viewModel = this.activity.getSubmitViewModel();
                Objects.requireNonNull(viewModel);

                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoanBankInfoLoad(viewModel, null), 3, null);
            }
        }

        return c0.n_2.a;
    }
}
