/*
 * Fills the two-step information flow inside one activity against the local server. Step 1 is the
 * personal-info fragment and step 2 is the employment and contacts fragment. stepOne logs in with
 * some fields already on the server and checks that they are prefilled. It then picks the other
 * options, a birth date and a three-level address, and uploads two ID photos. stepTwo answers the
 * employment questions, picks three contacts through a fake contacts provider and submits. The
 * tests check either the saved server form, or that an empty address and a repeated contact phone
 * are refused.
 */
package stubs.server;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DatePickerDialog;
import app.dialog.GenericListDialog;
import app.form.EmploymentFragment;
import app.form.PersonalInfoFragment;
import app.ui.PlacePickerPopup;
import copr.loxi.d2pack.activity1.Activity2Submite4LoanooInfo7473oo;
import copr.loxi.d2pack.view1.MySelectView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prima.Loan.peso.cash.lending.R;

@RunWith(RobolectricTestRunner.class)
public class LoanFormTest {
    /** The phone book as the host's contacts provider answers a picked row: its number in "data1". */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true tells the framework the provider is ready to be queried.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Answers every query with one row whose "data1" is the URI's last path segment, ignoring
         * projection, selection and sort. A picked URI ending in a number therefore yields that
         * number.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"data1", "display_name"});
            c.addRow(new Object[]{uri.getLastPathSegment(), "x"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Depth-first: returns root if it is a RecyclerView, otherwise the first one found among its
     * descendants in child order, or null.
     */
    static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) root).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    static void tap(RecyclerView list, int position) {
        // Lists fill from server data later, so this waits until the adapter exists and holds more
        // than position rows.
        Screens.waitUntil("list row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // measure(0, 0) passes UNSPECIFIED specs with size 0, so the list measures to fit its
        // content. The 1000×3000 layout then creates view holders for the rows that fit; without
        // it, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Opens a field's option list and taps a row in it. */
    static void pick(View field, int position) {
        field.performClick();
        // Assumes the field's click shows a GenericListDialog as the latest dialog; any other
        // dialog makes the cast throw.
        GenericListDialog<?> d = (GenericListDialog<?>) ShadowDialog.getLatestDialog();
        tap(d.getBinding().recyclerView, position);
    }

    static void photo(PersonalInfoFragment f, int code) throws Exception {
        // Each request code gets its own file in the cache dir, e.g. id1.jpg for code 1.
        File file = new File(f.requireContext().getCacheDir(), "id" + code + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Set before the result is delivered, because the fragment reads the image from photoPath,
        // not from the null intent.
        f.photoPath = file.getAbsolutePath();
        f.onActivityResult(code, Activity.RESULT_OK, null);
        // Code 1 fills the back upload view and any other code the front; the wait ends once that
        // view holds the uploaded photo's URL.
        Screens.waitUntil("photo " + code, () -> (code == 1 ? f.binding.uploadBack : f.binding.uploadFront).getPhotoUrl() != null);
    }

    static void contact(EmploymentFragment f, MySelectView field, String number) {
        field.performClick();
        // The field starts a pick for result; its type must be the phone-number list, so the
        // returned URI points at a phone row.
        Intent pick = shadowOf(f.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals("vnd.android.cursor.dir/phone_v2", pick.getType());
        // Finds the request code by comparing field identity: 0 for the first contact, 1 for the
        // second, and 2 for any other field.
        int code = field == f.binding.selectContactPhone01 ? 0 : field == f.binding.selectContactPhone02 ? 1 : 2;
        // The Contacts provider answers this URI with its last segment, so ".../data/09171111111"
        // yields the number 09171111111.
        f.onActivityResult(code, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/" + number)));
    }

    /** Logs in with some personal fields already on the server and fills the rest of step 1. */
    static PersonalInfoFragment stepOne(LoanServer s, String phone, ActivityController<Activity2Submite4LoanooInfo7473oo> c) throws Exception {
        // Server fields are seeded before setup, so the activity's first load already sees them.
        State.User u = ProfileCouponsPhoneTest.login(s, phone);
        synchronized (s.state) {
            // phone.substring(2) drops the 63: "639170000011" gives "9170000011", and the ID
            // becomes "917000001112".
            u.form.put("id_type", "1"); u.form.put("id_no", phone.substring(2) + "12"); u.form.put("first_name", "Juan");
            u.form.put("last_name", "Cruz"); u.form.put("gender", "1"); u.form.put("family_monthly_income", "2");
            u.form.put("education_degree", "3"); u.form.put("email_1", "juan@example.com"); u.form.put("expected_amount", "5000");
        }
        Activity2Submite4LoanooInfo7473oo a = c.setup().get();
        // Step 1 is the first fragment in the activity's fragment manager.
        PersonalInfoFragment f = (PersonalInfoFragment) a.getSupportFragmentManager().getFragments().get(0);
        Screens.waitUntil("prefill", () -> "Juan".equals(f.binding.inputFirstName.getValue()));
        assertEquals("Cruz", f.binding.inputLastName.getValue());
        // The seeded id_type code must come back as the label of its option, not as the raw code.
        assertEquals("UMID", f.binding.selectIdType.getOption().getValue());
        pick(f.binding.selectMaritalStatus, 1);   // marital status: Married
        pick(f.binding.selectResidenceLength, 2);    // length of residence
        pick(f.binding.selectHousingStatus, 1);    // housing: Rented
        pick(f.binding.selectPurpose, 0);       // purpose: Daily expenses
        pick(f.binding.selectInPhilippines, 0);   // in the Philippines: Yes
        f.binding.selectBirthDate.performClick();
        // The date dialog is created lazily on the first click, so it is read only after the
        // click.
        DatePickerDialog birthday = (DatePickerDialog) f.datePickerLazy.getValue();
        ((DatePicker) birthday.binding$delegate.getValue()).updateDate(1995, 0, 1);   // the year first: the dialog stays open
        assertTrue(birthday.isShowing());
        ((DatePicker) birthday.binding$delegate.getValue()).updateDate(1995, 4, 12);
        f.binding.selectPresentAddress.performClick();
        PlacePickerPopup places = (PlacePickerPopup) f.placePickerLazy.getValue();
        RecyclerView regions = list(places.getContentView());
        // One adapter is reused for every level, and its item list is replaced each time. The
        // waits below detect a new level by comparing list objects, not their contents.
        PlacePickerPopup.PlaceAdapter adapter = (PlacePickerPopup.PlaceAdapter) regions.getAdapter();
        Screens.waitUntil("provinces", () -> adapter.getItems() != null);
        Object provinces = adapter.getItems();
        tap(regions, 0);
        // Tapping a province replaces the list with its towns.
        Screens.waitUntil("towns", () -> adapter.getItems() != provinces);
        Object towns = adapter.getItems();
        places.getContentView().findViewById(R.id.tab1).performClick(); // back on the first tab, the provinces are listed again
        Screens.waitUntil("provinces again", () -> adapter.getItems() != towns);
        // The provinces list again starts with Metro Manila.
        assertEquals("Metro Manila", adapter.getItems().get(0).getPlaceName());
        // Taps row 0 at three levels in turn. Each wait ends when the list object changes or,
        // after the last tap, when the popup has closed.
        for (int level = 0; level < 3; level++) {
            Screens.waitUntil("regions", () -> adapter.getItems() != null);
            Object shown = adapter.getItems();
            tap(regions, 0);
            Screens.waitUntil("region level " + level, () -> adapter.getItems() != shown || !places.isShowing());
        }
        assertFalse(places.isShowing());
        // The three picked names are kept in order, from top level to bottom.
        assertArrayEquals(new String[]{"Metro Manila", "Quezon City", "Poblacion"}, f.binding.selectPresentAddress.getValueArray());
        f.binding.inputDetailAddress.setValue("12 Rizal Street");
        Object shownDialog = ShadowDialog.getLatestDialog(); // a cancelled camera request (no results) opens no photo dialog
        // An empty results array is what a cancelled permission request delivers.
        f.onRequestPermissionsResult(1, new String[]{"android.permission.CAMERA"}, new int[0]);
        assertSame(shownDialog, ShadowDialog.getLatestDialog());
        // Code 1 uploads the back photo and code 2 the front, matching the views checked in photo.
        photo(f, 1);
        photo(f, 2);
        return f;
    }

    /** Fills step 2 as unemployed, with three contacts (the second one's phone given), and submits it. */
    static void stepTwo(EmploymentFragment e, String secondPhone) {
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        // Step 2's option lists come from the server; picks before they arrive would find empty
        // lists.
        Screens.waitUntil("step 2 options", () -> e.getViewModel().options != null);
        pick(e.binding.selectEmploymentStatus, 2);     // employment status: Unemployed
        pick(e.binding.selectRecentIncome, 0);    // income in the last 3 months
        pick(e.binding.selectRelationship01, 0);
        e.binding.inputContactName01.setValue("Maria Cruz");
        contact(e, e.binding.selectContactPhone01, "09171111111");
        pick(e.binding.selectRelationship02, 2);
        e.binding.inputContactName02.setValue("Pedro Cruz");
        // When secondPhone equals the first contact's number, the submit is refused;
        // emptyFieldAndSamePhoneRefused relies on this.
        contact(e, e.binding.selectContactPhone02, secondPhone);
        pick(e.binding.selectRelationship03, 1);
        e.binding.inputContactName03.setValue("Ana Cruz");
        contact(e, e.binding.selectContactPhone03, "09173333333");
        e.binding.submitButton.performClick();
    }

    @Test
    public void applyStepsOneAndTwo() throws Exception {
        LoanServer s = Backend.start();
        ActivityController<Activity2Submite4LoanooInfo7473oo> c = Robolectric.buildActivity(Activity2Submite4LoanooInfo7473oo.class);
        PersonalInfoFragment f = stepOne(s, "639170000011", c);
        synchronized (s.state) { // step 2 saved before, as for a second loan: employed, as a BPO agent
            // Seeded after step 1 is filled but before its submit, so step 2 loads these values
            // when it appears.
            s.state.users.get("639170000011").form.put("employment_status", "2");
            s.state.users.get("639170000011").form.put("job_category", "5");
        }
        Activity2Submite4LoanooInfo7473oo a = c.get();
        f.binding.submitButton.performClick();
        // A toast also ends the wait, so a refusal fails at once on the next line instead of
        // waiting out the timeout.
        Screens.waitUntil("step 2", () -> a.getSupportFragmentManager().getFragments().get(0) instanceof EmploymentFragment || ShadowToast.getTextOfLatestToast() != null);
        assertNull(ShadowToast.getTextOfLatestToast());
        EmploymentFragment e = (EmploymentFragment) a.getSupportFragmentManager().getFragments().get(0);
        Screens.waitUntil("saved job", () -> e.binding.selectJob.getOption() != null);
        // The seeded job_category "5" shows as the label BPO agent.
        assertEquals("BPO agent", e.binding.selectJob.getOption().getValue());
        stepTwo(e, "09172222222");
        // A successful step-2 submit finishes the activity after starting the loan option screen.
        Screens.waitUntil("loan option screen", a::isFinishing);
        assertEquals(Activity2Submite4LoanooInfo7473oo.LOAN_OPTION_SCREEN, shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        synchronized (s.state) {
            java.util.Map<String, String> form = s.state.users.get("639170000011").form;
            assertEquals("Juan", form.get("first_name"));
            // The birthday is saved as month/day/year without zero padding.
            assertEquals("5/12/1995", form.get("birthday"));
            assertEquals("12 Rizal Street", form.get("present_detail_address"));
            assertFalse(form.get("present_province").isEmpty());
            assertEquals("Maria Cruz", form.get("contacter_01_name"));
            // Contact numbers are saved as picked, with the leading 0.
            assertEquals("09173333333", form.get("contacter_03_phone"));
        }
    }

    @Test
    public void emptyFieldAndSamePhoneRefused() throws Exception {
        LoanServer s = Backend.start();
        ActivityController<Activity2Submite4LoanooInfo7473oo> c = Robolectric.buildActivity(Activity2Submite4LoanooInfo7473oo.class);
        PersonalInfoFragment f = stepOne(s, "639170000012", c);
        // Only the detail address is cleared; the other step-1 fields stay filled.
        f.binding.inputDetailAddress.setValue("");
        f.binding.submitButton.performClick();
        // The empty address is refused on the device with a toast, and the flow stays on step 1.
        assertEquals(f.getString(R.string.Please_input_your_address3_in2_detail44), ShadowToast.getTextOfLatestToast());
        f.binding.inputDetailAddress.setValue("12 Rizal Street");
        f.binding.submitButton.performClick();
        Activity2Submite4LoanooInfo7473oo a = c.get();
        Screens.waitUntil("step 2", () -> a.getSupportFragmentManager().getFragments().get(0) instanceof EmploymentFragment);
        EmploymentFragment e = (EmploymentFragment) a.getSupportFragmentManager().getFragments().get(0);
        // The second contact gets the first contact's number.
        stepTwo(e, "09171111111");
        // The repeat is refused on the device: a toast appears and the activity does not finish.
        assertEquals(e.getString(R.string.Please_selectdff_differentxxx_222contact_phone_text), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Nothing from step 2 reached the server.
        synchronized (s.state) { assertNull(s.state.users.get("639170000012").form.get("contacter_01_phone")); }
    }
}
