/*
 * Renders the home loan panel from the user-info LiveData in HomeVM. Depending on the loan's
 * action string it shows a start card, a re_choose prompt, an instalment card or a detail card,
 * and it also shows banners, linked history apps and customer-service contacts. The seven
 * observers are attached inside the lazy viewModel block, and onResume reloads home data whenever
 * the fragment resumes. Card sections come from ViewStubs that are inflated at most once and then
 * cached in holder fields, so updateView hides every section before showing the one that matches.
 * The binding is built once in onCreateView and kept, and each update method returns early while
 * it is null.
 */
package app.action

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.analytics.AnalyticsTracker
import config.AppConfig
import app.session.UserSession
import app.dao.HomeBannerDao
import app.dao.UserLoanInfoDao
import app.dialog.ChannelSelectDialog
import app.dialog.GenericListDialog
import app.loan.ui.PermissionResultCallback
import app.ui.binding.DetailPanelBinding
import app.ui.binding.ImageCardBinding
import app.util.DisplayUtils
import app.viewmodel.HomeVM
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import copr.loxi.d2pack.activity1.Activity2QuickLogin7338login
import copr.loxi.d2pack.activity1.Activity2Submite4LoanooInfo7473oo
import copr.loxi.d2pack.activity1.Activity32Repay3288Detail983o
import copr.loxi.d2pack.view.LoadingView
import copr.loxi.d2pack.view1.MySelectView
import prima.Loan.peso.cash.lending.R
import java.text.SimpleDateFormat

class LoanRepayFragment : Fragment() {
    /**
     * Created once in onCreateView and kept for the fragment's lifetime, so updateView,
     * updateBannerView and updateDetailView all act on the same views; each returns early while
     * this is null.
     */
    var binding: DetailPanelBinding? = null
    /**
     * Built from vsExtra2 the first time updateDetailView runs and reused after that, because a
     * stub can only be inflated once. It stays null while only the start or re_choose states have
     * been shown.
     */
    var detailHolder: LoanDetailHolder? = null
    /**
     * Inflated from vsExtra1 on the first re_choose render and reused for later re_choose renders.
     */
    var promptHolder: RepayPromptHolder? = null
    /**
     * The observers are attached inside the lazy initializer, so they are registered exactly once,
     * on the first read of viewModel. They use the fragment itself as lifecycle owner, not the
     * view lifecycle. Each LoanStateObserver gets the fragment and a distinct code from 0 to 6,
     * one per LiveData.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(HomeVM::class.java).apply {
            userInfoLiveData.observe(this@LoanRepayFragment, LoanStateObserver(this@LoanRepayFragment, 0))
            errorLiveData.observe(this@LoanRepayFragment, LoanStateObserver(this@LoanRepayFragment, 1))
            cancelResultLiveData.observe(this@LoanRepayFragment, LoanStateObserver(this@LoanRepayFragment, 2))
            messageLiveData.observe(this@LoanRepayFragment, LoanStateObserver(this@LoanRepayFragment, 3))
            repayChannelsLiveData.observe(this@LoanRepayFragment, LoanStateObserver(this@LoanRepayFragment, 4))
            repayChannelOrdersLiveData.observe(this@LoanRepayFragment, LoanStateObserver(this@LoanRepayFragment, 5))
            bannersLiveData.observe(this@LoanRepayFragment, LoanStateObserver(this@LoanRepayFragment, 6))
        }
    }
    /**
     * The lazy value is fixed on first read, and it reads binding?.rootView at that moment. It is
     * first read in onViewCreated, after onCreateView has set binding; a read before that point
     * would leave parentContainer null permanently.
     */
    val loadingView by lazy {
        LoadingView(requireContext()).apply {
            this.attachLifecycle(this@LoanRepayFragment)
            this.parentContainer = binding?.rootView
        }
    }
    /**
     * Backing cache for the dialog property; it is null until that getter first runs.
     */
    @JvmField
    var channelDialog: GenericListDialog<String>? = null
    /**
     * Created the first time a repay action arrives with orderType "1", then reused so that later
     * renders only refresh its views and loan info.
     */
    @JvmField
    var instalmentController: InstalmentController? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Builds the channel list dialog on first access and returns the cached one after that. The
     * selection callback reads orderNo and orderType when the item is tapped, not when the dialog
     * is built, so it always uses the latest loan info. If no user info has loaded, both extras
     * are null.
     */
    val dialog: GenericListDialog<String>
        get() {
            if (channelDialog == null) {
                channelDialog = GenericListDialog<String>(requireContext()).apply {
                    onItemSelected = { channel ->
                        val orderNo = viewModel.userInfoLiveData.value?.userLoanInfo?.orderNo
                        val orderType = viewModel.userInfoLiveData.value?.userLoanInfo?.orderType
                        startActivity(
                            Intent(
                                requireContext(),
                                Activity32Repay3288Detail983o::class.java
                            ).apply {
                                putExtra("channel", channel)
                                putExtra("orderNo", orderNo)
                                // Only the exact string "1" gives true. Any other orderType,
                                // including null, gives false.
                                putExtra("isInstallment", orderType == "1")
                            })
                    }
                }
            }
            // Non-null at this point because the branch above assigns it whenever it was missing.
            return channelDialog!!
        }

