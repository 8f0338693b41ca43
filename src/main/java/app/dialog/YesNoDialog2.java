/*
 * Builds a non-cancelable yes/no dialog over a TwoTextItemBinding inflated lazily from
 * pl_kkdd_layout_76. The constructor creates the lazy delegate, forces inflation via getBinding
 * and widens the window. It then attaches YesNoClickListener instances so that textView1 reaches
 * noListener and textView2 reaches yesListener. Callers assign both listener fields after
 * construction, and each field is read only when a tap happens.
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

import app.ui.binding.TwoTextItemBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YesNoDialog2 extends Dialog {
   /**
    * Called with no arguments on a code 0 tap; when null, the tap does nothing.
    */
   public Function0<Unit> noListener;
   /**
    * Receives an empty string from YesNoClickListener; when null, the tap does nothing.
    */
   public Function1<? super String, Unit> yesListener;
   public final Lazy binding$delegate;

   public YesNoDialog2(Context context) {
      super(context);
      final class BindingInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            View view = LayoutInflater.from(YesNoDialog2.this.getContext())
                  .inflate(prima.Loan.peso.cash.lending.R.layout.pl_kkdd_layout_76, null, false);
            // Lookups run in the order no, text, yes, and id tracks the current one. So a layout
            // missing both text and yes reports text.
            int id = prima.Loan.peso.cash.lending.R.id.no;
            TextView noView = (TextView)ViewBindings.findChildViewById(view, prima.Loan.peso.cash.lending.R.id.no);
            if (noView != null) {
               id = com.facebook.R.id.text;
               TextView textView = (TextView)ViewBindings.findChildViewById(view, com.facebook.R.id.text);
               if (textView != null) {
                  id = prima.Loan.peso.cash.lending.R.id.yes;
                  TextView yesView = (TextView)ViewBindings.findChildViewById(view,
                        prima.Loan.peso.cash.lending.R.id.yes);
                  if (yesView != null) {
                     return new TwoTextItemBinding((LinearLayout)view, noView, textView, yesView);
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
      this.setCanceledOnTouchOutside(false);
      // Neither the back key nor a touch outside closes this dialog.
      this.setCancelable(false);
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

      this.getBinding().textView1.setOnClickListener(new YesNoClickListener(this, 0));
      this.getBinding().textView2.setOnClickListener(new YesNoClickListener(this, 1));
   }

   public final TwoTextItemBinding getBinding() {
      return (TwoTextItemBinding)this.binding$delegate.getValue();
   }
}
