/*
 * One-argument Kotlin callback that takes a string and ignores its content, then dismisses the
 * verification code dialog and finishes the new-phone activity.
 */
package app.phonechange;

import app.dialog.VerificationCodeDialog;

import copr.loxi.d2pack.activity3.ActivityChangeBoundPhoneNewPhone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAndFinishOnStringAction extends Lambda implements Function1 {
    public final VerificationCodeDialog dialog;
    public final ActivityChangeBoundPhoneNewPhone activity;

    public DismissDialogAndFinishOnStringAction(VerificationCodeDialog verificationCodeDialog, ActivityChangeBoundPhoneNewPhone activityChangeBoundPhoneNewPhone) {
        super(1);
        this.dialog = verificationCodeDialog;
        this.activity = activityChangeBoundPhoneNewPhone;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Throws on a null or non-String argument, so neither the dismiss nor the finish runs in
        // that case.
        Intrinsics.checkNotNullParameter((String) obj, "s");
        this.dialog.dismiss();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
