/*
 * Completion listener for Tasks API results on the loan confirmation screen. Branch 0 reacts only
 * to a successful task: it shows or hides the title and picks the right button's label from
 * shouldRequestReview. Any other branch finishes the activity whatever the outcome.
 */
package app.loan.ui;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import copr.loxi.d2pack.activity.ActivityResuLoan88Comfirm8473p;

import kotlin.jvm.internal.Intrinsics;

import prima.Loan.peso.cash.lending.R;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int branch;
    public final ActivityResuLoan88Comfirm8473p owner;

    public TaskCompleteListener(ActivityResuLoan88Comfirm8473p activityResuLoan88Comfirm8473p, int i) {
        this.branch = i;
        this.owner = activityResuLoan88Comfirm8473p;
    }

    public final void onComplete(Task task) {
        switch (this.branch) {
            case 0:
                Task task2 = task;
                ActivityResuLoan88Comfirm8473p activityResuLoan88Comfirm8473p = this.owner;
                int i = ActivityResuLoan88Comfirm8473p.$stable;
                Intrinsics.checkNotNullParameter(activityResuLoan88Comfirm8473p, "this$0");
                Intrinsics.checkNotNullParameter(task2, "task");
                // A failed task leaves the title and the button as they were.
                if (task2.isSuccessful()) {
                    // 0 and 8 are View.VISIBLE and View.GONE. True shows the title and labels the
                    // button Go_ranking; false hides the title and uses Confirm.
                    // shouldRequestReview is read twice, so both reads must agree.
                    activityResuLoan88Comfirm8473p.getBinding().tvTitle.setVisibility(activityResuLoan88Comfirm8473p.shouldRequestReview() ? 0 : 8);
                    activityResuLoan88Comfirm8473p.getBinding().btnRight.setText(activityResuLoan88Comfirm8473p.getString(activityResuLoan88Comfirm8473p.shouldRequestReview() ? R.string.Go_ranking : R.string.Confirm));
                    return;
                }
                return;
            default:
                Task task3 = task;
                Activity activity = this.owner;
                int i2 = ActivityResuLoan88Comfirm8473p.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The task is only null-checked and never read, so success and failure both close
                // the activity.
                Intrinsics.checkNotNullParameter(task3, "<anonymous parameter 0>");
                activity.finish();
                return;
        }
    }
}
