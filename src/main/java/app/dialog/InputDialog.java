/*
 * Modal, full-width dialog with a text field and two buttons. The lazy binding inflates the form
 * layout and checks that each required child exists, building an EditTextFormBinding or throwing.
 * The constructor forces it through setContentView and attaches an InputDialogClickListener to
 * each button. Those listeners only call onCancelCallback or onConfirmCallback, so closing the
 * dialog is left to those callbacks.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.binding.EditTextFormBinding;
import kotlin.jvm.internal.Lambda;
import prima.Loan.peso.cash.lending.R;

public final class InputDialog extends Dialog {
    public final Lazy binding;
    /**
     * Optional; when null, the cancel button does nothing.
     */
    public Function0<Unit> onCancelCallback;
    /**
     * Receives the field's text when confirm is pressed; when null, the press does nothing.
     */
    public Function1<? super String, Unit> onConfirmCallback;

    public InputDialog(Context context) {
        super(context);
        final class BindingProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = LayoutInflater.from(InputDialog.this.getContext())
                        .inflate(R.layout.pl_kkdd_layout_21, null, false);
                // id always holds the view currently being looked up, so the exception names the
                // first one that is missing.
                int id = com.facebook.R.id.cancel_button;
                Button cancelButton = (Button) ViewBindings.findChildViewById(view, com.facebook.R.id.cancel_button);
                if (cancelButton != null) {
                    id = R.id.edittext;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edittext);
                    if (editText != null) {
                        id = R.id.sure_buttom;
                        Button confirmButton = (Button) ViewBindings.findChildViewById(view, R.id.sure_buttom);
                        if (confirmButton != null) {
                            id = com.facebook.R.id.text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.facebook.R.id.text);
                            if (textView != null) {
                                // The layout root must be a LinearLayout for this cast to succeed.
                                return new EditTextFormBinding((LinearLayout) view, cancelButton, editText,
                                        confirmButton, textView);
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returned null.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            BindingProvider() {
                super(0);
            }
        }
        binding = LazyKt.lazy(new BindingProvider());
        // Back press and outside taps cannot close it, so only code called from the button
        // callbacks can.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(getBinding().rootView);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            // The change takes effect only once the attributes are passed back
            // through setAttributes.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setAttributes(attributes);
        }
        // Mode 0 runs onCancelCallback; mode 1 reads the field and passes its text to
        // onConfirmCallback.
        getBinding().button1.setOnClickListener(new app.dialog.InputDialogClickListener(this, 0));
        getBinding().button2.setOnClickListener(new app.dialog.InputDialogClickListener(this, 1));
    }

    public final EditTextFormBinding getBinding() {
        return (EditTextFormBinding) this.binding.getValue();
    }
}
