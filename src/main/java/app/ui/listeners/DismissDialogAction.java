package app.ui.listeners;

import app.dialog.YesNoDialog;

/**
 * A zero-argument action that only closes its YesNoDialog. The login screen uses it as the
 * positive answer.
 */
public final class DismissDialogAction extends n0.l_2 implements m0.a_2 {
    public final YesNoDialog dialog;

    @Override
    public Object invoke() {
        this.dialog.dismiss();

        return c0.n_2.a;
    }

    public DismissDialogAction(YesNoDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
