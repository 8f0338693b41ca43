/*
 * Observes LiveData for the quick-login activity, with behaviour picked by the type given at
 * construction. Type 0 handles a login result, 1 an error message, 2 a code-sent flag, and any
 * other value a countdown. Branches 0 to 2 first set the loading view to state -1. The countdown
 * branch instead updates the resend text and whether it can be tapped. The emitted value is cast
 * per branch, so each instance must observe LiveData of the matching type.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.activity1.Activity2QuickLogin7338login;

import app.dao.LoginResultDao;

import prima.Loan.peso.cash.lending.R;

import kotlin.jvm.internal.Intrinsics;

public final class QuickLoginObserver implements Observer {
    public final int type;
    public final Activity2QuickLogin7338login activity;

    public QuickLoginObserver(Activity2QuickLogin7338login quickLoginActivity, int type) {
        this.type = type;
        this.activity = quickLoginActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: { // Login success observer
                Activity2QuickLogin7338login quickLoginActivity = activity;
                LoginResultDao loginResult = (LoginResultDao) obj;
                Intrinsics.checkNotNullParameter(quickLoginActivity, "this$0");
                quickLoginActivity.getLoadingView().setState(-1);
                // Any emission finishes the activity, whatever LoginResultDao it carries.
                quickLoginActivity.finish();
                return;
            }
            case 1: { // Error message observer (toast display)
                Activity2QuickLogin7338login quickLoginActivity = activity;
                String errorMessage = (String) obj;
                Intrinsics.checkNotNullParameter(quickLoginActivity, "this$0");
                quickLoginActivity.getLoadingView().setState(-1);
                // String.valueOf turns a null message into the
                // text "null".
                Toast toast = Toast.makeText(PrimaApplication.Companion.getPublicApplicationContext(), String.valueOf(errorMessage), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            case 2: { // Code sent success observer
                Activity2QuickLogin7338login quickLoginActivity = activity;
                Boolean success = (Boolean) obj;
                Intrinsics.checkNotNullParameter(quickLoginActivity, "this$0");
                quickLoginActivity.getLoadingView().setState(-1);
                // The code part view is updated and the view model countdown started only while
                // the activity's codeSent flag is false; the emitted Boolean does not affect this
                // choice.
                if (!quickLoginActivity.codeSent) {
                    quickLoginActivity.updateCodePartView();
                    quickLoginActivity.getViewModel().startCountdown();
                }
                return;
            }
            default: { // Countdown timer observer
                Activity2QuickLogin7338login quickLoginActivity = activity;
                Integer countdown = (Integer) obj;
                Intrinsics.checkNotNullParameter(quickLoginActivity, "this$0");
                TextView phoneCodeText = quickLoginActivity.getBinding().resendText;
                // Throws if the countdown value is null, before the text is set.
                Intrinsics.checkNotNullExpressionValue(countdown, "it");
                // A value of 42 shows "42s" and leaves the text unclickable; 0 or a negative value
                // shows the Resend string and makes it clickable again.
                phoneCodeText.setText(countdown.intValue() > 0 ? countdown + "s" : quickLoginActivity.getString(R.string.Resend));
                quickLoginActivity.getBinding().resendText.setClickable(countdown.intValue() <= 0);
                return;
            }
        }
    }
}
