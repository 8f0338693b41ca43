/*
 * Applies a lost-contact verification result to the screen. The load view goes to state -1 first
 * in both modes. Then mode 0 shows any non-null message, and other modes close the screen.
 */
package app.phonechange;

import androidx.lifecycle.Observer;

import app.util.ToastUtil;
import copr.loxi.d2pack.activity3.ActivityUserLoseVerify;

/**
 * Results of the lost-contact verification: 0 receives the server's message (shown), 1 the
 * accepted code (the screen closes).
 */
public final class ViewModelObserver implements Observer<Object> {
    public final ActivityUserLoseVerify activity;
    public final int mode;

    public ViewModelObserver(ActivityUserLoseVerify activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        ActivityUserLoseVerify.access$getLoadAnimView(activity).setState(-1);
        if (mode == 0) {
            if (value != null) {
                ToastUtil.show((String) value);
            }
        } else if (Boolean.TRUE.equals(value)) {
            activity.finish();
        }
    }
}
