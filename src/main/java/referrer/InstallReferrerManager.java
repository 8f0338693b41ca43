/*
 * Holds the context and referrer client for an install-referrer lookup. startReferrerRequest
 * starts that lookup on a background thread only while the shared static channel is null. The
 * listener calls endConnection when setup reports codes 1 or 2 or the service disconnects.
 */
package referrer;

import android.content.Context;

import androidx.activity.AppRunnable;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerManager {
   public final Context context;
   /**
    * Must be assigned before endConnection or the listener's success path runs, or they throw.
    */
   public InstallReferrerClient referrerClient;
   /**
    * Static, so one value is shared by every instance. While it is non-null, startReferrerRequest
    * does nothing.
    */
   public static String channel;

   /**
    * The request starts only while no channel is known, and it runs on a new thread.
    */
   public final void startReferrerRequest() {
      if (channel == null) {
         new Thread(new AppRunnable(this, 9)).start();
      }
   }

   public static final void endConnection(InstallReferrerManager manager) {
      InstallReferrerClient client = manager.referrerClient;
      // An unassigned client raises UninitializedPropertyAccessException instead of a plain
      // NullPointerException.
      if (client == null) {
         Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
         throw null;
      }
      client.endConnection();
   }

   public InstallReferrerManager(Context context) {
      super();
      this.context = context;
   }
}
