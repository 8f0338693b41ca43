/*
 * Handles the install-referrer client's setup callback. On success it reads the referrer string
 * and URL-decodes it as UTF-8. It then takes the utm_source value and saves it as "channel" in
 * private SharedPreferences named INSTALL_REFERRER. Response codes 1 and 2 (service unavailable,
 * feature not supported) and a service disconnect close the manager's client. Other non-zero codes
 * are ignored.
 */
package referrer;

import android.content.Context;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.net.URLDecoder;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class InstallReferrerListener implements InstallReferrerStateListener {
   public final InstallReferrerManager manager;

   @Override
   public void onInstallReferrerSetupFinished(int responseCode) {
      try {
         // 0 is the library's OK code, and only that code reads the referrer.
         if (responseCode != 0) {
            if (responseCode == 1 || responseCode == 2) {
               InstallReferrerManager.endConnection(this.manager);
            }
         } else {
            InstallReferrerManager owner = this.manager;
            InstallReferrerClient client = owner.referrerClient;
            // referrerClient must be assigned before the callback arrives. Otherwise
            // UninitializedPropertyAccessException naming it is thrown.
            if (client == null) {
               Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
               throw null;
            }

            ReferrerDetails referrer = client.getInstallReferrer();
            Intrinsics.checkNotNullExpressionValue(referrer, "referrerClient.installReferrer");
            String referrerUrl = referrer.getInstallReferrer();
            // A null referrer string stores nothing, so any earlier saved channel stays as it was.
            if (referrerUrl != null) {
               String url = URLDecoder.decode(referrerUrl, "UTF-8");
               Intrinsics.checkNotNullExpressionValue(url, "url");
               // Decoding happens before splitting. Example: "utm_source=ads&utm_medium=cpc"
               // splits into two items, of which only the first is read.
               Iterator parts = StringsKt.split(url, new String[]{"&"}, false, 0).iterator();

               // The last utm_source parameter wins; one without a value clears it.
               String source = null;
               while (parts.hasNext()) {
                  String item = (String)parts.next();
                  // Matching is by prefix. For "utm_source=ads" the split gives ["utm_source",
                  // "ads"], so source becomes "ads". For "utm_source=a=b" only "a" is kept.
                  if (StringsKt.startsWith(item, "utm_source", false)) {
                     List valList = StringsKt.split(item, new String[]{"="}, false, 0);
                     if (valList.size() > 1) {
                        source = (String)valList.get(1);
                     } else {
                        source = null;
                     }
                  }
               }

               // Putting null removes the key. apply writes the change in the background without
               // waiting.
               owner.context.getSharedPreferences("INSTALL_REFERRER", Context.MODE_PRIVATE).edit().putString("channel", source).apply();
            }
         }

      } catch (Throwable thrown) {
         // Decoding errors, such as IllegalArgumentException for a malformed % escape, reach the
         // caller unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onInstallReferrerServiceDisconnected() {
      InstallReferrerManager.endConnection(this.manager);
   }

   public InstallReferrerListener(InstallReferrerManager manager) {
      super();
      this.manager = manager;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
