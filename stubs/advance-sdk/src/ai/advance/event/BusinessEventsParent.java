// Stand-in for a class of the Advance AI "Guardian" liveness SDK, which this build cannot get: only
// the members the app's code uses.
package ai.advance.event;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** An SDK event: the values added to it, made into one JSON object by create(). */
public class BusinessEventsParent {
    protected Context context;
    private final JSONObject info = new JSONObject();

    public BusinessEventsParent(Context context, String nlVersionName, String nlVersionCode) {
        this.context = context;
    }

    public void addEventInfo(String key, Object value) {
        try {
            info.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public JSONObject create() {
        return info;
    }

    public String getSoVersion() {
        return null;
    }

    public String getNativeModelVersion() {
        return null;
    }

    public String getParamVersion() {
        return null;
    }
}
