package copr.loxi.d2pack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import copr.loxi.d2pack.activity.ActivityStart6373;

import java.net.Socket;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.LoanServer;
import stubs.server.Screens;

/**
 * The app's start in its host here (Robolectric), not a test: the README's start command runs it. It boots the
 * Application, opens the launcher activity, follows it to the screen it hands over to, and prints that screen.
 * The app talks to the replacement server at its default address (127.0.0.1:8089); one is started here if none runs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Only a probe: the socket closes at once. If nothing listens, the connect throws and the
        // replacement server starts on the same port.
        try (Socket ignored = new Socket("127.0.0.1", 8089)) {
            System.out.println("using the replacement server on port 8089");
        } catch (java.io.IOException e) {
            LoanServer.start(8089);
        }
        Activity screen = Robolectric.buildActivity(ActivityStart6373.class).setup().get();
        // Runs main-looper tasks due within 1000 ms of looper time, so a delayed hand-over from
        // the launcher fires.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Null when the launcher started nothing; the launcher itself is then printed.
        if (next != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The new activity gets the started intent, extras included.
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        // Keeps the looper running for 3 s of real time, so network replies and their posts land
        // before the screen is printed.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        System.out.println("== screen: " + screen.getClass().getName());
        System.out.println(Screens.texts(screen.getWindow().getDecorView()));
        // Only the latest dialog is printed, and only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog: " + dialog.getClass().getName());
            System.out.println(Screens.texts(dialog.getWindow().getDecorView()));
        }
    }
}
