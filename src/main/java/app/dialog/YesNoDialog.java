/*
 * Modal, full-width dialog with a message and two tappable text views for yes and no. The lazy
 * binding inflates the layout, checks for its three child views and builds a TwoTextRowBinding or
 * throws naming the missing view. The constructor forces it and attaches DialogActionListener
 * instances, which call onPositive or onNegative without dismissing the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.binding.TwoTextRowBinding;
import kotlin.jvm.internal.Lambda;
import prima.Loan.peso.cash.lending.R;

public final class YesNoDialog extends Dialog {
    public final Lazy binding;
    /**
     * Invoked with a fixed string argument by the listener in any mode other than 0; when null,
     * that tap does nothing.
     */
    public Function1<? super String, Unit> onNegative;
    /**
     * Invoked with no argument by the mode 0 listener; when null, that tap does nothing.
     */
    public Function0<Unit> onPositive;

    public YesNoDialog(Context context) {
        super(context);
        final class BindingProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = LayoutInflater.from(YesNoDialog.this.getContext())
                        .inflate(R.layout.pl_kkdd_layout_75, null, false);
                // id always names the view currently being checked, so the thrown message points
                // at the first missing one.
                int id = R.id.no;
                TextView noView = (TextView) ViewBindings.findChildViewById(view, R.id.no);
                if (noView != null) {
                    id = com.facebook.R.id.text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.facebook.R.id.text);
                    if (textView != null) {
                        id = R.id.yes;
                        TextView yesView = (TextView) ViewBindings.findChildViewById(view, R.id.yes);
                        if (yesView != null) {
                            // The layout's root must be a LinearLayout for this cast to succeed.
                            return new TwoTextRowBinding((LinearLayout) view, noView, textView, yesView);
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
        // Outside taps and back press are ignored, so only the callbacks can lead to closing the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(getBinding().rootView);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            // It applies only once the attributes are passed back through
            // setAttributes.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        }

        Window window2 = getWindow();
        if (window2 != null) {
            window2.setAttributes(attributes);
        }

        // textView2 gets mode 0 (onPositive) and textView1 gets mode 1 (onNegative).
        getBinding().textView2.setOnClickListener(new DialogActionListener(this, 0));
        getBinding().textView1.setOnClickListener(new DialogActionListener(this, 1));
    }

    public final TwoTextRowBinding getBinding() {
        return (TwoTextRowBinding) this.binding.getValue();
    }
}
