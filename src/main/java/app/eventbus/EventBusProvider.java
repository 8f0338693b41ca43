package app.eventbus;

import app.keys.EventKey;
import app.platform.Platform;
import app.platform.PlatformDetector;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class EventBusProvider {
    public static final EventBusProvider provider;
    public final EventKey bus;
    public final Platform platform;

    static {
        // provider stays null off Android, or when the reflective construction or the cast fails,
        // since every Throwable is swallowed. Callers must cope with null.
        EventBusProvider eventBusProvider = null;
        if (PlatformDetector.isAndroid()) {
            try {
                eventBusProvider = (EventBusProvider) AndroidComponentsImpl.class.getConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable unused) {
            }
        }
        provider = eventBusProvider;
    }

    public EventBusProvider(EventKey eventKey, Platform platform) {
        this.bus = eventKey;
        this.platform = platform;
    }
}
