package copr.loxi.d2pack.activity3;

import app.core.Unit;
import app.dialog.EmailEntryDialog;
import app.function.Function0;
import app.util.Lambda;

/**
 * Callback that closes the given email dialog when invoked.
 */
public final class DismissDialogAction extends Lambda implements Function0<Unit> {
    public final EmailEntryDialog dialog;

    public DismissDialogAction(EmailEntryDialog emailEntryDialog) {
        super(0);
        this.dialog = emailEntryDialog;
    }

    @Override
    public Unit invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
