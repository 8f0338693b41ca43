// Stand-in for a class of the Advance AI "Guardian" liveness SDK, which this build cannot get: only
// the members the app's code uses.
package ai.advance.liveness.lib;

import android.app.Application;

/** The SDK's set-up; the stand-in has no servers to set up for, so it keeps nothing. */
public class GuardianLivenessDetectionSDK {
    public static void init(Application application, String accessKey, String secretKey, Market market) {
    }

    public static void isDetectOcclusion(boolean detectOcclusion) {
    }
}
