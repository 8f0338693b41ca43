/*
 * Robolectric tests drive the app's repay, repayment-schedule, extension, cancel and appeal
 * screens against the in-process LoanServer that Backend.start() returns. Orders are seeded
 * straight into s.state and moved on with Backend.admin commands. Each test builds a screen and
 * uses Screens.waitUntil to wait for work finished on other threads. It then checks what is shown,
 * and what the server recorded, against figures from State's own methods: unpaid, extDays, extFee,
 * extDue, REPAY_FEE and peso. Reads of the order are done holding s.state's lock, because the
 * server changes the same objects from its own threads.
 */
package stubs.server;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.action.LoanRepayFragment;
import app.dialog.GenericListDialog;
import copr.loxi.d2pack.activity.ActivityExtenConfirm9273;
import copr.loxi.d2pack.activity.ActivityExtenDetailRepay0748oo;
import copr.loxi.d2pack.activity.ActivityMain0123;
import copr.loxi.d2pack.activity1.Activity32Repay3288Detail983o;
import copr.loxi.d2pack.activity1.ActivityRepay2ment3AmortioozationSch11edule8338tt;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Repaying a due loan through a channel, its schedule, and extending it: the figures and codes the server computed. */
@RunWith(RobolectricTestRunner.class)
public class RepayExtendTest {
    /** A logged-in user whose 7-day loan of 5000 was approved, paid out and is due today. */
    static State.Order dueOrder(LoanServer s, String phone) throws Exception {
        State.Order o = approvedOrder(s, phone);
        // The order returned is the instance held in u.orders, so the changes these admin commands
        // make on the server are visible through o in the tests.
        Backend.admin("payout", phone, null);
        Backend.admin("due", phone, null);
        return o;
    }

    /**
     * Builds the order and attaches it to the user while holding s.state's lock, so the server
     * never sees the user with a half-filled order: 5000 for 7 days in one period, a service fee
     * of 500 and a payout fee of 15.
     */
    static State.Order approvedOrder(LoanServer s, String phone) {
        State.Order o;
        synchronized (s.state) {
            State.User u = ProfileCouponsPhoneTest.login(s, phone);
            o = new State.Order(s.state.orderNo(), u);
            o.optionId = "1"; o.amount = 5000; o.days = 7; o.periods = 1; o.channel = "GCash"; o.account = "09171234567";
            o.serviceFee = 500; o.payoutFee = 15; o.status = "approved";
            // Added last, once every field is set.
            u.orders.add(o);
        }
        return o;
    }

    /** Clicks the row of the channel picker that shows channel. */
    static void pick(String channel) {
        // The picker opens after the click's work has run, so this polls until the latest dialog
        // is a showing GenericListDialog.
        Screens.waitUntil("channel list", () -> ShadowDialog.getLatestDialog() instanceof GenericListDialog && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = ((GenericListDialog<?>) ShadowDialog.getLatestDialog()).getBinding().recyclerView;
        // Without a measure and layout the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition gives null; rows lying below the 2000-pixel height
        // would still give null here.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            android.view.View row = list.findViewHolderForAdapterPosition(i).itemView;
            // The row's joined text is trimmed and must equal the channel exactly, so a row
            // showing extra text does not match.
            if (Screens.texts(row).trim().equals(channel)) { row.performClick(); return; }
        }
        // The failure message lists every text the picker showed.
        fail("no channel " + channel + " in " + Screens.texts(list));
    }

    static LoanRepayFragment home(ActivityMain0123 main) {
        // Takes the first LoanRepayFragment the activity's fragment manager holds.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof LoanRepayFragment) return (LoanRepayFragment) f;
        throw new AssertionError("no home tab");
    }

    static String screen(Activity a) { return Screens.texts(a.getWindow().getDecorView()); }

