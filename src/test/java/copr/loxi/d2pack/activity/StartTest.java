/*
 * Drives the app's launch flow under Robolectric against the local test server. Each test starts
 * the splash activity, follows the intent it fires to the main activity, and inspects the dialogs
 * and fragments shown there. The first test walks the consent and permission dialogs through to
 * the home card. The second saves the first-run flag and checks that a second launch shows no
 * dialog, and the third recreates the main activity and counts its home fragments. Backend.start()
 * runs first in each test so that the app's saved domain points at the local server before any
 * activity loads.
 */
package copr.loxi.d2pack.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.action.LoanRepayFragment;
import app.dialog.PermissionDialog;
import app.dialog.WelcomeDialog;
import app.session.UserSession;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.Backend;
import stubs.server.Screens;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Builds the splash activity and advances the main looper by one second, so anything the
     * splash posted within that time runs. It then asserts that the splash started the main
     * activity and is finishing. The main activity is built from that same intent, so it receives
     * whatever extras the splash put there.
     */
    private ActivityMain0123 startApp() {
        ActivityStart6373 start = Robolectric.buildActivity(ActivityStart6373.class).setup().get();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(ActivityMain0123.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        return Robolectric.buildActivity(ActivityMain0123.class, next).setup().get();
    }

    @Test
    public void firstStartAsksConsentAndPermissionsThenShowsTheApplyCard() throws Exception {
        Backend.start();
        UserSession.saveUserToken(null);
        ActivityMain0123 main = startApp();

        // The cast assumes the welcome dialog was the last dialog shown; any other dialog in its
        // place throws ClassCastException here.
        WelcomeDialog welcome = (WelcomeDialog) ShadowDialog.getLatestDialog();
        assertTrue(welcome.isShowing());
        // the agreement starts ticked; untick it and confirming does nothing
        welcome.getBinding().agreementCheckButton.performClick();
        welcome.getBinding().sureButton.performClick();
        assertTrue(welcome.isShowing());
        welcome.getBinding().agreementCheckButton.performClick();
        welcome.getBinding().sureButton.performClick();
        // Once the box is ticked again, the same confirm click closes the dialog.
        assertFalse(welcome.isShowing());

        // Closing the welcome dialog is what brings up the permission dialog, so it is now the
        // latest one.
        Dialog permissions = ShadowDialog.getLatestDialog();
        assertTrue(permissions instanceof PermissionDialog);
        ((PermissionDialog) permissions).binding().sureButtom.performClick();
        // Confirming makes the activity request runtime permissions with request code 200;
        // Robolectric only records the request and gives no answer.
        assertEquals(200, shadowOf(main).getLastRequestedPermission().requestCode);

        // The home card's text comes from the server, so this waits until the escaped character
        // appears anywhere in the main window's collected text.
        Screens.waitUntil("the home card", () -> Screens.texts(main.getWindow().getDecorView()).contains("\u20b1"));
        String home = Screens.texts(main.getWindow().getDecorView());
        // The whole screen text is passed as the failure message, so a miss shows what was
        // actually rendered.
        assertTrue(home, home.contains("34.68%"));
    }

    @Test
    public void laterStartsSkipTheWelcomeDialog() throws Exception {
        Backend.start();
        ActivityMain0123 main = startApp();
        // Writes to the same preferences file and key the app checks, marking the first run as
        // done before the second launch.
        main.getSharedPreferences("AppInfo", 0).edit().putBoolean("run_first", true).commit();
        // Forgets the dialogs from the first launch, so getLatestDialog can only report one shown
        // by the second launch.
        ShadowDialog.reset();
        startApp();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void turningTheScreenKeepsOneHomeTab() throws Exception {
        Backend.start();
        // recreate() destroys and rebuilds the activity as a configuration change does, and the
        // fragment manager restores its fragments. If a second LoanRepayFragment were added on top
        // of the restored one, the count would be 2.
        ActivityController<ActivityMain0123> main = Robolectric.buildActivity(ActivityMain0123.class).setup().recreate();
        long homeTabs = main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LoanRepayFragment).count();
        assertEquals(1, homeTabs);
    }
}
