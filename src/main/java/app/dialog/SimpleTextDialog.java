/*
 * Non-cancelable, full-width dialog showing one text and one button. The constructor inflates the
 * layout through a lazy binding that requires both views, widens the window, fills the text from a
 * string resource and attaches a ConfirmClickListener with code 11 to the button. With back key
 * and outside touch disabled, the dialog closes only through that listener or a dismiss call from
 * outside.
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
import app.ui.binding.ButtonTextBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimpleTextDialog extends Dialog {
   public static final int DEFAULT_MODE;
   public final Lazy binding$delegate;

   static {
      DEFAULT_MODE = 0;
   }

   public SimpleTextDialog(Context context) {
      super(context);
      // Inflates the layout on first use and binds its required views
      final class BindingInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            View root = LayoutInflater.from(SimpleTextDialog.this.getContext())
                  .inflate(prima.Loan.peso.cash.lending.R.layout.pl_kkdd_layout_64, null, false);
            // Only two views are required; because missingId is set before each lookup, the
            // exception names the button when it is absent and the text view otherwise.
            int missingId = prima.Loan.peso.cash.lending.R.id.sure_buttom;
            Button button = (Button) ViewBindings.findChildViewById(root,
                  prima.Loan.peso.cash.lending.R.id.sure_buttom);
            if (button != null) {
               missingId = com.facebook.R.id.text;
               TextView textView = (TextView) ViewBindings.findChildViewById(root, com.facebook.R.id.text);
               if (textView != null) {
                  return new ButtonTextBinding((LinearLayout) root, button, textView);
               }
            }
            // getResourceName turns the numeric ID into its package:type/name form for the
            // message.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         public BindingInitializer() {
            super(0);
         }
      }
      binding$delegate = LazyKt.lazy(new BindingInitializer());
      // Back key and outside touches are ignored.
      setCanceledOnTouchOutside(false);
      setCancelable(false);
      // The first getBinding call inflates the layout, so a missing view throws from the
      // constructor.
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
      // The text is set once at construction from a fixed resource; other wording has to be
      // written through getBinding afterwards.
      String tip = getContext().getString(prima.Loan.peso.cash.lending.R.string.give_name_tipxx);
      Intrinsics.checkNotNullExpressionValue(tip, "context.getString(R.string.give_name_tipxx)");
      getBinding().textView.setText(tip);
      getBinding().button.setOnClickListener(new ConfirmClickListener(this, 11));
   }

   /**
    * Returns the same binding on every call; only the first call inflates.
    */
   public final ButtonTextBinding getBinding() {
      return (ButtonTextBinding) binding$delegate.getValue();
   }
}
