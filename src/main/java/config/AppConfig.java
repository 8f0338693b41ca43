package config;

/**
 * Values kept for the whole run of the app. The three flags hold "1" to stop an analytics event
 * being logged; the battery values are written by BatteryBroadcastReceiver; the two "completed"
 * values come with the home data.
 */
public final class AppConfig {
    /**
     * Until something writes them, the String fields stay null and the int fields stay 0. Readers
     * see those values before the first write.
     */
    public static String eventSwitch;
    public static String skipTrackingFlag;
    public static String loanFlag;
    public static int batteryPercent;
    public static int batteryScale;
    public static String deviceInfoCompleted;
    public static String installCompleted;

    private AppConfig() {
    }
}
