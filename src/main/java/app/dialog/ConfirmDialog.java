/*
 * Builds a cancelable two-button dialog whose content is inflated lazily into a
 * TwoButtonDialogBinding. The constructor creates the lazy delegate, and its first getBinding call
 * inflates the layout and checks its three required children. Only after that are the window width
 * and the button listeners set. Both buttons get a ConfirmDialogClickListener holding this dialog,
 * told apart by codes 0 and 1.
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

import app.ui.binding.TwoButtonDialogBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialog extends Dialog {
   public Function1<? super Boolean, Unit> resultListener;
   /**
    * Lazy holder for the binding: the first getBinding call runs BindingInitializer, and later
    * calls return the same instance.
    */
   public final Lazy binding$delegate;

   public ConfirmDialog(Context context) {
      super(context);
      final class BindingInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            View view = LayoutInflater.from(ConfirmDialog.this.getContext())
                  .inflate(prima.Loan.peso.cash.lending.R.layout.pl_kkdd_layout_22, null, false);
            // id always names the child being looked up, so when a lookup returns null the
            // exception reports exactly that view. For example, if cancel_button exists but
            // sure_buttom does not, the message ends with the full resource name of sure_buttom.
            int id = com.facebook.R.id.cancel_button;
            Button cancelButton = (Button)ViewBindings.findChildViewById(view, com.facebook.R.id.cancel_button);
            if (cancelButton != null) {
               id = prima.Loan.peso.cash.lending.R.id.sure_buttom;
               Button sureButton = (Button)ViewBindings.findChildViewById(view,
                     prima.Loan.peso.cash.lending.R.id.sure_buttom);
               if (sureButton != null) {
                  id = com.facebook.R.id.text;
                  TextView textView = (TextView)ViewBindings.findChildViewById(view, com.facebook.R.id.text);
                  if (textView != null) {
                     return new TwoButtonDialogBinding((LinearLayout)view, cancelButton, sureButton, textView);
                  }
               }
            }

            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         public BindingInitializer() {
            super(0);
         }
      }
      this.binding$delegate = LazyKt.lazy(new BindingInitializer());
      // Unlike the email, code and yes/no dialogs here, this one can be closed by the back key or
      // by a touch outside it.
      this.setCanceledOnTouchOutside(true);
      this.setCancelable(true);
      // This first getBinding call forces inflation, so a layout missing a required child throws
      // during construction.
      this.setContentView(this.getBinding().rootView);
      Window window = this.getWindow();
      // Without a window, params stays null, and both the width change and setAttributes are
      // skipped.
      WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
      if (params != null) {
         // match the parent width
         params.width = WindowManager.LayoutParams.MATCH_PARENT;
      }

      window = this.getWindow();
      if (window != null) {
         window.setAttributes(params);
      }

      this.getBinding().button1.setOnClickListener(new ConfirmDialogClickListener(this, 0));
      this.getBinding().button2.setOnClickListener(new ConfirmDialogClickListener(this, 1));
   }

   public final TwoButtonDialogBinding getBinding() {
      return (TwoButtonDialogBinding)this.binding$delegate.getValue();
   }
}
