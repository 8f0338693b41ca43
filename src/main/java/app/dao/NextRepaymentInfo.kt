/*
 * Gson-mapped next repayment details: date, amount and period, each held as a string.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class NextRepaymentInfo(
    @SerializedName("next_repay_date")
    val nextRepayDate: String,
    @SerializedName("next_amount")
    val nextAmount: String,
    @SerializedName("next_period")
    val nextPeriod: String
)
