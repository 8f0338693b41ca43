/*
 * Builds a confirmation dialog whose views are inflated lazily by a binding factory. The window is
 * set to the screen width minus a 40 dp margin and given a transparent background. The confirm
 * button and the close image are wired to DialogClickListener2 with actions 0 and 1. Callers
 * assign onConfirm after construction. The listener reads that field at click time, so a callback
 * set at any point before the click still runs.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ImageButtonBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import prima.Loan.peso.cash.lending.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialog3 extends Dialog {

  /**
   * Lazy holder for the ImageButtonBinding. The first getBinding call runs BindingFactory, and
   * later calls reuse the same inflated views.
   */
  public final Lazy binding$delegate;
  /**
   * Runs after the dialog is dismissed through the confirm button. When it is null, confirming
   * only closes the dialog.
   */
  public Function0<Unit> onConfirm;

  public ConfirmDialog3(Context context) {
      super(context);

      // Inflates the layout and binds its required child views on first access.
      final class BindingFactory extends Lambda implements Function0 {
          @Override
          public Object invoke() {
              View view = LayoutInflater.from(ConfirmDialog3.this.getContext())
                      .inflate(R.layout.pl_kkdd_layout_26, null, false);
              // id is updated before each lookup, so the exception below names the first required
              // child that is missing.
              int id = R.id.close;
              ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
              if (imageView != null) {
                  id = R.id.content_text;
                  TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.content_text);
                  if (textView != null) {
                      id = R.id.sure_buttom;
                      Button button = (Button) ViewBindings.findChildViewById(view, R.id.sure_buttom);
                      if (button != null) {
                          id = com.facebook.R.id.title;
                          TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.facebook.R.id.title);
                          if (titleView != null) {
                              return new ImageButtonBinding((LinearLayout) view, imageView, textView, button, titleView);
                          }
                      }
                  }
              }
              String resourceName = view.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
          }

          public BindingFactory() {
              super(0);
          }
      }
      // This must be assigned before setContentView, whose getBinding call is what triggers
      // inflation.
      binding$delegate = LazyKt.lazy(new BindingFactory());

      setContentView(getBinding().rootView);

      Window window = getWindow();
      WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
      // Width is computed only when the window has attributes. For example, a 1080 px screen at
      // density 3.0 loses (int)(120 + 0.5) = 120 px, giving a 960 px dialog.
      int width = attributes != null ? getContext().getResources().getDisplayMetrics().widthPixels : 0;
      if (attributes != null) {
          Intrinsics.checkNotNullExpressionValue(getContext(), "context");
          // The +0.5f rounds the 40 dp margin to the nearest pixel before the int cast truncates
          // it.
          attributes.width = width - ((int) ((getContext().getResources().getDisplayMetrics().density * 40.0f) + 0.5f));
      }
      Window window2 = getWindow();
      if (window2 != null) {
          window2.setAttributes(attributes);
      }

      // Action 0 confirms and action 1 cancels; DialogClickListener2 branches on these codes.
      getBinding().button.setOnClickListener(new DialogClickListener2(this, 0));
      getBinding().imageView.setOnClickListener(new DialogClickListener2(this, 1));

      Window window3 = getWindow();
      if (window3 != null) {
          window3.setBackgroundDrawableResource(android.R.color.transparent);
      }
  }

  public final ImageButtonBinding getBinding() {
      return (ImageButtonBinding) this.binding$delegate.getValue();
  }
}
