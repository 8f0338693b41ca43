/*
 * Wraps the nullable withdraw channel option list that Gson reads from its snake_case key.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class OptionsDao(
    @SerializedName("withdraw_channel_options") val withdrawChannelOptions: List<WithdrawChannelOptionsItemDao>?,
)
