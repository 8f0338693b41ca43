/*
 * Picks the shared platform provider once, at class load. On Android it builds the Android
 * components implementation by reflection; anywhere else it leaves the provider null. Each
 * provider instance pairs a logger with main-thread support.
 */
package app.eventbus;

import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.android.AndroidDependenciesDetector;

public abstract class EventBusProvider {
    public static final EventBusProvider provider;
    public final Logger bus;
    public final MainThreadSupport platform;

    static {
        EventBusProvider eventBusProvider = null;
        // Any failure to load or construct that class is swallowed, so provider ends up null
        // instead of this class failing to initialize.
        if (AndroidDependenciesDetector.isAndroidSDKAvailable()) {
            try {
                eventBusProvider = (EventBusProvider) Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl").getConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable unused) {
            }
        }
        provider = eventBusProvider;
    }

    public EventBusProvider(Logger eventKey, MainThreadSupport platform) {
        this.bus = eventKey;
        this.platform = platform;
    }
}
