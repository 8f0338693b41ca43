/*
 * Watches the main email field on the loan-info submit activity. When the text contains '@', it
 * points the activity's shared suffix popup at this field and opens the popup if it is closed. On
 * every change it also compares the text with the email stored in the view model's withdrawal
 * info. The confirm-email field is hidden only when a non-empty email was given at construction
 * and the text equals the stored one; otherwise it is shown.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import app.dao.UserLoanWithdrawalInfoDao;
import app.dao.WithdrawInfoDao;
import app.dao.WithdrawInfoListDao;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EmailInputWatcher implements TextWatcher {
    public final ActivitySubmit3Loan33Info8437more activity;
    /**
     * Email passed in by the activity; it only decides whether the match test runs, and the
     * comparison itself uses the view model value.
     */
    public final String email;

    public EmailInputWatcher(ActivitySubmit3Loan33Info8437more activity, String str) {
        this.activity = activity;
        this.email = str;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Any '@' anywhere in the text triggers this, so every keystroke after the '@' points the
        // popup at this field again.
        if (charSequence != null && StringsKt.contains(charSequence, "@", false)) {
            // targetInput 1 points the shared suffix popup at this field, and the popup
            // is not shown again while already open.
            this.activity.getEmailEndArrayPopupWindow().targetInput = 1;
            if (!this.activity.getEmailEndArrayPopupWindow().isShowing()) {
                this.activity.getEmailEndArrayPopupWindow().showAtLocation(this.activity.getBinding().emailView.getEditText(), Gravity.TOP, 0, 0);
            }
        }
        // Walks withdrawalInfo, then its list, then its info, and leaves str null if any link is
        // null; LiveData.getValue is null before anything has been posted.
        UserLoanWithdrawalInfoDao value = this.activity.getSubmitViewModel().withdrawalInfo.getValue();
        String str = null;
        WithdrawInfoListDao withdrawInfolist;
        WithdrawInfoDao withdrawInfoDao;
        if (value != null && (withdrawInfolist = value.getWithdrawInfolist()) != null
                && (withdrawInfoDao = withdrawInfolist.getWithdrawInfo()) != null) {
            str = withdrawInfoDao.getEmail();
        }
        String str2 = this.email;
        // True only when email is non-null and non-empty; with email "" the comparison is skipped
        // and the confirm field is always shown.
        if ((str2 == null || !(str2.length() > 0)) ? false : true) {
            if (Intrinsics.areEqual(charSequence == null ? null : charSequence.toString(), str)) {
                this.activity.getBinding().confirmEmailView.setVisibility(View.GONE);
                return;
            }
        }
        this.activity.getBinding().confirmEmailView.setVisibility(View.VISIBLE);
    }
}
