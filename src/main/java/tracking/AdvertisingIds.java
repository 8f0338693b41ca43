package tracking;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;

import java.util.Calendar;

import kotlin.text.StringsKt;

/**
 * Adjust, and the two advertising ids the login sends: Adjust's id of this install (adid) and
 * Google's advertising id (googleAdid). Either stays null until known.
 */
public final class AdvertisingIds {
    /** The app's Adjust token belongs to its Adjust account, which this source does not hold. */
    public static final String APP_TOKEN = "YOUR_APP_TOKEN";
    public static String adid;
    public static String googleAdid;

    public static void load(Context context) {
        AdjustConfig config = new AdjustConfig(context, APP_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION);
        // Adjust gives its id once the install is attributed.
        config.setOnAttributionChangedListener(attribution -> adid = attribution.adid);
        // The listener must be on the config before onCreate, which takes the config as it stands.
        Adjust.onCreate(config);
        // May still be null here; the listener above sets it once attribution arrives.
        adid = Adjust.getAdid();
        // The Google id arrives through this callback, so googleAdid is null until it runs.
        Adjust.getGoogleAdId(context, id -> googleAdid = id);
    }

    /**
     * Tracks the Adjust event of this token for the user; the callback id is the time in milliseconds
     * followed by the user id padded with zeros to 10 characters.
     */
    public static void trackEvent(String token, String userId) {
        AdjustEvent event = new AdjustEvent(token);
        event.addCallbackParameter("userId", userId);
        // Zeros go on the left up to 10 characters; longer ids stay whole, null becomes
        // "0000000000". Time 1000 and user "42" give "10000000042".
        event.setCallbackId(Calendar.getInstance().getTimeInMillis() + StringsKt.padStart(userId == null ? "" : userId, 10, '0'));
        Adjust.trackEvent(event);
    }
}
