/*
 * Serves as one click listener for many screens and picks its action by the id fixed at
 * construction. onClick casts first and second to the types that id expects, so each id must be
 * paired with matching objects or the click throws ClassCastException. Several cases set a loading
 * view to state 0 and ask a view model to reload; others open a page, a dialog or the dialler. Any
 * id without its own case, not only 14, runs the cancel-order branch.
 */
package com.google.android.material.snackbar;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.action.ActionClickListener2;
import app.action.ConfirmResultAction;
import app.action.LoanRepayFragment;
import app.dao.HomeBannerDao;
import app.dao.HomeDao;
import app.dao.RepayChannel;
import app.dao.UserLoanInfoDao;
import app.dialog.ChannelSelectDialog;
import app.dialog.ConfirmDialog;
import app.dialog.GenericListDialog;
import app.form.EmploymentFragment;
import app.form.PersonalInfoFragment;
import app.loan.CouponListFragment;
import app.loan.LoanListFragment;
import app.loan.ui.DismissClickListener;
import app.ui.listeners.DialClickListener;
import app.viewmodel.CouponViewModel;
import app.viewmodel.LoadPersonalInfoCoroutine;
import app.viewmodel.LoanExtraInfoLoader;
import app.viewmodel.LoanViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.RepaymentScheduleViewModel;
import copr.loxi.d2pack.activity.ActivityAppH5o222;
import copr.loxi.d2pack.activity1.Activity22Withdraw33Detail83473info;
import copr.loxi.d2pack.activity1.ActivityRepay2ment3AmortioozationSch11edule8338tt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import prima.Loan.peso.cash.lending.R;

/** The app's click listeners, told apart by id; first and second are what each one works on. */
public final class AppClickListener implements View.OnClickListener {
    /**
     * Typed as Object so one class can carry different pairs; what they hold depends entirely on
     * id.
     */
    public final Object first;
    public final Object second;
    public final int id;

    public AppClickListener(Object first, Object second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 1: {
                // Customer service by e-mail, as on the home tab.
                ActionClickListener2.emailSupport((Activity22Withdraw33Detail83473info) this.first, (String) this.second);
                return;
            }
            case 2: {
                // Retry of the repayment schedule.
                ActivityRepay2ment3AmortioozationSch11edule8338tt activity = (ActivityRepay2ment3AmortioozationSch11edule8338tt) this.first;
                // The load view is set to state 0 before the reload is requested, so the view
                // changes first and the schedule is then fetched with the activity's order number
                // and repay channel.
                ActivityRepay2ment3AmortioozationSch11edule8338tt._access$getLoadAnimView(activity).setState(0);
                ((RepaymentScheduleViewModel) this.second).load(activity.orderNumber, activity.getRepayChannel());
                return;
            }
            case 5: {
                // The adapter's callback may be null, and then the click does nothing. Otherwise
                // the clicked RepayChannel is handed to it as is.
                Function1 onItemClick = ((ChannelSelectDialog.ChannelAdapter) this.first).onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke((RepayChannel) this.second);
                }
                return;
            }
            case 6: {
                // Works like the channel list, but the item is passed untyped because the generic
                // list can hold any element.
                Function1 onItemClick = ((GenericListDialog.GenericListAdapter) this.first).onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(this.second);
                }
                return;
            }
            case 7: {
                // Retry of the employment step's data.
                LoanViewModel viewModel = (LoanViewModel) this.second;
                ((EmploymentFragment) this.first).getLoadAnimView().setState(0);
                // Equal to viewModelScope.launch with the default context and start: the loader
                // runs at once and is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoanExtraInfoLoader(viewModel));
                return;
            }
            case 8: {
                // Retry of the personal information step's data.
                LoginViewModel viewModel = (LoginViewModel) this.second;
                ((PersonalInfoFragment) this.first).getLoadingView().setState(0);
                // Mirrors the employment retry for the personal information step, using its own
                // loader on LoginViewModel.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPersonalInfoCoroutine(viewModel));
                return;
            }
            case 10: {
                // Retry of the coupon list.
                CouponListFragment fragment = (CouponListFragment) this.first;
                // The reload uses the fragment's current select mode and apply amount.
                fragment.getLoadAnimView().setState(0);
                ((CouponViewModel) this.second).load(fragment.getSelectMode(), "1", fragment.getApplyAmount());
                return;
            }
            case 11: {
                // Retry of the used coupons.
                ((LoanListFragment) this.first).getLoadAnimView().setState(0);
                ((CouponViewModel) this.second).loadHistorical();
                return;
            }
            case 12: {
                // A home banner opens its page.
                HomeBannerDao banner = (HomeBannerDao) this.first;
                LoanRepayFragment fragment = (LoanRepayFragment) this.second;
                // The banner's url and name travel as the "url" and "title" extras of the page
                // activity.
                Intent intent = new Intent(fragment.requireContext(), ActivityAppH5o222.class);
                intent.putExtra("url", banner.getUrl());
                intent.putExtra("title", banner.getName());
                fragment.startActivity(intent);
                return;
            }
            case 13: {
                // The hotline: a choice when there are several numbers, else the dialler.
                HomeDao home = (HomeDao) this.first;
                LoanRepayFragment fragment = (LoanRepayFragment) this.second;
                List<String> phones = home.getGuestPhoneList();
                // A null list, or one with a single entry, skips the chooser. That path dials
                // getGuestPhone rather than an entry of the list.
                if (phones != null && phones.size() > 1) {
                    new AlertDialog.Builder(fragment.requireContext()).setTitle("Hitline")
                            .setItems(phones.toArray(new String[0]), new DialClickListener(fragment, home, 2))
                            .setNegativeButton(fragment.getString(R.string.Cancel), DismissClickListener.dismissAfterInfoListener)
                            .create().show();
                } else {
                    Intent dial = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only opens the dialler with the number filled in and places no
                    // call.
                    dial.setData(Uri.parse("tel:" + home.getGuestPhone()));
                    fragment.startActivity(dial);
                }
                return;
            }
            // Also reached by any id not handled above.
            default: {
                // 14: cancel and close the failed order, once confirmed.
                LoanRepayFragment fragment = (LoanRepayFragment) this.first;
                ConfirmDialog dialog = new ConfirmDialog(fragment.requireContext());
                // The listener is set before show, so it is in place before the user can answer.
                // It gets the order number of the loan passed as second.
                dialog.resultListener = new ConfirmResultAction(dialog, fragment, ((UserLoanInfoDao) this.second).getOrderNo());
                dialog.show();
            }
        }
    }
}
