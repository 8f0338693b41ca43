/*
 * Works as a one-argument Kotlin callback that closes the given YesNoDialog2 and then opens
 * ActivityChangeBoundPhone from the quick-login activity. It returns Unit, and the String argument
 * is only null-checked.
 */
package app.ui.listeners;

import android.content.Intent;

import copr.loxi.d2pack.activity1.Activity2QuickLogin7338login;
import copr.loxi.d2pack.activity3.ActivityChangeBoundPhone;

import kotlin.Unit;

import app.dialog.YesNoDialog2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeBoundPhoneAction extends Lambda implements Function1 {
    public final YesNoDialog2 dialog;
    public final Activity2QuickLogin7338login activity;

    public ChangeBoundPhoneAction(YesNoDialog2 yesNoDialog2, Activity2QuickLogin7338login activity) {
        super(1);
        this.dialog = yesNoDialog2;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object s) {
        // A non-String argument fails the cast and a null one fails the check, both before the
        // dialog is dismissed.
        Intrinsics.checkNotNullParameter((String) s, "s");
        this.dialog.dismiss();
        this.activity.startActivity(new Intent(this.activity, ActivityChangeBoundPhone.class));
        return Unit.INSTANCE;
    }
}
