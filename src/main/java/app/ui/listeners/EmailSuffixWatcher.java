/*
 * Watches the confirm-email field on the loan-info submit activity. Whenever its text contains
 * '@', it sets the shared suffix popup's target to 2 and opens the popup anchored to the confirm
 * field if it is not already showing. The other two TextWatcher callbacks do nothing.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import kotlin.text.StringsKt;

public final class EmailSuffixWatcher implements TextWatcher {
    public final ActivitySubmit3Loan33Info8437more activity;

    public EmailSuffixWatcher(ActivitySubmit3Loan33Info8437more activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence != null && StringsKt.contains(charSequence, "@", false)) {
            // targetInput 2 selects the confirm field and 1 the main field. Because the popup is
            // shared, the field that last saw '@' receives the suffix.
            this.activity.getEmailEndArrayPopupWindow().targetInput = 2;
            // A popup that is already open is not re-anchored to this field; only its target
            // changes.
            if (!this.activity.getEmailEndArrayPopupWindow().isShowing()) {
                this.activity.getEmailEndArrayPopupWindow().showAtLocation(this.activity.getBinding().confirmEmailView.getEditText(), Gravity.TOP, 0, 0);
            }
        }
    }
}
