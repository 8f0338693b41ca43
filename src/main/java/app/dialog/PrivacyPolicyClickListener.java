/*
 * Handles taps inside a WelcomeDialog, choosing behaviour by the action code fixed at
 * construction. Codes 0, 2 and 3 open ActivityAppH5o222 with a url made from NetConfig.baseUrl
 * plus a decoded policy path, and a localized title. Code 1 flips the dialog's initialized flag
 * and swaps the checkbox image. Code 4 passes false to the dialog's callback, and any other code
 * passes true, but only when initialized is set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.net.NetConfig;
import app.net.PolicyLinks;
import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.activity.ActivityAppH5o222;
import kotlin.jvm.functions.Function1;

import java.net.URLDecoder;

import prima.Loan.peso.cash.lending.R;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
   public final int action;
   public final WelcomeDialog dialog;

   public PrivacyPolicyClickListener(WelcomeDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      // URLDecoder.decode declares the checked UnsupportedEncodingException, which onClick cannot
      // declare, so every failure is caught and rethrown unchanged through sneakyThrow.
      try {
         switch (this.action) {
            case 0: {
               Dialog this$0 = this.dialog;
               Intent intent = new Intent(this$0.getContext(), ActivityAppH5o222.class);
               NetConfig config = NetConfig.INSTANCE;
               // Escapes in the stored path are decoded before appending, e.g. a path a%2Fb is
               // added to baseUrl as a/b.
               intent.putExtra("url", NetConfig.baseUrl + URLDecoder.decode(PolicyLinks.privacyPath(), "UTF-8"));
               intent.putExtra("title", this$0.getContext().getString(R.string.Privacy_Policy));
               this$0.getContext().startActivity(intent);
               return;
            }
            case 1: {
               WelcomeDialog this$0 = this.dialog;
               // The flag is toggled first, so the image picked below shows the new state:
               // pl_image_17 when initialized, pl_image_16 otherwise.
               this$0.initialized = !this$0.initialized;
               this$0.getBinding().agreementCheckButton.setImageResource(this$0.initialized ? R.drawable.pl_image_17 : R.drawable.pl_image_16);
               return;
            }
            case 2: {
               Dialog this$0 = this.dialog;
               Intent intent = new Intent(this$0.getContext(), ActivityAppH5o222.class);
               NetConfig config = NetConfig.INSTANCE;
               // Same target as code 0: the privacy path and the Privacy_Policy title.
               intent.putExtra("url", NetConfig.baseUrl + URLDecoder.decode(PolicyLinks.privacyPath(), "UTF-8"));
               intent.putExtra("title", this$0.getContext().getString(R.string.Privacy_Policy));
               this$0.getContext().startActivity(intent);
               return;
            }
            case 3: {
               Dialog this$0 = this.dialog;
               Intent intent = new Intent(this$0.getContext(), ActivityAppH5o222.class);
               NetConfig config = NetConfig.INSTANCE;
               // Differs from codes 0 and 2 only in using the agreement path and the
               // User_Service_Agreement title.
               intent.putExtra("url", NetConfig.baseUrl + URLDecoder.decode(PolicyLinks.agreementPath(), "UTF-8"));
               intent.putExtra("title", this$0.getContext().getString(R.string.User_Service_Agreement));
               this$0.getContext().startActivity(intent);
               return;
            }
            case 4: {
               WelcomeDialog this$0 = this.dialog;
               // Declining reports false whether or not the box is ticked.
               Function1 resultListener = this$0.callback;
               if (resultListener != null) {
                  resultListener.invoke(Boolean.FALSE);
               }
               return;
            }
            default: {
               WelcomeDialog this$0 = this.dialog;
               // Confirming succeeds only once the checkbox is ticked; otherwise a toast is shown
               // and callback is not called.
               if (!this$0.initialized) {
                  String message = this$0.getContext()
                        .getString(R.string.Please_read_and_agreed_to_Privacy_Policy_and_User_Service_Agreement_);
                  // The toast is built on the application context rather than the dialog's
                  // context.
                  Toast toast = Toast.makeText(PrimaApplication.Companion.getPublicApplicationContext(), message, Toast.LENGTH_SHORT);
                  // centered on screen
                  toast.setGravity(Gravity.CENTER, 0, 0);
                  toast.show();
               } else {
                  Function1 resultListener = this$0.callback;
                  if (resultListener != null) {
                     resultListener.invoke(Boolean.TRUE);
                  }
               }
               return;
            }
         }
      } catch (Throwable thrown) {
         // The throw keyword only satisfies the compiler; sneakyThrow never returns normally.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any exception, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original throwable propagates as
      // is. The RuntimeException return type exists only so callers can write throw
      // sneakyThrow(...).
      throw (T) thrown;
   }
}
