/*
 * Publishes the application context in a static field, which is read through Companion, and then
 * runs the app's startup calls in a fixed order: activity lifecycle tracking, user session setup,
 * network domain and transport setup, the install-referrer request and advertising id loading. Any
 * code that reads the context through Companion must run after onCreate has stored it.
 */
package copr.loxi.d2pack;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import app.net.NetConfig;

import lifecycle.ActivityLifecycleTracker;

import referrer.InstallReferrerManager;

import tracking.AdvertisingIds;
import app.session.UserSession;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaApplication extends MultiDexApplication {
    public static final Companion Companion = new Companion(null);
    public static Context publicApplicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // The context is stored before the startup calls below, so those calls and anything they
        // start can already read it.
        Companion.setPublicApplicationContext(applicationContext);
        ActivityLifecycleTracker activityLifecycleTracker = ActivityLifecycleTracker.INSTANCE;
        registerActivityLifecycleCallbacks(activityLifecycleTracker);
        UserSession userSession = UserSession.INSTANCE;
        userSession.init();
        NetConfig netConfig = NetConfig.instance;
        NetConfig.loadSavedDomain();
        NetConfig.initTransport();
        new InstallReferrerManager(this).startReferrerRequest();
        AdvertisingIds.load(this);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final Context getPublicApplicationContext() {
            Context context = PrimaApplication.publicApplicationContext;
            if (context == null) {
                // Reading before onCreate has stored the context throws
                // UninitializedPropertyAccessException instead of returning null, so the throw
                // null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("publicApplicationContext");
                throw null;
            }
            return context;
        }

        public final void setPublicApplicationContext(Context context) {
            PrimaApplication.publicApplicationContext = context;
        }
    }
}
