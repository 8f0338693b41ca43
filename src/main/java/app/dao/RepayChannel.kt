/*
 * Describes one repayment channel with its fee text and visibility flag.
 */
package app.dao

import com.google.gson.annotations.SerializedName

/**
 * display carries no annotation, so Gson matches it to the JSON key display.
 */
data class RepayChannel(
    @SerializedName("channel_fee")
    val channelFee: String,
    @SerializedName("channel_name")
    val channelName: String,
    val display: Boolean
) {
    // String form carries the DAO type name
    override fun toString(): String =
        "RepayChannelDao(channelFee=$channelFee, channelName=$channelName, display=$display)"
}
