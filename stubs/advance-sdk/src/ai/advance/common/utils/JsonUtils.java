// Stand-in for a class of the Advance AI "Guardian" liveness SDK, which this build cannot get: only
// the members the app's code uses.
package ai.advance.common.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static void putOpt(JSONObject json, String key, Object value) {
        try {
            json.putOpt(key, value);
        } catch (JSONException ignored) {
        }
    }
}