    /**
     * Registered in a field initializer, so registration happens during construction, which the
     * Activity Result API requires before the fragment is created. The permission results are
     * handed to PermissionResultCallback with code 1.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(this, 1)
    )

    /**
     * Replaces the items on the single cached dialog before showing it, so a dialog that is opened
     * again never shows entries from an earlier call.
     */
    fun showRepayChannelListDialog(list: List<String>) {
        dialog.setItems(list)
        dialog.show()
    }

    /**
     * Rebuilds the banner row from scratch: it removes all existing children, then adds one
     * ImageView for each banner whose image URL is non-empty, in list order. Banners without an
     * image are skipped. A null or empty list leaves the row empty.
     */
    fun updateBannerView(list: List<HomeBannerDao>?) {
        val dv = binding ?: return
        dv.llRow1?.removeAllViews()
        if (!list.isNullOrEmpty()) {
            for (banner in list) {
                if (!banner.image.isNullOrEmpty()) {
                    val view = ImageView(requireContext())
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Converts 12dp to pixels, rounding to the nearest pixel. For example, at
                    // density 2.75 the value is 2.75*12+0.5 = 33.5, which truncates to 33 px.
                    params.topMargin = (requireContext().resources.displayMetrics.density * 12f + 0.5f).toInt()
                    view.layoutParams = params
                    // A tap is routed to AppClickListener with the banner, this fragment and code
                    // 12.
                    view.setOnClickListener(com.google.android.material.snackbar.AppClickListener(banner, this, 12))
                    view.scaleType = ImageView.ScaleType.FIT_XY
                    // Stays hidden until the banner image has been loaded
                    view.isGone = true
                    // Glide is scoped to the activity rather than the fragment. The decoded bitmap
                    // goes to BannerImageTarget together with the hidden view and this fragment.
                    Glide.with(requireActivity()).asBitmap().load(banner.image).into(BannerImageTarget(view, this))
                    // The view is added right away, before its image arrives, so on-screen order
                    // always follows list order no matter which load finishes first.
                    binding?.llRow1?.addView(view)
                }
            }
        }
    }

