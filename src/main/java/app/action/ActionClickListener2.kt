/*
 * Turns a click into one support or loan action chosen by `type` and `param`. Type 0 opens a
 * Facebook page, types 1 to 3 email support, and any other type dispatches on `param` to one of
 * six loan actions. Most actions build an Intent from the fragment view model's current user info
 * and start an activity, so extras are null if that info has not loaded. The listener holds no
 * state beyond its three constructor values.
 */
package app.action

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import app.dialog.InputDialog
import app.util.ToastUtil
import app.viewmodel.LoadRepayChannelListTask
import copr.loxi.d2pack.activity.ActivityImage7Upload69238i
import copr.loxi.d2pack.activity1.Activity22Withdraw33Detail83473info
import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more
import kotlinx.coroutines.launch
import prima.Loan.peso.cash.lending.R

class ActionClickListener2(
    val fragment: LoanRepayFragment, val param: String?, val type: Int
) : View.OnClickListener {

    /**
     * Fixes the type at 4, which falls to the `else` branch, so the click dispatches on `param` as
     * a loan action.
     */
    constructor(param: String?, fragment: LoanRepayFragment) : this(fragment, param, 4)

    companion object {
        /**
         * Mails support in Gmail. If Gmail cannot take the intent, the address is copied to the
         * clipboard and a tip is shown instead of offering another mail app.
         */
        @JvmStatic
        fun emailSupport(context: Context, address: String) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            intent.setPackage("com.google.android.gm")
            // Checking resolution first avoids the exception `startActivity` would throw when no
            // activity matches the intent.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                ToastUtil.show(context.getString(R.string.custom_service_email_tip))
                val clipboardManager =
                    context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Label", address)
                clipboardManager.setPrimaryClip(clipData)
            }
        }
    }

    override fun onClick(v: View) {

        when (type) {
            0 -> {
                // Types 0 to 3 force `param` non-null and throw if it is null.
                fragment.requireContext().let { context ->
                    param!!
                    val fbPackageName = "com.facebook.katana"
                    try {
                        context.packageManager.getPackageInfo(fbPackageName, 0)
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("fb://facewebmodal/f?href=${param}")
                            )
                        )
                    } catch (e: Exception) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://www.facebook.com/${param}")
                            )
                        )
                    }
                }
            }

            1, 2, 3 -> emailSupport(fragment.requireContext(), param!!)

            else -> {

                // A `param` matching none of these strings makes the click do nothing.
                when (param) {
                    "repay" -> {
                        repay()
                    }

                    "appeal" -> {
                        appeal()
                    }

                    "first_goback" -> {
                        firstBack()
                    }

                    "re_apply" -> {
                        reApply()
                    }

                    "withdraw" -> {
                        withdraw()
                    }

                    "change_card" -> {
                        changeCard()
                    }

                }
            }
        }
    }

    private fun changeCard() {
        fragment.requireContext().let { context ->
            val intent = Intent(context, ActivitySubmit3Loan33Info8437more::class.java)
            intent.putExtra(
                "orderNum", fragment.viewModel.userInfoLiveData.value?.userLoanInfo?.orderNo
            )
            intent.putExtra(
                "customerService", fragment.viewModel.userInfoLiveData.value?.customerService
            )
            intent.putExtra(
                "fbAccount", fragment.viewModel.userInfoLiveData.value?.fbAccount
            )
            intent.putExtra(
                "guestPhone", fragment.viewModel.userInfoLiveData.value?.guestPhone
            )
            // Joins phone numbers with "##", so ["a", "b", "c"] becomes "a##b##c" and ["a"] stays
            // "a". An empty list folds to null, and a missing list also gives null.
            intent.putExtra(
                "guestPhoneList",
                fragment.viewModel.userInfoLiveData.value?.guestPhoneList?.let { phoneList ->
                    phoneList.fold<String, String?>(null) { acc, phone ->
                        if (acc == null) phone else "$acc##$phone"
                    }
                },
            )
            // Marks the launch origin for the started activity; `withdraw` builds almost the same
            // extras but does not add this one.
            intent.putExtra("from", "change_card")
            fragment.startActivity(intent)
        }
    }

    private fun withdraw() {
        fragment.requireContext().let { context ->
            val intent = Intent(context, Activity22Withdraw33Detail83473info::class.java)
            intent.putExtra(
                "orderNo", fragment.viewModel.userInfoLiveData.value?.userLoanInfo?.orderNo
            )
            intent.putExtra(
                "customerService", fragment.viewModel.userInfoLiveData.value?.customerService
            )
            intent.putExtra(
                "fbAccount", fragment.viewModel.userInfoLiveData.value?.fbAccount
            )
            intent.putExtra(
                "guestPhone", fragment.viewModel.userInfoLiveData.value?.guestPhone
            )
            intent.putExtra(
                "guestPhoneList",
                fragment.viewModel.userInfoLiveData.value?.guestPhoneList?.let { phoneList ->
                    phoneList.fold<String, String?>(null) { acc, phone ->
                        if (acc == null) phone else "$acc##$phone"
                    }
                },
            )

            // The activity is started from the fragment rather than the context, so the launch
            // goes through the fragment.
            fragment.startActivity(intent)
        }
    }

    private fun firstBack() {
        fragment.requireContext().let { context ->
            val intent = Intent(context, ActivityImage7Upload69238i::class.java)
            // Only the order number and the supplement pictures are passed here, both read from
            // the loan info at click time.
            intent.putExtra(
                "orderNo", fragment.viewModel.userInfoLiveData.value?.userLoanInfo?.orderNo
            )
            intent.putExtra(
                "supplementPictures",
                fragment.viewModel.userInfoLiveData.value?.userLoanInfo?.supplementPictures
            )
            fragment.startActivity(intent)
        }
    }

    private fun repay() {
        // The loading view state is set before launch, so it changes even if the task later fails.
        fragment.loadingView.state = 0
        fragment.viewModel.let {
            // Launching on `viewModelScope` ties the task to the view model, so it is cancelled
            // when the view model is cleared rather than when the fragment's view goes away.
            it.viewModelScope.launch(block = LoadRepayChannelListTask(it))
        }
    }

    private fun reApply() {
        // Reapplying hands everything to the fragment, which does the login and permission checks.
        fragment.checkLoginAndPermissions()
    }

    private fun appeal() {
        fragment.requireContext().let { context ->
            val inputDialog = InputDialog(context)
            // Both callbacks are attached before `show`, so the dialog never appears without
            // handlers.
            inputDialog.onCancelCallback = DismissDialogAction(inputDialog)
            inputDialog.onConfirmCallback = RepaySubmitAction(inputDialog, fragment)
            inputDialog.show()
        }
    }

}
