// Stand-in for a class of the Advance AI "Guardian" liveness SDK, which this build cannot get: only
// the members the app's code uses.
package ai.advance.liveness.sdk.activity;

import android.app.Activity;
import android.os.Bundle;

import ai.advance.common.entity.BaseResultEntity;
import ai.advance.liveness.lib.LivenessResult;

/**
 * The SDK's face check. The stand-in passes at once: LivenessResult then holds a successful result
 * with a new liveness id, and the activity returns RESULT_OK to its caller.
 */
public class LivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LivenessResult.clearCache();
        BaseResultEntity result = new BaseResultEntity();
        result.success = true;
        LivenessResult.setResult(null, null, "liveness-" + System.currentTimeMillis(), result);
        setResult(RESULT_OK);
        finish();
    }
}
