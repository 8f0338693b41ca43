package app.phonechange;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import copr.loxi.d2pack.activity3.ActivityChangeBoundPhoneVerify;
import copr.loxi.d2pack.view.UploadImageCardView;

import kotlin.text.StringsKt;

import model.PhotoDecodeBean;
import model.UploadPhotoResult;

/**
 * Type 0 takes the identity check's error, 1 its success and any other type an ID or selfie
 * upload. The loading view is cleared first in every case.
 */
public final class PhoneVerifyObserver implements Observer {
    public final int type;
    public final ActivityChangeBoundPhoneVerify activity;

    public PhoneVerifyObserver(ActivityChangeBoundPhoneVerify activityChangeBoundPhoneVerify, int i) {
        this.type = i;
        this.activity = activityChangeBoundPhoneVerify;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ActivityChangeBoundPhoneVerify activity = this.activity;
        // This is cleared before the switch so every result ends the loading state, including
        // errors and failed uploads.
        activity.getLoadingView().setState(-1);
        switch (this.type) {
            case 0: {
                // changePhoneIdVerify posts the server's code 1009 bare, which sends the user to
                // customer service, and any other failure as "code:1000,<message>", which counts
                // towards today's limit.
                String status = (String) obj;
                if ("1009".equals(status)) {
                    activity.showEmailDialog();
                } else {
                    // String.valueOf turns a null status into "null". removePrefix leaves text
                    // without the prefix unchanged, so "code:1000,Wrong ID" shows "Wrong ID" and
                    // "Wrong ID" stays as it is.
                    ActivityChangeBoundPhoneVerify.verifyError(activity, StringsKt.removePrefix(String.valueOf(status), "code:1000,"));
                }
                return;
            }
            case 1:
                ActivityChangeBoundPhoneVerify.verifySuccess(activity);
                return;
            default: {
                // Any type other than 0 and 1 must observe values of type UploadPhotoResult, or
                // this cast throws.
                UploadPhotoResult result = (UploadPhotoResult) obj;
                // A failed upload leaves the card and its flag as they were.
                if (!result.success) {
                    Toast.makeText(activity, result.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                // request code 1 is the ID photo, any other the selfie
                UploadImageCardView card;
                if (result.requestCode == 1) {
                    // The flag is set before checkSubmitButton runs, because that call reads both
                    // flags to decide the button.
                    activity.idPhotoUploaded = true;
                    card = activity.getBinding().frontUpload;
                } else {
                    activity.selfiePhotoUploaded = true;
                    card = activity.getBinding().backUpload;
                }
                PhotoDecodeBean photo = result.phoneDecodeBean;
                // A null decode result clears the card's image, while the flag still counts the
                // upload as done.
                card.setImageBitmap(photo == null ? null : photo.bitmap);
                ActivityChangeBoundPhoneVerify.checkSubmitButton(activity);
                return;
            }
        }
    }
}
