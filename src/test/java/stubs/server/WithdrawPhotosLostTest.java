/*
 * Robolectric tests check the payout detail and a name change, supplementary ID photos and the
 * lost-contact SMS code against the in-process LoanServer. Each test seeds a user or order, moves
 * it on with Backend.admin, opens the screen with an intent built by hand, and polls with
 * Screens.waitUntil. It then checks the screen, toasts and started activities, and reads the
 * server's order or user under s.state's lock. takePhoto plays the host's part for one photo card:
 * it grants the permission, confirms the tip, writes the picture file and returns the camera
 * result.
 */
package stubs.server;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.dialog.ConfirmDialog2;
import copr.loxi.d2pack.activity.ActivityImage7Upload69238i;
import copr.loxi.d2pack.activity.ActivityMain0123;
import copr.loxi.d2pack.activity1.Activity22Withdraw33Detail83473ModifyNameInfo;
import copr.loxi.d2pack.activity1.Activity22Withdraw33Detail83473info;
import copr.loxi.d2pack.activity3.ActivityUserLoseVerify;
import prima.Loan.peso.cash.lending.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawPhotosLostTest {
    /** A logged-in user with a GCash payout account and an order under review. */
    static State.Order order(LoanServer s, String phone) {
        State.User u = ProfileCouponsPhoneTest.login(s, phone);
        synchronized (s.state) {
            // The detail screen later shows the first and last names, and the modify screen shows
            // the ID number, as put here.
            u.form.put("first_name", "Juan"); u.form.put("last_name", "Cruz"); u.form.put("id_no", "1234-5678-9012");
            u.form.put("withdraw_channel", "GCash"); u.form.put("withdraw_account_no", "09171234567");
            State.Order o = new State.Order(s.state.orderNo(), u);
            // Api.account runs only after the form holds the payout channel and account number,
            // which the detail test later expects on screen.
            Api.account(o);
            o.amount = 5000; o.serviceFee = 500;
            u.orders.add(o);
            return o;
        }
    }

    @Test
    public void withdrawDetailAndNameChange() throws Exception {
        LoanServer s = Backend.start();
        State.Order o = order(s, "639170000041");
        Backend.admin("approve", "639170000041", null);
        Intent in = new Intent().putExtra("orderNo", o.no).putExtra("customerService", "cs@prima.example").putExtra("fbAccount", "primaloan")
                .putExtra("guestPhone", "09171110000").putExtra("guestPhoneList", "09171110000##09181110000");
        Activity22Withdraw33Detail83473info detail = Robolectric.buildActivity(Activity22Withdraw33Detail83473info.class, in).setup().get();
        // Polls until the full name, built from the form's first and last names, is filled in.
        Screens.waitUntil("the payout detail", () -> "Juan Cruz".contentEquals(detail.getBinding().fullnameValue.getText()));
        // 5000 less the 500 service fee leaves 4500; the shown 4485 is 15 lower still, a deduction
        // this test leaves to the server.
        assertEquals("\u20b1 4485", detail.getBinding().withdrawnValue.getText().toString());
        assertEquals("09171234567", detail.getBinding().accountValue.getText().toString());
        assertTrue(detail.getBinding().accountItem.isShown());

        detail.getBinding().modifyYourName.performClick();
        ((ConfirmDialog2) ShadowDialog.getLatestDialog()).getBinding().button2.performClick();
        // The confirm dialog's second button starts the modify screen, and its intent is fed to a
        // new activity.
        Intent toModify = shadowOf(detail).getNextStartedActivity();
        Activity22Withdraw33Detail83473ModifyNameInfo modify = Robolectric.buildActivity(Activity22Withdraw33Detail83473ModifyNameInfo.class, toModify).setup().get();
        assertEquals("1234-5678-9012", modify.getBinding().input1.getValue());
        // Fields three to five are the first, middle and last names, as the check against the
        // order below shows.
        modify.getBinding().input3.setValue("Maria");
        modify.getBinding().input4.setValue("Luz");
        modify.getBinding().input5.setValue("Santos");
        modify.getBinding().submitButton.performClick();
        // Peeks rather than takes the intent, and keeps polling until the started activity is the
        // main screen.
        Screens.waitUntil("back to the main screen", () -> {
            Intent next = shadowOf(modify).peekNextStartedActivity();
            return next != null && ActivityMain0123.class.getName().equals(next.getComponent().getClassName());
        });
        synchronized (s.state) { assertEquals("Maria Luz Santos", o.first + " " + o.middle + " " + o.last); }
    }

    /** What the host does for one card: grant the camera, confirm the tip, let the camera write the file and return. */
    static void takePhoto(ActivityImage7Upload69238i screen, View card, int code) throws Exception {
        ((View) ((copr.loxi.d2pack.view.UploadImageCardView) card).photoImageView.getValue()).performClick();
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so the screen goes on as if the
        // camera were allowed.
        screen.onRequestPermissionsResult(code, new String[]{"android.permission.CAMERA"}, new int[]{0});
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_buttom).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The camera is not run, so a real 400 by 300 JPEG is written at the path the screen gave
        // it.
        try (FileOutputStream out = new FileOutputStream(screen.currentImagePath)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The data intent is null, so the screen must work from the file path alone.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        // Code 1 waits for the front ID upload flag, and any other code for the handheld one.
        Screens.waitUntil("upload " + code, () -> code == 1 ? screen.uploadIdcardSuccess : screen.uploadIdcardHandSuccess);
    }

    @Test
    public void supplementaryPhotos() throws Exception {
        LoanServer s = Backend.start();
        State.Order o = order(s, "639170000042");
        Backend.admin("photos", "639170000042", "idcard_front,idcard_hand");
        Intent in = new Intent().putExtra("orderNo", o.no).putExtra("supplementPictures", new String[]{"idcard_front", "idcard_hand"});
        ActivityImage7Upload69238i screen = Robolectric.buildActivity(ActivityImage7Upload69238i.class, in).setup().get();
        takePhoto(screen, screen.getBinding().idPhotoItemView, 1);

        // With only the front photo taken, submitting shows the handheld tip and the server's
        // status stays "photos".
        screen.findViewById(R.id.submit_button).performClick();
        assertEquals(screen.getString(R.string.handheld_id_tip), ShadowToast.getTextOfLatestToast());
        synchronized (s.state) { assertEquals("photos", o.status); }

        takePhoto(screen, screen.getBinding().handHeldIdPhotoItemView, 2);
        screen.findViewById(R.id.submit_button).performClick();
        // Once both are uploaded, submitting closes the screen and the order goes back to
        // "review".
        Screens.waitUntil("the screen to close", screen::isFinishing);
        synchronized (s.state) { assertEquals("review", o.status); }
    }

    @Test
    public void lostContactCode() throws Exception {
        LoanServer s = Backend.start();
        State.User u = ProfileCouponsPhoneTest.login(s, "639170000043");
        Backend.admin("lost", "639170000043", null);
        // The controller is kept so the activity can be taken through its full lifecycle at the
        // end.
        ActivityController<ActivityUserLoseVerify> c = Robolectric.buildActivity(ActivityUserLoseVerify.class).setup();
        ActivityUserLoseVerify verify = c.get();
        verify.getBinding().clHeader.performClick();
        assertTrue(verify.getBinding().svContent.isShown());
        Screens.waitUntil("the code", () -> Backend.smsCode("lost", "639170000043") != null);
        // Matches a title ending in a count between (50s) and (59s), so the countdown has started.
        Screens.waitUntil("the countdown", () -> verify.getBinding().titleText.getText().toString().matches(".*\\((5[0-9])s\\)"));
        String code = Backend.smsCode("lost", "639170000043");

        // Picks a six-digit code that always differs from the real one.
        verify.getBinding().etPhone.setText(code.equals("000000") ? "111111" : "000000");
        verify.getBinding().btnSubmit.performClick();
        Screens.waitUntil("the server's refusal", () -> "Incorrect verification code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A refused code must leave the screen open.
        assertFalse(verify.isFinishing());

        verify.getBinding().etPhone.setText(code);
        verify.getBinding().btnSubmit.performClick();
        Screens.waitUntil("the screen to close", verify::isFinishing);
        // An accepted code clears the user's lost-contact flag on the server.
        synchronized (s.state) { assertFalse(u.lostContact); }
        c.pause().stop().destroy();
    }
}
