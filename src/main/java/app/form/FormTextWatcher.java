/*
 * Reformats the ID number field on each text change. onTextChanged passes the field's tag, cast to
 * String[], and the current text to IdNumberFormatter.formatIdNumber. It writes the result back
 * only when it differs from the current text, then moves the cursor.
 */
package app.form;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.IdentityUploadBinding;
import app.utils.IdNumberFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the ID number input in the formatted form produced by IdNumberFormatter, using the String[]
 * stored as the view's tag.
 */
public final class FormTextWatcher implements TextWatcher {
    public final IdentityUploadBinding binding;

    public FormTextWatcher(IdentityUploadBinding identityUploadBinding) {
        this.binding = identityUploadBinding;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String[] strArr = (String[]) this.binding.inputIdNo.getTag();
        String str = null;
        String formatIdNumber = IdNumberFormatter.formatIdNumber(strArr, charSequence != null ? charSequence.toString() : null);
        if (charSequence != null) {
            str = charSequence.toString();
        }
        // If setValue fires this watcher again, the second pass sees matching text and writes
        // nothing more.
        if (!Intrinsics.areEqual(formatIdNumber, str)) {
            this.binding.inputIdNo.setValue(formatIdNumber);
        }
        // The cursor goes to the end of the formatted text, or to 0 when the formatter returns
        // null.
        this.binding.inputIdNo.getEditText().setSelection(formatIdNumber != null ? formatIdNumber.length() : 0);
    }
}
