/*
 * TimerTask that ticks a VerifyPhoneCodeDialog's countdown: each run decrements countdownSeconds
 * on the timer thread, posts work to the main-thread handler, then stops the countdown at zero.
 */
package app.dialog;

import android.os.Handler;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {
   public static final int defaultValue = 0;
   public final VerifyPhoneCodeDialog dialog;

   @Override
   public void run() {
      VerifyPhoneCodeDialog dialog = this.dialog;
      dialog.countdownSeconds--;
      Handler handler = (Handler)dialog.mainHandler.getValue();
      // refresh the dialog on the main thread
      handler.post(new androidx.activity.AppRunnable(this.dialog, 8));
      dialog = this.dialog;
      // The test is <= rather than ==, so a count already below zero still stops. From 1, the run
      // posts the update for 0 and then stops.
      if (dialog.countdownSeconds <= 0) {
         dialog.stopCountdown();
      }
   }

   public CountdownTask(VerifyPhoneCodeDialog dialog) {
      super();
      this.dialog = dialog;
   }
}
