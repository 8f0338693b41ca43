/*
 * Observes LiveData on the modify-name screen. Mode 0 receives a message string: it sets the load
 * animation view to state -1 and, when the message is non-null, shows it as a centered toast. Any
 * other mode ignores the emitted value, starts the main activity with FLAG_ACTIVITY_CLEAR_TOP, and
 * then resets the animation the same way.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.activity.ActivityMain0123;
import copr.loxi.d2pack.activity1.Activity22Withdraw33Detail83473ModifyNameInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyNameObserver implements Observer {
    public final int mode;
    public final Activity22Withdraw33Detail83473ModifyNameInfo activity;

    public ModifyNameObserver(Activity22Withdraw33Detail83473ModifyNameInfo activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Activity22Withdraw33Detail83473ModifyNameInfo activity;

        switch (mode) {
            case 0:

                activity = this.activity;
                String s = (String) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                Activity22Withdraw33Detail83473ModifyNameInfo.getLoadAnimView(activity).setState(-1);

                // A null message only stops the animation and shows no toast.
                if (s != null) {

                    // The toast is built on the application context and centered with setGravity.
                    Context context = PrimaApplication.Companion.getPublicApplicationContext();
                    Toast toast = Toast.makeText(context, s, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                break;
            default:

                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                Intent intent = new Intent(activity, ActivityMain0123.class);
                // CLEAR_TOP closes the activities above an existing main activity in the task
                // instead of stacking another copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);

                // The animation is reset after the navigation call in this mode, but before the
                // navigation call in mode 0.
                Activity22Withdraw33Detail83473ModifyNameInfo.getLoadAnimView(activity).setState(-1);
                break;
        }
    }
}