    /** A finger's tap on the middle of view, given to container, which holds it, as the screen hands it on. */
    static void tap(android.view.ViewGroup container, android.view.View view) {
        // Laying the container out at its measured size gives the child real bounds, so the centre
        // below is not (0, 0).
        container.measure(0, 0); container.layout(0, 0, container.getMeasuredWidth(), container.getMeasuredHeight());
        // getLeft and its siblings are relative to the parent, so this centre is in the
        // container's coordinates only when view is a direct child of container, as in both
        // callers.
        float x = (view.getLeft() + view.getRight()) / 2f, y = (view.getTop() + view.getBottom()) / 2f;
        // A down then up at one point goes through the container's touch handling, unlike
        // performClick on the child.
        container.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        container.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // A View posts its click on ACTION_UP, so the main looper must run before any started
        // activity can be seen.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void repayThroughChannelAndSchedule() throws Exception {
        LoanServer s = Backend.start();
        State.Order o = dueOrder(s, "639170000031");
        // The preference is written before the activity is built, so the main screen finds it at
        // creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppInfo", 0).edit().putBoolean("run_first", true).commit();
        ActivityMain0123 main = Robolectric.buildActivity(ActivityMain0123.class).setup().get();
        LoanRepayFragment h = home(main);
        // The card is ready only when its holder exists and the submit button reads "Repay now".
        Screens.waitUntil("repay card", () -> h.getDetailHolder() != null && "Repay now".equals(h.getDetailHolder().getSubmitButton().getText().toString()));
        String card = Screens.texts(h.getView());
        assertTrue(card, card.contains(o.no) && card.contains("Due today"));
        // the one history app's row, and the word FAQ in the header, open their pages
        android.view.ViewGroup row = h.getView().findViewById(prima.Loan.peso.cash.lending.R.id.history_app_no_scroll_view);
        // Taps the first child of the history row container; the started page is identified by its
        // title extra.
        tap(row, row.getChildAt(0));
        assertEquals("Prima Loan", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        android.view.View faq = h.getView().findViewById(prima.Loan.peso.cash.lending.R.id.faq_image);
        android.view.ViewGroup header = (android.view.ViewGroup) faq.getParent();
        // Taps the second child of the FAQ image's parent, not the image itself.
        tap(header, header.getChildAt(1));
        assertEquals(main.getString(prima.Loan.peso.cash.lending.R.string.FAQ), shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        // getNextStartedActivity removes the intent it returns, and the two page intents were
        // already taken at the FAQ and history checks, so the next one read is the repay detail.
        h.getDetailHolder().getSubmitButton().performClick();
        pick("7-Eleven");
        Intent toDetail = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity32Repay3288Detail983o.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(o.no, toDetail.getStringExtra("orderNo"));
        Activity32Repay3288Detail983o detail = Robolectric.buildActivity(Activity32Repay3288Detail983o.class, toDetail).setup().get();
        // Waits until the server has issued a code and the detail screen shows its number.
        Screens.waitUntil("repayment code", () -> { synchronized (s.state) { return o.lastCode != null && screen(detail).contains(o.lastCode.no); } });
        synchronized (s.state) {
            assertEquals("7-Eleven", o.lastCode.channel);
            // The code's amount must be the order's unpaid total for today plus the fixed fee
            // State.REPAY_FEE lists for the chosen channel.
            assertEquals(o.unpaid(LocalDate.now()) + State.REPAY_FEE.get("7-Eleven"), o.lastCode.amount);
            assertTrue(screen(detail), screen(detail).contains(State.peso(o.lastCode.amount)));
        }

        // The schedule screen is opened directly with its own extra keys, orderNumber and
        // repayChannel, not through a click.
        Intent toSchedule = new Intent(main, ActivityRepay2ment3AmortioozationSch11edule8338tt.class)
                .putExtra("orderNumber", o.no).putExtra("repayChannel", "7-Eleven");
        ActivityRepay2ment3AmortioozationSch11edule8338tt schedule = Robolectric.buildActivity(ActivityRepay2ment3AmortioozationSch11edule8338tt.class, toSchedule).setup().get();
        // One row is expected because the seeded order has a single period.
        Screens.waitUntil("schedule rows", () -> schedule.getAdapter().getItemCount() == 1);
        RecyclerView rows = schedule.findViewById(prima.Loan.peso.cash.lending.R.id.recycler_view);
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000);
        String listed = Screens.texts(rows);
        State.Period p = o.plan.get(0);
        // The row must show that period's capital plus interest in State.peso's format.
        assertTrue(listed, listed.contains(State.peso(p.capital + p.interest)));
    }

    @Test
    public void extendThroughChannel() throws Exception {
        LoanServer s = Backend.start();
        State.Order o = dueOrder(s, "639170000032");
        // One date is taken once and used for every expected extension figure.
        LocalDate t = LocalDate.now();
        ActivityExtenConfirm9273 confirm = Robolectric.buildActivity(ActivityExtenConfirm9273.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityExtenConfirm9273.class).putExtra("orderNo", o.no)).setup().get();
        Screens.waitUntil("extension shown", () -> confirm.getBinding().contentView.getVisibility() == android.view.View.VISIBLE);
        synchronized (s.state) {
            assertEquals(State.peso(0), confirm.getBinding().repaymentChannelFeesValue1.getText().toString()); // filled to the end
            assertEquals(String.valueOf(o.extDays()), confirm.getBinding().extendedDaysValue.getText().toString());
            assertEquals(State.peso(o.extFee(t)), confirm.getBinding().amountDueValue.getText().toString());
            // d is the ISO form YYYY-MM-DD, and the shown date is accepted as that form, as
            // MM/DD/YYYY or as DD-MM-YYYY, each built from d's substrings.
            String due = confirm.getBinding().updatedDueDateValue.getText().toString(), d = o.extDue(t).toString();
            assertTrue(due, due.contains(d) || due.contains(d.substring(5, 7) + "/" + d.substring(8) + "/" + d.substring(0, 4))
                    || due.contains(d.substring(8) + "-" + d.substring(5, 7) + "-" + d.substring(0, 4)));
        }
        confirm.findViewById(prima.Loan.peso.cash.lending.R.id.confirm_button).performClick();
        pick("GCash");
        Intent toDetail = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ActivityExtenDetailRepay0748oo.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("GCash", toDetail.getStringExtra("channel"));
        // The day count travels as a string extra.
        assertEquals(String.valueOf(o.extDays()), toDetail.getStringExtra("days"));
        ActivityExtenDetailRepay0748oo detail = Robolectric.buildActivity(ActivityExtenDetailRepay0748oo.class, toDetail).setup().get();
        Screens.waitUntil("extension code", () -> { synchronized (s.state) { return o.lastCode != null && screen(detail).contains(o.lastCode.no); } });
        synchronized (s.state) {
            assertEquals("ext", o.lastCode.kind);
            // The amount shown is the extension fee plus the channel's fixed fee.
            assertTrue(screen(detail), screen(detail).contains(State.peso(o.extFee(t) + State.REPAY_FEE.get("GCash"))));
        }
        LocalDate newDue;
        // The expected new due date is taken before the payment, so it does not depend on what
        // paying changes in the order.
        synchronized (s.state) { newDue = o.extDue(t); }
        Backend.admin("pay", "639170000032", null);
        // After payment, the current period's due date must be the one the extension promised.
        synchronized (s.state) { assertEquals(newDue, o.current().due); }
    }

