package app.dao

import com.google.gson.annotations.SerializedName

/*拉现金详情的接口返回值*/
data class WithdrawDetailInfoDao(
        @SerializedName("real_name")
        val realName:String?,
        @SerializedName("id_type")
        val idType:String?,
        @SerializedName("id_no")
        val idNo:String?,
        @SerializedName("withdraw_amount")
        val withdrawAmount: String?,
        val sender:String?,
        @SerializedName("withdraw_channel")
        val withdrawChannel: String?,
        @SerializedName("withdraw_account_no")
        val withdrawAccountNo:String?,
        @SerializedName("display_withdraw_account_no")
        val displayWithdrawAccountNo: Boolean = false,
        @SerializedName("control_no")
        val controlNo:String?,
        @SerializedName("end_valid_time")
        val endValidTime:String?,
        @SerializedName("withdraw_remind")
        val withdrawRemind:String?,
        @SerializedName("customer_service")
        val customerservice: String?
)
