/*
 * No-argument callback that has the image upload activity take a photo with code 2, the same code
 * that ImageUploadClickListener's branch 1 uses for its camera permission request.
 */
package app.loan.ui;

import copr.loxi.d2pack.activity.ActivityImage7Upload69238i;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TakePhotoAltCallback extends Lambda implements Function0 {
    public final ActivityImage7Upload69238i owner;

    public TakePhotoAltCallback(ActivityImage7Upload69238i activityImage7Upload69238i) {
        super(0);
        this.owner = activityImage7Upload69238i;
    }

    public final Object invoke() {
        ActivityImage7Upload69238i._access$realTakePhoto(this.owner, 2);
        return Unit.INSTANCE;
    }
}
