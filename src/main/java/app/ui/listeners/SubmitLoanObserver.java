/*
 * Routes the submit screen's LiveData updates to the activity; the type chosen at construction
 * fixes both what each value is and how it is handled. Most branches end a request by resetting
 * the loading view. They then toast an error, open the fee change dialog, apply loan options,
 * refresh withdrawal or bank views, or report an upload outcome. The autoOpenChannel flag is
 * shared with the activity: the withdrawal branch may act on it once, and both that branch and the
 * withdrawal error branch clear it.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.dao.LoanOptionsInfoDao;
import app.dao.OptionListItemDao;
import app.dao.UserLoanWithdrawalInfoDao;
import app.dao.WithdrawChannelFeeChangeDao;
import app.dao.WithdrawInfoDao;
import app.dao.WithdrawInfoListDao;
import app.dao.WithdrawalBankInfoDao;

import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitLoanObserver implements Observer {
    /**
     * Types 0 to 6 each pick one branch; any other value falls through to the bank upload result
     * branch.
     */
    public final int type;
    public final ActivitySubmit3Loan33Info8437more activity;

    public SubmitLoanObserver(ActivitySubmit3Loan33Info8437more activitySubmit3Loan33Info8437more, int i) {
        this.type = i;
        this.activity = activitySubmit3Loan33Info8437more;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        // Shared locals: str is only read as the null fallback in the withdrawal branch, and num
        // only in the loan options branch.
        String str = null;
        Integer num = null;

        switch (i) {
            case 0: {
                ActivitySubmit3Loan33Info8437more activity = this.activity;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getLoadingView().setState(-1);
                // Unlike a String.valueOf conversion, this check throws on a null message, so no
                // toast is shown for it.
                Intrinsics.checkNotNullExpressionValue(message, "it");
                Toast toast = Toast.makeText(PrimaApplication.Companion.getPublicApplicationContext(), message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            case 1: {
                ActivitySubmit3Loan33Info8437more activity = this.activity;
                WithdrawChannelFeeChangeDao feeChange = (WithdrawChannelFeeChangeDao) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getLoadingView().setState(-1);
                Intrinsics.checkNotNullExpressionValue(feeChange, "it");
                ActivitySubmit3Loan33Info8437more._access$realShowChannelFeeChangeDialog(activity, feeChange);
                return;
            }
            case 2: {
                ActivitySubmit3Loan33Info8437more activity = this.activity;
                LoanOptionsInfoDao loanOptionsInfo = (LoanOptionsInfoDao) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The default option comes from the loan info itself, and the money items are then
                // derived from that choice, so this order matters.
                activity.loanOption = loanOptionsInfo.defaultCheckOptionItem();
                activity.selectedIds = loanOptionsInfo.optionMoneyItems(activity.loanOption);
                OptionListItemDao optionListItemDao = activity.loanOption;
                if (optionListItemDao != null) {
                    String optionMaxValue = optionListItemDao.getOptionMaxValue();
                    if (optionMaxValue != null) {
                        // Example: a max value of "20000" sets loanAmount to 20000. A missing
                        // option or max leaves it null, while non-numeric text throws.
                        num = Integer.parseInt(optionMaxValue);
                    }
                }
                activity.loanAmount = num;
                activity.getLoadingView().setState(-1);
                // updateView runs only after loanOption, selectedIds and loanAmount are all set,
                // so it sees a consistent selection.
                ActivitySubmit3Loan33Info8437more._access$updateView(activity);
                return;
            }
            case 3: {
                ActivitySubmit3Loan33Info8437more activity = this.activity;
                UserLoanWithdrawalInfoDao withdrawalInfo = (UserLoanWithdrawalInfoDao) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The views refresh before the null check, so they run even when the delivered
                // info is null.
                activity.getLoadingView().setState(-1);
                ActivitySubmit3Loan33Info8437more._access$updateWithdrawalInfoView(activity);
                ActivitySubmit3Loan33Info8437more._access$updateTopTip(activity);
                ActivitySubmit3Loan33Info8437more._access$updateEmailInfo(activity);
                if (withdrawalInfo != null) {
                    WithdrawInfoListDao withdrawInfolist = withdrawalInfo.getWithdrawInfolist();
                    WithdrawInfoDao withdrawInfo;
                    if (withdrawInfolist != null) {
                        withdrawInfo = withdrawInfolist.getWithdrawInfo();
                    } else {
                        withdrawInfo = null;
                    }
                    // no channel chosen yet: open the channel picker once
                    if (activity.autoOpenChannel && TextUtils.isEmpty(withdrawInfo != null ? withdrawInfo.getWithdrawChannel() : str)) {
                        // performClick runs the channel view's click listener as if the user had
                        // tapped it; TextUtils.isEmpty above counts both null and empty channels
                        // as not chosen.
                        activity.getBinding().channelSelectView.performClick();
                    }
                }
                // Cleared on every withdrawal update, null or not, so the picker opens at most
                // once each time the flag is set.
                activity.autoOpenChannel = false;
                return;
            }
            case 4: {
                ActivitySubmit3Loan33Info8437more activity = this.activity;
                WithdrawalBankInfoDao bankInfo = (WithdrawalBankInfoDao) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getLoadingView().setState(-1);
                activity.updateBankInfoView();
                return;
            }
            case 5: {
                ActivitySubmit3Loan33Info8437more activity = this.activity;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getLoadingView().setState(-1);
                Intrinsics.checkNotNullExpressionValue(message, "it");
                Toast toast = Toast.makeText(PrimaApplication.Companion.getPublicApplicationContext(), message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // A withdrawal error also clears the flag, so a later successful load will not
                // open the picker on its own.
                activity.autoOpenChannel = false;
                return;
            }
            case 6: {
                ActivitySubmit3Loan33Info8437more activity = this.activity;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // "success" only sets the loading view to state 0 and shows no toast; any other
                // text is shown as the error, and the loading view is left as it was.
                if (Intrinsics.areEqual(message, "success")) {
                    activity.getLoadingView().setState(0);
                } else {
                    Intrinsics.checkNotNullExpressionValue(message, "it");
                    Toast toast = Toast.makeText(PrimaApplication.Companion.getPublicApplicationContext(), message, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return;
            }
            default: {
                ActivitySubmit3Loan33Info8437more activity = this.activity;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getLoadingView().setState(-1);
                // Here the loading view is reset first in every case; then "success" triggers the
                // upload success handling, and any other text is toasted.
                if (Intrinsics.areEqual(message, "success")) {
                    ActivitySubmit3Loan33Info8437more._access$bankInfoUploadSuccess(activity);
                } else {
                    Intrinsics.checkNotNullExpressionValue(message, "it");
                    Toast toast = Toast.makeText(PrimaApplication.Companion.getPublicApplicationContext(), message, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return;
            }
        }
    }
}
