package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.loan.ui.TaskCompleteListener;
import copr.loxi.d2pack.activity.ActivityResuLoan88Comfirm8473p;

/** The app's task-completion listeners, told apart by id; first and second are what each one works on. */
public final class AppTaskCompleteListener implements OnCompleteListener {
    /**
     * first and second are cast when used, so passing the wrong types fails with a
     * ClassCastException at completion, not at construction.
     */
    public final Object first;
    public final Object second;
    public final int id;

    public AppTaskCompleteListener(Object first, Object second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public final void onComplete(Task task) {
        // 2: the in-app review was asked for; when it can be shown the screen closes after it,
        // otherwise at once.
        ReviewManager manager = (ReviewManager) this.first;
        ActivityResuLoan88Comfirm8473p activity = (ActivityResuLoan88Comfirm8473p) this.second;
        // Only a successful task carries the ReviewInfo; calling getResult on a failed task would
        // throw, hence the check.
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, (ReviewInfo) task.getResult()).addOnCompleteListener(new TaskCompleteListener(activity, 1));
        } else {
            activity.finish();
        }
    }
}
