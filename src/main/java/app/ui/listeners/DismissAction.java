/*
 * Works as a zero-argument Kotlin callback that only dismisses the YesNoDialog2 it was built with
 * and returns Unit, for places that expect a Function0.
 */
package app.ui.listeners;

import kotlin.Unit;

import app.dialog.YesNoDialog2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final YesNoDialog2 dialog;

    public DismissAction(YesNoDialog2 yesNoDialog2) {
        super(0);
        this.dialog = yesNoDialog2;
    }

    @Override
    public Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
