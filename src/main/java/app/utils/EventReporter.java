/*
 * Sends analytics events. reportEvent and reportThrottled drop a repeat of the same event name
 * that arrives within 1100 ms, then wrap the pair in a BuriedPointEvent and pass it to sendEvents.
 * sendEvents turns each non-null event into JSON and hands the array to AnalyticsTracker. The
 * throttle state sits in two static fields shared by every caller, with no locking. getDefaultKey
 * stands apart and decodes a constant string through two Base64 passes.
 */
package app.utils;

import app.analytics.AnalyticsTracker;

import android.util.Base64;

import model.BuriedPointEvent;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

public final class EventReporter {
    public static final EventReporter INSTANCE = null;
    /**
     * Starts at class-load time, so the 1100 ms window is already open for the first call; that
     * call is dropped only if its event is null, matching the initial null key.
     */
    public static long lastSentTime = System.currentTimeMillis();
    public static String lastSentKey;
    
    public static final void reportThrottled(String event, String code) {
        long currentTime = System.currentTimeMillis();
        // Both conditions must hold for a call to be dropped, so a different name always goes
        // through and becomes the new key; e.g. A at 0 ms, B at 500 ms and A at 900 ms are all
        // sent.
        if (currentTime - lastSentTime < 1100L && Intrinsics.areEqual(event, lastSentKey)) {
            return;
        }
        
        lastSentTime = currentTime;
        lastSentKey = event;
        sendEvents(new BuriedPointEvent[]{new BuriedPointEvent(event, code)});
    }
    
    public static final void reportEvent(String event, String code) {
        reportThrottled(event, code);
    }

    public static final void sendEvents(BuriedPointEvent[] events) {
        try {
            JSONArray jsonArray = new JSONArray();
            
            // Null entries are skipped, and occr_time is stamped when this array is built.
            for (BuriedPointEvent eventData : events) {
                if (eventData != null) {
                    JSONObject json = new JSONObject();
                    json.put("event_code", eventData.eventName);
                    json.put("occr_time", System.currentTimeMillis());
                    json.put("data", eventData.data);
                    jsonArray.put(json);
                }
            }
            
            AnalyticsTracker.instance.trackEvents(new androidx.activity.AppRunnable(jsonArray, 10));
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchecked, so JSON errors reach the caller
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }
    
    public static final String getDefaultKey() {
        String encoded = "Y0dGblpWOXZjSFJwYjI1ZllXMXZkVzUw";
        String firstDecode = null;
        String secondDecode = null;
        
        try {
            firstDecode = new String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8);
        } catch (Exception ignored) {
            firstDecode = null;
        }
        
        try {
            secondDecode = new String(Base64.decode(firstDecode, Base64.DEFAULT), Charsets.UTF_8);
        } catch (Exception ignored) {
            secondDecode = null;
        }
        
        // If either decode pass throws, the value is left null and the method returns an empty
        // string instead.
        return secondDecode != null ? secondDecode : "";
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
