/*
 * Takes a logged-out user from the home card's apply tap through the SMS-code login screen against
 * the local server. It saves the first-run flag so that no welcome dialog appears, then waits for
 * the home data before tapping. The login activity is built from the intent the tap starts. A
 * wrong code is submitted first, then the real one read back from the server. After login it
 * checks the session and waits for the server to record analytics events for the new user.
 */
package copr.loxi.d2pack.activity1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.action.LoanRepayFragment;
import app.session.UserSession;
import copr.loxi.d2pack.activity.ActivityMain0123;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;
import stubs.server.Screens;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void applyingWhileLoggedOutLogsInWithTheSmsCode() throws Exception {
        Backend.start();
        UserSession.saveUserToken(null);
        // Saved before the main activity is built, so the welcome dialog never appears and the
        // first fragment is the home tab.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppInfo", 0).edit().putBoolean("run_first", true).commit();
        ActivityMain0123 main = Robolectric.buildActivity(ActivityMain0123.class).setup().get();
        // Relies on the home tab being the first fragment in the main activity's fragment manager.
        LoanRepayFragment home = (LoanRepayFragment) main.getSupportFragmentManager().getFragments().get(0);
        // the card stands in the layout before the home data comes, and a tap before then only reloads
        Screens.waitUntil("the apply card", () -> home.getViewModel().userInfoLiveData.getValue() != null
                && home.getBinding().contentLayout.isShown());

        // With no session, tapping the apply card starts the login activity instead of applying.
        home.getBinding().frameTwo.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity2QuickLogin7338login.class.getName(), next.getComponent().getClassName());
        Activity2QuickLogin7338login login = Robolectric.buildActivity(Activity2QuickLogin7338login.class, next).setup().get();

        login.getBinding().agreementCheck.performClick();
        // The number is typed as ten digits, but the server files codes under the twelve-digit
        // form with 63 in front, which is why smsCode gets 639170000002.
        login.getBinding().phoneInput.setText("9170000002");
        login.getBinding().mainButton.performClick();
        Screens.waitUntil("the code to be sent", () -> login.codeSent);
        // Returns the last code the server recorded under "login:" plus that phone, or null if
        // none was sent.
        String code = Backend.smsCode("login", "639170000002");

        // Always differs from the real code: an all-zeros real code gets 111111, anything else
        // gets 000000.
        login.getBinding().codeInput.setText(code.equals("000000") ? "111111" : "000000");
        login.getBinding().mainButton.performClick();
        // String.valueOf turns a missing toast into "null", so the check stays false instead of
        // throwing until the refusal toast appears.
        Screens.waitUntil("the server's refusal", () -> "Incorrect verification code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        login.getBinding().codeInput.setText(code);
        login.getBinding().mainButton.performClick();
        // A successful login finishes the login activity, so the wait ends there.
        Screens.waitUntil("the login", login::isFinishing);
        assertTrue(UserSession.isLoggedIn());
        // The session keeps the phone in the ten-digit form that was typed, without the 63.
        assertEquals("9170000002", UserSession.phoneNumber());
        // a first login reports the registration event, which reaches the server in a batch
        Screens.waitUntil("the analytics batch", () -> Backend.events("639170000002") > 0);
    }
}
