/*
 * Builds a non-cancelable single-button dialog over a TextButtonRowBinding inflated lazily from
 * pl_kkdd_layout_74. The constructor creates the lazy delegate, forces inflation through
 * getBinding and widens the window to the parent. It then writes email into the binding's textView
 * and gives the button a ConfirmClickListener with code 10.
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
import app.ui.binding.TextButtonRowBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmailVerifyDialog extends Dialog {
   public static final int defaultValue = 0;
   public Function1<? super String, Unit> emailListener;
   public String email;
   /**
    * Lazy holder for the binding: the first getBinding call runs BindingInitializer, and later
    * calls reuse its result.
    */
   public final Lazy binding$delegate;

   public EmailVerifyDialog(Context context) {
      super(context);
      final class BindingInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            View view = LayoutInflater.from(EmailVerifyDialog.this.getContext())
                  .inflate(prima.Loan.peso.cash.lending.R.layout.pl_kkdd_layout_74, null, false);
            // id is updated before each lookup (email, sure_buttom, text), so the exception names
            // whichever child is missing first. For example, a layout with email but no
            // sure_buttom reports sure_buttom's full resource name.
            int id = prima.Loan.peso.cash.lending.R.id.email;
            TextView emailView = (TextView)ViewBindings.findChildViewById(view,
                  prima.Loan.peso.cash.lending.R.id.email);
            if (emailView != null) {
               id = prima.Loan.peso.cash.lending.R.id.sure_buttom;
               Button button = (Button)ViewBindings.findChildViewById(view,
                     prima.Loan.peso.cash.lending.R.id.sure_buttom);
               if (button != null) {
                  id = com.facebook.R.id.text;
                  TextView textView = (TextView)ViewBindings.findChildViewById(view, com.facebook.R.id.text);
                  if (textView != null) {
                     return new TextButtonRowBinding((LinearLayout)view, emailView, button, textView);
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
      // This dialog cannot be closed with the back key or by touching outside it.
      this.setCanceledOnTouchOutside(false);
      this.setCancelable(false);
      // The first getBinding call inflates the layout here, so a missing required child fails
      // construction.
      this.setContentView(this.getBinding().rootView);
      Window window = this.getWindow();
      // With no window, params stays null, and both the width change and setAttributes are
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

      // String.valueOf writes a null email as the text null instead of throwing.
      this.getBinding().textView.setText(String.valueOf(this.email));
      this.getBinding().button.setOnClickListener(new ConfirmClickListener(this, 10));
   }

   public final TextButtonRowBinding getBinding() {
      return (TextButtonRowBinding)this.binding$delegate.getValue();
   }
}
