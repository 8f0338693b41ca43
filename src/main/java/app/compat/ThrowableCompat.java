/*
 * Supplies the Kotlin runtime's addSuppressed hook, choosing between the platform
 * Throwable.addSuppressed call and the inherited fallback. BuildVersion reads the Android SDK
 * level once, in its static initializer, and the override consults that cached value on every
 * call.
 */
package app.compat;

import kotlin.internal.PlatformImplementations;

public class ThrowableCompat extends PlatformImplementations {
    // Native addSuppressed unless the SDK level is known and below 19
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        // The native call is chosen when sdkInt is null (no Android build class, for example a
        // plain JVM) or at least 19; only a known level such as 18 falls back to super.
        if (BuildVersion.sdkInt != null && BuildVersion.sdkInt < 19 ? false : true) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    // Build.VERSION.SDK_INT read by reflection; null when missing or not positive
    public static final class BuildVersion {
        public static final Integer sdkInt;

        static {
            Integer num;
            Integer num2 = null;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                num = obj instanceof Integer ? (Integer) obj : null;
            } catch (Throwable th) {
                num = null;
            }
            // Zero or negative readings are treated as unknown, so they also select the native
            // path.
            if (num != null && num.intValue() > 0) {
                num2 = num;
            }
            sdkInt = num2;
        }
    }
}
