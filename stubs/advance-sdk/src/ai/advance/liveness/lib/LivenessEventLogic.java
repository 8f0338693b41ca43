// Stand-in for a class of the Advance AI "Guardian" liveness SDK, which this build cannot get: only
// the members the app's code uses.
package ai.advance.liveness.lib;

import ai.advance.core.EventTrackingLogic;

public class LivenessEventLogic extends EventTrackingLogic {
}
