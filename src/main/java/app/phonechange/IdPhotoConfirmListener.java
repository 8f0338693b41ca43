package app.phonechange;

import copr.loxi.d2pack.activity3.ActivityChangeBoundPhoneVerify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Take-photo button of the ID photo instructions: opens the camera for the ID photo (code 1).
 */
public final class IdPhotoConfirmListener extends Lambda implements Function0 {
    public final ActivityChangeBoundPhoneVerify activity;

    public IdPhotoConfirmListener(ActivityChangeBoundPhoneVerify activityChangeBoundPhoneVerify) {
        super(0);
        this.activity = activityChangeBoundPhoneVerify;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Code 1 is the ID photo. PhoneVerifyObserver fills the front card only for result code 1,
        // and any other code would land on the selfie card.
        ActivityChangeBoundPhoneVerify.realTakePhoto(this.activity, 1);
        return Unit.INSTANCE;
    }
}
