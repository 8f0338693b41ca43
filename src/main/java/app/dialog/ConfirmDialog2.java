/*
 * Full-width dialog with two buttons and a text view, built the same way as ChoiceDialog but with
 * its own layout and binding type, and closable by the back key or an outside touch. The
 * constructor creates the lazy binding, sets its root as content, widens the window and gives the
 * two buttons BooleanClickListener instances with codes 0 and 1. The Boolean callback field is
 * never invoked inside this class.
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

import app.ui.binding.TwoButtonBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialog2 extends Dialog {
   public Function1<? super Boolean, Unit> callback;
   public final Lazy binding$delegate;

   public ConfirmDialog2(Context context) {
      super(context);
      // Inflates the layout on first use and binds its required views
      final class BindingInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            View root = LayoutInflater.from(ConfirmDialog2.this.getContext())
                  .inflate(prima.Loan.peso.cash.lending.R.layout.pl_kkdd_layout_65, null, false);
            // missingId always holds the ID of the view about to be looked up, so the exception
            // below reports the first view that is absent.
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
                     return new TwoButtonBinding((LinearLayout) root, cancelButton, sureButton, text);
                  }
               }
            }
            // Reached only when a lookup returned null; the resource name makes the message
            // readable.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         public BindingInitializer() {
            super(0);
         }
      }
      binding$delegate = LazyKt.lazy(new BindingInitializer());
      // Unlike the other dialogs here, back key and outside touch close this one, so it can close
      // without either button being pressed.
      setCanceledOnTouchOutside(true);
      setCancelable(true);
      // The first getBinding call performs the inflation, so a missing view makes the constructor
      // throw.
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
      // Each button passes this dialog and its own code to BooleanClickListener.
      getBinding().button1.setOnClickListener(new BooleanClickListener(this, 0));
      getBinding().button2.setOnClickListener(new BooleanClickListener(this, 1));
   }

   public final TwoButtonBinding getBinding() {
      return (TwoButtonBinding) binding$delegate.getValue();
   }
}
