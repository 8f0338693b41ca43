/*
 * Zero-argument Kotlin function object that dismisses the VerifyPhoneCodeDialog captured at
 * construction and returns Unit; it holds no other state.
 */
package app.loan.ui;

import app.dialog.VerifyPhoneCodeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final VerifyPhoneCodeDialog $dialog;

    public DismissDialogAction(VerifyPhoneCodeDialog $dialog) {
        super(0);
        this.$dialog = $dialog;
    }

    @Override
    public Object invoke() {
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
