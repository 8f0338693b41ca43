package copr.loxi.d2pack.activity3;

import app.core.Unit;
import app.dialog.EmailEntryDialog;
import app.function.Function1;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * Text callback for the email dialog. The text must be non-null, and invoking it only dismisses
 * the dialog.
 */
public final class DismissDialogWithTextAction extends Lambda implements Function1<String, Unit> {
    public final EmailEntryDialog dialog;

    public DismissDialogWithTextAction(EmailEntryDialog emailEntryDialog) {
        super(1);
        this.dialog = emailEntryDialog;
    }

    @Override
    public Unit invoke(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
