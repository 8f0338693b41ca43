/*
 * One-argument callback for the welcome dialog's Boolean answer: true dismisses the dialog and
 * opens the permissions description dialog, and false finishes the main activity.
 */
package app.loan.ui;

import copr.loxi.d2pack.activity.ActivityMain0123;

import app.dialog.WelcomeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionDescHandler extends Lambda implements Function1 {
    public final WelcomeDialog dialog;
    public final ActivityMain0123 owner;

    public PermissionDescHandler(WelcomeDialog welcomeDialog, ActivityMain0123 activityMain0123) {
        super(1);
        this.dialog = welcomeDialog;
        this.owner = activityMain0123;
    }

    public final Object invoke(Object obj) {
        // The cast and unboxing throw if the argument is not a non-null Boolean.
        if (((Boolean) obj).booleanValue()) {
            this.dialog.dismiss();
            ActivityMain0123._access$showPermissionsDescDialog(this.owner);
        } else {
            this.owner.finish();
        }
        return Unit.INSTANCE;
    }
}
