/*
 * Models repayment schedule rows parsed by Gson as a sealed hierarchy, so a `when` over
 * RepaymentSchedule must handle both the current-period summary and the per-period item.
 */
package app.dao

import com.google.gson.annotations.SerializedName

sealed class RepaymentSchedule {
    /**
     * Shares property names with RepaymentItem but reads the current_* keys instead.
     */
    data class CurrentRepaymentItem(
        @SerializedName("current_period")
        val repayPeriod: String,
        @SerializedName("current_date")
        val repayDate: String,
        @SerializedName("current_total_amount")
        val repayAmount: String
    ): RepaymentSchedule()

    /**
     * Per-period row; late fee, channel fee and penalty may be null.
     */
    data class RepaymentItem(
        @SerializedName("repay_period")
        val repayPeriod: String,
        @SerializedName("repay_date")
        val repayDate: String,
        @SerializedName("repay_amount")
        val repayAmount: String,
        @SerializedName("repay_capital")
        val repayCapital: String,
        @SerializedName("late_fee")
        val lateFee: String?,
        @SerializedName("repay_status")
        val repayStatus: String,
        @SerializedName("channel_fee")
        val channelFee: String?,
        val penalty: String?
    ): RepaymentSchedule()
}
