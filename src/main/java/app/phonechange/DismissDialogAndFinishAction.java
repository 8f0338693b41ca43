/*
 * Zero-argument Kotlin callback that dismisses the verification code dialog and then finishes the
 * new-phone activity; both references are fixed at construction.
 */
package app.phonechange;

import app.dialog.VerificationCodeDialog;

import copr.loxi.d2pack.activity3.ActivityChangeBoundPhoneNewPhone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAndFinishAction extends Lambda implements Function0 {
    public final VerificationCodeDialog dialog;
    public final ActivityChangeBoundPhoneNewPhone activity;

    public DismissDialogAndFinishAction(VerificationCodeDialog verificationCodeDialog, ActivityChangeBoundPhoneNewPhone activityChangeBoundPhoneNewPhone) {
        super(0);
        this.dialog = verificationCodeDialog;
        this.activity = activityChangeBoundPhoneNewPhone;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Dismissal comes first, so the dialog is closed before the activity is torn down.
        this.dialog.dismiss();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
