/*
 * Click handler on the image upload activity whose action is fixed by the branch given at
 * construction: branch 0 requests camera permission with code 1, branch 1 requests it with code 2,
 * and any other value submits.
 */
package app.loan.ui;

import android.view.View;

import copr.loxi.d2pack.activity.ActivityImage7Upload69238i;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadClickListener implements View.OnClickListener {
    public final int branch;
    public final ActivityImage7Upload69238i owner;

    public ImageUploadClickListener(ActivityImage7Upload69238i activityImage7Upload69238i, int i) {
        this.branch = i;
        this.owner = activityImage7Upload69238i;
    }

    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                ActivityImage7Upload69238i activityImage7Upload69238i = this.owner;
                int i = ActivityImage7Upload69238i.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityImage7Upload69238i, "this$0");
                // Code 1 is the same value TakePhotoCallback passes to realTakePhoto, and the
                // request code UploadResultObserver treats as the ID card photo.
                activityImage7Upload69238i.requestCameraPermission(1);
                return;
            case 1:
                ActivityImage7Upload69238i activityImage7Upload69238i2 = this.owner;
                int i2 = ActivityImage7Upload69238i.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityImage7Upload69238i2, "this$0");
                activityImage7Upload69238i2.requestCameraPermission(2);
                return;
            // Branch 2, or any value besides 0 and 1, goes through the owner's accessor to its
            // submit step.
            default:
                ActivityImage7Upload69238i activityImage7Upload69238i3 = this.owner;
                Intrinsics.checkNotNullParameter(activityImage7Upload69238i3, "this$0");
                ActivityImage7Upload69238i._access$submit(activityImage7Upload69238i3);
                return;
        }
    }
}
