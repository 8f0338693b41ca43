/*
 * Copies a bank detail of the repayment to the system clipboard and confirms with a short toast.
 * Mode 0 copies the account name and any other mode copies the account number. The value is read
 * from dao.repayBankInfo on each click, so later changes to the DAO are picked up.
 */
package app.ui.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.dao.RepaymentDetailDao
import copr.loxi.d2pack.activity1.Activity32Repay3288Detail983o

class CopyAccountListener(val activity: Activity32Repay3288Detail983o, val dao: RepaymentDetailDao, val mode: Int): View.OnClickListener{

    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                val ctx = activity.applicationContext
                val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // A null repayBankInfo or account name copies an empty string instead of failing.
                val clip = ClipData.newPlainText("Label", dao.repayBankInfo?.accountName ?: "")
                clipboard.setPrimaryClip(clip)
                Toast.makeText(ctx, "Copied", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val ctx = activity.applicationContext
                val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Same flow as mode 0, but with the account number; a null value again yields an
                // empty clip.
                val clip = ClipData.newPlainText("Label", dao.repayBankInfo?.accountNumber ?: "")
                clipboard.setPrimaryClip(clip)
                Toast.makeText(ctx, "Copied", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
