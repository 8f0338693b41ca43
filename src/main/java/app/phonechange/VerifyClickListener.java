/*
 * Handles the three taps of the identity check by type. The two photo cards ask the activity for a
 * photo with request code 1 or 2. Submit shows the loading view, packs the phone, the entered ID
 * digits and the method into a JSONObject, and passes it to changePhoneIdVerify.
 * PhoneVerifyObserver then clears the loading view and reacts to the outcome.
 */
package app.phonechange;

import android.view.View;

import app.viewmodel.ChangePhoneVerifyCoroutineKt;
import app.viewmodel.CountdownViewModel;

import copr.loxi.d2pack.activity3.ActivityChangeBoundPhoneVerify;

import org.json.JSONObject;

/**
 * Clicks of the identity check: 0 the ID photo card, 1 the selfie card, any other the submit
 * button, which sends the 4 hidden digits of the ID number.
 */
public final class VerifyClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityChangeBoundPhoneVerify activity;

    public VerifyClickListener(ActivityChangeBoundPhoneVerify activityChangeBoundPhoneVerify, int i) {
        this.type = i;
        this.activity = activityChangeBoundPhoneVerify;
    }

    // lets the checked JSONException from JSONObject.put pass through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.type) {
                case 0:
                    this.activity.requestTakePhoto(1);
                    return;
                case 1:
                    this.activity.requestTakePhoto(2);
                    return;
                default: {
                    ActivityChangeBoundPhoneVerify activity = this.activity;
                    activity.getLoadingView().setState(0);
                    JSONObject object = new JSONObject();
                    // The literal 63 is joined in front of the stored phone, so a phone of "912"
                    // is sent as "63912". The phone must therefore be stored without that prefix.
                    object.put("original_phone", "63" + activity.phone);
                    object.put("id_no", activity.getBinding().content.getText().toString());
                    object.put("method", "id_verify");
                    ChangePhoneVerifyCoroutineKt.changePhoneIdVerify((CountdownViewModel) activity.viewModel.getValue(), object);
                    return;
                }
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves onClick as the same object, without wrapping.
            throw rethrow(th);
        }
    }
}
