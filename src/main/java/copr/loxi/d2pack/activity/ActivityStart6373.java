/*
 * Sets the status bar, then after one second posts AppRunnable built with this activity and
 * argument 6 on the main looper; it never sets a layout.
 */
package copr.loxi.d2pack.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import util.StatusBarHelper;

public final class ActivityStart6373 extends Activity {
    public static final int $stable;

    static {
        $stable = 0;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.INSTANCE.setStatusBar(this, -1, true, false);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // A handler bound to the main looper runs the runnable on the UI thread after 1000 ms.
        mainHandler.postDelayed(new androidx.activity.AppRunnable(this, 6), 1000L);
    }
}
