/*
 * Routes LiveData updates from the change-bound-phone flow to its activity, and the type chosen at
 * construction fixes what each update is. Type 0 treats the value as an error message and toasts
 * it. Any other type treats the value as the change result and hands it to the activity. Both
 * paths first reset the loading animation.
 */
package app.phonechange;

import android.view.Gravity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.dao.ChangeBoundPhoneResultDao;

import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.activity3.ActivityChangeBoundPhone;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneChangeObserver implements Observer {
    /**
     * Selects the branch in onChanged; only 0 is special, and every other value takes the result
     * path.
     */
    public final int type;
    public final ActivityChangeBoundPhone activity;

    public PhoneChangeObserver(ActivityChangeBoundPhone activityChangeBoundPhone, int i) {
        this.type = i;
        this.activity = activityChangeBoundPhone;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                ActivityChangeBoundPhone activity = this.activity;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityChangeBoundPhone._access$getLoadAnimView(activity).setState(-1);
                // String.valueOf turns a null message into the text "null" instead of throwing, so
                // a toast still appears.
                String text = String.valueOf(message);
                Toast toast = Toast.makeText(PrimaApplication.Companion.getPublicApplicationContext(), text, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            default: {
                ActivityChangeBoundPhone activity = this.activity;
                ChangeBoundPhoneResultDao resultDao = (ChangeBoundPhoneResultDao) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityChangeBoundPhone._access$getLoadAnimView(activity).setState(-1);
                ActivityChangeBoundPhone._access$onChangeBoundPhoneResultDaoGet(activity, resultDao);
                return;
            }
        }
    }
}
