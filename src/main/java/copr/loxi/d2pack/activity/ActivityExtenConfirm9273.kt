/*
 * A loan-extension confirmation screen. onCreate reads the order number and instalment flag from
 * the intent, then launches LoadExtensionCoroutine in the ListViewModel's scope. The four LiveData
 * streams (message, items, names, loading) are observed by ExtenConfirmObserver instances tagged 0
 * to 3, registered once on first access to viewModel. updateView fills the fee breakdown from a
 * PostponementConfirmDao, hiding rows whose values are empty or zero. confirm launches the
 * repayment-channel load, and showRepayChannelListDialog shows the returned names in one reused
 * list dialog.
 */
package copr.loxi.d2pack.activity

import android.graphics.Paint
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.ui.binding.ActivityExtenConfirmBinding
import copr.loxi.d2pack.view.LoadingView
import app.dialog.GenericListDialog
import app.dialog.ChoiceDialog
import kotlinx.coroutines.launch
import app.dao.PostponementConfirmDao
import prima.Loan.peso.cash.lending.R
import app.loan.ui.ConfirmClickListener
import app.loan.ui.ExtenConfirmObserver
import app.loan.ui.ExtenDismissAction
import app.loan.ui.RepayChannelAction
import util.StatusBarHelper
import app.viewmodel.LoadRepayChannelListCoroutine
import app.viewmodel.ListViewModel
import app.viewmodel.LoadExtensionCoroutine
import java.text.SimpleDateFormat
import kotlin.math.abs

/**
 * The installment flag must be set before updateView runs, because it decides which interest and
 * discount rows appear; onCreate sets it before starting the load.
 */