    /**
     * Redraws the whole panel from the current userInfoLiveData value. It hides every card section
     * and re-shows one chosen by userLoanInfo.action, matched case-sensitively. Then it rebuilds
     * the history-app area and the customer-service contacts. A null value or a null action falls
     * to the else branch, which shows the detail card.
     */
    fun updateView() {
        val dv = binding ?: return
        // All four card sections are hidden first, so that only the branch below re-shows one. The
        // holders and the controller may still be null here, which is why safe calls are used.
        dv.contentLayout.isGone = true
        detailHolder?.itemView?.isGone = true
        promptHolder?.itemView?.isGone = true
        instalmentController?.holder?.itemView?.isGone = true
        when (viewModel.userInfoLiveData.value?.userLoanInfo?.action) {
            "re_choose" -> {
                // Re-shows the prompt card if it already exists. On the first re_choose the holder
                // is still null at this point, and the card appears when vsExtra1 is inflated just
                // below.
                promptHolder?.itemView?.isVisible = true
                val info = viewModel.userInfoLiveData.value!!.userLoanInfo!!
                if (promptHolder == null) promptHolder = RepayPromptHolder(dv.vsExtra1.inflate())
                promptHolder!!.apply {
                    orderNumber.text = "${getString(R.string.Order_number)} ${info.orderNo}"
                    remindTip.text = info.remindTip
                    submitButton.text = info.buttonWords
                    // The prompt button goes to ActionClickListener with code 4. The listener is
                    // replaced on every render.
                    submitButton.setOnClickListener(ActionClickListener(this@LoanRepayFragment, 4))
                }
            }
            "start" -> {
                // Only the main content layout is shown for start. The stub-based cards stay
                // hidden.
                dv.contentLayout.isVisible = true
                viewModel.userInfoLiveData.value?.userLoanInfo?.let { info ->
                    dv.tvSubtitle.text = getString(R.string.Rate_xx0Annual_Interest_) + ": 34.68%"
                    dv.tvValue.text = "\u20b1${
                        if (!info.loanMaxAmount.isNullOrEmpty()) info.loanMaxAmount
                        else getString(R.string.money_p0000)
                    }"
                }
            }
            "repay" -> {
                // Repay orders split on orderType. The value "1" takes the instalment card, and
                // any other value takes the detail card shared with the default branch.
                val info = viewModel.userInfoLiveData.value!!.userLoanInfo!!
                if (info.orderType == "1") {
                    if (instalmentController == null) {
                        // A ViewStub can be inflated only once, because it removes itself from its
                        // parent. This lookup therefore reuses a card already present under
                        // loan_instalment_card and inflates vsExtra3 only when that card is
                        // absent.
                        val view = dv.rootView.findViewById<View>(R.id.loan_instalment_card)
                            ?: dv.vsExtra3.inflate()
                        // ViewModelSubmitAction becomes onRepayClick and RetryAction becomes
                        // onChannelChanged, so a channel picked in the controller's dialog is
                        // handed to RetryAction.
                        instalmentController = InstalmentController(
                            requireContext(),
                            view,
                            ViewModelSubmitAction(this),
                            RetryAction(this)
                        )
                    }
                    instalmentController!!.holder.itemView.isVisible = true
                    // Stored on the controller so that its channel dialog compares each new pick
                    // against the current lastRepaymentChannel.
                    instalmentController!!.userLoanInfo = info
                    instalmentController!!.apply {
                        // Returns from apply only. updateView then goes on to the history and
                        // contact sections.
                        val loanInfo = userLoanInfo ?: return@apply
                        holder.orderNumber.text = "${context.getString(R.string.Order_number)} ${loanInfo.orderNo}"
                        holder.selectItemRepayChannel.setValue(loanInfo.lastRepaymentChannel)
                        // Instalment fields are converted with toString, so when
                        // installmentRepaymentDataDao is null these views show the text "null"
                        // rather than staying blank.
                        holder.currentInstalmentNumber.text =
                            loanInfo.installmentRepaymentDataDao?.currentPeriod.toString()
                        // toString on a null status also shows "null".
                        holder.currentOrderStatus.text = loanInfo.status.toString()
                        // The colour depends only on whether status equals overdue, ignoring case;
                        // for example "OVERDUE" and "Overdue" both match.
                        holder.currentOrderStatus.setTextColor(
                            Color.parseColor(
                                if (loanInfo.status?.lowercase() == "overdue") "#FFFF4F04" else "#FFFF761A"
                            )
                        )
                        holder.currentInstalmentAmountDue.text =
                            loanInfo.installmentRepaymentDataDao?.currentAmount.toString()
                        holder.currentInstalmentDateDue.text =
                            loanInfo.installmentRepaymentDataDao?.currentRepayDate.toString()
                        // The next-instalment row is shown only when nextPeriod is non-empty. The
                        // next amount and due date are not checked on their own.
                        if (loanInfo.installmentRepaymentDataDao?.nextPeriod.isNullOrEmpty()) {
                            holder.nextInstalmentItem.isGone = true
                        } else {
                            holder.nextInstalmentItem.isVisible = true
                            holder.amountDueInNextInstalment.text =
                                loanInfo.installmentRepaymentDataDao?.nextAmount.toString()
                            holder.dueDateInNextInstalment.text =
                                loanInfo.installmentRepaymentDataDao?.nextRepayDate.toString()
                        }
                        // The tip is shown only when it has text, and it uses the same overdue
                        // test as the status to pick its colour.
                        if (!loanInfo.remindTip.isNullOrEmpty()) {
                            holder.remindTip.text = loanInfo.remindTip
                            holder.remindTip.isVisible = true
                            holder.remindTip.setTextColor(
                                Color.parseColor(
                                    if (loanInfo.status?.lowercase() == "overdue") "#FFFB4648" else "#FF999999"
                                )
                            )
                        } else holder.remindTip.isGone = true
                        // Both repay buttons are always shown on this card. RepayClickListener
                        // codes are 0 for this button and 1 for submitButton2; below, 2 is the
                        // postponement button, 3 the channel selector and 4 the schedule link.
                        holder.submitButton.isVisible = true
                        holder.submitButton.text = context.getString(R.string.Installment_Repayment)
                        holder.submitButton.setOnClickListener(RepayClickListener(this, 0))
                        holder.submitButton2.isVisible = true
                        holder.submitButton2.text = context.getString(R.string.Early_44settle_323Repayment)
                        holder.submitButton2.setOnClickListener(RepayClickListener(this, 1))
                        // The postponement button follows the displayPostponementButton flag on
                        // every render, so it can disappear again once the flag turns false.
                        if (loanInfo.displayPostponementButton) {
                            holder.submitButton1.isVisible = true
                            holder.submitButton1.setOnClickListener(RepayClickListener(this, 2))
                        } else holder.submitButton1.isGone = true
                        holder.selectItemRepayChannel.setOnClickListener(RepayClickListener(this, 3))
                        holder.checkPaymentAmortizationSchedule.setOnClickListener(RepayClickListener(this, 4))
                    }
                } else {
                    // Covers repay orders whose orderType is not "1". The detail holder may still
                    // be null here; updateDetailView creates it.
                    detailHolder?.itemView?.isVisible = true
                    updateDetailView()
                }
            }
            else -> {
                // Every other action, including null and any repay spelled with different case,
                // goes to the detail card.
                detailHolder?.itemView?.isVisible = true
                updateDetailView()
            }
        }

