/*
 * Zero-argument callback that dismisses its YesNoDialog and returns Unit; LoginClickListener sets
 * it as the dialog's positive action.
 */
package app.ui.listeners;

import app.dialog.YesNoDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final YesNoDialog dialog;

    @Override
    public Object invoke() {
        this.dialog.dismiss();

        return Unit.INSTANCE;
    }

    public DismissDialogAction(YesNoDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
