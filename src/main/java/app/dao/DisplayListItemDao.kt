/*
 * Gson-mapped list entry: a name, a channel fee and an optional underlined price.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class DisplayListItemDao (
    val name:String,
    @SerializedName("display_channel_fee") val displayChannelFee:String,
    @SerializedName("underlined_price") val underlinedPrice:String?
)
