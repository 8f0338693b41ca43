/*
 * Holds the loan options read by Gson and picks from them either the first option or the one with
 * the largest maximum, then turns a chosen option into its list of amounts.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class LoanOptionsInfoDao(
        @SerializedName("option_list")
        val optionList: List<OptionListItemDao>?,
        @SerializedName("locked_option_list")
        val lockedOptionList: List<OptionListItemDao>?,
        val scale: String
){
    fun defaultCheckOptionItem(): OptionListItemDao? = optionList?.firstOrNull()

    // Returns the first item with the largest maximum.
    fun optionMaxValue(): OptionListItemDao? {
        var target: OptionListItemDao? = null
        var max = 0
        optionList?.forEach{
            it.run{
                // A missing maximum counts as 0 and the test is strict, so ties keep the earlier
                // item and null is returned unless some maximum exceeds 0.
                if ((optionMaxValue?.toInt() ?: 0) > max){
                    target = it
                    max = optionMaxValue?.toInt() ?: 0
                }
            }
        }
        return target
    }

    fun optionMoneyItems(item: OptionListItemDao?): List<Int>{
        if (item == null) return listOf()

        val min: Int = item.optionMinValue?.toInt() ?: 0
        var max: Int = item.optionMaxValue?.toInt() ?: 0
        val displayMax: Int = item.displayMaxValue?.toInt() ?: 0

        max = if(displayMax >= max) displayMax else max

        val step: Int = scale.toInt()
        val list = mutableListOf<Int>()
        // Amounts from max down to min, spaced by scale
        for (i in max downTo min step step) list.add(i)

        // For example, min 1000, max 6000 and scale 1500 give 6000, 4500, 3000, 1500, and then
        // 1000 is appended so that the minimum is included.
        if (!list.contains(min)) list.add(min)
        // The loop already starts at max, so this only runs when max is below min; the result is
        // then [max, min].
        if (!list.contains(max)) list.add(0, max)
        return list

    }
}
