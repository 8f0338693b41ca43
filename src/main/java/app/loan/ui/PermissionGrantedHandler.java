/*
 * Callback for the permission dialog's Boolean answer: true dismisses the dialog and starts the
 * permission requests, and false finishes the main activity.
 */
package app.loan.ui;

import android.os.Build;

import copr.loxi.d2pack.activity.ActivityMain0123;

import app.dialog.PermissionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionGrantedHandler extends Lambda implements Function1 {
    public final PermissionDialog dialog;
    public final ActivityMain0123 owner;

    public PermissionGrantedHandler(PermissionDialog permissionDialog, ActivityMain0123 activityMain0123) {
        super(1);
        this.dialog = permissionDialog;
        this.owner = activityMain0123;
    }

    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.dialog.dismiss();
            ActivityMain0123._access$startRequestPermissions(this.owner);
            // Only below API 23 does this callback show the website tip dialog right away; on 23
            // and up it does not show it.
            if (Build.VERSION.SDK_INT < 23) {
                ActivityMain0123._access$showWebsiteTipDialog(this.owner);
            }
        } else {
            this.owner.finish();
        }
        return Unit.INSTANCE;
    }
}
