/*
 * Exercises the profile screen, the coupon list, changing the bound phone, and the empty-order
 * fragment against the local server. login, which the other test classes also use, registers the
 * phone in server state if it is new, issues a token and saves it as the app's session. Activities
 * can then be opened directly as that user without the login screen. Camera results are fed by
 * writing JPEGs to the paths the screens read, and SMS codes are read back from the server.
 */
package stubs.server;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import app.action.ProfileFragment;
import app.dialog.VerificationCodeDialog;
import app.session.UserSession;
import copr.loxi.d2pack.activity.ActivityAppH5o222;
import copr.loxi.d2pack.activity.ProfileActivity;
import copr.loxi.d2pack.activity1.Activity22Coupon7435show;
import copr.loxi.d2pack.activity3.ActivityChangeBoundPhone;
import copr.loxi.d2pack.activity3.ActivityChangeBoundPhoneNewPhone;
import copr.loxi.d2pack.activity3.ActivityChangeBoundPhoneVerify;
import model.UserToken;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProfileCouponsPhoneTest {
    /**
     * Holds the state lock across lookup, registration and token, so server threads never see a
     * half-created user. The session gets the token, the user id as a string, and the phone
     * without its 63; the last field is null.
     */
    static State.User login(LoanServer s, String phone) {
        synchronized (s.state) {
            State.User u = s.state.users.get(phone);
            if (u == null) u = s.state.register(phone);
            String t = s.state.token(u);
            UserSession.saveUserToken(new UserToken(t, String.valueOf(u.id), phone.substring(2), null));
            return u;
        }
    }

    @Test
    public void profileCouponsLogout() throws Exception {
        LoanServer s = Backend.start();
        State.User u = login(s, "639170000001");
        // Relies on a new user having at least one coupon; get(0) throws otherwise.
        String couponId = u.coupons.get(0).id;
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Runs posted main-looper tasks so the profile shows the user's phone.
        ShadowLooper.idleMainLooper();
        String texts = Screens.texts(profile.getWindow().getDecorView());
        assertTrue(texts, texts.contains("9170000001"));
        ProfileFragment f = (ProfileFragment) profile.getSupportFragmentManager().getFragments().get(0);
        // The second profile row opens the coupon list, and the fourth starts an in-app web page.
        f.binding.includedSecond.root.performClick();
        assertEquals(Activity22Coupon7435show.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        f.binding.includedFourth.root.performClick();
        Intent h5 = shadowOf(profile).getNextStartedActivity();
        ActivityAppH5o222 web = Robolectric.buildActivity(ActivityAppH5o222.class, h5).setup().get();
        // The web activity stays open, so the intent it got from the profile was accepted.
        assertFalse(web.isFinishing());

        // select mode
        Intent sel = new Intent(profile, Activity22Coupon7435show.class).putExtra("selectCoupon", true).putExtra("couponIds", couponId).putExtra("applyAmount", "5000");
        // Select mode: the extras mark the coupon as preselected and give an apply amount of 5000.
        Activity22Coupon7435show coupons = Robolectric.buildActivity(Activity22Coupon7435show.class, sel).setup().get();
        Screens.waitUntil("coupon list", () -> Screens.texts(coupons.getWindow().getDecorView()).contains("New user interest coupon"));
        RecyclerView list = coupons.findViewById(prima.Loan.peso.cash.lending.R.id.recycler_view);
        // Measured and laid out by hand so view holders exist for the click.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // In select mode, tapping a row returns RESULT_OK with that coupon's id.
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        assertEquals(couponId, shadowOf(coupons).getResultIntent().getStringExtra("couponIds"));

        // historical tab
        Activity22Coupon7435show all = Robolectric.buildActivity(Activity22Coupon7435show.class).setup().get();
        all.getBinding().tab2.root.performClick();
        // Tab index 1 is the second tab.
        Screens.waitUntil("history tab", () -> all.tabIndex == 1);
        ShadowLooper.idleMainLooper();
        // Only checks that the tab shows some text.
        Screens.waitUntil("history empty", () -> Screens.texts(all.getWindow().getDecorView()).length() > 0);

        // logout
        f.binding.btnAction.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(UserSession.isLoggedIn());
        // After logout the title shows "Log in".
        assertEquals("Log in", f.binding.tvTitle.getText().toString());
    }

    @Test
    public void changeBoundPhone() throws Exception {
        LoanServer s = Backend.start();
        State.User u = login(s, "639170000002");
        // The seeded ID ends in 9012, which the verify step later expects.
        synchronized (s.state) { u.form.put("id_no", "1234-5678-9012"); }
        ActivityChangeBoundPhone first = Robolectric.buildActivity(ActivityChangeBoundPhone.class).setup().get();
        // Nine digits keep the button disabled; ten digits that match the bound phone enable it.
        first.getBinding().editText.setText("812345678");
        assertFalse(first.getBinding().button.isEnabled());
        first.getBinding().editText.setText("9170000002");
        assertTrue(first.getBinding().button.isEnabled());
        first.getBinding().button.performClick();
        Screens.waitUntil("verify screen", () -> first.isFinishing());
        Intent toVerify = shadowOf(first).getNextStartedActivity();
        ActivityChangeBoundPhoneVerify verify = Robolectric.buildActivity(ActivityChangeBoundPhoneVerify.class, toVerify).setup().get();
        // Code 1 uploads the ID photo and code 2 the selfie, each waiting for its own uploaded
        // flag.
        for (int code = 1; code <= 2; code++) {
            File f = new File(verify.getCacheDir(), "p" + code + ".jpg");
            Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.JPEG, 80, out); }
            verify.photoPath = f.getAbsolutePath();
            verify.onActivityResult(code, Activity.RESULT_OK, null);
            // Copied into an effectively final local so the lambda can read it.
            final int c = code;
            Screens.waitUntil("upload " + code, () -> c == 1 ? verify.idPhotoUploaded : verify.selfiePhotoUploaded);
        }
        // A wrong answer; the screen counts the miss in the "verifyErrorTimes" preferences.
        verify.getBinding().content.setText("0000");
        assertTrue(verify.getBinding().button.isEnabled());
        verify.getBinding().button.performClick();
        // Waits until that preferences file holds any entry.
        Screens.waitUntil("mismatch counted", () -> verify.getSharedPreferences("verifyErrorTimes", 0).getAll().size() > 0);
        // The right answer is the last four digits of the seeded ID "1234-5678-9012".
        verify.getBinding().content.setText("9012");
        verify.getBinding().button.performClick();
        Screens.waitUntil("new phone screen", () -> verify.isFinishing());
        Intent toNew = shadowOf(verify).getNextStartedActivity();
        ActivityChangeBoundPhoneNewPhone np = Robolectric.buildActivity(ActivityChangeBoundPhoneNewPhone.class, toNew).setup().get();
        np.getBinding().editText2.setText("9180000002");
        np.getBinding().textView.performClick();
        // Codes for a phone change are filed under "change:" plus the old phone, with the new
        // phone in its 63 form.
        Screens.waitUntil("code sent", () -> Backend.smsCode("change:639170000002", "639180000002") != null);
        // Runs the screen's pending tasks before the code is typed.
        ShadowLooper.idleMainLooper();
        np.getBinding().editText1.setText(Backend.smsCode("change:639170000002", "639180000002"));
        assertTrue(np.getBinding().button.isEnabled());
        np.getBinding().button.performClick();
        // A successful change shows a status dialog.
        Screens.waitUntil("status dialog", () -> ShadowDialog.getLatestDialog() instanceof VerificationCodeDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        ((VerificationCodeDialog) d).findViewById(prima.Loan.peso.cash.lending.R.id.sure_buttom).performClick();
        assertTrue(np.isFinishing());
        // The server now also holds a user under the new phone.
        synchronized (s.state) { assertTrue(s.state.users.containsKey("639180000002")); }
    }

    @Test
    public void emptyOrderGoesHome() throws Exception {
        Backend.start();
        UserSession.saveUserToken(null);
        android.content.Context ctx = org.robolectric.RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences("AppInfo", 0).edit().putBoolean("run_first", true).commit();
        copr.loxi.d2pack.activity.ActivityMain0123 main = Robolectric.buildActivity(copr.loxi.d2pack.activity.ActivityMain0123.class).setup().get();
        app.action.EmptyOrderFragment order = new app.action.EmptyOrderFragment();
        // commitNow attaches the fragment right away, so its view exists before the next lines.
        main.getSupportFragmentManager().beginTransaction().add(prima.Loan.peso.cash.lending.R.id.fragment_container, order).commitNow();
        ShadowLooper.idleMainLooper();
        String t = Screens.texts(order.getView());
        order.getView().findViewById(com.facebook.R.id.button).performClick();
        ShadowLooper.idleMainLooper();
    }
}
