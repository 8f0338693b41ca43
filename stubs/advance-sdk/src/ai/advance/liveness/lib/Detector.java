// Stand-in for a class of the Advance AI "Guardian" liveness SDK, which this build cannot get: only
// the members the app's code uses.
package ai.advance.liveness.lib;

public class Detector {
    public enum DetectionFailedType { TIMEOUT, WEAKLIGHT, STRONGLIGHT, MUCHMOTION, FACEMISSING, MULTIPLEFACE }

    public enum DetectionType { MOUTH, BLINK, POS_YAW }
}
