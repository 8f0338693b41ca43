/*
 * Builds a row of equal-width tabs from titleArray and marks progress through them. refreshTabs
 * rebuilds the tab views and sizes the line, so it must run before selectTab, which walks the
 * children it created and sets each tab's icon and underline by where that tab sits relative to
 * currentIndex.
 */
package copr.loxi.d2pack.view

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import prima.Loan.peso.cash.lending.R

class LoanInfoAuthTabBar @JvmOverloads constructor(context: Context, attr: AttributeSet) : FrameLayout(context, attr, 0) {
    private val itemContainer by lazy { findViewById<LinearLayout>(R.id.item_container)!! }

    var currentIndex = -1

    var titleArray = arrayOf<String>()

    fun refreshTabs() {
        itemContainer.removeAllViews()
        for(item in titleArray){
            // Inflated with no parent, so the weighted params set below decide its size.
            val itemView = LayoutInflater.from(context).inflate(R.layout.pl_kkdd_layout_50,null)
            itemView.findViewById<TextView>(com.facebook.R.id.title)!!.text=item
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.weight = 1f
            itemContainer.addView(itemView,params)
        }
        // The progress line spans the screen width minus one tab's share
        val lineView = findViewById<View>(R.id.line)!!
        val params = lineView.layoutParams
        // The cast needs the view to have been created with an Activity context, or it throws.
        val windowManager = (context as Activity).windowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        // With 4 titles on a 1080-pixel-wide display, this gives 3 * 1080 / 4 = 810 pixels;
        // multiplying before dividing keeps integer division from truncating early.
        params.width = (titleArray.size-1) * point.x / titleArray.size
        lineView.layoutParams = params
    }

    fun selectTab(index: Int) {
        if(index>=titleArray.size){
            throw Exception("index out of titleArray")
        }
        // currentIndex starts at -1, so the first valid selection always redraws, and repeating
        // the same index leaves the icons unchanged.
        if (index == currentIndex) {
            return
        }
        currentIndex = index

        for (i in 0 until itemContainer.childCount) {
            val item = itemContainer.getChildAt(i)
            val stateIcon = item.findViewById<ImageView>(R.id.state_icon)!!
            item.findViewById<View>(R.id.line)!!.visibility = if (i == currentIndex) View.VISIBLE else View.GONE

            // Earlier tabs, the selected tab and later tabs each get their own drawable.
            val resId = if (i >= 0 && i < currentIndex) {
                R.drawable.pl_image_18
            } else if (i == currentIndex) {
                R.drawable.pl_image_19
            } else {
                R.drawable.pl_image_20
            }

            stateIcon.setImageResource(resId)
        }
    }

}
