/*
 * Observes LiveData for the withdraw detail screen. Mode 0 receives a message string and only sets
 * the load animation view to state -1. Any other mode receives a WithdrawDetailInfoDao, sets the
 * same state, and then passes the detail to the activity's updateView.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import copr.loxi.d2pack.activity1.Activity22Withdraw33Detail83473info;

import app.dao.WithdrawDetailInfoDao;
import kotlin.jvm.internal.Intrinsics;

public final class DetailObserver implements Observer {
    public final int mode;
    public final Activity22Withdraw33Detail83473info activity;


    public DetailObserver(Activity22Withdraw33Detail83473info activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object full) {

        Activity22Withdraw33Detail83473info activity = null;

        switch (mode) {
            case 0:

                activity = this.activity;
                // The message is only cast here; this branch takes no action beyond resetting the
                // animation.
                String msg = (String) full;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Activity22Withdraw33Detail83473info._access$getLoadAnimView(activity).setState(-1);

                break;
            default:

                activity = this.activity;
                WithdrawDetailInfoDao it = (WithdrawDetailInfoDao) full;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The animation is reset before the views are refreshed.
                Activity22Withdraw33Detail83473info._access$getLoadAnimView(activity).setState(-1);

                // Throws if the emitted detail is null, so updateView is never called with null.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                Activity22Withdraw33Detail83473info._access$updateView(activity, it);
                break;
        }
    }
}
