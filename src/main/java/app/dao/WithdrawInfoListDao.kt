/*
 * Gson-mapped withdrawal form data that bundles account info, option lists, tips and the channel
 * fee; findWithdrawChannel turns a channel id into its option entry.
 */
package app.dao

import com.google.gson.annotations.SerializedName

/**
 * findWithdrawChannel returns null for a null id or a null option list. Otherwise it returns the
 * first option whose channelName equals the id, ignoring case, so "abc" matches "ABC".
 */
data class WithdrawInfoListDao(
    @SerializedName("withdraw_info")
    val withdrawInfo: WithdrawInfoDao,

    val options: OptionsDao,

    @SerializedName("withdraw_tip")
    val withdrawTip: String?,

    @SerializedName("withdraw_input_tip")
    val withdrawInputTipList: List<String> = listOf(),

    @SerializedName("channel_fee")
    val channelFee: ChannelFeeDao
) {
    /**
     * 查找对应的提现渠道, channelName 忽略大小写匹配
     */
    fun findWithdrawChannel(withdrawChannelId: String?): WithdrawChannelOptionsItemDao? =
        if (withdrawChannelId == null) null else options.withdrawChannelOptions?.firstOrNull { item ->
            item.channelName.equals(withdrawChannelId, ignoreCase = true)
        }
}
