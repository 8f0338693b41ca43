/*
 * Supplies the parent service with the name "Liveness-RService" and with the liveness
 * event-tracking logic.
 */
package ai.advance.liveness.lib;

import ai.advance.core.EventTrackingLogic;
import ai.advance.core.NLServiceParent;

/**
 * 数据采集Service
 */
public class RService extends NLServiceParent {

    public RService() {
        super("Liveness-RService");
    }

    @Override
    public EventTrackingLogic getEventLogic() {
        // Each call builds a new LivenessEventLogic instance rather than reusing one.
        return new LivenessEventLogic();
    }

}
