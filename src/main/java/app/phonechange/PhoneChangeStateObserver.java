/*
 * Observes four LiveData streams of the new-phone screen, and the type given at construction
 * decides how each value is read. Types 0 to 2 end a request by resetting the loading animation.
 * After that reset, type 0 toasts an error message, type 1 passes the change result to the
 * activity, and type 2 does nothing more with its Boolean. Any other type drives the resend button
 * from a seconds countdown.
 */
package app.phonechange;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.dao.ChangeBoundPhoneResultDao;

import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.activity3.ActivityChangeBoundPhoneNewPhone;

import kotlin.jvm.internal.Intrinsics;

import prima.Loan.peso.cash.lending.R;

public final class PhoneChangeStateObserver implements Observer {
    public final int type;
    public final ActivityChangeBoundPhoneNewPhone activity;

    public PhoneChangeStateObserver(ActivityChangeBoundPhoneNewPhone activityChangeBoundPhoneNewPhone, int i) {
        this.type = i;
        this.activity = activityChangeBoundPhoneNewPhone;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                ActivityChangeBoundPhoneNewPhone activity = this.activity;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityChangeBoundPhoneNewPhone._access$getLoadAnimView(activity).setState(-1);
                String text = String.valueOf(message);
                Toast toast = Toast.makeText(PrimaApplication.Companion.getPublicApplicationContext(), text, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            case 1: {
                ActivityChangeBoundPhoneNewPhone activity = this.activity;
                ChangeBoundPhoneResultDao resultDao = (ChangeBoundPhoneResultDao) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityChangeBoundPhoneNewPhone._access$getLoadAnimView(activity).setState(-1);
                ActivityChangeBoundPhoneNewPhone._access$onChangeBoundPhoneResultDaoGet(activity, resultDao);
                return;
            }
            case 2: {
                ActivityChangeBoundPhoneNewPhone activity = this.activity;
                Boolean result = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityChangeBoundPhoneNewPhone._access$getLoadAnimView(activity).setState(-1);
                return;
            }
            default: {
                ActivityChangeBoundPhoneNewPhone activity = this.activity;
                Integer seconds = (Integer) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView sendCodeView = activity.getBinding().textView;
                // Throws if the countdown value is null, so the label below is never built from a
                // missing number.
                Intrinsics.checkNotNullExpressionValue(seconds, "it");
                // Example: seconds 42 gives the Resend text followed by "(42s)"; seconds 0 or
                // below shows the get-code-again text instead.
                sendCodeView.setText(seconds.intValue() > 0 ? activity.getString(R.string.Resend) + "(" + seconds + "s)"
                        : activity.getString(R.string.get_verification_code_again));
                // The button only accepts taps once the countdown reaches zero or goes negative,
                // which matches the label switch above.
                activity.getBinding().textView.setClickable(seconds.intValue() <= 0);
                return;
            }
        }
    }
}
