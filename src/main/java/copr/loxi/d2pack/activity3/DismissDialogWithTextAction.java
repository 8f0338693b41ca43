/*
 * A one-argument callback for the email dialog's text. It dismisses the dialog it was built with
 * and returns Unit, without using the string.
 */
package copr.loxi.d2pack.activity3;

import kotlin.Unit;
import app.dialog.EmailEntryDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogWithTextAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final EmailEntryDialog dialog;

    public DismissDialogWithTextAction(EmailEntryDialog emailEntryDialog) {
        super(1);
        this.dialog = emailEntryDialog;
    }

    @Override
    public Unit invoke(String s) {
        // A null argument throws the Kotlin null-check exception before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(s, "s");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
