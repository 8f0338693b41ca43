/*
 * Positive-button handler for the logout confirmation. It stores a null user token through
 * UserSession and then asks the ProfileFragment to refresh its login state; the button index
 * argument is not used.
 */
package app.action;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import app.session.UserSession;

public final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final ProfileFragment owner;

    public LogoutConfirmListener(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i9) {
        ProfileFragment profileFragment = this.owner;
        int i10 = ProfileFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        UserSession companion = UserSession.instance;
        UserSession.saveUserToken(null);
        profileFragment.refreshLoginState();
    }
}
