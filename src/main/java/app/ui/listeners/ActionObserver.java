/*
 * Shows an error state on one of five screens when a LiveData emits, with the screen chosen by the
 * type given at construction. Type 0 is the repayment schedule activity, 1 EmploymentFragment, 2
 * PersonalInfoFragment and 3 CouponListFragment; any other value goes to LoanListFragment. owner
 * and target are cast inside each branch, so the pair passed in must match the type or onChanged
 * throws ClassCastException. Every branch puts the owner's loading view into its error state with
 * an AppClickListener built from the same owner and view model plus a code of 2, 7, 8, 10 or 11.
 * Branches 1 and 2 also toast the emitted message and pass white as the error color.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.google.android.material.snackbar.AppClickListener;

import copr.loxi.d2pack.activity1.ActivityRepay2ment3AmortioozationSch11edule8338tt;
import copr.loxi.d2pack.view.LoadingView;

import app.form.EmploymentFragment;
import app.form.PersonalInfoFragment;

import app.loan.CouponListFragment;
import app.loan.LoanListFragment;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.CouponViewModel;
import app.viewmodel.LoanViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.RepaymentScheduleViewModel;

public final class ActionObserver implements Observer {
    /**
     * Branch selector fixed at construction; any value outside 0 to 3 falls to the
     * LoanListFragment branch.
     */
    public final int type;
    public final Object owner;
    public final Object target;

    /**
     * target is declared as ViewModel but stored as Object, and neither argument is checked until
     * onChanged casts it.
     */
    public ActionObserver(Object owner, ViewModel target, int type) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                ActivityRepay2ment3AmortioozationSch11edule8338tt activity = (ActivityRepay2ment3AmortioozationSch11edule8338tt) this.owner;
                RepaymentScheduleViewModel viewModel = (RepaymentScheduleViewModel) this.target;
                String str = (String) obj;

                // These Kotlin checks throw if owner or target is null, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");

                LoadingView loadingView = ActivityRepay2ment3AmortioozationSch11edule8338tt._access$getLoadAnimView(activity);
                // null is passed in place of a color here, while branches 1 and 2 pass parsed
                // white.
                loadingView.showError(null, new AppClickListener(activity, viewModel, 2));
                break;
            }

            case 1: {
                EmploymentFragment empFragment = (EmploymentFragment) this.owner;
                LoanViewModel loanViewModel = (LoanViewModel) this.target;
                String errorMsg = (String) obj;

                Intrinsics.checkNotNullParameter(empFragment, "this$0");
                Intrinsics.checkNotNullParameter(loanViewModel, "$this_apply");

                // The toast appears only for a non-empty message. The error layer is shown either
                // way.
                if (!TextUtils.isEmpty(errorMsg)) {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached to a context.
                    Toast.makeText(empFragment.requireContext(), errorMsg, Toast.LENGTH_LONG).show();
                }

                String color = "#ffffff"; // white
                // Color.parseColor turns "#ffffff" into the opaque int 0xFFFFFFFF, which becomes
                // the error layer's color.
                empFragment.getLoadAnimView().showError(Color.parseColor(color), new AppClickListener(empFragment, loanViewModel, 7));
                break;
            }

            case 2: {
                PersonalInfoFragment personalFragment = (PersonalInfoFragment) this.owner;
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                String errorMsg = (String) obj;

                Intrinsics.checkNotNullParameter(personalFragment, "this$0");
                Intrinsics.checkNotNullParameter(loginViewModel, "$this_apply");

                // The toast appears only for a non-empty message. The error layer is shown either
                // way.
                if (!TextUtils.isEmpty(errorMsg)) {
                    // As in branch 1, requireContext throws if the fragment is detached when the
                    // message arrives.
                    Toast.makeText(personalFragment.requireContext(), errorMsg, Toast.LENGTH_LONG).show();
                }

                String color = "#ffffff"; // white
                personalFragment.getLoadingView().showError(Color.parseColor(color), new AppClickListener(personalFragment, loginViewModel, 8));
                break;
            }

            case 3: {
                CouponListFragment couponFragment = (CouponListFragment) this.owner;
                CouponViewModel couponViewModel = (CouponViewModel) this.target;
                String data = (String) obj;

                Intrinsics.checkNotNullParameter(couponFragment, "this$0");
                Intrinsics.checkNotNullParameter(couponViewModel, "$this_apply");

                LoadingView loading = couponFragment.getLoadAnimView();
                // Same error layer as branch 0, with listener code 10 and no color.
                loading.showError(null, new AppClickListener(couponFragment, couponViewModel, 10));
                break;
            }

            default: {
                LoanListFragment loanFragment = (LoanListFragment) this.owner;
                CouponViewModel couponViewModel = (CouponViewModel) this.target;
                String data = (String) obj;

                Intrinsics.checkNotNullParameter(loanFragment, "this$0");
                Intrinsics.checkNotNullParameter(couponViewModel, "$this_apply");

                // Reached for every type other than 0 to 3; the loading view comes through
                // LoanListFragment's static accessor and the listener gets code 11.
                LoadingView loading = LoanListFragment._access$getLoadAnimView(loanFragment);
                loading.showError(null, new AppClickListener(loanFragment, couponViewModel, 11));
                break;
            }
        }
    }
}
