// Stand-in for a class of the Advance AI "Guardian" liveness SDK, which this build cannot get: only
// the members the app's code uses.
package ai.advance.liveness.lib;

public enum LivenessErrorType { ACTION_TIMEOUT, WEAK_LIGHT, STRONG_LIGHT, MUCH_MOTION, FACE_MISSING, MULTIPLE_FACE, UNDEFINED }
