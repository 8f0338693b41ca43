/*
 * Runs a tabbed, step-by-step picker over area options from BankAreaViewModel and returns the
 * chosen OptionItem objects rather than names. A row click stores the pick for the current level,
 * then either finishes or requests the children of the picked id. The areasLiveData observer fills
 * the adapter and handles empty lists and padding. level, selections and hasPicked tie the click
 * handler, tab listeners and observer together, and showAtLocation clears them and loads the top
 * level on each show.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dao.OptionItem
import app.ui.binding.TabbedListDialogBinding
import app.viewmodel.BankAreaViewModel
import copr.loxi.d2pack.view.LoadingView
import prima.Loan.peso.cash.lending.R

class ProvincePickerPopup(private val context: Context, private val owner: LifecycleOwner): PopupWindow(context) {

    private val binding by lazy { TabbedListDialogBinding.inflate(LayoutInflater.from(context)) }
    private val viewModel = BankAreaViewModel()
    /**
     * attachLifecycle receives null when the context is not a LifecycleOwner; the view is laid
     * over binding.content.
     */
    private val loadingView by lazy { LoadingView(context).apply {
        layoutParams=FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        attachLifecycle(this@ProvincePickerPopup.context as? LifecycleOwner)
        parentContainer = binding.content
    } }

    /**
     * Holds the picks per level. Only the first levelCount slots are handed to onCompleted on a
     * normal finish.
     */
    private val selections: Array<OptionItem?> = arrayOfNulls(3)
    private var level = 0
    /**
     * Set by the first row click; the observer uses it to treat an empty top-level list as a
     * special case.
     */
    private var hasPicked = false

    /**
     * A click at the last level finishes with a copy of the first levelCount picks, e.g.
     * levelCount 2 gives an array of the level 0 and level 1 items. Clicks at earlier levels
     * advance and load the areas under it.id.
     */
    private val adapter: ProvinceAdapter = ProvinceAdapter {
        selections[level] = it
        if (level == levelCount-1) {
            onCompleted?.invoke(selections.copyOfRange(0, levelCount))
            dismiss()
        } else {
            level++
            updateViews()
            loadingView.state = 0
            hasPicked = true
            viewModel.loadAreas(it.id)
        }
    }

    init {
        contentView = binding.rootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        // Sets the panel to three quarters of the screen height, e.g. a 2400 px display gives 1800
        // px.
        binding.contentBg.layoutParams.height=context.resources.displayMetrics.heightPixels*3/4
        binding.colseButton.setOnClickListener { dismiss() }
        binding.recyclerView.adapter=adapter
        binding.recyclerView.layoutManager=LinearLayoutManager(context)
        // Puts the same prompt text in both the title and the subtitle.
        context.getString(R.string.Please_select_Province_and_Town_city)?.let {
            binding.title.text=it
            binding.subTitle.text=it
        }

        binding.tab1.rootLayout.setOnClickListener {
            level = 0
            updateViews()
            loadingView.state = 0
            viewModel.loadAreas(null)
        }
        // Unlike the top tab, the second and third tabs only change level and redraw. They request
        // no list, so the adapter keeps showing whatever was loaded last.
        binding.tab2.rootLayout.setOnClickListener {
            level = 1
            updateViews()
        }
        binding.tab3.rootLayout.setOnClickListener {
            level = 2
            updateViews()
        }
        updateViews()
        viewModel.areasLiveData.observe(owner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
            // An empty list before any pick ends the popup with three nulls, regardless of
            // levelCount. After a pick, level moves one step further. With levelCount 2 this
            // finishes with the picks so far, copied to length 2; otherwise the loading view gets
            // state 3 and the tabs are not redrawn.
            if (it.isNullOrEmpty()) {
                if (!hasPicked) {
                    onCompleted?.invoke(arrayOf(null, null, null))
                    dismiss()
                } else {
                    level++
                    if (levelCount==2){
                        onCompleted?.invoke(selections.copyOfRange(0, levelCount))
                        dismiss()
                        return@observe
                    }
                    loadingView.state = 3
                }
            } else {
                loadingView.state = 1
                // Pads short lists to two rows with blank OptionItem entries, e.g. one area
                // becomes two rows. The cast requires the list from the view model to be mutable
                // at runtime.
                while (it.size<2)(it as MutableList<OptionItem>).add(OptionItem("", ""))
            }
        }
        // Shows any load error as a message with loading state 2.
        viewModel.errorLiveData.observe(owner) {
            loadingView.apply {
                setMessage(it)
                state = 2
            }
        }
    }

    /**
     * Draws the tab strip for level. Earlier tabs show the picked value in dark text, the current
     * tab is cleared and accented, and later tabs and connecting lines are hidden.
     */
    private fun updateViews() {
        when(level){
            0-> {
                binding.tab1.selectValue.text=null
                binding.tab1.selectValue.setTextColor(Color.parseColor("#FF6244"))
                binding.tab1.selectValue.setHintTextColor(Color.parseColor("#FF6244"))
                binding.tab1.rootLayout.visibility =  android.view.View.VISIBLE
                binding.tab2.rootLayout.visibility =  android.view.View.GONE
                binding.tab3.rootLayout.visibility =  android.view.View.GONE
                binding.tabLine1.visibility =  android.view.View.GONE
                binding.tabLine2.visibility =  android.view.View.GONE
                binding.tab1.point.setBackgroundResource(R.drawable.pl_xml_drawable_old_33)
            }

            1 -> {
                binding.tab1.selectValue.text=selections[0]?.value
                binding.tab2.selectValue.text=null
                binding.tab1.selectValue.setTextColor(Color.parseColor("#2E2E2E"))
                binding.tab2.selectValue.setTextColor(Color.parseColor("#FF6244"))
                binding.tab1.selectValue.setHintTextColor(Color.parseColor("#2E2E2E"))
                binding.tab2.selectValue.setHintTextColor(Color.parseColor("#FF6244"))
                binding.tab1.rootLayout.visibility =  android.view.View.VISIBLE
                binding.tab2.rootLayout.visibility =  android.view.View.VISIBLE
                binding.tab3.rootLayout.visibility =  android.view.View.GONE
                binding.tabLine1.visibility =  android.view.View.VISIBLE
                binding.tabLine2.visibility =  android.view.View.GONE
                binding.tab1.point.setBackgroundResource(R.drawable.pl_xml_drawable_old_34)
                binding.tab2.point.setBackgroundResource(R.drawable.pl_xml_drawable_old_33)
            }

            2 -> {
                binding.tab1.selectValue.text=selections[0]?.value
                binding.tab2.selectValue.text=selections[1]?.value
                binding.tab3.selectValue.text=null
                binding.tab1.selectValue.setTextColor(Color.parseColor("#2E2E2E"))
                binding.tab2.selectValue.setTextColor(Color.parseColor("#2E2E2E"))
                binding.tab3.selectValue.setTextColor(Color.parseColor("#FF6244"))
                binding.tab1.selectValue.setHintTextColor(Color.parseColor("#2E2E2E"))
                binding.tab2.selectValue.setHintTextColor(Color.parseColor("#2E2E2E"))
                binding.tab3.selectValue.setHintTextColor(Color.parseColor("#FF6244"))
                binding.tab1.rootLayout.visibility =  android.view.View.VISIBLE
                binding.tab2.rootLayout.visibility =  android.view.View.VISIBLE
                binding.tab3.rootLayout.visibility =  android.view.View.VISIBLE
                binding.tabLine1.visibility =  android.view.View.VISIBLE
                binding.tabLine2.visibility =  android.view.View.VISIBLE
                binding.tab1.point.setBackgroundResource(R.drawable.pl_xml_drawable_old_34)
                binding.tab2.point.setBackgroundResource(R.drawable.pl_xml_drawable_old_34)
                binding.tab3.point.setBackgroundResource(R.drawable.pl_xml_drawable_old_33)
            }

            else-> {
                // Levels outside 0 to 2 hide all tabs and lines but leave the texts unchanged.
                binding.tab1.rootLayout.visibility =  android.view.View.GONE
                binding.tab2.rootLayout.visibility =  android.view.View.GONE
                binding.tab3.rootLayout.visibility =  android.view.View.GONE
                binding.tabLine1.visibility =  android.view.View.GONE
                binding.tabLine2.visibility =  android.view.View.GONE
            }
        }

    }

    /**
     * Must stay between 1 and 3: it sets the finishing level, and copyOfRange(0, levelCount) reads
     * that many slots from the three-slot array.
     */
    var levelCount = 3
    var onCompleted: ((Array<OptionItem?>) -> Unit)? = null

    override fun dismiss() {
        // Resets the loading view to state -1 on every way out, including the close button and
        // completion.
        loadingView.state = -1
        super.dismiss()
    }

    /**
     * Restarts picking on each show. The window appears first; then picks, tab texts and level are
     * cleared, and top-level areas are requested with a null id.
     */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        hasPicked = false
        level = 0
        selections[0] = null
        selections[1] = null
        selections[2] = null
        binding.tab1.selectValue.text = null
        binding.tab2.selectValue.text = null
        binding.tab3.selectValue.text = null
        updateViews()
        loadingView.state = 0
        viewModel.loadAreas(null)
    }

    class ProvinceViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * The row layout's root must be a TextView.
         */
        val textView: TextView = view as TextView
    }

    class ProvinceAdapter(val onItemClick: (OptionItem) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<OptionItem>? = null

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holder = holder as ProvinceViewHolder
            // Only reached for positions below getItemCount, which is 0 while items is null.
            val item = items!![position]
            holder.textView.text=item.value
            // Rebound each time so a recycled row reports the item it currently shows.
            holder.itemView.setOnClickListener{
                onItemClick.invoke(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.pl_kkdd_layout_56, parent, false)
            return ProvinceViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }
    }
}
