package app.action;

import app.dialog.InputDialog;

import app.function.Function0;

import app.util.Lambda;

import app.core.Unit;

/**
 * No-argument callback that only dismisses the input dialog and returns Unit.
 */
public final class DismissDialogAction extends Lambda implements Function0 {
    public final InputDialog dialog;

    public DismissDialogAction(InputDialog inputDialog) {
        super(0);
        this.dialog = inputDialog;
    }

    @Override
    public Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
