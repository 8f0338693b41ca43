/*
 * Non-cancelable, full-width welcome dialog with a title, two content texts, an agreement check
 * with links, and cancel/confirm buttons. The constructor inflates the layout through a lazy
 * binding that requires ten child views, then builds the title by putting the app name in place of
 * the token "xxApp" in a string resource. Each content text is stored as a resource that is
 * Base64-decoded to UTF-8, then URL-decoded, then given the same token replacement; the second
 * also turns literal backslash-n pairs into line breaks. Six clickable views go to
 * PrivacyPolicyClickListener with codes 0 to 5, and any exception thrown during construction is
 * rethrown as the same object.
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

import app.ui.binding.WelcomeBinding;

import java.net.URLDecoder;
import java.nio.charset.Charset;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class WelcomeDialog extends Dialog {
   /**
    * Holds a Boolean receiver; nothing in this class invokes it.
    */
   public Function1<? super Boolean, Unit> callback;
   public final Lazy binding$delegate;
   public boolean initialized;

   public WelcomeDialog(Context context) {
      super(context);
      // The whole constructor runs inside this try so that the checked
      // UnsupportedEncodingException declared by URLDecoder.decode can leave without a throws
      // clause.
      try {
         // Inflates the layout on first use and binds its required views
         final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
               View root = LayoutInflater.from(WelcomeDialog.this.getContext())
                     .inflate(prima.Loan.peso.cash.lending.R.layout.pl_kkdd_layout_35, null, false);
               // missingId is set before each lookup, so the message names the first absent view
               // in this order: check button, agreement row, cancel, the two content texts,
               // privacy policy, read-the-detail, confirm, title, user service agreement.
               int missingId = prima.Loan.peso.cash.lending.R.id.agreement_check_button;
               ImageView agreementCheckButton = (ImageView) ViewBindings.findChildViewById(root,
                     prima.Loan.peso.cash.lending.R.id.agreement_check_button);
               if (agreementCheckButton != null) {
                  missingId = prima.Loan.peso.cash.lending.R.id.agreement_item;
                  LinearLayout agreementItem = (LinearLayout) ViewBindings.findChildViewById(root,
                        prima.Loan.peso.cash.lending.R.id.agreement_item);
                  if (agreementItem != null) {
                     missingId = com.facebook.R.id.cancel_button;
                     Button cancelButton = (Button) ViewBindings.findChildViewById(root,
                           com.facebook.R.id.cancel_button);
                     if (cancelButton != null) {
                        missingId = prima.Loan.peso.cash.lending.R.id.content_text1;
                        TextView contentText1 = (TextView) ViewBindings.findChildViewById(root,
                              prima.Loan.peso.cash.lending.R.id.content_text1);
                        if (contentText1 != null) {
                           missingId = prima.Loan.peso.cash.lending.R.id.content_text2;
                           TextView contentText2 = (TextView) ViewBindings.findChildViewById(root,
                                 prima.Loan.peso.cash.lending.R.id.content_text2);
                           if (contentText2 != null) {
                              missingId = prima.Loan.peso.cash.lending.R.id.privacy_policy;
                              TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(root,
                                    prima.Loan.peso.cash.lending.R.id.privacy_policy);
                              if (privacyPolicy != null) {
                                 missingId = prima.Loan.peso.cash.lending.R.id.read_the_detail;
                                 TextView readTheDetail = (TextView) ViewBindings.findChildViewById(root,
                                       prima.Loan.peso.cash.lending.R.id.read_the_detail);
                                 if (readTheDetail != null) {
                                    missingId = prima.Loan.peso.cash.lending.R.id.sure_buttom;
                                    Button sureButton = (Button) ViewBindings.findChildViewById(root,
                                          prima.Loan.peso.cash.lending.R.id.sure_buttom);
                                    if (sureButton != null) {
                                       missingId = com.facebook.R.id.title;
                                       TextView title = (TextView) ViewBindings.findChildViewById(root,
                                             com.facebook.R.id.title);
                                       if (title != null) {
                                          missingId = prima.Loan.peso.cash.lending.R.id.user_service_agreement;
                                          TextView userServiceAgreement = (TextView) ViewBindings.findChildViewById(root,
                                                prima.Loan.peso.cash.lending.R.id.user_service_agreement);
                                          if (userServiceAgreement != null) {
                                             return new WelcomeBinding((LinearLayout) root, agreementCheckButton,
                                                   agreementItem, cancelButton, contentText1, contentText2,
                                                   privacyPolicy, readTheDetail, sureButton, title,
                                                   userServiceAgreement);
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
               String resourceName = root.getResources().getResourceName(missingId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInitializer() {
               super(0);
            }
         }
         binding$delegate = LazyKt.lazy(new BindingInitializer());
         this.initialized = true;
         setCanceledOnTouchOutside(false);
         setCancelable(false);
         // This first getBinding call inflates the layout, so a missing view throws
         // NullPointerException, which reaches the catch at the end unchanged.
         setContentView(getBinding().rootLayout);
         Window window = getWindow();
         String decodedText2 = null;
         WindowManager.LayoutParams attributes;
         if (window != null) {
            attributes = window.getAttributes();
         } else {
            attributes = null;
         }
         if (attributes != null) {
            // The dialog spans the full window width. The change is written
            // back with setAttributes so the window applies it.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
         }
         Window currentWindow = getWindow();
         if (currentWindow != null) {
            currentWindow.setAttributes(attributes);
         }
         TextView titleView = getBinding().title;
         String welcome = getContext().getString(prima.Loan.peso.cash.lending.R.string.Welcome_to_xxapp_APP);
         Intrinsics.checkNotNullExpressionValue(welcome, "context.getString(R.string.Welcome_to_xxapp_APP)");
         String appName = getContext().getString(prima.Loan.peso.cash.lending.R.string.app_name1);
         Intrinsics.checkNotNullExpressionValue(appName, "context.getString(R.string.app_name1)");
         // With ignoreCase false every exact, case-sensitive "xxApp" is replaced; for example "Hi
         // xxApp" with app name "Demo" becomes "Hi Demo", while "xxapp" is left alone.
         titleView.setText(StringsKt.replace(welcome, "xxApp", appName, false));
         String encodedText1 = getContext()
               .getString(prima.Loan.peso.cash.lending.R.string.Welcome_content_text1_urlEncode_base64);
         Intrinsics.checkNotNullExpressionValue(encodedText1, "context.getString(R.stri\u2026t_text1_urlEncode_base64)");
         String decodedText1 = null;
         try {
            // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, caught
            // below, which leaves decodedText1 null.
            byte[] byteArray = Base64.decode(encodedText1, 0);
            Intrinsics.checkNotNullExpressionValue(byteArray, "byteArray");
            Charset charset = Charsets.UTF_8;
            // Bytes that are not valid UTF-8 are replaced rather than rejected, so only the Base64
            // step can fail in this block.
            decodedText1 = new String(byteArray, charset);
         } catch (Exception ignored) {
            // an undecodable text is shown as empty
         }
         String fallback = "";
         // A null result becomes the empty string, so decoding still runs and the view shows
         // nothing. URL-decoding turns %XX escapes into UTF-8 characters and '+' into a space,
         // e.g. "a+b%2C" becomes "a b,"; a malformed % sequence throws IllegalArgumentException,
         // which is not caught here and leaves the constructor.
         String text1 = URLDecoder.decode(decodedText1 == null ? "" : decodedText1, "UTF-8");
         TextView contentText1View = getBinding().contentText1;
         Intrinsics.checkNotNullExpressionValue(text1, "text1");
         String appName1 = getContext().getString(prima.Loan.peso.cash.lending.R.string.app_name1);
         Intrinsics.checkNotNullExpressionValue(appName1, "context.getString(R.string.app_name1)");
         // The replacement runs after both decodings, so the app name itself is never URL-decoded;
         // a name containing % or + is shown as written.
         contentText1View.setText(StringsKt.replace(text1, "xxApp", appName1, false));
         String encodedText2 = getContext()
               .getString(prima.Loan.peso.cash.lending.R.string.Welcome_content_text2_urlEncode_base64);
         Intrinsics.checkNotNullExpressionValue(encodedText2, "context.getString(R.stri\u2026t_text2_urlEncode_base64)");
         try {
            // Same decoding as for the first text; a failure leaves decodedText2 null, and the
            // empty fallback is used below.
            byte[] byteArray = Base64.decode(encodedText2, 0);
            Intrinsics.checkNotNullExpressionValue(byteArray, "byteArray");
            Charset charset = Charsets.UTF_8;
            decodedText2 = new String(byteArray, charset);
         } catch (Exception ignored) {
            // an undecodable text is shown as empty
         }
         String text2 = URLDecoder.decode(decodedText2 != null ? decodedText2 : fallback, "UTF-8");
         Intrinsics.checkNotNullExpressionValue(text2, "text2");
         // Each two-character backslash-n sequence in the decoded text becomes a real newline, so
         // "a", backslash, "n", "b" shows as two lines; this happens before the app name is
         // inserted, so the name is never changed by it.
         String text2WithBreaks = StringsKt.replace(text2, "\\n", "\n", false);
         TextView contentText2View = getBinding().contentText2;
         String appName2 = getContext().getString(prima.Loan.peso.cash.lending.R.string.app_name1);
         Intrinsics.checkNotNullExpressionValue(appName2, "context.getString(R.string.app_name1)");
         contentText2View.setText(StringsKt.replace(text2WithBreaks, "xxApp", appName2, false));
         // Every view passes the dialog itself and a distinct code, so one listener class handles
         // all six, and changing a code changes which behavior a view gets.
         getBinding().cancelButton.setOnClickListener(new PrivacyPolicyClickListener(this, 4));
         getBinding().agreementCheckButton.setOnClickListener(new PrivacyPolicyClickListener(this, 1));
         getBinding().privacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this, 2));
         getBinding().readTheDetail.setOnClickListener(new PrivacyPolicyClickListener(this, 3));
         getBinding().agreementItem.setOnClickListener(new PrivacyPolicyClickListener(this, 0));
         getBinding().sureButton.setOnClickListener(new PrivacyPolicyClickListener(this, 5));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the same binding on every call; only the first call inflates.
    */
   public final WelcomeBinding getBinding() {
      return (WelcomeBinding) binding$delegate.getValue();
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the compiler treats the throw as unchecked while
      // the original object is thrown; the RuntimeException return type only lets callers write
      // "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
