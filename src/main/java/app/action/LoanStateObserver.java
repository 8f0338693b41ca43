/*
 * Serves several LiveData streams of LoanRepayFragment with one Observer class; the type given at
 * construction decides how each emitted value is cast and what the fragment does with it. Cases 0
 * to 5 first set the fragment's loading view to -1. They then react to home data, message strings,
 * "success" results or repay channel lists. The default case passes a list to updateBannerView
 * without touching the loading view. A value of the wrong type for the chosen case fails with
 * ClassCastException.
 */
package app.action;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.util.List;

import prima.Loan.peso.cash.lending.R;

import app.dao.HomeDao;

import kotlin.jvm.internal.Intrinsics;

public final class LoanStateObserver implements Observer {
    public final int type;
    public final LoanRepayFragment fragment;

    public LoanStateObserver(LoanRepayFragment loanRepayFragment, int i9) {
        this.type = i9;
        this.fragment = loanRepayFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LoanRepayFragment loanRepayFragment = this.fragment;
                // Assumes non-null home data that carries loan info; a null value or a null
                // getUserLoanInfo throws NullPointerException here.
                HomeDao home = (HomeDao) obj;
                Intrinsics.checkNotNullParameter(loanRepayFragment, "this$0");
                loanRepayFragment.getLoadingView().setState(-1);
                loanRepayFragment.updateView();
                // For any action other than repay, the cached channel dialog and instalment
                // controller are dropped, so a later case 5 list finds no controller and is
                // ignored.
                if (!Intrinsics.areEqual(home.getUserLoanInfo().getAction(), "repay")) {
                    loanRepayFragment.channelDialog = null;
                    loanRepayFragment.instalmentController = null;
                    return;
                }
                return;
            case 1:
                LoanRepayFragment loanRepayFragment2 = this.fragment;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(loanRepayFragment2, "this$0");
                loanRepayFragment2.getLoadingView().setState(-1);
                // TextUtils.isEmpty treats null and "" alike, so neither shows a toast.
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(loanRepayFragment2.requireContext(), str, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 2:
                LoanRepayFragment loanRepayFragment3 = this.fragment;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(loanRepayFragment3, "this$0");
                loanRepayFragment3.getLoadingView().setState(-1);
                // Three outcomes: null does nothing, "success" only resets the repay channel, and
                // any other text is shown as a long toast with nothing reset.
                if (str2 != null && !Intrinsics.areEqual(str2, "success")) {
                    Toast.makeText(loanRepayFragment3.requireContext(), str2, Toast.LENGTH_LONG).show();
                }
                if (Intrinsics.areEqual(str2, "success")) {
                    loanRepayFragment3.resetRepayChannel();
                    return;
                }
                return;
            case 3:
                LoanRepayFragment loanRepayFragment4 = this.fragment;
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(loanRepayFragment4, "this$0");
                loanRepayFragment4.getLoadingView().setState(-1);
                // Same handling as case 2, for a second result stream.
                if (str3 != null && !Intrinsics.areEqual(str3, "success")) {
                    Toast.makeText(loanRepayFragment4.requireContext(), str3, Toast.LENGTH_LONG).show();
                }
                if (Intrinsics.areEqual(str3, "success")) {
                    loanRepayFragment4.resetRepayChannel();
                    return;
                }
                return;
            case 4:
                LoanRepayFragment loanRepayFragment5 = this.fragment;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(loanRepayFragment5, "this$0");
                loanRepayFragment5.getLoadingView().setState(-1);
                // An empty list shows the Empty_repay_channel_list message instead of an empty
                // dialog; a null list would throw at isEmpty.
                if (list.isEmpty()) {
                    Toast.makeText(loanRepayFragment5.requireContext(), loanRepayFragment5.getString(R.string.Empty_repay_channel_list), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    loanRepayFragment5.showRepayChannelListDialog(list);
                    return;
                }
            case 5:
                LoanRepayFragment loanRepayFragment6 = this.fragment;
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(loanRepayFragment6, "this$0");
                loanRepayFragment6.getLoadingView().setState(-1);
                LoanRepayFragment.InstalmentController instalmentController = loanRepayFragment6.instalmentController;
                // Without a controller the list is discarded, even though the loading view has
                // already been reset.
                if (instalmentController != null) {
                    Intrinsics.checkNotNullExpressionValue(list2, "it");
                    if (list2.isEmpty()) {
                        Context context = instalmentController.context;
                        Toast.makeText(context, context.getString(R.string.Empty_repay_channel_list), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The dialog is made non-cancelable and filled before show, so it opens with
                    // the new items.
                    instalmentController.getDialog().setCancelable(false);
                    instalmentController.getDialog().setItems(list2);
                    instalmentController.getDialog().show();
                    return;
                }
                return;
            default:
                LoanRepayFragment loanRepayFragment7 = this.fragment;
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(loanRepayFragment7, "this$0");
                loanRepayFragment7.updateBannerView(list3);
                return;
        }
    }
}
