/*
 * Holds a Gson-mapped channel fee: optional display entries and a visibility flag.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class ChannelFeeDao(
    @SerializedName("display_list")
    val displayList: List<DisplayListItemDao>?,
    val visible: Boolean
)
