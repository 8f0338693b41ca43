/*
 * Non-cancelable, full-width dialog that shows two old values next to two new values, with a
 * title, two content texts and cancel/confirm buttons. A lazy initializer inflates the layout,
 * checks that each of the nine child views exists and styles both old-value texts before returning
 * the binding. The constructor shows the binding's root, widens the window and wires the buttons
 * to DialogClickListener. Nothing here sets the texts, so they come from the layout or from code
 * using getBinding; the callback runs only on confirm, and both buttons dismiss.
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

import app.ui.binding.PriceChangeBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceChangeDialog extends Dialog {
   /**
    * Called with no argument by the confirm button's listener just before dismissal; left null,
    * confirm just closes the dialog.
    */
   public Function0<Unit> callback;
   public final Lazy binding$delegate;

   public PriceChangeDialog(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      // Inflates the layout on first use and binds its required views
      final class BindingInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            View root = LayoutInflater.from(PriceChangeDialog.this.getContext())
                  .inflate(prima.Loan.peso.cash.lending.R.layout.pl_kkdd_layout_36, null, false);
            // Lookups run in a fixed order with missingId set before each, so the first absent
            // view is the one reported; if content_text2 and title are both absent, only
            // content_text2 is named.
            int missingId = com.facebook.R.id.cancel_button;
            Button cancelButton = (Button) ViewBindings.findChildViewById(root, com.facebook.R.id.cancel_button);
            if (cancelButton != null) {
               missingId = prima.Loan.peso.cash.lending.R.id.content_text1;
               TextView contentText1 = (TextView) ViewBindings.findChildViewById(root,
                     prima.Loan.peso.cash.lending.R.id.content_text1);
               if (contentText1 != null) {
                  missingId = prima.Loan.peso.cash.lending.R.id.content_text2;
                  TextView contentText2 = (TextView) ViewBindings.findChildViewById(root,
                        prima.Loan.peso.cash.lending.R.id.content_text2);
                  if (contentText2 != null) {
                     missingId = prima.Loan.peso.cash.lending.R.id.new_value1;
                     TextView newValue1 = (TextView) ViewBindings.findChildViewById(root,
                           prima.Loan.peso.cash.lending.R.id.new_value1);
                     if (newValue1 != null) {
                        missingId = prima.Loan.peso.cash.lending.R.id.new_value2;
                        TextView newValue2 = (TextView) ViewBindings.findChildViewById(root,
                              prima.Loan.peso.cash.lending.R.id.new_value2);
                        if (newValue2 != null) {
                           missingId = prima.Loan.peso.cash.lending.R.id.old_value1;
                           TextView oldValue1 = (TextView) ViewBindings.findChildViewById(root,
                                 prima.Loan.peso.cash.lending.R.id.old_value1);
                           if (oldValue1 != null) {
                              missingId = prima.Loan.peso.cash.lending.R.id.old_value2;
                              TextView oldValue2 = (TextView) ViewBindings.findChildViewById(root,
                                    prima.Loan.peso.cash.lending.R.id.old_value2);
                              if (oldValue2 != null) {
                                 missingId = prima.Loan.peso.cash.lending.R.id.sure_buttom;
                                 Button sureButton = (Button) ViewBindings.findChildViewById(root,
                                       prima.Loan.peso.cash.lending.R.id.sure_buttom);
                                 if (sureButton != null) {
                                    missingId = com.facebook.R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(root,
                                          com.facebook.R.id.title);
                                    if (title != null) {
                                       // The binding holds these same view objects, so styling
                                       // them after building it still shows through getBinding;
                                       // the lazy holder runs this block once, so the flags are
                                       // set only at first access.
                                       PriceChangeBinding binding = new PriceChangeBinding((LinearLayout) root,
                                             cancelButton, contentText1, contentText2, newValue1, newValue2,
                                             oldValue1, oldValue2, sureButton, title);
                                       // strike through the old values
                                       oldValue1.getPaint().setFlags(16);
                                       oldValue2.getPaint().setFlags(16);
                                       return binding;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Reached only when a lookup returned null, before any cast of root to LinearLayout.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         public BindingInitializer() {
            super(0);
         }
      }
      binding$delegate = LazyKt.lazy(new BindingInitializer());
      // Back key and outside touches are ignored, so the dialog ends only through its buttons or a
      // dismiss call from outside.
      setCanceledOnTouchOutside(false);
      setCancelable(false);
      // This first getBinding call does the inflation, so a layout missing any of the nine views
      // makes the constructor throw NullPointerException.
      setContentView(getBinding().rootLayout);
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
      // Code 0 gives the cancel button a plain dismiss; code 1 gives the confirm button
      // callback-then-dismiss.
      getBinding().cancelButton.setOnClickListener(new DialogClickListener(this, 0));
      getBinding().sureButton.setOnClickListener(new DialogClickListener(this, 1));
   }

   /**
    * Returns the same binding on every call; only the first call inflates.
    */
   public final PriceChangeBinding getBinding() {
      return (PriceChangeBinding) binding$delegate.getValue();
   }
}
