/*
 * Describes one withdrawal channel by its name and whether it requires an account number.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class WithdrawChannelOptionsItemDao(
        @SerializedName("channel_name")
        val channelName:String,
        @SerializedName("require_account_no")
        val requireAccountNo: Boolean
)
