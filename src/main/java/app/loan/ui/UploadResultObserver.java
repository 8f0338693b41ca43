/*
 * Observes the image upload activity's two result streams, chosen by branch. Branch 0 takes a
 * status string: "success" closes the activity, and anything else is shown as a toast. The default
 * branch takes an UploadPhotoResult. On success it sets the matching uploaded flag and shows the
 * decoded bitmap on the ID card or hand-held card; otherwise it shows the message as a toast. Both
 * branches first set the loading view to -1.
 */
package app.loan.ui;

import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import copr.loxi.d2pack.activity.ActivityImage7Upload69238i;
import copr.loxi.d2pack.view.UploadImageCardView;

import kotlin.jvm.internal.Intrinsics;

import model.PhotoDecodeBean;
import model.UploadPhotoResult;

public final class UploadResultObserver implements Observer {
    public final int branch;
    public final ActivityImage7Upload69238i owner;

    public UploadResultObserver(ActivityImage7Upload69238i activityImage7Upload69238i, int i) {
        this.branch = i;
        this.owner = activityImage7Upload69238i;
    }

    public final void onChanged(Object obj) {
        switch (this.branch) {
            case 0:
                String str = (String) obj;
                ActivityImage7Upload69238i activityImage7Upload69238i = this.owner;
                Intrinsics.checkNotNullParameter(activityImage7Upload69238i, "this$0");
                activityImage7Upload69238i.getLoadingView().setState(-1);
                // The match is exact and case-sensitive, so "Success" or null does not finish the
                // activity and goes to the toast instead.
                if (Intrinsics.areEqual(str, "success")) {
                    activityImage7Upload69238i.finish();
                    return;
                } else {
                    Toast.makeText(activityImage7Upload69238i, str, Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                UploadPhotoResult uploadPhotoResult = (UploadPhotoResult) obj;
                ActivityImage7Upload69238i activityImage7Upload69238i2 = this.owner;
                Intrinsics.checkNotNullParameter(activityImage7Upload69238i2, "this$0");
                activityImage7Upload69238i2.getLoadingView().setState(-1);
                if (uploadPhotoResult.success) {
                    // request code 1 is the ID card photo, any other the hand-held ID card photo
                    if (uploadPhotoResult.requestCode == 1) {
                        // The ID card flag is written directly; the hand-held flag below is set
                        // through an accessor.
                        activityImage7Upload69238i2.uploadIdcardSuccess = true;
                        UploadImageCardView uploadImageCardView = activityImage7Upload69238i2.getBinding().idPhotoItemView;
                        PhotoDecodeBean photoDecodeBean = uploadPhotoResult.phoneDecodeBean;
                        // A missing decode bean passes null to the card instead of throwing.
                        uploadImageCardView.setImageBitmap(photoDecodeBean == null ? null : photoDecodeBean.bitmap);
                        return;
                    }
                    ActivityImage7Upload69238i.access$setUploadIdcardHandSuccess$p(activityImage7Upload69238i2, true);
                    UploadImageCardView uploadImageCardView2 = activityImage7Upload69238i2.getBinding().handHeldIdPhotoItemView;
                    PhotoDecodeBean photoDecodeBean2 = uploadPhotoResult.phoneDecodeBean;
                    uploadImageCardView2.setImageBitmap(photoDecodeBean2 == null ? null : photoDecodeBean2.bitmap);
                    return;
                }
                // A failed upload leaves both flags unchanged and uses LENGTH_LONG, while branch 0
                // uses LENGTH_SHORT.
                Toast.makeText(activityImage7Upload69238i2, uploadPhotoResult.msg, Toast.LENGTH_LONG).show();
                return;
        }
    }
}
