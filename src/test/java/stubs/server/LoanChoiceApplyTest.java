/*
 * Covers the last two application screens against the local server: choosing a loan option, amount
 * and payout account, then the confirm screen with selfie, liveness, SMS verification and the
 * final apply. Users are registered and logged in through ProfileCouponsPhoneTest.login, and their
 * form fields are written straight into server state under a lock on that state. Helpers click
 * rows in the latest dialog's list and answer permission requests as granted, so each step runs
 * without a device. The tests then read the started intents and the server's saved form and orders
 * to check the outcome.
 */
package stubs.server;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.VerifyPhoneCodeDialog;
import app.viewmodel.LoanApplyViewModel;
import binding.ActivitySubmit3Binding;
import copr.loxi.d2pack.activity.Activity2Confirm3Loan33Info9843pos;
import copr.loxi.d2pack.activity.ActivityResuLoan88Comfirm8473p;
import copr.loxi.d2pack.activity.ActivityResultScore95754fs;
import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoanChoiceApplyTest {
    /** A user who has finished the personal, employment and contact forms. */
    static State.User formsDone(LoanServer s, String phone) {
        // Registers the phone on the server if it is new, and saves its token as the app's
        // session.
        State.User u = ProfileCouponsPhoneTest.login(s, phone);
        // The server's own threads read these maps, so all writes happen under the state's lock.
        synchronized (s.state) {
            // Makes the ID number unique per phone from its last four digits: for "639170000021",
            // substring(8) is "0021", giving "1111-2222-0021".
            u.form.put("id_no", "1111-2222-" + phone.substring(8));
            u.form.put("first_name", "Juan");
            u.form.put("last_name", "Cruz");
            u.form.put("contacter_01_phone", "639181112222");
        }
        return u;
    }

    /** Clicks row i of the list in the dialog shown last. */
    static void pickRow(int i) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        RecyclerView list = find(d.getWindow().getDecorView());
        // A dialog's list gets no real layout pass here, so it is measured at 1000 px wide and up
        // to 3000 tall, then laid out. Without this, findViewHolderForAdapterPosition returns null
        // and the click throws. The same happens for a row that does not fit in the 3000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /**
     * Depth-first search that checks the view itself, then its children in order. It returns the
     * first RecyclerView found, or null if there is none.
     */
    static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = find(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** The system's permission screen answers the last request "granted". */
    static void grant(Activity a) {
        // Reads the last permission request the activity made, so grant only answers a request
        // that has already been recorded.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        // Cleared first, so the next getNextStartedActivity returns what the grant starts, not an
        // intent queued earlier.
        shadowOf(a).clearNextStartedActivities();
        // new int[n] is all zeros, and PackageManager.PERMISSION_GRANTED is 0, so every requested
        // permission reads as granted.
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[req.requestedPermissions.length]);
        // Runs the main-looper tasks the result handler posted, such as starting the camera.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void chooseLoanAndAccount() throws Exception {
        LoanServer s = Backend.start();
        State.User u = formsDone(s, "639170000021");
        ActivitySubmit3Loan33Info8437more a = Robolectric.buildActivity(ActivitySubmit3Loan33Info8437more.class).setup().get();
        // Loan options and withdrawal info arrive from separate requests; a dialog opened before
        // both are in would have nothing to list.
        Screens.waitUntil("options and account", () -> a.getSubmitViewModel().loanInfo.getValue() != null
                && a.getSubmitViewModel().withdrawalInfo.getValue() != null);
        ActivitySubmit3Binding b = a.getBinding();
        b.loanPeriodView.performClick();
        pickRow(0); // 7 days, option 1
        assertEquals("1", a.loanOption.getLoanOptionId());
        b.loanAmountView.performClick();
        // Finds the row for 3000 in the amount list the activity keeps; if 3000 is missing,
        // indexOf gives -1 and pickRow fails.
        int row = a.selectedIds.indexOf(3000);
        pickRow(row);
        assertEquals(Integer.valueOf(3000), a.loanAmount);
        b.channelSelectView.performClick();
        pickRow(1); // GCash, Bank, ...
        assertEquals("Bank", b.channelSelectView.getValue());
        // Choosing Bank loads the bank list with its own request, so the bank dialog waits for it.
        Screens.waitUntil("bank options", () -> a.getSubmitViewModel().options.getValue() != null);
        b.firstOptionView.performClick();
        pickRow(1);
        assertEquals("BPI", b.firstOptionView.getOption().getValue());
        b.accountView.setValue("001234567890");
        b.emailView.setValue("juan.cruz@mail");
        // The confirm field is filled only when the layout shows it, so the test works either way.
        if (b.confirmEmailView.getVisibility() == View.VISIBLE) b.confirmEmailView.setValue("juan.cruz@mail");
        b.submitButton.performClick();
        // An email with no dot after the @ is refused on the device: a format toast appears and no
        // screen is started.
        assertEquals(a.getString(prima.Loan.peso.cash.lending.R.string.Email_format_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).peekNextStartedActivity());

        b.emailView.setValue("juan.cruz@mail.com");
        if (b.confirmEmailView.getVisibility() == View.VISIBLE) b.confirmEmailView.setValue("juan.cruz@mail.com");
        b.submitButton.performClick();
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        Screens.waitUntil("confirm screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity2Confirm3Loan33Info9843pos.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("loanOptionId"));
        assertEquals("3000", next.getStringExtra("loanAmount"));
        // A first application carries no order number to the confirm screen.
        assertNull(next.getStringExtra("orderNum"));
        // Submitting also saved the channel, account and email to the server's form.
        synchronized (s.state) {
            assertEquals("Bank", u.form.get("withdraw_channel"));
            assertEquals("001234567890", u.form.get("withdraw_account_no"));
            assertEquals("juan.cruz@mail.com", u.form.get("email"));
        }
    }

    @Test
    public void confirmAndApply() throws Exception {
        LoanServer s = Backend.start();
        State.User u = formsDone(s, "639170000022");
        // Set on the server so the confirm screen prices the loan with a GCash payout.
        synchronized (s.state) {
            u.form.put("withdraw_channel", "GCash");
            u.form.put("withdraw_account_no", "639170000022");
        }
        // The extras match what the choice screen sends. The cast to String makes putExtra take
        // the String overload, so getStringExtra reads back null.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Activity2Confirm3Loan33Info9843pos.class)
                .putExtra("loanOptionId", "1").putExtra("loanAmount", "3000").putExtra("orderNum", (String) null);
        Activity2Confirm3Loan33Info9843pos c = Robolectric.buildActivity(Activity2Confirm3Loan33Info9843pos.class, start).setup().get();
        LoanApplyViewModel vm = c.getLoanVM();
        Screens.waitUntil("priced loan", () -> vm.loanInfo.getValue() != null);
        String shown = Screens.texts(c.getWindow().getDecorView());
        // 3000 for 7 days at 0.1% a day: interest 21, service fee 300, GCash payout fee 15
        assertTrue(shown, shown.contains("3021"));
        // 2685 is the payout: 3000 − 300 − 15.
        assertTrue(shown, shown.contains("2685"));

        // selfie: the camera is started after the permission result, and its file is read back
        c.getBinding().photoRow.performClick();
        // Tapping the row asks for the camera permission; only the granted result starts the
        // capture intent.
        grant(c);
        assertEquals("android.media.action.IMAGE_CAPTURE", shadowOf(c).getNextStartedActivity().getAction());
        // Writes a small JPEG at the path the activity gave the camera, so the result handler has
        // a real file to read and upload.
        try (FileOutputStream out = new FileOutputStream(c.currentImagePath)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The data intent is null because the image is read from currentImagePath, not from the
        // result.
        c.onActivityResult(c.REQUEST_CAMERA, Activity.RESULT_OK, null);
        // The upload finishes when the server holds a photo under "selfie".
        Screens.waitUntil("selfie stored", () -> { synchronized (s.state) { return u.photos.containsKey("selfie"); } });

        // liveness stand-in
        c.getBinding().livenessValue.performClick();
        grant(c);
        Intent live = shadowOf(c).getNextStartedActivity();
        // After the grant, the screen starts the liveness SDK's activity.
        assertEquals("ai.advance.liveness.sdk.activity.LivenessActivity", live.getComponent().getClassName());
        // Building it through setup only checks that the activity starts with that intent.
        Robolectric.buildActivity(ai.advance.liveness.sdk.activity.LivenessActivity.class, live).setup();
        c.onActivityResult(c.REQUEST_LIVENESS, Activity.RESULT_OK, null);
        // The result makes the screen reload the loan info; the wait passes once a reloaded value
        // reports liveness state "1".
        Screens.waitUntil("liveness passed", () -> vm.loanInfo.getValue() != null && "1".equals(vm.loanInfo.getValue().getLivenessState()));

        // SMS verification
        c.getBinding().phoneValue.performClick();
        // Tapping the phone row shows the code dialog and makes the server record a code under
        // "verify".
        VerifyPhoneCodeDialog d = (VerifyPhoneCodeDialog) ShadowDialog.getLatestDialog();
        Screens.waitUntil("code sent", () -> Backend.smsCode("verify", u.phone) != null);
        d.getBinding().codeInput.setText(Backend.smsCode("verify", u.phone));
        d.getBinding().yesButton.performClick();
        // The phone counts as verified when reloaded loan info reports "0".
        Screens.waitUntil("phone verified", () -> vm.loanInfo.getValue() != null && "0".equals(vm.loanInfo.getValue().getPhoneVerify()));

        c.getBinding().agreementCheck.performClick();
        c.getBinding().applyButton.performClick();
        // Either result screen is accepted, so the test holds whichever one apply leads to.
        Screens.waitUntil("result screen", () -> {
            Intent i = shadowOf(c).peekNextStartedActivity();
            String name = i == null ? "" : i.getComponent().getClassName();
            return name.equals(ActivityResuLoan88Comfirm8473p.class.getName()) || name.equals(ActivityResultScore95754fs.class.getName());
        });
        shadowOf(c).getNextStartedActivity(); // under the result page, the one main screen comes back, not a second one
        // Robolectric hands out intents in the order they were started, so the main activity is
        // started right after the result page.
        assertEquals(copr.loxi.d2pack.activity.ActivityMain0123.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        // The manifest declares the main activity singleTask, so starting it brings back the
        // existing instance instead of stacking a second one.
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, c.getPackageManager().getActivityInfo(
                new android.content.ComponentName(c, copr.loxi.d2pack.activity.ActivityMain0123.class), 0).launchMode);
        synchronized (s.state) {
            // Apply created exactly one order, in review, with the chosen option, amount and GCash
            // channel.
            assertEquals(1, u.orders.size());
            State.Order o = u.orders.get(0);
            assertEquals(3000, o.amount);
            assertEquals("1", o.optionId);
            assertEquals("review", o.status);
            assertEquals("GCash", o.channel);
        }
    }
}