        // A single history app is shown as one fixed item, several are listed in the scroll view
        val historyApp = viewModel.userInfoLiveData.value?.historyApp
        // The history area is cleared and hidden before rebuilding, so an empty or null list
        // leaves it hidden.
        binding?.historyAppScrollViewContent?.removeAllViews()
        binding?.historyAppPart?.isGone = true
        // Set further down, and only when the action is repay. While it stays null, both
        // report-email items are hidden.
        var harasseEmail: String? = null
        if (historyApp != null && historyApp.isNotEmpty()) {
            if (historyApp.size == 1) {
                binding?.hsvScrollRow?.isGone = true
                binding?.historyAppNoScrollView?.isVisible = true
                binding?.historyAppPart?.isVisible = true
                val app = historyApp[0]
                // The corner radius is 12dp, converted with the same +0.5 rounding as the banner
                // margin.
                binding?.historyAppOneItem?.ivIcon?.let { logo ->
                    Glide.with(logo).load(app.appLogo).placeholder(R.drawable.pl_xml_drawable_13)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners((requireContext().resources.displayMetrics.density * 12f + 0.5f).toInt())
                            )
                        )
                        .into(logo)
                }
                // A null appName is shown as empty text.
                binding?.historyAppOneItem?.tvDesc?.text = app.appName ?: ""
                binding?.historyAppOneItem?.tvTitle?.text = app.showStatusText
                // Tapping the single fixed item goes to WebLinkClickListener with code 0. Scrolled
                // items use code 1.
                binding?.historyAppNoScrollView?.setOnClickListener(WebLinkClickListener(this, app, 0))
            } else {
                for (app in historyApp) {
                    // Inflated with no parent, so the layout's own root params are dropped and the
                    // WRAP_CONTENT params passed to addView below apply instead.
                    val view = LayoutInflater.from(requireContext()).inflate(R.layout.pl_kkdd_layout_79, null, false)
                    val logo = view.findViewById<ImageView>(R.id.item_app_logo)
                    val name = view.findViewById<TextView>(R.id.item_app_name)
                    val desc = view.findViewById<TextView>(R.id.item_app_desc)
                    // The trailing arrow is hidden in every scrolled item.
                    view.findViewById<ImageView>(R.id.item_right).isGone = true
                    logo?.let {
                        Glide.with(it).load(app.appLogo).placeholder(R.drawable.pl_xml_drawable_13)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    RoundedCorners((requireContext().resources.displayMetrics.density * 12f + 0.5f).toInt())
                                )
                            )
                            .into(it)
                    }
                    name?.text = app.appName ?: ""
                    desc?.text = app.showStatusText
                    view.setOnClickListener(WebLinkClickListener(this, app, 1))
                    binding?.historyAppScrollViewContent?.addView(
                        view,
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                }
                // Trailing spacer after the last item
                binding?.historyAppScrollViewContent?.let { content ->
                    val spacer = View(requireContext())
                    // Adds a spacer 26.5dp wide; for example, at density 3 that is 3*26.5+0.5 = 80
                    // px.
                    content.addView(
                        spacer,
                        LinearLayout.LayoutParams(
                            (requireContext().resources.displayMetrics.density * 26.5f + 0.5f).toInt(),
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
                // Multi-item mode shows the scroll row and hides the fixed item. It also clears
                // the fixed item's listener, which a previous single-item render may have set.
                binding?.historyAppPart?.isVisible = true
                binding?.hsvScrollRow?.isVisible = true
                binding?.historyAppNoScrollView?.isGone = true
                binding?.historyAppNoScrollView?.setOnClickListener(null)
            }
        }

        // Read again here because the contact section needs the action to decide on the report
        // e-mail.
        val action = viewModel.userInfoLiveData.value?.userLoanInfo?.action
        binding?.apply {
            val userInfo = viewModel.userInfoLiveData.value
            // Counts the contact items that are visible. Facebook sets it to 1, and the hotline
            // and email items each add one, so it ends between 0 and 3.
            var shownCount: Int
            // The contact panel is hidden only when all four contact fields are null or empty.
            if (userInfo?.guestPhone.isNullOrEmpty() &&
                userInfo?.guestPhoneList.isNullOrEmpty() &&
                userInfo?.fbAccount.isNullOrEmpty() &&
                userInfo?.customerService.isNullOrEmpty()
            ) {
                customerServicePanel.isGone = true
                csTitle.isGone = true
                shownCount = 0
            } else {
                customerServicePanel.isVisible = true
                shownCount = 0
                llRow4.isVisible = true
                csTitle.isVisible = true
                val fbAccount = userInfo?.fbAccount
                if (fbAccount.isNullOrEmpty()) {
                    facebookItem.isGone = true
                } else {
                    facebookItem.isVisible = true
                    // Facebook passes the account to ActionClickListener2 with code 0. The email
                    // item uses code 1, and the two report-email items use codes 2 and 3.
                    facebookItem.setOnClickListener(ActionClickListener2(this@LoanRepayFragment, fbAccount, 0))
                    shownCount = 1
                }
                if (userInfo?.guestPhone.isNullOrEmpty()) {
                    hotlineItem.isGone = true
                } else {
                    shownCount++
                    hotlineItem.isVisible = true
                    // The hotline tap passes the whole userInfo to AppClickListener with code 13,
                    // not just the phone number.
                    hotlineItem.setOnClickListener(
                        com.google.android.material.snackbar.AppClickListener(userInfo, this@LoanRepayFragment, 13)
                    )
                }
                val customerServiceAddress = userInfo?.customerService
                if (customerServiceAddress.isNullOrEmpty()) {
                    emailItem.isGone = true
                } else {
                    shownCount++
                    emailItem.isVisible = true
                    emailItem.setOnClickListener(
                        ActionClickListener2(this@LoanRepayFragment, customerServiceAddress, 1)
                    )
                }
            }
            // The report e-mail is used only when the action is exactly repay. It can show the
            // contact panel even when all four contact fields were empty.
            if (action == "repay" && userInfo != null) {
                harasseEmail = userInfo.harasseReportEmail
            }
            val email = harasseEmail
            if (!email.isNullOrEmpty()) {
                customerServicePanel.isVisible = true
                csTitle.isVisible = true
                llRow4.isVisible = true
                // The report e-mail takes the first slot unless more than one contact is already shown
                if (shownCount <= 1) {
                    // Examples: only a hotline gives 1, so item 1 is used; Facebook plus hotline
                    // gives 2, so item 2 is used. The item not used is hidden, so the two never
                    // show together.
                    harasseEmail1Item.isVisible = true
                    harasseEmail1Item.setOnClickListener(ActionClickListener2(this@LoanRepayFragment, email, 2))
                    harasseEmail2Item.isGone = true
                } else {
                    harasseEmail2Item.setOnClickListener(ActionClickListener2(this@LoanRepayFragment, email, 3))
                    harasseEmail2Item.isVisible = true
                    harasseEmail1Item.isGone = true
                }
            } else {
                harasseEmail2Item.isGone = true
                harasseEmail1Item.isGone = true
            }
        }
    }

    /**
     * Guards the apply path in order. If no home data exists yet, it only shows loading and starts
     * a reload, and nothing else happens on this call. A logged-out user is sent to the login
     * screen. Otherwise phone-state and coarse-location permissions are requested, and the result
     * goes to PermissionResultCallback.
     */
    fun checkLoginAndPermissions() {
        if (viewModel.userInfoLiveData.value == null) {
            loadingView.state = 0
            viewModel.loadHome(null)
            return
        }
        if (!UserSession.isLoggedIn()) {
            startActivity(Intent(context, Activity2QuickLogin7338login::class.java))
            return
        }
        // Runtime permission requests exist from API 23 onward. Older versions skip the request
        // and go straight to the submit screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else {
            gotoSubmitLoanInfo()
        }
    }

    /**
     * Logs the gotoSubmitLoanInfo event unless AppConfig.loanFlag is exactly "1", then opens the
     * submit screen in either case.
     */
    fun gotoSubmitLoanInfo() {
        if (AppConfig.loanFlag != "1") AnalyticsTracker.log(
            com.google.android.datatransport.runtime.scheduling.jobscheduling.HomeEvents.gotoSubmitLoanInfo
        )
        startActivity(Intent(context, Activity2Submite4LoanooInfo7473oo::class.java))
    }

    /**
     * Reloads home data using the channel currently on record, or null when there is no loan info.
     * It shows loading state 0 first, just as the first-load path does.
     */
    fun resetRepayChannel() {
        val lastChannel = viewModel.userInfoLiveData.value?.userLoanInfo?.lastRepaymentChannel
        loadingView.state = 0
        viewModel.loadHome(lastChannel)
    }

    /**
     * Acts only while the start card's content layout is visible. It simulates a tap on frameTwo,
     * which runs the ActionClickListener with code 1 that onViewCreated attached.
     */
    fun gotoLoan() {
        val dv = binding ?: return
        if (dv.contentLayout.visibility == View.VISIBLE) {
            dv.frameTwo.performClick()
        }
    }

    /**
     * Looks up the three views of the re_choose card once. Each property is non-null, so the
     * checked assignment throws if the layout lacks one of these ids.
     */
    class RepayPromptHolder(val itemView: View) {
        val orderNumber: TextView = itemView.findViewById(R.id.order_number)
        val submitButton: Button = itemView.findViewById(R.id.submit_button)
        val remindTip: TextView = itemView.findViewById(R.id.remind_tip)
    }

    /**
     * Caches the detail card's views. updateDetailView toggles the row containers named *Item and
     * fills the matching *Text views. Every lookup must succeed, as in the other holders.
     */
    class LoanDetailHolder(val itemView: View) {
        val orderNumber: TextView = itemView.findViewById(R.id.order_number)
        val totalRepayAmountItem: View = itemView.findViewById(R.id.total_repay_amount_item)
        val totalRepayAmountText: TextView = itemView.findViewById(R.id.total_repay_amount_text)
        val loanAmountText: TextView = itemView.findViewById(R.id.loan_amount_text)
        val loanPeriodItem: View = itemView.findViewById(R.id.loan_period_item)
        val loanPeriodText: TextView = itemView.findViewById(R.id.loan_period_text)
        val loanInterestItem: View = itemView.findViewById(R.id.loan_interest_item)
        val loanInterestText: TextView = itemView.findViewById(R.id.loan_interest_text)
        val repaymentDeadlineItem: View = itemView.findViewById(R.id.repayment_deadline_item)
        val repaymentDeadlineText: TextView = itemView.findViewById(R.id.repayment_deadline_text)
        val overdueFeeItem: View = itemView.findViewById(R.id.overdue_management_fee_item)
        val overdueFeeText: TextView = itemView.findViewById(R.id.overdue_management_fee_text)
        val loanStateText: TextView = itemView.findViewById(R.id.loan_state_text)
        val remindTip: TextView = itemView.findViewById(R.id.remind_tip)
        val remindLoseTip: TextView = itemView.findViewById(R.id.remind_lose_tip)
        val submitButton: Button = itemView.findViewById(R.id.submit_button)
        val submitButtonLose: Button = itemView.findViewById(R.id.submit_button_lose)
        val submitButton1: Button = itemView.findViewById(R.id.submit_button1)
        val cancelAndCloseButton: TextView = itemView.findViewById(R.id.cancel_and_close_button)
    }

    /**
     * Pairs an InstalmentHolder with the current loan info and a channel dialog built on demand.
     * onRepayClick is required, while onChannelChanged may be null; when it is null, channel picks
     * have no effect.
     */
    class InstalmentController(
        @JvmField val context: Context,
        view: View,
        @JvmField val onRepayClick: (String) -> Unit,
        val onChannelChanged: ((String) -> Unit)?
    ) {
        val holder = InstalmentHolder(view)
        @JvmField
        var userLoanInfo: UserLoanInfoDao? = null
        /**
         * Cache behind dialog; it stays null until dialog is first read.
         */
        var channelPicker: ChannelSelectDialog? = null
        /**
         * Returns the cached picker or builds a new one, storing the result each time. The
         * callback fires onChannelChanged only when the picked channelName differs from
         * userLoanInfo.lastRepaymentChannel, so re-picking the channel already on record does
         * nothing.
         */
        val dialog: ChannelSelectDialog
            get() =
                (channelPicker ?: ChannelSelectDialog(context).apply {
                    onItemSelected = { channel ->
                        val oldChannelName = userLoanInfo?.lastRepaymentChannel
                        if (oldChannelName != channel.channelName)
                            onChannelChanged?.invoke(channel.channelName)
                    }
                }).also { channelPicker = it }
    }

    /**
     * View lookups for the instalment card. As with the other holders, every id must exist in the
     * card layout.
     */
    class InstalmentHolder(
        val itemView: View,
    ) {
        val orderNumber: TextView = itemView.findViewById(R.id.order_number)
        val currentInstalmentNumber: TextView = itemView.findViewById(R.id.current_instalment_number)
        val currentOrderStatus: TextView = itemView.findViewById(R.id.current_Order_Status)
        val currentInstalmentAmountDue: TextView = itemView.findViewById(R.id.current_Instalment_Amount_Due)
        val currentInstalmentDateDue: TextView = itemView.findViewById(R.id.current_Instalment_Date_Due)
        val nextInstalmentItem: View = itemView.findViewById(R.id.next_instalment_item)
        val amountDueInNextInstalment: TextView = itemView.findViewById(R.id.amount_Due_in_Next_Instalment)
        val dueDateInNextInstalment: TextView = itemView.findViewById(R.id.due_Date_in_Next_Instalment)
        val selectItemRepayChannel: MySelectView = itemView.findViewById(R.id.select_item_repay_channel)
        val remindTip: TextView = itemView.findViewById(R.id.remind_tip)
        val submitButton: Button = itemView.findViewById(R.id.submit_button)
        val submitButton2: Button = itemView.findViewById(R.id.submit_button2)
        val submitButton1: Button = itemView.findViewById(R.id.submit_button1)
        val checkPaymentAmortizationSchedule: TextView = itemView.findViewById(R.id.check_Payment_Amortization_Schedule)
    }

    /**
     * Inflates and binds pl_kkdd_layout_38 only while binding is null, so any later call returns
     * the same root view. Each required child is looked up by id, and a missing one throws
     * NullPointerException naming the resource. The nested history item gets its own
     * ImageCardBinding before everything is passed to DetailPanelBinding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding == null) {
            val view = inflater.inflate(R.layout.pl_kkdd_layout_38, container, false)
            // Reports the first required view that is missing from the layout
            fun missing(parent: View, id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

            val accountNumber = ViewBindings.findChildViewById<TextView>(view, R.id.account_number)
                ?: missing(view, R.id.account_number)
            val annualInterestRate = ViewBindings.findChildViewById<TextView>(view, R.id.annual_interest_rate)
                ?: missing(view, R.id.annual_interest_rate)
            val bannerContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.banner_containerx)
                ?: missing(view, R.id.banner_containerx)
            val btnGo = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btn_go)
                ?: missing(view, R.id.btn_go)
            val csTitle = ViewBindings.findChildViewById<TextView>(view, R.id.cs_title)
                ?: missing(view, R.id.cs_title)
            val customerServicePanel = ViewBindings.findChildViewById<LinearLayout>(view, R.id.customer_service)
                ?: missing(view, R.id.customer_service)
            val customerServiceContent =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.customer_service_content)
                    ?: missing(view, R.id.customer_service_content)
            val emailItem = ViewBindings.findChildViewById<LinearLayout>(view, R.id.email_item)
                ?: missing(view, R.id.email_item)
            val facebookItem = ViewBindings.findChildViewById<LinearLayout>(view, R.id.facebook_item)
                ?: missing(view, R.id.facebook_item)
            val faqImage = ViewBindings.findChildViewById<ImageView>(view, R.id.faq_image)
                ?: missing(view, R.id.faq_image)
            val harasseEmail1Item = ViewBindings.findChildViewById<LinearLayout>(view, R.id.harasse_email1_item)
                ?: missing(view, R.id.harasse_email1_item)
            val harasseEmail2Item = ViewBindings.findChildViewById<LinearLayout>(view, R.id.harasse_email2_item)
                ?: missing(view, R.id.harasse_email2_item)
            val historyAppNoScrollView =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.history_app_no_scroll_view)
                    ?: missing(view, R.id.history_app_no_scroll_view)
            val historyAppOneItem = ViewBindings.findChildViewById<View>(view, R.id.history_app_one_item)
                ?: missing(view, R.id.history_app_one_item)
            // These four views are searched inside historyAppOneItem, not the root, and a failure
            // names that parent.
            val itemAppDesc = ViewBindings.findChildViewById<TextView>(historyAppOneItem, R.id.item_app_desc)
                ?: missing(historyAppOneItem, R.id.item_app_desc)
            val itemAppLogo = ViewBindings.findChildViewById<ImageView>(historyAppOneItem, R.id.item_app_logo)
                ?: missing(historyAppOneItem, R.id.item_app_logo)
            val itemAppName = ViewBindings.findChildViewById<TextView>(historyAppOneItem, R.id.item_app_name)
                ?: missing(historyAppOneItem, R.id.item_app_name)
            val itemRight = ViewBindings.findChildViewById<ImageView>(historyAppOneItem, R.id.item_right)
                ?: missing(historyAppOneItem, R.id.item_right)
            // The item is cast to ConstraintLayout, so a different root type in that layout throws
            // ClassCastException.
            val oneItemBinding = ImageCardBinding(
                historyAppOneItem as ConstraintLayout,
                itemAppDesc,
                itemAppLogo,
                itemAppName,
                itemRight
            )
            val historyAppPart = ViewBindings.findChildViewById<LinearLayout>(view, R.id.history_app_part)
                ?: missing(view, R.id.history_app_part)
            val historyAppScrollView =
                ViewBindings.findChildViewById<HorizontalScrollView>(view, R.id.history_app_scroll_view)
                    ?: missing(view, R.id.history_app_scroll_view)
            val historyAppScrollViewContent =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.history_app_scroll_view_content)
                    ?: missing(view, R.id.history_app_scroll_view_content)
            val hotlineItem = ViewBindings.findChildViewById<LinearLayout>(view, R.id.hotline_item)
                ?: missing(view, R.id.hotline_item)
            val amendLimitStub = ViewBindings.findChildViewById<ViewStub>(view, R.id.loan_card_amend_limit_viewstub)
                ?: missing(view, R.id.loan_card_amend_limit_viewstub)
            val loanCardStub = ViewBindings.findChildViewById<ViewStub>(view, R.id.loan_card_viewstub)
                ?: missing(view, R.id.loan_card_viewstub)
            val instalmentRepayStub =
                ViewBindings.findChildViewById<ViewStub>(view, R.id.loan_instalment_repay_card_viewstub)
                    ?: missing(view, R.id.loan_instalment_repay_card_viewstub)
            val loginInfo = ViewBindings.findChildViewById<LinearLayout>(view, R.id.login_info)
                ?: missing(view, R.id.login_info)
            val maxLoanAmount = ViewBindings.findChildViewById<TextView>(view, R.id.max_loan_amount)
                ?: missing(view, R.id.max_loan_amount)
            val normalCard = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.normal_card)
                ?: missing(view, R.id.normal_card)
            val refreshItem = ViewBindings.findChildViewById<LinearLayout>(view, R.id.refresh_item)
                ?: missing(view, R.id.refresh_item)
            val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.textView2)
                ?: missing(view, R.id.textView2)
            val textView22 = ViewBindings.findChildViewById<TextView>(view, R.id.textView22)
                ?: missing(view, R.id.textView22)
            val textView3 = ViewBindings.findChildViewById<TextView>(view, R.id.textView3)
                ?: missing(view, R.id.textView3)
            // Arguments are positional, and several neighbours share a type, such as the
            // LinearLayout items; swapping two of them would compile but bind the wrong views.
            binding = DetailPanelBinding(
                view as ConstraintLayout, accountNumber,
                annualInterestRate, bannerContainer, btnGo, csTitle, customerServicePanel,
                customerServiceContent, emailItem, facebookItem, faqImage,
                harasseEmail1Item, harasseEmail2Item, historyAppNoScrollView, oneItemBinding, historyAppPart,
                historyAppScrollView, historyAppScrollViewContent, hotlineItem, amendLimitStub, loanCardStub,
                instalmentRepayStub, loginInfo, maxLoanAmount, normalCard,
                refreshItem, textView2, textView22, textView3
            )
        }
        // Non-null because the branch above sets it whenever it was missing.
        return binding!!.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unregisters the permission launcher when the fragment is destroyed; after this,
        // launching it has no effect.
        permissionLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Shows "Quick Login" or the session phone number in the title, then reloads home data on
     * every resume. When loan info exists, apply returns it and its lastRepaymentChannel is sent.
     * The ?: path runs only when the value or its userLoanInfo is null. This may be the first read
     * of viewModel, which registers the observers.
     */
    override fun onResume() {
        super.onResume()
        binding?.tvTitle?.text = if (!UserSession.isLoggedIn()) "Quick Login" else UserSession.phoneNumber()
        viewModel.userInfoLiveData.value?.userLoanInfo?.apply {
            viewModel.loadHome(lastRepaymentChannel)
        } ?: viewModel.loadHome(null)
    }

    /**
     * Fills the detail card, which updateView uses for non-instalment repay and unmatched actions.
     * It requires userInfoLiveData.value and its userLoanInfo to be non-null, and the !! throws
     * otherwise. Optional rows are hidden first, then only the rows for the current action are
     * re-shown.
     */
    fun updateDetailView() {
        val dv = binding ?: return
        val data = viewModel.userInfoLiveData.value!!.userLoanInfo!!
        // Lowercased once, so matching below ignores case. For example, "Repay" misses
        // updateView's repay branch, arrives here through the else branch, and then matches repay.
        val action = data.action?.lowercase()
        if (detailHolder == null) detailHolder = LoanDetailHolder(dv.vsExtra2.inflate())
        detailHolder!!.apply {
            orderNumber.text = "${getString(R.string.Order_number)} ${data.orderNo}"
            loanAmountText.text = data.amount
            this.loanPeriodItem.isGone = true
            this.totalRepayAmountItem.isGone = true
            this.repaymentDeadlineItem.isGone = true
            this.loanInterestItem.isGone = true
            this.overdueFeeItem.isGone = true
            // The cancel-and-close button shows only when refreshFailedOrder is "1"; its tap goes
            // to AppClickListener with the loan info and code 14.
            if (viewModel.userInfoLiveData.value?.refreshFailedOrder == "1") {
                cancelAndCloseButton.isVisible = true
                cancelAndCloseButton.setOnClickListener(
                    com.google.android.material.snackbar.AppClickListener(this@LoanRepayFragment, data, 14)
                )
            } else cancelAndCloseButton.isGone = true
            when (action) {
                "start", "change_card", "withdraw" -> {
                    // Start, change_card and withdraw show the loan period. For example,
                    // loanDaycount 7 gives "7" followed by the days string.
                    loanPeriodText.text = "${data.loanDaycount} ${getString(R.string.days)}"
                    loanPeriodItem.isVisible = true
                }
                "repay" -> {
                    totalRepayAmountText.text = "${data.unpaidAmount}"
                    totalRepayAmountItem.isVisible = true
                    // Reorders the date from year-month-day to month/day/year. Any exception,
                    // including one from a null or malformed value, falls back to the raw
                    // endRepayTime text.
                    repaymentDeadlineText.text = try {
                        val endTime = SimpleDateFormat("yyyy-MM-dd").parse(data.endRepayTime)
                        SimpleDateFormat("MM/dd/yyyy").format(endTime)
                    } catch (e: Exception) {
                        data.endRepayTime
                    }
                    repaymentDeadlineItem.isVisible = true

                    loanInterestText.text = "${data.interest}"
                    loanInterestItem.isVisible = true

                    // The overdue fee row stays hidden when the fee is null or empty, even for
                    // repay.
                    if (!data.overdueFee.isNullOrEmpty()) {
                        overdueFeeText.text = "${data.overdueFee}"
                        overdueFeeItem.isVisible = true
                    }
                }
            }
            loanStateText.text = data.status
            // The state colour is chosen by action. For repay it also depends on whether status
            // equals overdue, ignoring case. Actions not listed get the default colour.
            val textColor = when (action) {
                "start" -> "#FFFF8007"
                "change_card" -> "#FFFF4F04"
                "repay" -> if (data.status?.lowercase() == "overdue") "#FFFF4F04" else "#FFFF761A"
                else -> "#FF333333"
            }
            loanStateText.setTextColor(Color.parseColor(textColor))
            if (!data.remindTip.isNullOrEmpty()) {
                remindTip.text = data.remindTip
                remindTip.isVisible = true
                // The tip colour uses the same action and overdue tests as the state colour.
                remindTip.setTextColor(
                    Color.parseColor(
                        when {
                            action == "change_card" -> "#FFFB4648"
                            action == "repay" -> if (data.status?.lowercase() == "overdue") "#FFFB4648" else "#FF999999"
                            else -> "#FF999999"
                        }
                    )
                )
            } else remindTip.isGone = true
            // The button is shown only when buttonWords is non-empty. For appealed it stays
            // visible but is disabled, which blocks taps, and no new listener is attached.
            if (!data.buttonWords.isNullOrEmpty()) {
                submitButton.isVisible = true
                submitButton.text = data.buttonWords
                when (action?.lowercase()) {
                    "appealed" -> {
                        submitButton.isEnabled = false
                    }
                    else -> {
                        submitButton.isEnabled = true
                        // Here the action string itself is passed to ActionClickListener2, unlike
                        // the contact items, which pass a value and a code.
                        submitButton.setOnClickListener(ActionClickListener2(action, this@LoanRepayFragment))
                    }
                }
            } else submitButton.isGone = true
            // The postponement button uses ActionClickListener code 5.
            if (data.displayPostponementButton) {
                submitButton1.isVisible = true
                submitButton1.setOnClickListener(ActionClickListener(this@LoanRepayFragment, 5))
            } else submitButton1.isGone = true
            // 添加是否失联用户或者其他特殊标记
            val userInfoDao = viewModel.userInfoLiveData.value
            // Overrides the button choices above: when userLostContact is "1", both regular
            // buttons are hidden and only the lose button and its tip show, with
            // ActionClickListener code 6.
            if (userInfoDao?.userLostContact == "1") {
                submitButton.isGone = true
                submitButton1.isGone = true
                submitButtonLose.isVisible = true
                remindLoseTip.isVisible = true
                submitButtonLose.setOnClickListener(ActionClickListener(this@LoanRepayFragment, 6))
            } else {
                submitButtonLose.isGone = true
                remindLoseTip.isGone = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Sets loading state 0 before any data arrives, then attaches ActionClickListener codes 0 to 3
     * to four header views. Finally it sizes contentLayout with 15dp padding on the sides and
     * bottom, 41.5dp on top, and a height of 248dp.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView.state = 0
        binding?.apply {
            llRow14.setOnClickListener(ActionClickListener(this@LoanRepayFragment, 0))
            frameTwo.setOnClickListener(ActionClickListener(this@LoanRepayFragment, 1))
            ivIcon.setOnClickListener(ActionClickListener(this@LoanRepayFragment, 2))
            llRow13.setOnClickListener(ActionClickListener(this@LoanRepayFragment, 3))
        }
        binding?.apply {
            contentLayout.setPadding(
                DisplayUtils.dpToPx(requireActivity(), 15f),
                DisplayUtils.dpToPx(requireActivity(), 41.5f),
                DisplayUtils.dpToPx(requireActivity(), 15f),
                DisplayUtils.dpToPx(requireActivity(), 15f)
            )
            contentLayout.layoutParams.height = DisplayUtils.dpToPx(requireActivity(), 248f)
            val infoParams = tvFinalBig.layoutParams as ConstraintLayout.LayoutParams
            // The top margin scales with screen width at 36/375 of it. For example, a screen 1080
            // px wide gives 1080*36/375 = 103.68, which truncates to 103 px.
            infoParams.topMargin = (DisplayUtils.screenWidth(requireActivity()) * 36 / 375.0).toInt()
            // The params are set again so the view requests a new layout with the changed margin.
            tvFinalBig.layoutParams = infoParams
        }
    }
}
