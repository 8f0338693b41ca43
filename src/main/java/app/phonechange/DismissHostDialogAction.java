/*
 * Zero-argument Kotlin callback that dismisses the held email input dialog and returns Unit; it
 * has no other effect.
 */
package app.phonechange;

import app.dialog.EmailInputDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissHostDialogAction extends Lambda implements Function0 {
    public final EmailInputDialog dialog;

    public DismissHostDialogAction(EmailInputDialog emailInputDialog) {
        super(0);
        this.dialog = emailInputDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
