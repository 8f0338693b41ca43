/*
 * Shows an instruction dialog built the same way as ConfirmDialog3: a lazy binding, a width of the
 * screen minus 40 dp, and a transparent window. It uses its own layout, and its body text comes
 * from a string resource that is Base64-decoded and then URL-decoded. The confirm button and close
 * image go to DialogButtonListener2 with actions 0 and 1. The whole constructor body sits inside a
 * try whose catch rethrows through sneakyThrow. This lets the checked exception declared by URL
 * decoding escape without a throws clause.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ImageButtonTextBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import prima.Loan.peso.cash.lending.R;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.URLDecoder;
import java.nio.charset.Charset;

public final class InstructionDialog extends Dialog {

  /**
   * Holds the ImageButtonTextBinding, which is created on the first getBinding call and reused
   * afterwards.
   */
  public final Lazy binding$delegate;
  /**
   * Confirmation callback, which callers may assign after construction.
   */
  public Function0<Unit> onConfirm;

  public InstructionDialog(Context context) {
      super(context);
      try {
          // Inflates the layout and binds its required child views on first access.
          final class BindingFactory extends Lambda implements Function0 {
              @Override
              public Object invoke() {
                  View view = LayoutInflater.from(InstructionDialog.this.getContext())
                          .inflate(R.layout.pl_kkdd_layout_25, null, false);
                  // id is advanced before each lookup, so the thrown message names the first child
                  // view that cannot be found.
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
                              TextView titleView = (TextView) ViewBindings.findChildViewById(view,
                                      com.facebook.R.id.title);
                              if (titleView != null) {
                                  return new ImageButtonTextBinding((LinearLayout) view, imageView, textView,
                                          button, titleView);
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
          // This must be assigned before setContentView, because getBinding on the next line
          // triggers inflation through it.
          binding$delegate = LazyKt.lazy(new BindingFactory());

          setContentView(getBinding().rootView);

          Window window = getWindow();
          WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
          // For example, a 720 px wide screen at density 2.0 loses (int)(80 + 0.5) = 80 px, giving
          // a 640 px dialog.
          int width = attributes != null ? getContext().getResources().getDisplayMetrics().widthPixels : 0;
          if (attributes != null) {
              Intrinsics.checkNotNullExpressionValue(getContext(), "context");
              attributes.width = width - ((int) ((getContext().getResources().getDisplayMetrics().density * 40.0f) + 0.5f));
          }
          Window window2 = getWindow();
          if (window2 != null) {
              window2.setAttributes(attributes);
          }

          // The content text is stored URL-encoded and then Base64-encoded.
          String string = getContext().getString(R.string.dialog_photo_instructions1_content_urlEncode_base64);
          Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…content_urlEncode_base64)");
          String str = null;
          try {
              // If the resource text is not valid Base64, the exception is swallowed here and str
              // stays null.
              byte[] bytes = Base64.decode(string, 0);
              Intrinsics.checkNotNullExpressionValue(bytes, "byteArray");
              Charset charset = Charsets.UTF_8;
              str = new String(bytes, charset);
          } catch (Exception e) {
          }
          // A failed Base64 step passes an empty string here, so the dialog shows empty text.
          // URLDecoder turns + into spaces and %XX sequences into UTF-8 characters. This
          // charset-name overload declares the checked UnsupportedEncodingException, which is why
          // the body is wrapped for sneakyThrow.
          String decode = URLDecoder.decode(str == null ? "" : str, "UTF-8");
          getBinding().textView.setText(decode);

          // Action 0 is the confirm button and action 1 is the close image.
          getBinding().button.setOnClickListener(new DialogButtonListener2(this, 0));
          getBinding().imageView.setOnClickListener(new DialogButtonListener2(this, 1));

          Window window3 = getWindow();
          if (window3 != null) {
              window3.setBackgroundDrawableResource(android.R.color.transparent);
          }
      } catch (Throwable thrown) {
          // sneakyThrow throws the original throwable itself; the throw keyword only marks this
          // path as ending.
          throw sneakyThrow(thrown);
      }
  }

  public final ImageButtonTextBinding getBinding() {
      return (ImageButtonTextBinding) this.binding$delegate.getValue();
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates unchanged,
      // whatever its declared type.
      throw (T) thrown;
  }
}
