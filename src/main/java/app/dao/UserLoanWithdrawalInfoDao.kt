/*
 * Gson wrapper that exposes the withdraw_info_list JSON object as a nullable WithdrawInfoListDao.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class UserLoanWithdrawalInfoDao(
    @SerializedName("withdraw_info_list")
    val withdrawInfolist: WithdrawInfoListDao?
)
