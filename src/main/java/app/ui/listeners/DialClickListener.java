/*
 * Dialog list listener that opens the phone dialer for the row the user tapped. Mode chooses what
 * owner and phones hold. Mode 0 uses the withdraw detail activity with a list, mode 1 uses the
 * loan submit activity with a list, and any other mode uses the repay fragment with a HomeDao
 * whose guest phone list supplies the numbers. In every mode the dialog is dismissed first, then
 * the entry at the tapped index is read, and a null entry ends the click without dialing.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.action.LoanRepayFragment;

import copr.loxi.d2pack.activity1.Activity22Withdraw33Detail83473info;
import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import app.dao.HomeDao;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DialClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final Object owner;
    public final Object phones;

    /**
     * The runtime types of owner and phones must match the mode, or onClick fails with
     * ClassCastException.
     */
    public DialClickListener(Object owner, Object phones, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.phones = phones;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:

                Activity22Withdraw33Detail83473info activity22Withdraw33Detail83473info = (Activity22Withdraw33Detail83473info) owner;
                List list = (List) phones;
                int i2 = Activity22Withdraw33Detail83473info.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity22Withdraw33Detail83473info, "this$0");
                // Dismissing comes first, so the dialog closes even when the chosen entry turns
                // out to be null.
                dialogInterface.dismiss();
                Intrinsics.checkNotNull(list);
                // The index is the tapped row; for example, tapping the third row gives 2 and
                // dials "tel:" plus list element 2. An index past the end throws
                // IndexOutOfBoundsException.
                String phone = (String) list.get(i);
                if (phone == null) return;

                // ACTION_DIAL opens the dialer with the number filled in, and the user must still
                // press call.
                Intent dial = new Intent("android.intent.action.DIAL");
                dial.setData(Uri.parse("tel:" + phone));
                activity22Withdraw33Detail83473info.startActivity(dial);

                break;

            case 1:

                ActivitySubmit3Loan33Info8437more activitySubmit3Loan33Info8437more = (ActivitySubmit3Loan33Info8437more) owner;
                List list2 = (List) phones;
                int i3 = ActivitySubmit3Loan33Info8437more.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activitySubmit3Loan33Info8437more, "this$0");
                dialogInterface.dismiss();
                Intrinsics.checkNotNull(list2);
                String phone2 = (String) list2.get(i);
                if (phone2 == null) return;

                Intent dial2 = new Intent("android.intent.action.DIAL");
                dial2.setData(Uri.parse("tel:" + phone2));
                activitySubmit3Loan33Info8437more.startActivity(dial2);

                break;
            default:

                LoanRepayFragment loanRepayFragment = (LoanRepayFragment) owner;
                HomeDao home = (HomeDao) phones;
                int i4 = LoanRepayFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(loanRepayFragment, "this$0");
                dialogInterface.dismiss();
                Intrinsics.checkNotNull(home);
                // Numbers come from the HomeDao's guest phone list, which must be non-null or the
                // check throws.
                List guest = home.getGuestPhoneList();
                Intrinsics.checkNotNull(guest);
                String phone3 = (String) guest.get(i);
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, and that check runs even when the phone entry is null.
                Context context = loanRepayFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                if (phone3 == null) return;

                Intent dial3 = new Intent("android.intent.action.DIAL");
                dial3.setData(Uri.parse("tel:" + phone3));
                context.startActivity(dial3);

                break;
        }

    }
}
