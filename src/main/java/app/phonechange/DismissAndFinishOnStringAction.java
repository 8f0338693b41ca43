/*
 * One-argument Kotlin callback that, given a string, dismisses the email verification dialog and
 * then finishes the new-phone activity; the string's content is never read.
 */
package app.phonechange;

import app.dialog.EmailVerifyDialog;

import copr.loxi.d2pack.activity3.ActivityChangeBoundPhoneNewPhone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAndFinishOnStringAction extends Lambda implements Function1 {
    public final EmailVerifyDialog dialog;
    public final ActivityChangeBoundPhoneNewPhone activity;

    public DismissAndFinishOnStringAction(EmailVerifyDialog emailVerifyDialog, ActivityChangeBoundPhoneNewPhone activityChangeBoundPhoneNewPhone) {
        super(1);
        this.dialog = emailVerifyDialog;
        this.activity = activityChangeBoundPhoneNewPhone;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The cast throws for a non-String argument and the check throws for null, both before the
        // dialog or activity is touched.
        Intrinsics.checkNotNullParameter((String) obj, "s");
        this.dialog.dismiss();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
