/*
 * A LiveData observer for the loan confirmation activity, where the type fixed at construction
 * picks the branch and the payload type that branch expects. Branches reset the loading view, show
 * toasts, open the next screen, run submitApply again or update the photo row. All of them act on
 * the same activity instance, using its binding, its loading view and the apply fields it holds.
 */
package app.loan.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.session.UserSession;
import app.ui.binding.Confirm3LoanBinding;
import model.PhotoDecodeBean;
import model.UploadPhotoResult;
import model.UserToken;

import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.activity.Activity2Confirm3Loan33Info9843pos;
import copr.loxi.d2pack.activity.ActivityMain0123;
import copr.loxi.d2pack.activity.ActivityResuLoan88Comfirm8473p;
import copr.loxi.d2pack.activity.ActivityResultScore95754fs;
import copr.loxi.d2pack.view.LoadingView;
import copr.loxi.d2pack.view1.MyPhotoTakeItemRowView;

import kotlin.jvm.internal.Intrinsics;

public final class Confirm3LoanObserver implements Observer {
    public final int type;
    public final Activity2Confirm3Loan33Info9843pos activity;

    public Confirm3LoanObserver(Activity2Confirm3Loan33Info9843pos activity3, int i) {
        this.type = i;
        this.activity = activity3;
    }

    @Override
    public final void onChanged(Object p0) {
        // Types 1, 2, 3 and 5 cast the payload to String and type 4 casts it to UploadPhotoResult.
        // Type 0 and any type above 5 ignore it, and a mismatched payload throws
        // ClassCastException.
        int classId = this.type;
        if (classId == 0) {
            // Type 0 clears the loading view to state -1 and shows the content layout before the
            // activity refreshes its views.
            this.activity.getLoadingView().setState(-1);
            this.activity.getBinding().contentLayout.setVisibility(View.VISIBLE);
            Activity2Confirm3Loan33Info9843pos._access$updateView(this.activity);
        } else if (classId == 1) {
            String message = (String) p0;
            // The error view gets no message and a LoanActionClickListener built with type 11. The
            // message goes to a centred short toast on the application context instead.
            this.activity.getLoadingView().showError(null,
                    new LoanActionClickListener(this.activity, 11));
            Toast toast = Toast.makeText(PrimaApplication.Companion.getPublicApplicationContext(), message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else if (classId == 2) {
            String result = (String) p0;
            this.activity.getLoadingView().setState(-1);
            // Any result that begins with "success" counts as success, so "success" and
            // "success_true" both reach the main screen; any other text is shown as a toast.
            if (result.startsWith("success")) {
                this.activity.startActivity(new Intent(this.activity, ActivityMain0123.class));
                // A second screen opens on top of main only when orderNum is null or empty. With
                // an order number, main is the only screen started.
                if (TextUtils.isEmpty(this.activity.orderNum)) {
                    // accounts containing this marker go to the score page instead of the loan result
                    boolean scoreAccount = false;
                    UserToken token = UserSession.userToken;
                    if (token != null) {
                        String account = token.phoneNumber;
                        if (account != null && account.contains("99999999")) {
                            scoreAccount = true;
                        }
                    }
                    Intent intent;
                    if (scoreAccount) {
                        intent = new Intent(this.activity, ActivityResultScore95754fs.class);
                    } else {
                        intent = new Intent(this.activity, ActivityResuLoan88Comfirm8473p.class);
                        // needGoRanking is true only for the exact result "success_true"; for
                        // example, "success_false" or plain "success" give false.
                        intent.putExtra("needGoRanking", Intrinsics.areEqual(result, "success_true"));
                    }
                    this.activity.startActivity(intent);
                }
            } else {
                Toast toast = Toast.makeText(PrimaApplication.Companion.getPublicApplicationContext(), result, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } else if (classId == 3) {
            String result = (String) p0;
            // Type 3 needs the exact string "success". The loading view is then left as it is, and
            // submitApply runs again with false and the stored applyOption and applyExtra.
            if (Intrinsics.areEqual(result, "success")) {
                this.activity.submitApply(false, this.activity.applyOption, this.activity.applyExtra);
            } else {
                this.activity.getLoadingView().setState(-1);
                Toast toast = Toast.makeText(PrimaApplication.Companion.getPublicApplicationContext(), result, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } else if (classId == 4) {
            UploadPhotoResult result = (UploadPhotoResult) p0;
            this.activity.getLoadingView().setState(-1);
            // On success the row shows the decoded bitmap, or is cleared when no decode bean came
            // back. Each binding and row lookup is checked for null.
            if (result.success) {
                Confirm3LoanBinding binding = this.activity.getBinding();
                if (binding != null) {
                    MyPhotoTakeItemRowView photoRow = binding.photoRow;
                    if (photoRow != null) {
                        PhotoDecodeBean photo = result.phoneDecodeBean;
                        photoRow.setImageBitmap(photo != null ? photo.bitmap : null);
                    }
                }
            } else {
                Confirm3LoanBinding binding = this.activity.getBinding();
                if (binding != null) {
                    MyPhotoTakeItemRowView photoRow = binding.photoRow;
                    if (photoRow != null) {
                        photoRow.setImageBitmap(null);
                    }
                }
                // This failure toast uses the activity context and a long duration, unlike the
                // centred application-context toasts in the other branches.
                Toast.makeText(this.activity, result.msg, Toast.LENGTH_LONG).show();
            }
        } else if (classId == 5) {
            String message = (String) p0;
            this.activity.getLoadingView().setState(-1);
            // String.valueOf turns a null message into the text "null" instead of failing.
            Toast toast = Toast.makeText(PrimaApplication.Companion.getPublicApplicationContext(), String.valueOf(message), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            // Any other type ignores its payload, clears the loading view and runs submitApply
            // again in the same way as a type 3 success.
            this.activity.getLoadingView().setState(-1);
            this.activity.submitApply(false, this.activity.applyOption, this.activity.applyExtra);
        }
    }
}
