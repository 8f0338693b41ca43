/*
 * One-argument Kotlin callback that checks its argument is a non-null String, ignores its value
 * and dismisses the email input dialog.
 */
package app.phonechange;

import app.dialog.EmailInputDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissHostDialogOnStringAction extends Lambda implements Function1 {
    public final EmailInputDialog dialog;

    public DismissHostDialogOnStringAction(EmailInputDialog emailInputDialog) {
        super(1);
        this.dialog = emailInputDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "s");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