class ActivityExtenConfirm9273 : AppCompatActivity() {
    /**
     * Holds the single repayment-channel dialog once obtainRepayChannelDialog first builds it; it
     * is null until then.
     */
    var repayChannelDialog: GenericListDialog<String>? = null
    /**
     * Set in onCreate from the "orderNo" extra, with an empty string when the extra is absent;
     * reading it earlier throws because it is lateinit.
     */
    lateinit var orderNo: String
    var installment = false
    /**
     * Lazy, so the observers are attached only once, on first access, and always with this
     * activity as lifecycle owner; they are detached automatically when it is destroyed.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(ListViewModel::class.java).also { viewModel ->
            with(viewModel) {
                // The integer passed to each observer tells the shared ExtenConfirmObserver class
                // which of the four streams it is handling.
                message.observe(this@ActivityExtenConfirm9273, ExtenConfirmObserver(this@ActivityExtenConfirm9273, 0))
                items.observe(this@ActivityExtenConfirm9273, ExtenConfirmObserver(this@ActivityExtenConfirm9273, 1))
                names.observe(this@ActivityExtenConfirm9273, ExtenConfirmObserver(this@ActivityExtenConfirm9273, 2))
                loading.observe(this@ActivityExtenConfirm9273, ExtenConfirmObserver(this@ActivityExtenConfirm9273, 3))
            }
        }
    }

    /**
     * Built on first use, then attached to the activity's lifecycle and to the content frame as
     * its parent container.
     */
    val loadingView by lazy {
        LoadingView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                // Converts 70 dp to pixels, rounding to nearest; at density 2.0 this is 2.0 * 70 +
                // 0.5 = 140.5, truncated to 140 px.
                topMargin = (this@ActivityExtenConfirm9273.resources.displayMetrics.density * 70.0f + 0.5f).toInt()
            }
            attachLifecycle(this@ActivityExtenConfirm9273)
            parentContainer = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        }
    }

    /**
     * Inflates the layout by hand and resolves every child by id, so any missing view fails at
     * first access with its resource name. The first access is setContentView in onCreate.
     */
    val binding: ActivityExtenConfirmBinding by lazy {
        val view = layoutInflater.inflate(R.layout.pl_kkdd_layout_2, null, false)

        // Looks up a required child view, failing with its resource name when it is absent
        fun <T : View> findRequired(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val accruedInterestItem = findRequired<LinearLayout>(R.id.accrued_interest_item)
        val accruedInterestValue = findRequired<TextView>(R.id.accrued_interest_value)
        val amountDueValue = findRequired<TextView>(R.id.amount_due_value)
        val bottomLine = findRequired<LinearLayout>(R.id.bottom_line)
        val confirmButton = findRequired<Button>(R.id.confirm_button)
        val contentView = findRequired<ScrollView>(R.id.contentView)
        val discountItem = findRequired<LinearLayout>(R.id.discount_item)
        val discountValue = findRequired<TextView>(R.id.discount_value)
        val extendedDaysValue = findRequired<TextView>(R.id.extended_days_value)
        val extensionServiceFeeValue = findRequired<TextView>(R.id.extension_service_fee_value)
        val interestDiscountItem = findRequired<LinearLayout>(R.id.interest_discount_item)
        val interestDiscountValue = findRequired<TextView>(R.id.interest_discount_value)
        val interestValue = findRequired<TextView>(R.id.interest_value)
        val lastTimeOverpaymentItem = findRequired<LinearLayout>(R.id.last_time_overpayment_item)
        val lastTimeOverpaymentValue = findRequired<TextView>(R.id.last_time_overpayment_value)
        val loanAmountValue = findRequired<TextView>(R.id.loan_amount_value)
        val noPaymentPenaltyItem = findRequired<LinearLayout>(R.id.no_payment_Penalty_item)
        val noPaymentPenaltyValue = findRequired<TextView>(R.id.no_payment_Penalty_value)
        val overduePenaltyDiscountItem = findRequired<LinearLayout>(R.id.overdue_penalty_discount_item)
        val overduePenaltyDiscountValue = findRequired<TextView>(R.id.overdue_penalty_discount_value)
        val overduePenaltyItem = findRequired<LinearLayout>(R.id.overdue_penalty_item)
        val overduePenaltyValue = findRequired<TextView>(R.id.overdue_penalty_value)
        val repaidAmountItem = findRequired<LinearLayout>(R.id.repaid_amount_item)
        val repaidAmountValue = findRequired<TextView>(R.id.repaid_amount_value)
        val repaymentChannelFeesItem = findRequired<LinearLayout>(R.id.repayment_channel_fees_item)
        val repaymentChannelFeesItem1 = findRequired<LinearLayout>(R.id.repayment_channel_fees__item1)
        val repaymentChannelFeesValue = findRequired<TextView>(R.id.repayment_channel_fees_value)
        val repaymentChannelFeesValue1 = findRequired<TextView>(R.id.repayment_channel_fees_value1)
        val sumPayableValue = findRequired<TextView>(R.id.sum_payable_value)
        val timeLimitOfferItem = findRequired<LinearLayout>(R.id.time_limit_offer_item)
        val timeLimitOfferValue = findRequired<TextView>(R.id.time_limit_offer_value)
        val toolBar = findRequired<Toolbar>(R.id.tool_bar)
        val updatedDueDateValue = findRequired<TextView>(R.id.updated_due_date_value)

        // The argument order must match the binding constructor's parameter order exactly. The
        // root must be a LinearLayout, or the cast throws.
        val binding = ActivityExtenConfirmBinding(
            view as LinearLayout,
            accruedInterestItem, accruedInterestValue, amountDueValue, bottomLine, confirmButton,
            contentView, discountItem, discountValue, extendedDaysValue, extensionServiceFeeValue,
            interestDiscountItem, interestDiscountValue, interestValue, lastTimeOverpaymentItem, lastTimeOverpaymentValue,
            loanAmountValue, noPaymentPenaltyItem, noPaymentPenaltyValue, overduePenaltyDiscountItem,
            overduePenaltyDiscountValue, overduePenaltyItem, overduePenaltyValue, repaidAmountItem,
            repaidAmountValue, repaymentChannelFeesItem, repaymentChannelFeesItem1, repaymentChannelFeesValue,
            repaymentChannelFeesValue1, sumPayableValue, timeLimitOfferItem, timeLimitOfferValue,
            toolBar, updatedDueDateValue
        )
        // Sizes the bottom line from the display width minus 110 dp. At 1080 px wide and density
        // 3.0 the margin is 330 px, leaving 750 px.
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        val width = point.x - (bottomLine.context.resources.displayMetrics.density * 110.0f + 0.5f).toInt()
        val l: ViewGroup.MarginLayoutParams
            = bottomLine.layoutParams as ViewGroup.MarginLayoutParams
        // Integer division, so 750 / 18 gives a height of 41 px.
        l.height = width / 18
        // The negative margin makes the line overlap what lies below by half its height; -41 / 2
        // truncates to -20 px.
        l.bottomMargin = -l.height / 2
        bottomLine.layoutParams = l
        // The breakdown stays hidden until updateView receives data, so empty placeholders are
        // never shown.
        contentView.visibility = View.GONE
        confirmButton.setOnClickListener(ConfirmClickListener(this, 1))
        binding
    }

    /**
     * Called from the confirm flow; it sets the loading view's state to 0, then asks the view
     * model for the repayment channels in its own scope.
     */
    fun confirm() {
        loadingView.state = 0
        val viewModel = viewModel
        // viewModelScope ties the coroutine to the view model rather than the activity, so it is
        // cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(block = LoadRepayChannelListCoroutine(viewModel))
    }

    /**
     * A null message is shown as an empty string. The dismiss action receives both the dialog and
     * this activity.
     */
    fun showLasttimeOverpaymentDialog(message: String?) {
        val dialog = ChoiceDialog(this)
        // The callback is assigned before show so it is in place for the first user action.
        dialog.callback = ExtenDismissAction(dialog, this)
        dialog.binding.textView1.text = message ?: ""
        dialog.show()
    }

    /**
     * Returns the cached dialog, creating it and its selection handler only on the first call;
     * later calls reuse the same instance and handler.
     */
    private fun obtainRepayChannelDialog(): GenericListDialog<String> {
        val dialog = repayChannelDialog ?: GenericListDialog<String>(this).also {
            it.onItemSelected = RepayChannelAction(this)
        }
        repayChannelDialog = dialog
        return dialog
    }

    /**
     * Both calls return the same cached dialog, so the items are set on the instance that is then
     * shown.
     */
    fun showRepayChannelListDialog(list: List<String>) {
        obtainRepayChannelDialog().setItems(list)
        obtainRepayChannelDialog().show()
    }

    /**
     * Each optional row is set explicitly to VISIBLE or GONE on every call, so a second call with
     * different data leaves no stale rows from the first.
     */
    fun updateView(detail: PostponementConfirmDao) {
        binding.contentView.visibility = View.VISIBLE
        binding.extendedDaysValue.text = detail.postponementDays
        // The due date arrives as yyyy-MM-dd; it is shown as MM/dd/yyyy, or unchanged when it cannot be parsed
        val dueDate = try {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(detail.repayEndDay)
            SimpleDateFormat("MM/dd/yyyy").format(date)
        } catch (e: Exception) {
            detail.repayEndDay
        }
        binding.updatedDueDateValue.text = dueDate
        binding.amountDueValue.text = detail.totalFee
        binding.loanAmountValue.text = detail.contractAmount
        binding.interestValue.text = detail.interestFee
        binding.repaymentChannelFeesValue.text = detail.channelFee
        // The channel fee is drawn struck through here and again in the second channel-fee row
        // below.
        binding.repaymentChannelFeesValue.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.sumPayableValue.text = detail.postponementTotalFee
        // For non-instalment loans, accrued interest is always shown, and the interest-discount
        // row appears only when a coupon amount is present.
        if (!installment) {
            binding.accruedInterestItem.visibility = View.VISIBLE
            binding.accruedInterestValue.text = detail.postponementInterestFee
            if (!TextUtils.isEmpty(detail.interestCouponAmount)) {
                binding.interestDiscountValue.text = detail.interestCouponAmount
                binding.interestDiscountItem.visibility = View.VISIBLE
            } else {
                binding.interestDiscountItem.visibility = View.GONE
            }
        } else {
            binding.accruedInterestItem.visibility = View.GONE
            binding.interestDiscountItem.visibility = View.GONE
        }
        binding.extensionServiceFeeValue.text = detail.postponementServiceFee
        // For instalment loans, the interest fee written first is replaced by the coupon amount
        // when one exists; otherwise the discount row is hidden.
        if (installment) {
            binding.discountItem.visibility = View.VISIBLE
            binding.discountValue.text = detail.postponementInterestFee
            if (!TextUtils.isEmpty(detail.interestCouponAmount)) {
                binding.discountValue.text = detail.interestCouponAmount
            } else {
                binding.discountItem.visibility = View.GONE
            }
        } else {
            binding.discountItem.visibility = View.GONE
        }
        // The penalty row needs a non-empty value that parses to a non-zero number; for example
        // "0.00" hides it and "15.5" shows it.
        if (!TextUtils.isEmpty(detail.penalty)) {
            val penalty = detail.penalty!!
            if (abs(penalty.toDouble()) > 0.0) {
                binding.overduePenaltyValue.text = detail.penalty
                binding.overduePenaltyItem.visibility = View.VISIBLE
            } else {
                binding.overduePenaltyItem.visibility = View.GONE
            }
        } else {
            binding.overduePenaltyItem.visibility = View.GONE
        }
        // The overdue-penalty discount is shown whenever its text is non-empty, even if it is
        // zero.
        if (!TextUtils.isEmpty(detail.overdueCouponAmount)) {
            binding.overduePenaltyDiscountValue.text = detail.overdueCouponAmount
            binding.overduePenaltyDiscountItem.visibility = View.VISIBLE
        } else {
            binding.overduePenaltyDiscountItem.visibility = View.GONE
        }
        // Same rule as the penalty: an empty value or one that parses to zero hides the
        // time-limited offer row.
        if (!TextUtils.isEmpty(detail.postponementReduceFee)) {
            val postponementReduceFee = detail.postponementReduceFee!!
            if (abs(postponementReduceFee.toDouble()) > 0.0) {
                binding.timeLimitOfferValue.text = detail.postponementReduceFee
                binding.timeLimitOfferItem.visibility = View.VISIBLE
            } else {
                binding.timeLimitOfferItem.visibility = View.GONE
            }
        } else {
            binding.timeLimitOfferItem.visibility = View.GONE
        }
        binding.noPaymentPenaltyValue.text = detail.lateFee
        binding.repaymentChannelFeesValue1.text = detail.channelFee
        binding.repaymentChannelFeesValue1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // When the balance is empty, the text is cleared as well as hidden, so a value from an
        // earlier call cannot linger.
        if (!TextUtils.isEmpty(detail.balance)) {
            binding.lastTimeOverpaymentValue.text = detail.balance
            binding.lastTimeOverpaymentItem.visibility = View.VISIBLE
        } else {
            binding.lastTimeOverpaymentValue.text = null
            binding.lastTimeOverpaymentItem.visibility = View.GONE
        }
        // An unparsable paid fee counts as zero, which hides the repaid amount row
        val paidFee: Number? = try {
            detail.postponementPaidFee?.toFloat()
        } catch (e: Exception) {
            0
        }
        // For example "0" and "abc" both give 0 and hide the row, while "12.5" shows it with the
        // raw text.
        if (paidFee?.toFloat() != 0f) {
            binding.repaidAmountValue.text = detail.postponementPaidFee
            binding.repaidAmountItem.visibility = View.VISIBLE
        } else {
            binding.repaidAmountValue.text = null
            binding.repaidAmountItem.visibility = View.GONE
        }
    }

    /**
     * setContentView triggers the lazy binding first; the intent extras are read next, before the
     * load is launched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val color = ResourcesCompat.getColor(resources, R.color.theme_colorxxxx, null)
        StatusBarHelper.setStatusBar(this, color, false)
        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing order number becomes an empty string and is still passed to
        // LoadExtensionCoroutine.
        orderNo = intent.getStringExtra("orderNo") ?: ""
        // The extra key is spelt "isInstalment"; a missing extra means a non-instalment loan.
        installment = intent.getBooleanExtra("isInstalment", false)
        // The loading view's state is set to 0 before the request starts. This is also the first
        // access to the viewModel getter below, which registers the observers.
        loadingView.state = 0
        val viewModel = viewModel
        viewModel.viewModelScope.launch(block = LoadExtensionCoroutine(orderNo, viewModel))
    }

    /**
     * The toolbar's up arrow finishes the activity; every item is still passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> this.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Delegates to the superclass only; the view model and loading view rely on lifecycle hooks
     * for cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Delegates to the superclass only; nothing reloads when the screen resumes.
     */
    override fun onResume() {
        super.onResume()
    }
}
