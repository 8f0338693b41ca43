/*
 * Shows the repayment details for one loan order and lets the user copy payment data, view a fee
 * breakdown and switch repayment mode. onCreate reads the channel, order number and the
 * fullRepay/isInstallment flags from the intent, then requestRepayInfo asks SettingsViewModel to
 * load the detail for that channel, order and mode. updateView fills the screen from a
 * RepaymentDetailDao, and showRepaidDetail turns the view model's current settings value into a
 * title/value list shown in a reusable sheet. The two mode flags, set before any loading, decide
 * titles, which rows appear and which click handlers are attached. Click handling is delegated to
 * RepayClickListener instances told apart by integer codes.
 */
package copr.loxi.d2pack.activity1

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.ActivityRepayDetailBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import copr.loxi.d2pack.view.LoadingView
import app.dialog.ChoiceDialog
import app.dialog.SimpleListDialog
import java.text.SimpleDateFormat
import app.ui.listeners.CopyAccountListener
import app.ui.listeners.RepayConfirmAction
import app.ui.listeners.RepayClickListener
import app.ui.listeners.RepayObserver
import app.dao.RepaymentDetailDao
import prima.Loan.peso.cash.lending.R
import util.StatusBarHelper
import app.viewmodel.SettingsViewModel

// 还款详情页
class Activity32Repay3288Detail983o : AppCompatActivity() {

