// Stand-in for a class of the Advance AI "Guardian" liveness SDK, which this build cannot get: only
// the members the app's code uses.
package ai.advance.common;

public class GdCommonJar {
    public static boolean DEBUG_LOG_ENABLE = false;
    public static boolean SDK_LOG_ENABLE = false;
    public static String LOG_PREFIX = "GuardianSDK";
}
