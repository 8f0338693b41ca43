/*
 * One-argument Kotlin callback that requires a non-null String, discards it and dismisses the
 * verification code dialog without finishing any activity.
 */
package app.phonechange;

import app.dialog.VerificationCodeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogOnStringAction extends Lambda implements Function1 {
    public final VerificationCodeDialog dialog;

    public DismissDialogOnStringAction(VerificationCodeDialog verificationCodeDialog) {
        super(1);
        this.dialog = verificationCodeDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A null or non-String argument fails here, before the dialog is dismissed.
        Intrinsics.checkNotNullParameter((String) obj, "s");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