    /**
     * Set in onCreate from the "channel" extra and used both as a request argument and to choose
     * the layout in updateView, where the value "Bank" picks the bank-transfer block and anything
     * else picks the reference-code block; must be set before requestRepayInfo runs.
     */
    lateinit var repayChannel: String
    lateinit var orderNo: String
    @JvmField
    var fullRepay: Boolean = true
    /**
     * False means a loan that is not split into instalments; combined with fullRepay it picks
     * titles and rows in updateView and showRepaidDetail.
     */
    private var isInstallment = true
    /**
     * Inflated on first access, which happens in onCreate's setContentView; the four items get
     * RepayClickListener codes 1 to 4, while code 0 is attached later to changeRepayType in
     * updateView.
     */
    private val binding: ActivityRepayDetailBinding by lazy {
        ActivityRepayDetailBinding.inflate(layoutInflater).apply {

            refreshItem.setOnClickListener(RepayClickListener(this@Activity32Repay3288Detail983o, 1))
            detailItem.setOnClickListener(RepayClickListener(this@Activity32Repay3288Detail983o, 2))
            help.setOnClickListener(RepayClickListener(this@Activity32Repay3288Detail983o, 3))
            repaymentCodeItem.setOnClickListener(RepayClickListener(this@Activity32Repay3288Detail983o, 4))
        }
    }
    val loadAnimView: LoadingView by lazy {
        LoadingView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT).apply {
                val margin = 70f
                // Converts 70 dp to pixels and rounds to nearest: at density 3.0 this gives 70 × 3
                // + 0.5 = 210.5, truncated to 210 px.
                val newMargin = margin * this@Activity32Repay3288Detail983o.resources.displayMetrics.density + 0.5f
                topMargin = newMargin.toInt()
            }
            attachLifecycle(this@Activity32Repay3288Detail983o)
            parentContainer = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        }
    }
    /**
     * Observers are registered on first access, which is the loadRepayDetail call inside
     * requestRepayInfo, so they exist before any result arrives; codes 0 to 2 tell the label,
     * settings and enabled streams apart.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[SettingsViewModel::class.java].apply {
            label.observe(this@Activity32Repay3288Detail983o, RepayObserver(this@Activity32Repay3288Detail983o, 0))
            settings.observe(this@Activity32Repay3288Detail983o, RepayObserver(this@Activity32Repay3288Detail983o, 1))
            enabled.observe(this@Activity32Repay3288Detail983o, RepayObserver(this@Activity32Repay3288Detail983o, 2))
        }
    }
    /**
     * One sheet is reused; showRepaidDetail replaces its adapter lists on each call instead of
     * building a new dialog.
     */
    private val detailSheet: SimpleListDialog by lazy {
        SimpleListDialog(this)
    }

    /**
     * Copies whatever the reference-code view currently shows, which updateView fills with
     * controlNo only on the non-Bank path.
     */
    fun copyRepaymentCode() {
        val code = binding.repaymentCodeText.text.toString()
        val clipboard = applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", code))
        Toast.makeText(applicationContext, "Copied", Toast.LENGTH_SHORT).show()
    }

    /**
     * A null message shows as empty text; the confirm action receives both the dialog and this
     * activity.
     */
    fun showLasttimeOverpaymentDialog(message: String?) {
        val dialog = ChoiceDialog(this)
        dialog.callback = RepayConfirmAction(dialog, this)
        dialog.binding.textView1.text = message ?: ""
        dialog.show()
    }

    /**
     * Builds two parallel lists where index i of titles labels index i of values, so every row
     * adds to both together; rows whose value is null or empty are skipped, and if settings has no
     * value yet every lookup is null and the sheet opens empty.
     */
    fun showRepaidDetail() {
        val detail = viewModel.settings.value
        val titles = ArrayList<String>()
        val values = ArrayList<String>()

        // In full early settlement of an instalment loan the amount is labelled as principal plus
        // interest, which is why the separate interest row below is left out in that mode.
        val amountTitle = getString(if (isInstallment && fullRepay) R.string.Principal_x_Interest else R.string.Loan_amount)
        val applyAmount = detail?.applyAmount
        if (!TextUtils.isEmpty(applyAmount)) {
            titles.add(amountTitle)
            values.add(applyAmount!!)
        }
        if (!isInstallment || !fullRepay) {
            val interestTitle = getString(R.string.Interest)
            val interest = detail?.interest
            if (!TextUtils.isEmpty(interest)) {
                titles.add(interestTitle)
                values.add(interest!!)
            }
        }
        val discountTitle = getString(R.string.Interest_Discount)
        val interestDiscount = detail?.interestDiscount
        if (!TextUtils.isEmpty(interestDiscount)) {
            titles.add(discountTitle)
            values.add(interestDiscount!!)
        }
        // The repayment fee row only appears for loans that are not instalment loans.
        if (!isInstallment) {
            val feeTitle = getString(R.string.Repayment_fee_charge)
            val repaymentFeeCharge = detail?.repaymentFeeCharge
            if (!TextUtils.isEmpty(repaymentFeeCharge)) {
                titles.add(feeTitle)
                values.add(repaymentFeeCharge!!)
            }
        }
        val overdueTitle = getString(R.string.Overdue_Penalty)
        val overdueFee = detail?.overdueFee
        if (!TextUtils.isEmpty(overdueFee)) {
            titles.add(overdueTitle)
            values.add(overdueFee!!)
        }
        val couponTitle = getString(R.string.Overdue_33Penalty_xxCreditxxx)
        val couponAmount = detail?.couponAmount
        if (!TextUtils.isEmpty(couponAmount)) {
            titles.add(couponTitle)
            values.add(couponAmount!!)
        }
        val lateFeeTitle = getString(R.string.No_payment_Penalty)
        val lateFee = detail?.lateFee
        if (!TextUtils.isEmpty(lateFee)) {
            titles.add(lateFeeTitle)
            values.add(lateFee!!)
        }
        val repaidTitle = getString(R.string.Repaid_amount)
        val repaidAmount = detail?.repaidAmount
        if (!TextUtils.isEmpty(repaidAmount)) {
            titles.add(repaidTitle)
            values.add(repaidAmount!!)
        }
        val offerTitle = getString(R.string.Special_Offers_for_Early_Settlement)
        val discountedAmount = detail?.discountedAmount
        // The early-settlement offer needs a non-empty amount and full settlement of an instalment
        // loan; in any other mode it is hidden even when present.
        if (!TextUtils.isEmpty(discountedAmount) && isInstallment && fullRepay) {
            titles.add(offerTitle)
            values.add(discountedAmount!!)
        }
        val balanceTitle = getString(R.string.Last_time_overpayment)
        val balance = detail?.balance
        if (!TextUtils.isEmpty(balance)) {
            titles.add(balanceTitle)
            values.add(balance!!)
        }

        // the channel fee is only listed when its amount without the currency sign is above zero
        var hasChannelFee = false
        // Strips the currency sign before parsing: a fee of the sign followed by "15.00" becomes
        // "15.00", parses to 15.0 and is listed, while the sign followed by "0" gives 0.0 and the
        // row is skipped.
        val feeNumber = detail?.channelFee?.replace("\u20b1", "")?.trim()
        if (!TextUtils.isEmpty(feeNumber)) {
            if (feeNumber!!.toDouble() > 0.0) {
                hasChannelFee = true
            }
        }
        // The title has a second line whose explanatory note depends on fullRepay; the shown value
        // below keeps the original string, sign included.
        val channelFeeTitle = getString(R.string.Repayment_5454Channel_43Charges) + '\n' +
                (if (fullRepay)
                    "(This fee includes the sum of the channel fees for each future repayment transaction, which are charged by SKYPAY)"
                else
                    "(The fee is charged by the third party partner SKYPAY)")
        val channelFee = detail?.channelFee
        if (!TextUtils.isEmpty(channelFee) && hasChannelFee) {
            titles.add(channelFeeTitle)
            values.add(channelFee!!)
        }

        // The new lists replace the old ones before notifyDataSetChanged, so no rows from an
        // earlier call remain.
        val adapter = detailSheet.adapter
        adapter.titles = titles
        adapter.contents = values
        adapter.notifyDataSetChanged()
        detailSheet.show()
    }

    /**
     * Reveals the content view that onCreate hid, then fills every section; visibility is set on
     * both branches of each choice so a repeated call with other data leaves no stale rows.
     */
    fun updateView(detail: RepaymentDetailDao) {
        binding.title.text = getString(
            if (isInstallment && fullRepay) R.string.Early_Settlement_Offer_Payable_Amount
            else R.string.Amount_to_be_repaid)
        binding.contentView.visibility = View.VISIBLE
        binding.amountToBeRepaidText.text = detail.repayAmount
        // The struck-through original amount appears only in full early settlement of an
        // instalment loan and only when originRepayAmount is non-empty.
        if (isInstallment && fullRepay) {
            val originRepayAmount = detail.originRepayAmount
            if (originRepayAmount != null && originRepayAmount.isNotEmpty()) {
                binding.originRepayAmountText.text = detail.originRepayAmount
                binding.originRepayAmountText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.originRepayAmountText.visibility = View.VISIBLE
            } else {
                binding.originRepayAmountText.visibility = View.GONE
            }
        } else {
            binding.originRepayAmountText.visibility = View.GONE
        }
        val nextRepaymentInfo = detail.nextRepaymentInfo
        // Produces text like "Next Instalment: <unit>500 Due date:<date>", shown only when paying
        // the current instalment and next-payment info exists.
        if (!fullRepay && nextRepaymentInfo != null) {
            binding.nextRepayValue.visibility = View.VISIBLE
            binding.nextRepayValue.text = getString(R.string.Next_Instalment) + ": " +
                    getString(R.string.monetary_unit_xx) +
                    nextRepaymentInfo.nextAmount + " " +
                    getString(R.string.Due_date) + ":" +
                    nextRepaymentInfo.nextRepayDate
        } else {
            binding.nextRepayValue.visibility = View.GONE
        }
        // For instalment loans the tip's $$nextMaxAmount$$ placeholder is replaced, with null
        // becoming empty, and changeRepayType gets code 0 with wording that offers the other mode;
        // otherwise its listener is removed.
        if (isInstallment) {
            binding.remindTip.visibility = View.VISIBLE
            binding.nextRepayMaxAmountTip.text = getString(R.string.repay_nextMaxAmount_tip)
                .replace("\$\$nextMaxAmount\$\$", detail.nextMaxAmount ?: "")
            binding.changeRepayType.text = getString(
                if (fullRepay) R.string.I_still_want_to_repay_the_current_instalment_due_
                else R.string.Click_here_to_early_full_settlement_)
            binding.changeRepayType.setOnClickListener(RepayClickListener(this, 0))
        } else {
            binding.remindTip.visibility = View.GONE
            binding.changeRepayType.setOnClickListener(null)
        }

        // Reformats the year-month-day deadline as month/day/year; if parsing fails for any
        // reason, including a null value, the raw string is shown instead.
        val deadline = try {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(detail.repayEndTime)
            SimpleDateFormat("MM/dd/yyyy").format(date)
        } catch (e: Exception) {
            detail.repayEndTime
        }
        binding.repaymentDeadlineText.text = deadline

        if (repayChannel == "Bank") {
            binding.repayBankInfoItem.visibility = View.VISIBLE
            binding.repayInfoItem.visibility = View.GONE
            binding.receivingBankText.text = detail.repayBankInfo?.receivingBank ?: ""
            binding.accountNumberText.text = detail.repayBankInfo?.accountNumber ?: ""
            binding.accountNameText.text = detail.repayBankInfo?.accountName ?: ""
            // Code 0 copies the account name and code 1 the account number from the passed detail.
            binding.accountNameItem.setOnClickListener(CopyAccountListener(this, detail, 0))
            binding.accountNumberItem.setOnClickListener(CopyAccountListener(this, detail, 1))
        } else {
            binding.repayBankInfoItem.visibility = View.GONE
            binding.repayInfoItem.visibility = View.VISIBLE
            binding.supportedRepaymentChannelsText.text = detail.supportRepaymentChannel
            binding.repaymentCodeText.text = detail.controlNo
            binding.repaymentCodeTip1Text.text = if (fullRepay)
                "*This Reference Number is only used for FULL EARLY REPAYMENT of THE CURRENT ORDER. If you use the wrong code, it may cause you to bear additional fees."
            else
                "*This Reference Number is only used for INSTALLMENT REPAYMENT of THE CURRENT ORDER. If you use the wrong code, it may cause you to bear additional fees."
            binding.repaymentCodeTipText.text = "*${detail.expireTime}"
            // A null or empty biller hides its row.
            if (TextUtils.isEmpty(detail.biller)) {
                binding.billerNameItem.visibility = View.GONE
            } else {
                binding.billerNameItem.visibility = View.VISIBLE
                binding.billerNameText.text = detail.biller
            }
            if (TextUtils.isEmpty(detail.barcode)) {
                binding.barcodeItem.visibility = View.GONE
            } else {
                binding.barcodeItem.visibility = View.VISIBLE
                val barcode = detail.barcode
                // Converts 250 × 75 dp to pixels with rounding: at density 2.0 that is 500 × 150
                // px.
                val width = (resources.displayMetrics.density * 250f + 0.5f).toInt()
                val height = (resources.displayMetrics.density * 75f + 0.5f).toInt()
                var bitmap: Bitmap? = null
                try {
                    // Encodes the code as Code 128 into a bit matrix of the requested size, then
                    // copies it row by row into a flat pixel array where row y starts at y ×
                    // width, with set bits black and clear bits white; RGB_565 is enough because
                    // there is no transparency.
                    val matrix = MultiFormatWriter().encode(barcode, BarcodeFormat.CODE_128, width, height)
                    val pixels = IntArray(width * height)
                    for (y in 0 until height) {
                        val offset = y * width
                        for (x in 0 until width) {
                            pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                        }
                    }
                    val created = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                    created.setPixels(pixels, 0, width, 0, 0, width, height)
                    bitmap = created
                } catch (e: WriterException) {
                }
                // If encoding threw WriterException the bitmap is still null, so the image view is
                // cleared rather than showing an old barcode.
                binding.barcodeImage.setImageBitmap(bitmap)
                binding.repaymentBarcodeTipText.text = "*${detail.expireTime}"
            }
        }
    }

    fun requestRepayInfo() {
        // Sets the loading view's state before the request, and the current channel, order and
        // mode are sent as they stand, so after a mode switch this reloads for the new mode.
        loadAnimView.state = 0
        viewModel.loadRepayDetail(repayChannel, orderNo, fullRepay)
    }

    /**
     * The order matters: extras are read before the title and the request because both depend on
     * the mode flags, and the content stays hidden until updateView shows it.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        StatusBarHelper.setStatusBar(this, Color.WHITE)
        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intent?.apply {
            // The channel extra is required; a missing order number becomes empty and missing
            // flags default to true.
            repayChannel = getStringExtra("channel")!!
            orderNo = getStringExtra("orderNo") ?: ""
            fullRepay = getBooleanExtra("fullRepay", true)
            isInstallment = getBooleanExtra("isInstallment", true)
        }
        supportActionBar?.let {
            // A non-instalment loan gets the plain repay title; an instalment loan gets the
            // early-settlement title or the instalment title depending on fullRepay.
            it.title = getString(if (!isInstallment) R.string.Repay else if (fullRepay) R.string.Early_44settle_323Repayment else R.string.Installment_Repayment)
        }
        binding.contentView.visibility = View.GONE
        requestRepayInfo()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen; the item is still passed to the superclass
        // afterwards.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
