/*
 * Cancelable, full-width dialog with a message and confirm and cancel buttons. The lazy binding
 * inflates the layout, checks for its three child views and builds a RemindDialogBinding or
 * throws. The constructor forces that binding, fills messageText from message, and attaches
 * DialogButtonListener instances that dismiss and then report true or false to onConfirmCallback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.binding.RemindDialogBinding;
import kotlin.jvm.internal.Lambda;
import prima.Loan.peso.cash.lending.R;

public final class RemindChangeAccountDialog extends Dialog {
    public final Lazy binding;
    /**
     * Called with true for confirm and false for cancel; it is not called when the dialog is
     * closed by back press or an outside tap.
     */
    public Function1<? super Boolean, Unit> onConfirmCallback;
    /**
     * Read only while the constructor binds the views, so assigning it afterwards does not change
     * the displayed text.
     */
    public String message;

    public RemindChangeAccountDialog(Context context) {
        super(context);
        final class BindingProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = LayoutInflater.from(RemindChangeAccountDialog.this.getContext())
                        .inflate(R.layout.pl_kkdd_remind_change_account_l, null, false);
                // Tracks the view currently being looked up, so the exception names the first
                // missing one.
                int id = com.facebook.R.id.cancel_button;
                Button cancelButton = (Button) ViewBindings.findChildViewById(view, com.facebook.R.id.cancel_button);
                if (cancelButton != null) {
                    id = R.id.content_text1;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.content_text1);
                    if (messageText != null) {
                        id = R.id.sure_buttom;
                        Button confirmButton = (Button) ViewBindings.findChildViewById(view, R.id.sure_buttom);
                        if (confirmButton != null) {
                            // The layout root must be a LinearLayout for this cast to succeed.
                            return new RemindDialogBinding((LinearLayout) view, cancelButton, messageText,
                                    confirmButton);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            BindingProvider() {
                super(0);
            }
        }
        binding = LazyKt.lazy(new BindingProvider());
        // Unlike the modal dialogs here, this one closes on back press and outside taps, bypassing
        // both button listeners.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // First getBinding call; it inflates and validates the layout.
        setContentView(getBinding().rootLayout);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setAttributes(attributes);
        }
        // Mode 0 on confirm reports true; mode 1 on cancel reports false.
        getBinding().confirmButton.setOnClickListener(new DialogButtonListener(this, 0));
        getBinding().messageText.setText(this.message);
        getBinding().messageText.setText(this.message);
        getBinding().messageText.setText(this.message);
        getBinding().cancelButton.setOnClickListener(new DialogButtonListener(this, 1));
    }

    public final RemindDialogBinding getBinding() {
        return (RemindDialogBinding) this.binding.getValue();
    }
}
