/*
 * Wraps InputDialog.dismiss as a no-argument Kotlin function, so code expecting a Function0
 * callback can close the dialog and receive Unit.
 */
package app.action;

import app.dialog.InputDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final InputDialog dialog;

    public DismissDialogAction(InputDialog inputDialog) {
        super(0);
        this.dialog = inputDialog;
    }

    @Override
    public Unit invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
