/*
 * Confirm callback of the selfie instructions: invoke() passes request code 2 to realTakePhoto.
 * When that code reaches PhoneVerifyObserver as requestCode, the upload lands on the selfie card,
 * because only 1 means the ID card.
 */
package app.phonechange;

import copr.loxi.d2pack.activity3.ActivityChangeBoundPhoneVerify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Take-photo button of the selfie instructions: opens the camera for the selfie (code 2).
 */
public final class SelfiePhotoConfirmListener extends Lambda implements Function0 {
    public final ActivityChangeBoundPhoneVerify activity;

    public SelfiePhotoConfirmListener(ActivityChangeBoundPhoneVerify activityChangeBoundPhoneVerify) {
        super(0);
        this.activity = activityChangeBoundPhoneVerify;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ActivityChangeBoundPhoneVerify.realTakePhoto(this.activity, 2);
        return Unit.INSTANCE;
    }
}
