/*
 * Dispatches the profile screen's clicks through one listener class, with the action number fixed
 * at construction choosing the branch. Some branches start an activity from the ProfileFragment's
 * context, often routing logged-out users to Activity2QuickLogin7338login first. Others open
 * ActivityAppH5o222 with a URL and title for the privacy or FAQ pages, or build the logout
 * confirmation whose positive button is LogoutConfirmListener. Exceptions raised inside a branch,
 * including the checked one from URL decoding, are rethrown unchanged through sneakyThrow.
 */
package app.action;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import copr.loxi.d2pack.activity.ActivityAppH5o222;
import copr.loxi.d2pack.activity1.Activity22Coupon7435show;
import copr.loxi.d2pack.activity1.Activity2QuickLogin7338login;
import copr.loxi.d2pack.activity3.ActivityChangeBoundPhone;

import java.net.URLDecoder;

import prima.Loan.peso.cash.lending.R;

import app.net.NetConfig;
import app.net.PolicyLinks;

import app.loan.ui.DismissClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.session.UserSession;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 Activity22Coupon7435show or login, 1 privacy page, 2 FAQ page, 3 logout
     * dialog, 4 and 5 login prompt; any other value opens ActivityChangeBoundPhone.
     */
    public final int action;
    public final ProfileFragment owner;

    public ProfileClickListener(ProfileFragment profileFragment, int i9) {
        this.action = i9;
        this.owner = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int i9 = this.action;
            switch (i9) {
                case 0:
                    Fragment profileFragment = this.owner;
                    int i10 = ProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                    UserSession companion = UserSession.instance;
                    // The login check decides the target, so Activity22Coupon7435show is reached
                    // only with an active session.
                    Intent intent = !UserSession.isLoggedIn() ? new Intent(profileFragment.requireContext(), Activity2QuickLogin7338login.class) : new Intent(profileFragment.requireContext(), Activity22Coupon7435show.class);
                    profileFragment.startActivity(intent);
                    return;
                case 1:
                    Fragment profileFragment2 = this.owner;
                    int i11 = ProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(profileFragment2, "this$0");
                    Intent intent2 = new Intent(profileFragment2.requireContext(), ActivityAppH5o222.class);
                    NetConfig companion2 = NetConfig.instance;
                    // The page address is NetConfig.baseUrl followed by the UTF-8 decoded privacy
                    // path, where escapes such as %2F become / before joining; the title extra
                    // comes from the Privacy_Policy string.
                    intent2.putExtra("url", NetConfig.baseUrl + URLDecoder.decode(PolicyLinks.privacyPath(), "UTF-8"));
                    intent2.putExtra("title", profileFragment2.getString(R.string.Privacy_Policy));
                    profileFragment2.startActivity(intent2);
                    return;
                case 2:
                    Fragment profileFragment3 = this.owner;
                    int i12 = ProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(profileFragment3, "this$0");
                    Intent intent3 = new Intent(profileFragment3.requireContext(), ActivityAppH5o222.class);
                    NetConfig companion3 = NetConfig.instance;
                    // Same URL building as case 1 but with the FAQ path and title, matching the
                    // FAQ branch of ActionClickListener.
                    intent3.putExtra("url", NetConfig.baseUrl + URLDecoder.decode(PolicyLinks.faqPath(), "UTF-8"));
                    intent3.putExtra("title", profileFragment3.getString(R.string.FAQ));
                    profileFragment3.startActivity(intent3);
                    return;
                case 3:
                    ProfileFragment profileFragment4 = this.owner;
                    int i13 = ProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(profileFragment4, "this$0");
                    // Cancelable dialog titled with the Logout string plus a question mark. Cancel
                    // uses the shared DismissClickListener.dismissDefaultListener, and Logout
                    // hands control to LogoutConfirmListener, which clears the token.
                    new AlertDialog.Builder(profileFragment4.requireContext()).setTitle(profileFragment4.getString(R.string.Logout) + "?").setMessage(profileFragment4.getString(R.string.Are_you_sure_to_Logout_)).setCancelable(true).setNegativeButton(profileFragment4.getString(R.string.Cancel), DismissClickListener.dismissDefaultListener).setPositiveButton(profileFragment4.getString(R.string.Logout), new LogoutConfirmListener(profileFragment4)).show();
                    return;
                case 4:
                    Fragment profileFragment5 = this.owner;
                    int i14 = ProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(profileFragment5, "this$0");
                    UserSession companion4 = UserSession.instance;
                    // Only logged-out users are redirected; when a session exists this click does
                    // nothing.
                    if (!UserSession.isLoggedIn()) {
                        profileFragment5.startActivity(new Intent(profileFragment5.requireContext(), Activity2QuickLogin7338login.class));
                        return;
                    }
                    return;
                case 5:
                    Fragment profileFragment6 = this.owner;
                    int i15 = ProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(profileFragment6, "this$0");
                    UserSession companion5 = UserSession.instance;
                    // Same rule as case 4: a no-op when logged in.
                    if (!UserSession.isLoggedIn()) {
                        profileFragment6.startActivity(new Intent(profileFragment6.requireContext(), Activity2QuickLogin7338login.class));
                        return;
                    }
                    return;
                default:
                    Fragment profileFragment7 = this.owner;
                    int i16 = ProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(profileFragment7, "this$0");
                    // Opened without a login check and with no extras, unlike the login-gated
                    // branches.
                    profileFragment7.startActivity(new Intent(profileFragment7.requireContext(), ActivityChangeBoundPhone.class));
                    return;
            }
        } catch (Throwable th) {
            // Rethrown as is, so a decoding failure surfaces as its original exception type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
