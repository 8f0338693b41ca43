/*
 * Builds a popup window whose content is an inflated list of eleven TextViews. Each TextView gets
 * a click listener that passes the clicked view back to onItemClicked. The view binding is created
 * lazily, but the constructor reads it at once to set the content view and wire the listeners.
 * Inflation, and any missing-view error, therefore happen during construction. The popup is not
 * focusable, accepts outside touches and has no background drawable.
 */
package popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.binding.PopupListBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Popup listing text items. A click reports the item's text together with targetInput (the input
 * field the text is meant for) to onItemSelected.
 */
public final class TextListPopup extends PopupWindow {
   /**
    * Needed by the lazy binding initializer, which runs after the constructor has stored it.
    */
   public final Context context;
   /**
    * Kotlin lazy holder: the first getBinding runs the inflater once, and later calls return the
    * same binding.
    */
   public final Lazy binding$delegate;
   /**
    * Null until a caller assigns it. It receives the item text and targetInput.
    */
   public Function2<? super String, ? super Integer, Unit> onItemSelected;
   /**
    * Defaults to 0 and is passed unchanged to every onItemSelected call until it is reassigned.
    */
   public int targetInput;

   /**
    * The first call triggers inflation. Here that happens inside the constructor, at the
    * setContentView step.
    */
   public final PopupListBinding getBinding() {
      return (PopupListBinding)this.binding$delegate.getValue();
   }

   /**
    * Clicks on views that are not TextViews are ignored, and so are clicks when no listener is
    * set. targetInput is reported as it stands, not the position of the clicked item.
    */
   public final void onItemClicked(View item) {
      if (item instanceof TextView) {
         // Read once into a local, so the null check and the call use the same reference.
         Function2<? super String, ? super Integer, Unit> listener = this.onItemSelected;
         if (listener != null) {
            // toString turns the TextView's possibly styled text into a plain String before it is
            // handed on.
            listener.invoke(((TextView)item).getText().toString(), this.targetInput);
         }

      }
   }

   /**
    * Adds no behaviour. Placement at the given gravity and offsets is PopupWindow's own.
    */
   @Override
   public void showAtLocation(View parent, int gravity, int x, int y) {
      super.showAtLocation(parent, gravity, x, y);
   }

   public TextListPopup(Context context) {
      super(context);
      // A null context is rejected with NullPointerException naming the parameter.
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;

      // Inflates the popup layout and binds its text items on first use.
      final class BindingInflater extends Lambda implements Function0 {
         /**
          * Arity 0 matches Function0, the form LazyKt.lazy expects for its initializer.
          */
         BindingInflater() {
            super(0);
         }

         /**
          * Each lookup runs only if the previous one found its view. When all eleven are found,
          * the root is cast to LinearLayout, so the layout's root must be a LinearLayout or a
          * ClassCastException follows.
          */
         @Override
         public Object invoke() {
            // Inflated with no parent and without attaching, so the view is free to be handed to
            // setContentView.
            View root = LayoutInflater.from(TextListPopup.this.context)
                  .inflate(prima.Loan.peso.cash.lending.R.layout.pl_kkdd_layout_58, null, false);
            // Tracks the id being looked up so a missing view can be reported by name.
            int id = prima.Loan.peso.cash.lending.R.id.text1;
            TextView text1 = (TextView) ViewBindings.findChildViewById(root, id);
            if (text1 != null) {
               id = prima.Loan.peso.cash.lending.R.id.text10;
               TextView text10 = (TextView) ViewBindings.findChildViewById(root, id);
               if (text10 != null) {
                  id = prima.Loan.peso.cash.lending.R.id.text11;
                  TextView text11 = (TextView) ViewBindings.findChildViewById(root, id);
                  if (text11 != null) {
                     id = com.facebook.R.id.text2;
                     TextView text2 = (TextView) ViewBindings.findChildViewById(root, id);
                     if (text2 != null) {
                        id = prima.Loan.peso.cash.lending.R.id.text3;
                        TextView text3 = (TextView) ViewBindings.findChildViewById(root, id);
                        if (text3 != null) {
                           id = prima.Loan.peso.cash.lending.R.id.text4;
                           TextView text4 = (TextView) ViewBindings.findChildViewById(root, id);
                           if (text4 != null) {
                              id = prima.Loan.peso.cash.lending.R.id.text5;
                              TextView text5 = (TextView) ViewBindings.findChildViewById(root, id);
                              if (text5 != null) {
                                 id = prima.Loan.peso.cash.lending.R.id.text6;
                                 TextView text6 = (TextView) ViewBindings.findChildViewById(root, id);
                                 if (text6 != null) {
                                    id = prima.Loan.peso.cash.lending.R.id.text7;
                                    TextView text7 = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (text7 != null) {
                                       id = prima.Loan.peso.cash.lending.R.id.text8;
                                       TextView text8 = (TextView) ViewBindings.findChildViewById(root, id);
                                       if (text8 != null) {
                                          id = prima.Loan.peso.cash.lending.R.id.text9;
                                          TextView text9 = (TextView) ViewBindings.findChildViewById(root, id);
                                          if (text9 != null) {
                                             // The binding's constructor receives the TextViews in
                                             // lookup order: text1, text10, text11, then text2
                                             // through text9.
                                             return new PopupListBinding((LinearLayout) root, text1, text10, text11,
                                                   text2, text3, text4, text5, text6, text7, text8, text9);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Reached only after a lookup returned null. Throwing here, rather than returning,
            // means getBinding never yields null.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }

      // Must come before any getBinding call: until this assignment the delegate is null and
      // getBinding would throw.
      this.binding$delegate = LazyKt.lazy(new BindingInflater());
      // This first getBinding call performs the inflation, so a missing view aborts the
      // constructor here.
      this.setContentView(this.getBinding().root);
      // bind returns the binding, and its next field feeds the enclosing call. Traced from the
      // innermost call: text1 gets index 0, text2 through text10 get indexes 2 to 10, and text11
      // gets 1 directly. Every TextView ends up forwarding clicks to onItemClicked.
      PopupItemBinder.bind(this, 10,
            PopupItemBinder.bind(this, 9,
            PopupItemBinder.bind(this, 8,
            PopupItemBinder.bind(this, 7,
            PopupItemBinder.bind(this, 6,
            PopupItemBinder.bind(this, 5,
            PopupItemBinder.bind(this, 4,
            PopupItemBinder.bind(this, 3,
            PopupItemBinder.bind(this, 2,
            PopupItemBinder.bind(this, 0, this.getBinding().text1).text2).text3).text4).text5).text6).text7).text8).text9).text10).text11
            .setOnClickListener(new ItemClickListener(this, 1));
      // Not focusable, so the window beneath keeps input focus while the popup is shown.
      this.setFocusable(false);
      this.setOutsideTouchable(true);
      this.setBackgroundDrawable(null);
   }
}
