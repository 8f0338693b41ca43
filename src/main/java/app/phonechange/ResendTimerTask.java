package app.phonechange;

import java.util.TimerTask;

import copr.loxi.d2pack.activity3.ActivityUserLoseVerify;

/**
 * One second of the lost-contact resend countdown, run on the Timer's thread: the counter changes
 * here and the button is refreshed on the main thread; the timer stops at zero.
 */
public final class ResendTimerTask extends TimerTask {
    public final ActivityUserLoseVerify activity;

    public ResendTimerTask(ActivityUserLoseVerify activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdownSeconds--;
        // Views may only be touched on the main thread, so the refresh is posted instead of run on
        // the Timer's thread.
        ActivityUserLoseVerify.access$getHandler(activity).post(activity::updateResendButton);
        // Using <= rather than == also stops the timer if the counter was already zero or below.
        if (activity.countdownSeconds <= 0) {
            activity.stopTimer();
        }
    }
}
