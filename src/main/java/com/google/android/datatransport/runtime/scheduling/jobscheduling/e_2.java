package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.loan.ui.TaskCompleteListener;
import copr.loxi.d2pack.activity.ActivityResuLoan88Comfirm8473p;

/** The app's task-completion listeners, told apart by id; a and b are what each one works on. */
public final class e_2 implements OnCompleteListener {
    public final Object a;
    public final Object b;
    public final int id;

    public e_2(Object a, Object b, int id) {
        this.a = a;
        this.b = b;
        this.id = id;
    }

    @Override
    public final void onComplete(Task task) {
        // 2: the in-app review was asked for; when it can be shown the screen closes after it,
        // otherwise at once.
        ReviewManager manager = (ReviewManager) this.a;
        ActivityResuLoan88Comfirm8473p activity = (ActivityResuLoan88Comfirm8473p) this.b;
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, (ReviewInfo) task.getResult()).addOnCompleteListener(new TaskCompleteListener(activity, 1));
        } else {
            activity.finish();
        }
    }
}
