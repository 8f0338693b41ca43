/*
 * Zero-argument Kotlin callback that only dismisses the held verification code dialog and returns
 * Unit, leaving the surrounding activity open.
 */
package app.phonechange;

import app.dialog.VerificationCodeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final VerificationCodeDialog dialog;

    public DismissDialogAction(VerificationCodeDialog verificationCodeDialog) {
        super(0);
        this.dialog = verificationCodeDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
