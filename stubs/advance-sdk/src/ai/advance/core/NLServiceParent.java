// Stand-in for a class of the Advance AI "Guardian" liveness SDK, which this build cannot get: only
// the members the app's code uses.
package ai.advance.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The SDK's data-collection service, named by its subclass. */
public abstract class NLServiceParent extends Service {
    public NLServiceParent(String name) {
    }

    public abstract EventTrackingLogic getEventLogic();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
