/*
 * Lists the user's coupons from CouponViewModel in a RecyclerView, in one of two modes. In select
 * mode it hands the tapped coupon's id back to the calling activity; otherwise it opens the main
 * activity. The caller sets the mode, the current selection and the amount through init before the
 * view is created. onResume starts the load the first time, and the observers registered on the
 * view model react to the results. showDataView and showNoDataView switch between the list and an
 * empty view that is inflated lazily from a stub.
 */
package app.loan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dao.CouponItemDao
import app.loan.ui.MultiSourceObserver
import app.ui.binding.RecordListBinding
import app.ui.listeners.ActionObserver
import app.viewmodel.CouponViewModel
import copr.loxi.d2pack.activity.ActivityMain0123
import copr.loxi.d2pack.view.LoadingView
import prima.Loan.peso.cash.lending.R

class CouponListFragment : Fragment() {
    /**
     * Not cleared in onDestroyView, so onCreateView reuses the same binding when the view is
     * recreated.
     */
    private var binding: RecordListBinding? = null

    // 可变成员变量：
    var selectMode = false
    var selectedId: String? = null
    var applyAmount: String? = null

    // 私有 val，使用 lazy 初始化 ViewModel 并订阅数据
    private val viewModel by lazy {
        // Scoped to this fragment, so loaded data survives configuration changes. The observers
        // are attached on first access, which happens in onResume, and LiveData then delivers any
        // value it already holds.
        ViewModelProvider(this).get(CouponViewModel::class.java).apply {
            errorMessage.observe(this@CouponListFragment, ActionObserver(this@CouponListFragment, this, 3))
            detailData.observe(this@CouponListFragment, MultiSourceObserver(this@CouponListFragment, 2))
        }
    }

    // 使用 lazy 创建 LoadingView
    val loadAnimView by lazy {
        // parentContainer is read from the binding when first accessed, which happens after
        // onCreateView has set it.
        LoadingView(requireContext()).apply {
            attachLifecycle(this@CouponListFragment)
            parentContainer = binding?.rootLayout
        }
    }

    /**
     * Lets showDataView hide the empty view only if it exists, without inflating the stub just to
     * hide it.
     */
    private var emptyViewShown = false

    // 私有 val，使用 lazy 表示空视图
    @Suppress("RedundantNullableReturnType")
    private val emptyView by lazy<View?> {
        // A ViewStub can be inflated only once; lazy guarantees this block runs at most one time.
        // It yields null if there is no binding.
        emptyViewShown = true
        binding?.noDataStub?.inflate()?.apply {
            findViewById<TextView>(R.id.tip).run {
                text = context.getString(R.string.no_coupon_available_tip)
            }
            findViewById<Button>(R.id.button).visibility = View.GONE
        }
    }

    // 私有 val，使用 lazy 初始化 adapter
    private val adapter by lazy {
        // Taps are routed to onItemSelected, which decides the action from selectMode.
        CouponAdapter { onItemSelected(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 推迟初始化 binding 直到绘制视图
        val currentBinding = binding ?: RecordListBinding.inflate(inflater, container, false)
        binding = currentBinding
        return currentBinding.rootLayout
    }

    override fun onResume() {
        super.onResume()
        // 在恢复时加载数据
        if (viewModel.detailData.value == null) {
            loadAnimView.state = 0
            viewModel.load(selectMode, "1", applyAmount)
        }
    }

    override fun onPause() {
        super.onPause()
        // 在暂停时不需要操作
    }

    // 初始化 RecyclerView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            val recyclerView = it.recyclerView
            // The mode and selection are copied into the adapter once here, so init must be called
            // before the view is created to take effect.
            recyclerView.adapter = adapter.apply {
                showSelectMark = selectMode
                selectedId = this@CouponListFragment.selectedId
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    // selectedId is the coupon already chosen (checked in the list), applyAmount the loan amount
    // sent with the request.
    fun init(selectMode: Boolean = false, selectedId: String? = null, applyAmount: String? = null) {
        this.selectMode = selectMode
        this.selectedId = selectedId
        this.applyAmount = applyAmount
    }

    override fun onDestroy() {
        super.onDestroy()
        // 在销毁时不需要额外操作
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 选择模式下返回所选优惠券，否则跳转到首页
    fun onItemSelected(item: CouponItemDao) {
        // In select mode the tapped coupon's id is returned under couponIds with RESULT_OK and the
        // host activity finishes; otherwise the main activity is started and this screen stays in
        // the back stack.
        if (selectMode) {
            val intent = Intent()
            intent.putExtra("couponIds", item.id)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        } else {
            startActivity(Intent(requireContext(), ActivityMain0123::class.java))
        }
    }

    fun showDataView() {
        if (emptyViewShown) {
            emptyView?.visibility = View.GONE
        }
        binding?.recyclerView?.visibility = View.VISIBLE
        // A null list makes getItemCount return 0, which shows an empty list rather than failing.
        adapter.items = viewModel.detailData.value?.list
        // The whole list is redrawn, because the data is replaced rather than changed item by
        // item.
        adapter.notifyDataSetChanged()
    }

    fun showNoDataView() {
        // The first call inflates the stub through the lazy emptyView.
        emptyView?.visibility = View.VISIBLE
        binding?.recyclerView?.visibility = View.GONE
    }

    // CouponAdapter 类，处理 RecyclerView 的数据展示
    class CouponAdapter(private val onItemClick: ((CouponItemDao) -> Unit)? = null) : RecyclerView.Adapter<CouponViewHolder>() {
        var items: List<CouponItemDao>? = null
        var showSelectMark: Boolean = false
        var selectedId: String? = null

        override fun onBindViewHolder(holder: CouponViewHolder, pos: Int) {
            // Safe to force here, since RecyclerView binds only positions below getItemCount,
            // which is 0 while items is null.
            items!![pos].let { item ->
                holder.amountText.text = item.amount
                holder.nameText.text = item.name
                holder.descText1.text = StringBuilder().append('·').append(item.remark).toString()
                holder.descText2.text = StringBuilder().append('·').append(item.amountLimitMin).toString()
                holder.dateText.text = StringBuilder()
                    .append("Vaild from ")
                    .append(item.startDate)
                    .append(" to ")
                    .append(item.endDate)
                    .toString()
                // Example: with selectedId "5", the item whose id is "5" shows pl_image_17 and
                // every other item shows pl_image_16. Outside select mode the image keeps whatever
                // visibility the layout gives it.
                if (showSelectMark) {
                    holder.checkImage.visibility = View.VISIBLE
                    holder.checkImage.setImageResource(if (selectedId == item.id) R.drawable.pl_image_17 else R.drawable.pl_image_16)
                }
                // Set again on every bind so that a recycled holder reports its current item, not
                // one it showed before.
                holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
            }
        }

        override fun getItemCount(): Int = items?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.pl_kkdd_layout_20, parent, false)
            return CouponViewHolder(view)
        }
    }

    // ViewHolder 类，持有 RecyclerView 项的视图引用
    class CouponViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The views are looked up once per holder and reused on every bind.
         */
        val amountText: TextView = itemView.findViewById(R.id.amount)
        val nameText: TextView = itemView.findViewById(R.id.name)
        val descText1: TextView = itemView.findViewById(R.id.desc1)
        val descText2: TextView = itemView.findViewById(R.id.desc2)
        val dateText: TextView = itemView.findViewById(R.id.date_desc)
        val checkImage: ImageView = itemView.findViewById(R.id.check_image)
    }
}
