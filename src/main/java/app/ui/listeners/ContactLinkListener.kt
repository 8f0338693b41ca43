/*
 * Handles taps on the contact links of the detail activity, and the mode fixed at construction
 * picks what happens. Mode 0 opens a confirmation dialog wired to ModifyNameConfirmAction. Mode 1
 * opens the stored Facebook account. Any other mode dials a guest phone number. Values are read
 * from the activity at click time, so each tap uses what the activity holds then.
 */
package app.ui.listeners

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import app.dialog.ConfirmDialog2
import app.loan.ui.DismissClickListener
import copr.loxi.d2pack.activity1.Activity22Withdraw33Detail83473info
import prima.Loan.peso.cash.lending.R

class ContactLinkListener(val activity: Activity22Withdraw33Detail83473info, val mode: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                val dialog = ConfirmDialog2(activity)
                // The callback is attached before show() so it is in place by the time the user
                // can confirm.
                dialog.callback = ModifyNameConfirmAction(dialog, activity)
                dialog.show()
            }
            1 -> {
                // Mode 1 requires mFbAccount; a null account throws here.
                val account = activity.mFbAccount!!
                // Prefer the Facebook app when installed, otherwise fall back to the website
                try {
                    // getPackageInfo throws when the package is absent, which sends control to the
                    // web fallback in the catch; a failure starting the app intent also lands
                    // there.
                    activity.packageManager.getPackageInfo("com.facebook.katana", 0)
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$account")))
                } catch (e: Exception) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/$account")))
                }
            }
            else -> {
                // Several numbers are separated by "##"; let the user pick one in that case
                val list = activity.guestPhoneList?.split("##")
                val count = list?.size
                // Example: "111##222" splits into two entries and shows a chooser, while "111"
                // yields one entry and goes straight to the dialer.
                if (count != null && count > 1) {
                    AlertDialog.Builder(activity).setTitle("Hitline")
                        .setItems(list.toTypedArray(), DialClickListener(activity, list, 0))
                        .setNegativeButton(activity.getString(R.string.Cancel), DismissClickListener.dismissListener)
                        .create().show()
                } else {
                    // guestPhone is used only when guestPhoneList is null.
                    val number = if (count != null && count > 0) list[0] else activity.guestPhone
                    if (number != null) {
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call itself.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$number")
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }
}
