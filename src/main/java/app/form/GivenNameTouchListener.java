/*
 * Holds back touches on the given-name field while it is empty and the hint dialog is still
 * pending. Returning false passes the event to the EditText as usual, and returning true consumes
 * it. The dialog opens on ACTION_UP (1), and any typed text or the stored flag lets touches
 * through.
 */
package app.form;

import android.view.MotionEvent;
import android.view.View;

import app.ui.binding.IdentityUploadBinding;

/**
 * Consumes touches on the empty given-name field until the one-time hint dialog has been shown.
 */
public final class GivenNameTouchListener implements View.OnTouchListener {
    public final IdentityUploadBinding binding;
    public final PersonalInfoFragment fragment;

    public GivenNameTouchListener(IdentityUploadBinding binding, PersonalInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A null event and any action other than down or up fall to the final return, so they are
        // consumed even when text is present.
        if (event != null && event.getAction() == 0) {
            CharSequence value = this.binding.inputFirstName.getValue();
            if ((value != null && value.length() > 0)
                    || !this.fragment.needShowGivenNameFocusFirstDialogI()) {
                return false;
            }
        } else if (event != null && event.getAction() == 1) {
            CharSequence value = this.binding.inputFirstName.getValue();
            if ((value != null && value.length() > 0)
                    || !this.fragment.needShowGivenNameFocusFirstDialogI()) {
                return false;
            }

            this.fragment.showGivenNameFocusFirstDialogI();
        }

        return true;
    }
}
