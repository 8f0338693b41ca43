/*
 * Non-cancelable, full-width dialog with two buttons and a text view that reports the user's
 * choice as a Boolean through its callback. The constructor builds a lazy view binding, shows its
 * root, widens the window and wires both buttons to ChoiceClickListener, which reads the callback
 * field when clicked. The listener never dismisses, so closing is left to the callback or to
 * outside code.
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

import app.ui.binding.TwoButtonTextBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChoiceDialog extends Dialog {
   /**
    * Gets false from button1 and true from button2; public and mutable, so it can be assigned or
    * replaced at any time before a click.
    */
   public Function1<? super Boolean, Unit> callback;
   public final Lazy binding$delegate;

   public ChoiceDialog(Context context) {
      super(context);
      // Inflates the layout on first use and binds its required views
      final class BindingInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            View root = LayoutInflater.from(ChoiceDialog.this.getContext())
                  .inflate(prima.Loan.peso.cash.lending.R.layout.pl_kkdd_layout_23, null, false);
            // missingId is set to each view's ID before that view is looked up, so when a lookup
            // returns null the exception below names exactly that view.
            int missingId = com.facebook.R.id.cancel_button;
            Button cancelButton = (Button) ViewBindings.findChildViewById(root, com.facebook.R.id.cancel_button);
            if (cancelButton != null) {
               missingId = prima.Loan.peso.cash.lending.R.id.sure_buttom;
               Button sureButton = (Button) ViewBindings.findChildViewById(root,
                     prima.Loan.peso.cash.lending.R.id.sure_buttom);
               if (sureButton != null) {
                  missingId = com.facebook.R.id.text;
                  TextView text = (TextView) ViewBindings.findChildViewById(root, com.facebook.R.id.text);
                  if (text != null) {
                     return new TwoButtonTextBinding((LinearLayout) root, cancelButton, sureButton, text);
                  }
               }
            }
            // getResourceName gives the package:type/name form, so the message names the missing
            // view rather than showing a bare number.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         public BindingInitializer() {
            super(0);
         }
      }
      // The initializer runs at the first getBinding call, which comes a few lines below, so
      // inflation in effect happens during construction.
      binding$delegate = LazyKt.lazy(new BindingInitializer());
      // Neither an outside touch nor the back key closes the dialog, so it stays up until code
      // dismisses it.
      setCanceledOnTouchOutside(false);
      setCancelable(false);
      // A layout lacking any of the three required views makes this call, and so the constructor,
      // throw NullPointerException.
      setContentView(getBinding().rootView);
      Window window = getWindow();
      WindowManager.LayoutParams attributes;
      if (window != null) {
         attributes = window.getAttributes();
      } else {
         attributes = null;
      }
      if (attributes != null) {
         // Full window width, applied through setAttributes.
         attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
      }
      Window currentWindow = getWindow();
      if (currentWindow != null) {
         currentWindow.setAttributes(attributes);
      }
      // Codes 0 and 1 select false and true in ChoiceClickListener.
      getBinding().button1.setOnClickListener(new ChoiceClickListener(this, 0));
      getBinding().button2.setOnClickListener(new ChoiceClickListener(this, 1));
   }

   public final TwoButtonTextBinding getBinding() {
      return (TwoButtonTextBinding) binding$delegate.getValue();
   }
}
