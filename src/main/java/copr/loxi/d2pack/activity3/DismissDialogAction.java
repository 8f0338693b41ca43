/*
 * A no-argument callback that dismisses the EmailEntryDialog it was built with and returns Unit,
 * so it fits wherever a Kotlin () -> Unit is expected.
 */
package copr.loxi.d2pack.activity3;

import kotlin.Unit;
import app.dialog.EmailEntryDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda<Unit> implements Function0<Unit> {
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