    @Test
    public void cancelAndCloseFailedOrder() throws Exception {
        LoanServer s = Backend.start();
        State.Order o = approvedOrder(s, "639170000033");
        // The order is approved first and then failed by the server, which gives the failed card
        // its cancel-and-close button.
        Backend.admin("fail", "639170000033", null);
        RuntimeEnvironment.getApplication().getSharedPreferences("AppInfo", 0).edit().putBoolean("run_first", true).commit();
        ActivityMain0123 main = Robolectric.buildActivity(ActivityMain0123.class).setup().get();
        LoanRepayFragment h = home(main);
        // The card is ready when the holder exists and its cancel-and-close button is visible.
        Screens.waitUntil("failed card", () -> h.getDetailHolder() != null && h.getDetailHolder().getCancelAndCloseButton().getVisibility() == android.view.View.VISIBLE);
        h.getDetailHolder().getCancelAndCloseButton().performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof app.dialog.ConfirmDialog);
        ((app.dialog.ConfirmDialog) d).getBinding().button2.performClick();
        // Closing succeeded once the refreshed user info offers the "start" action again.
        Screens.waitUntil("new loan offered", () -> h.getViewModel().userInfoLiveData.getValue() != null
                && "start".equals(h.getViewModel().userInfoLiveData.getValue().getUserLoanInfo().getAction()));
        synchronized (s.state) { assertEquals("closed", o.status); }
    }
    @Test
    public void appealAFailedOrder() throws Exception {
        LoanServer s = Backend.start();
        State.Order o = approvedOrder(s, "639170000034");
        Backend.admin("fail", "639170000034", null);
        RuntimeEnvironment.getApplication().getSharedPreferences("AppInfo", 0).edit().putBoolean("run_first", true).commit();
        ActivityMain0123 main = Robolectric.buildActivity(ActivityMain0123.class).setup().get();
        LoanRepayFragment h = home(main);
        // isShown needs the button and all its ancestors to be visible, not the button alone.
        Screens.waitUntil("failed card", () -> h.getDetailHolder() != null && h.getDetailHolder().getSubmitButton().isShown());
        h.getDetailHolder().getSubmitButton().performClick();
        app.dialog.InputDialog d = (app.dialog.InputDialog) ShadowDialog.getLatestDialog();
        d.getBinding().editText1.setText("My salary was paid late this month.");
        d.getBinding().button2.performClick();
        // The server records the appeal from its own thread, so the status is polled under the
        // lock.
        Screens.waitUntil("the appeal recorded", () -> { synchronized (s.state) { return "appealed".equals(o.status); } });
        // The appeal text typed in the dialog is stored on the order as it was typed.
        synchronized (s.state) { assertEquals("My salary was paid late this month.", o.appeal); }
    }
}
