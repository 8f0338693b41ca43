/*
 * Builds a non-cancelable single-button dialog over a SingleButtonBinding inflated lazily from
 * pl_kkdd_layout_69. The constructor creates the lazy delegate and reads it through a local
 * variable, since there is no getter here. It then widens the window to the parent and gives the
 * button a ConfirmClickListener with code 7.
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

import app.loan.ui.ConfirmClickListener;
import app.ui.binding.SingleButtonBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VerificationCodeDialog extends Dialog {
   public static final int defaultValue = 0;
   public Function1<? super String, Unit> codeListener;
   /**
    * Lazy holder whose first getValue runs BindingInitializer; later reads return the same
    * binding.
    */
   public final Lazy binding$delegate;

   public VerificationCodeDialog(Context context) {
      super(context);
      final class BindingInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            View view = LayoutInflater.from(VerificationCodeDialog.this.getContext())
                  .inflate(prima.Loan.peso.cash.lending.R.layout.pl_kkdd_layout_69, null, false);
            // Only two children are required here, and id tracks the one being looked up, so the
            // exception names sure_buttom or text, whichever is missing first.
            int id = prima.Loan.peso.cash.lending.R.id.sure_buttom;
            Button button = (Button)ViewBindings.findChildViewById(view,
                  prima.Loan.peso.cash.lending.R.id.sure_buttom);
            if (button != null) {
               id = com.facebook.R.id.text;
               TextView textView = (TextView)ViewBindings.findChildViewById(view, com.facebook.R.id.text);
               if (textView != null) {
                  return new SingleButtonBinding((LinearLayout)view, button, textView);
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
      // The back key and touches outside do not close this dialog.
      this.setCanceledOnTouchOutside(false);
      this.setCancelable(false);
      Lazy binding = this.binding$delegate;
      // This first getValue forces inflation, so a layout missing a required child throws during
      // construction.
      this.setContentView(((SingleButtonBinding)binding.getValue()).rootView);
      Window window = this.getWindow();
      // A missing window leaves params null and skips both the width change and setAttributes.
      WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
      if (params != null) {
         // match the parent width
         params.width = WindowManager.LayoutParams.MATCH_PARENT;
      }

      window = this.getWindow();
      if (window != null) {
         window.setAttributes(params);
      }

      ((SingleButtonBinding)binding.getValue()).button.setOnClickListener(new ConfirmClickListener(this, 7));
   }
}
