/*
 * Focus listener that holds the form binding; on each focus change it only checks that the binding
 * is non-null and leaves the view and the form untouched.
 */
package app.form;

import android.view.View;

import app.ui.binding.IdentityUploadBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final IdentityUploadBinding binding;

    public FocusChangeListener(IdentityUploadBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        IdentityUploadBinding formBinding = this.binding;
        int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
        // Throws if the listener was constructed with a null binding.
        Intrinsics.checkNotNullParameter(formBinding, "$this_run");
    }
}
