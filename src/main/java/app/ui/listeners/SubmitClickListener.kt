/*
 * Handles clicks on the controls of a loan submission form, with the action code fixed at
 * construction choosing which branch runs. Most branches fill one of the activity's shared pickers
 * or dialogs with data from the submit view model, attach fresh callbacks and show it. When the
 * needed LiveData is still null, a branch starts a load and returns instead of opening anything.
 * Action 9 checks the form and submits it, action 10 opens a profile page, and any other code
 * offers the support phone numbers.
 */
package app.ui.listeners

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import app.dao.OptionListItemDao
import app.dialog.SelectionDialog
import app.loan.ui.DismissClickListener
import copr.loxi.d2pack.PrimaApplication
import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more
import prima.Loan.peso.cash.lending.R

/**
 * One instance is attached per control, each with its own action code; codes 0 to 10 have their
 * own branches and every other value falls to the phone branch.
 */
class SubmitClickListener(val activity: ActivitySubmit3Loan33Info8437more, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // action tells which control of the form was clicked
        when (action) {
            0 -> {
                // options not loaded yet: fetch them first
                if (activity.submitViewModel.loanInfo.value == null) {
                    activity.loadingView.state = 0
                    activity.submitViewModel.loadLoanOptions(activity.orderNum)
                    return
                }
                val optionList =
                    activity.submitViewModel.loanInfo.value?.optionList
                // The options are copied into a new list; a null optionList leaves it empty, and
                // the dialog then shows no rows.
                val list = arrayListOf<OptionListItemDao>()
                optionList?.forEach { list.add(it) }
                // Actions 0 and 1 share this lazily created dialog, so the title, message, items
                // and every callback are set again on each click to replace what the other branch
                // left.
                val periodDialog = activity.progressViewLazy.value as SelectionDialog<Any>
                periodDialog.binding().textView1.text = activity.getString(R.string.Loan_period)
                // Action 1 puts a tip on this same dialog, so the period list sets the message
                // again, here to null.
                periodDialog.showMessage(null)
                // The items go to both the dialog and its adapter, and notifyDataSetChanged makes
                // the rows rebind.
                periodDialog.items = list
                periodDialog.adapter.items = list
                periodDialog.adapter.notifyDataSetChanged()
                periodDialog.onSelected = SelectOptionAction(activity)
                periodDialog.onConfirmed = ShowLockedTipAction(activity)
                periodDialog.adapter.isChecked =
                    OptionPeriodMatcher(activity)
                periodDialog.adapter.textProvider =
                    OptionLabelFormatter(activity)
                periodDialog.adapter.isDisabled = LockedOptionFilter.INSTANCE
                periodDialog.show()
            }
            1 -> {
                if (activity.submitViewModel.loanInfo.value == null) {
                    activity.loadingView.state = 0
                    activity.submitViewModel.loadLoanOptions(activity.orderNum)
                    return
                }
                val amountDialog = activity.progressViewLazy.value as SelectionDialog<Any>
                amountDialog.binding().textView1.text = activity.getString(R.string.Loan_amount)
                amountDialog.showMessage(activity.getString(R.string.loan_options_tip))
                // loanInfo only gates this branch; the rows themselves come from the activity's
                // selectedIds.
                amountDialog.items = activity.selectedIds
                amountDialog.adapter.items = activity.selectedIds
                amountDialog.adapter.notifyDataSetChanged()

                // long lists get a fixed height of 450dp
                val lp =
                    amountDialog.binding().recyclerView.layoutParams as LinearLayout.LayoutParams
                // A null list counts as 0 and wraps. At 7 items the list wraps its content; at 8
                // items on a density of 2.0 the height is 450 * 2.0 + 0.5 = 900.5, which truncates
                // to 900 px, so the + 0.5 rounds to the nearest pixel.
                if ((amountDialog.items?.size ?: 0) <= 7) {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    lp.height =
                        (450 * amountDialog.context.resources.displayMetrics.density + 0.5f).toInt()
                }
                // Setting the mutated params back on the view makes it take the new height, since
                // this dialog is reused with lists of different lengths.
                amountDialog.binding().recyclerView.layoutParams = lp

                amountDialog.onSelected = MaxAmountSetter(activity)
                amountDialog.onConfirmed = LockedOptionTipHandler(activity)
                amountDialog.adapter.isChecked =
                    SelectedItemMatcher(activity)
                amountDialog.adapter.textProvider = DaoToString.INSTANCE
                amountDialog.adapter.isDisabled = MaxOptionChecker(activity)
                amountDialog.show()
            }
            2 -> {
                if (activity.submitViewModel.withdrawalInfo.value == null) {
                    // In this file, only this branch sets autoOpenChannel before it starts
                    // loading.
                    activity.autoOpenChannel = true
                    activity.loadingView.state = 0
                    activity.submitViewModel.loadWithdrawalDetail()
                    return
                }
                // Any null along this chain passes null to setItems.
                val channels =
                    activity.submitViewModel.withdrawalInfo.value?.withdrawInfolist?.options?.withdrawChannelOptions
                activity.optionPicker.setItems(channels)
                activity.optionPicker.onItemSelected =
                    BankChannelSelector(activity)
                activity.optionPicker.setItemLabel(ChannelNameGetter.INSTANCE)
                activity.optionPicker.show()
            }
            3 -> {
                // Actions 3 to 5 skip the loading check and pass whatever list is present, null
                // included, with no label provider.
                val back = activity.submitViewModel.options.value?.optional?.bankCode
                activity.optionPicker.setItems(back)
                activity.optionPicker.onItemSelected =
                    FirstOptionSetter(activity)
                activity.optionPicker.setItemLabel(null)
                activity.optionPicker.show()
            }
            4 -> {
                val result =
                    activity.submitViewModel.options.value?.optional?.identificationType
                activity.optionPicker.setItems(result)
                activity.optionPicker.onItemSelected =
                    SecondOptionSetter(activity)
                activity.optionPicker.setItemLabel(null)
                activity.optionPicker.show()
            }
            5 -> {
                val result =
                    activity.submitViewModel.options.value?.optional?.civilStatus
                activity.optionPicker.setItems(result)
                activity.optionPicker.onItemSelected =
                    ThirdOptionSetter(activity)
                activity.optionPicker.setItemLabel(null)
                activity.optionPicker.show()
            }
            6 -> {
                // Actions 6 and 7 share one date picker, and the callback set on each click
                // decides whether the picked date becomes the end date or the start date.
                val endDateDialog =
                    activity.datePickerLazy.value
                endDateDialog.callback = EndDateSetter(activity)
                endDateDialog.show()
            }
            7 -> {
                val startDateDialog =
                    activity.datePickerLazy.value
                startDateDialog.callback = StartDateSetter(activity)
                startDateDialog.show()
            }
            8 -> {
                // The province popup is anchored to the clicked view at the bottom of the window,
                // with no offset.
                activity.provincePickerLazy.value.showAtLocation(
                    v,
                    Gravity.BOTTOM,
                    0,
                    0
                )
            }
            9 -> {
                // On the change_card path, a visible, non-empty fee list sends the user to a fee
                // request instead of a direct submit. Otherwise, with the fee list hidden or
                // empty, control falls through to submitWithdrawalInfo.
                if (activity.fromSource == "change_card") {
                    val feeList =
                        activity.submitViewModel.withdrawalInfo.value?.withdrawInfolist?.channelFee
                    // a visible fee list requires a chosen channel before submitting
                    if (feeList?.visible == true && !feeList.displayList.isNullOrEmpty()) {
                        val selected = activity.binding.channelSelectView.value
                        if (TextUtils.isEmpty(selected)) {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.Please_select_withdrawal_channel),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            return
                        }
                        activity.loadingView.state = 0
                        // TextUtils.isEmpty is true for null, so selected is non-null here;
                        // orderNum!! throws if the order number is missing.
                        activity.withdrawalViewModelLazy.value.loadWithdrawChannelFee(
                            activity.orderNum!!,
                            selected!!
                        )
                        return
                    }
                } else {
                    // The period is checked first, so with both missing only the period message
                    // shows.
                    if (activity.loanOption == null || activity.loanAmount == null) {
                        val toast = Toast.makeText(
                            PrimaApplication.publicApplicationContext,
                            if (activity.loanOption == null) activity.getString(R.string.Please_select_loan_period) else activity.getString(
                                R.string.Please_select_loan_amount
                            ), Toast.LENGTH_SHORT
                        )
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                        return
                    }
                }
                // Reached when a change_card fee list is hidden or empty, or when both period and
                // amount are set.
                activity.submitWithdrawalInfo()
            }
            10 -> {
                val fbName =
                    activity.fbAccount!!
                val url = "https://www.facebook.com/$fbName"
                // open in the Facebook app when installed, else in the browser
                try {
                    // getPackageInfo throws when the package is not installed, and the catch also
                    // covers a failing start of the app intent. Both cases fall back to the web
                    // URL.
                    activity.packageManager.getPackageInfo("com.facebook.katana", 0)
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("fb://facewebmodal/f?href=$fbName")
                        )
                    )
                } catch (e: Exception) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                }
            }
            else -> {
                // The numbers are joined by "##", so "A##B" gives two entries and a chooser
                // dialog, while "A" gives one and is dialed directly.
                val phoneList =
                    activity.guestPhoneList?.split("##")
                val phoneCount = phoneList?.size
                if (phoneCount != null && phoneCount > 1) {
                    AlertDialog.Builder(activity).setTitle("Hitline")
                        .setItems(
                            phoneList!!.toTypedArray(),
                            DialClickListener(
                                activity,
                                phoneList,
                                1
                            )
                        )
                        .setNegativeButton(
                            activity.getString(R.string.Cancel),
                            DismissClickListener.dismissAfterSubmitListener
                        ).create().show()
                } else {
                    // split always returns at least one element, so guestPhone is used only when
                    // guestPhoneList is null.
                    val phone =
                        if (phoneCount != null && phoneCount > 0) phoneList!![0] else activity.guestPhone
                    if (phone != null) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call.
                        val call = Intent(Intent.ACTION_DIAL)
                            .setData(Uri.parse("tel:$phone"))
                        activity.startActivity(call)
                    }
                }
            }
        }
    }
}
