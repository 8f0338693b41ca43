/*
 * Shows an extension repayment detail screen. On create, the activity reads the channel, order
 * number and days from its intent, puts a full-screen loading view over the content, and asks
 * DataViewModel to load the detail for that channel and order. The view model's message and data
 * LiveData are observed through ExtenRepayObserver instances built with this activity. updateView
 * fills the hidden content area from a RepaymentDetailDao. The three lateinit fields must be set
 * in onCreate before requestRepay or updateView run.
 */
package copr.loxi.d2pack.activity

import android.graphics.Point
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.dialog.SimpleListDialog
import app.loan.ui.ConfirmClickListener
import app.loan.ui.ExtenRepayObserver
import app.dao.RepaymentDetailDao
import app.ui.binding.PlKkddLayout3Binding
import util.StatusBarHelper
import app.viewmodel.DataViewModel
import copr.loxi.d2pack.view.LoadingView
import prima.Loan.peso.cash.lending.R
import java.text.SimpleDateFormat

class ActivityExtenDetailRepay0748oo : AppCompatActivity() {

    /**
     * Built on first access from onCreate. The refresh item's click handler gets this activity and
     * the number 2. The content stays invisible until updateView shows it, so only the toolbar and
     * loading view appear while loading.
     */
    private val binding: PlKkddLayout3Binding by lazy {
        PlKkddLayout3Binding.inflate(layoutInflater).apply {
            refreshItem.setOnClickListener(ConfirmClickListener(this@ActivityExtenDetailRepay0748oo, 2))
            // The bottom line's height follows the screen width minus a 110dp margin
            val point = Point()
            windowManager.defaultDisplay.getSize(point)
            // The dp value is converted to px with rounding. On a 1080px-wide screen at density 3,
            // 110dp is 330px, which leaves 750. The height becomes 750/18 = 41, and the bottom
            // margin becomes -20 by integer division, pushing the line about half its height past
            // the parent's bottom edge.
            val lineWidth = point.x - (bottomLine.context.resources.displayMetrics.density * 110f + 0.5f).toInt()
            val params = bottomLine.layoutParams as ViewGroup.MarginLayoutParams
            params.height = lineWidth / 18
            params.bottomMargin = -params.height / 2
            bottomLine.layoutParams = params
            contentView.visibility = View.INVISIBLE
        }
    }

    /**
     * Fills the activity's content frame below a 70dp top margin. It adds itself to that frame
     * only when its state is set, and the lifecycle hook pauses and releases its animation along
     * with this activity.
     */
    val loadAnimView: LoadingView by lazy {
        LoadingView(this).apply {
            layoutParams = FrameLayout.LayoutParams(-1, -1).apply {
                topMargin = (this@ActivityExtenDetailRepay0748oo.resources.displayMetrics.density * 70f + 0.5f).toInt()
            }
            attachLifecycle(this@ActivityExtenDetailRepay0748oo)
            parentContainer = window.decorView.findViewById(android.R.id.content)
        }
    }

    /**
     * Observers are registered once, when the lazy value is first read in requestRepay. The
     * message stream goes to an observer built with 0 and the data stream to one built with 1.
     */
    private val viewModel: DataViewModel by lazy {
        ViewModelProvider(this@ActivityExtenDetailRepay0748oo)[DataViewModel::class.java].apply {
            this.message.observe(this@ActivityExtenDetailRepay0748oo, ExtenRepayObserver(this@ActivityExtenDetailRepay0748oo, 0))
            this.data.observe(this@ActivityExtenDetailRepay0748oo, ExtenRepayObserver(this@ActivityExtenDetailRepay0748oo, 1))

        }
    }

    private val dialogHelper by lazy {
        SimpleListDialog(this@ActivityExtenDetailRepay0748oo)
    }

    private lateinit var repayChannel : String
    private lateinit var orderNo : String
    private lateinit var days : String

    /**
     * Reveals the content and writes the detail's fields into the views. days must already be set
     * by onCreate, or reading the lateinit throws.
     */
    fun updateView(detail: RepaymentDetailDao) {
        binding.contentView.visibility = View.VISIBLE
        // The tip text carries an "xx-days" placeholder for the extension length
        binding.tip1.text = getString(R.string.extension_repay_tip1).replace("xx-days", days)
        binding.sumPayableValue.text = detail.repayAmount
        binding.repaymentCodeValue.text = detail.controlNo
        binding.supportedRepaymentChannelsValue.text = detail.supportRepaymentChannel
        // A yyyy-MM-dd end time is shown as MM/dd/yyyy. A value that fails to parse, including
        // null, is shown unchanged.
        val endTime = try {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(detail.repayEndTime)
            SimpleDateFormat("MM/dd/yyyy").format(date)
        } catch (e: Exception) {
            detail.repayEndTime
        }
        binding.effectiveTimeToValue.text = endTime
        // The account name row is hidden entirely when the detail has no name, rather than shown
        // blank.
        if (!detail.accountName.isNullOrEmpty()) {
            binding.repaymentAccountNameItem.visibility = View.VISIBLE
            binding.repaymentAccountNameValue.text = detail.accountName
        } else {
            binding.repaymentAccountNameItem.visibility = View.GONE
        }
    }

    /**
     * Puts the loading animation up first, which attaches it to the content frame, then starts the
     * load. If the view is already in the loading state, setting it again does nothing.
     */
    fun requestRepay() {
        loadAnimView.state = LoadingView.INITIAL_STATE
        viewModel.loadExtensionRepayDetail(repayChannel, orderNo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        StatusBarHelper.setStatusBar(this, ResourcesCompat.getColor(resources, R.color.theme_colorxxxx, null),
            false)
        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing channel extra throws here, while a missing order number or days becomes an
        // empty string.
        repayChannel = intent.getStringExtra("channel")!!
        orderNo = intent.getStringExtra("orderNo") ?: ""
        days = intent.getStringExtra("days") ?: ""
        // Must follow the three assignments above, since the request reads repayChannel and
        // orderNo.
        requestRepay()

    }

    override fun onDestroy() {

        super.onDestroy()
    }

    override fun onResume() {

        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up-navigation closes the screen, and the call still falls through to super, whose
            // result is returned.
            this.finish()
        }
        return super.onOptionsItemSelected(item)
    }


}
