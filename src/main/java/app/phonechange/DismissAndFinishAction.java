/*
 * Zero-argument Kotlin callback that closes the email verification dialog and then finishes the
 * new-phone activity, returning Unit.
 */
package app.phonechange;

import app.dialog.EmailVerifyDialog;

import copr.loxi.d2pack.activity3.ActivityChangeBoundPhoneNewPhone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAndFinishAction extends Lambda implements Function0 {
    public final EmailVerifyDialog dialog;
    public final ActivityChangeBoundPhoneNewPhone activity;

    public DismissAndFinishAction(EmailVerifyDialog emailVerifyDialog, ActivityChangeBoundPhoneNewPhone activityChangeBoundPhoneNewPhone) {
        // Arity 0 tells the Kotlin Lambda base class that this callback takes no arguments.
        super(0);
        this.dialog = emailVerifyDialog;
        this.activity = activityChangeBoundPhoneNewPhone;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.dialog.dismiss();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
