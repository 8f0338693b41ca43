/*
 * Works as a one-argument Kotlin callback that dismisses a YesNoDialog and only then asks the
 * quick-login activity to show its change-phone tip dialog, so the first dialog is closed before
 * the second is requested.
 */
package app.ui.listeners;

import copr.loxi.d2pack.activity1.Activity2QuickLogin7338login;

import kotlin.Unit;

import app.dialog.YesNoDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangePhoneTipAction extends Lambda implements Function1 {
    public final YesNoDialog dialog;
    public final Activity2QuickLogin7338login activity;

    public ChangePhoneTipAction(YesNoDialog yesNoDialog, Activity2QuickLogin7338login activity) {
        super(1);
        this.dialog = yesNoDialog;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object s) {
        // A null or non-String argument throws here, so neither dialog call runs.
        Intrinsics.checkNotNullParameter((String) s, "s");
        this.dialog.dismiss();
        this.activity.showChangePhoneTipDialog();
        return Unit.INSTANCE;
    }
}
