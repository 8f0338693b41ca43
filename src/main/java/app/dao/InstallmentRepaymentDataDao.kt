/*
 * Gson model of one installment plan's current and next repayment date, amount and period, each
 * read from JSON as a nullable string.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class InstallmentRepaymentDataDao(
    @SerializedName("current_repay_date")
    val currentRepayDate: String?,
    @SerializedName("current_amount")
    val currentAmount: String?,
    @SerializedName("current_period")
    val currentPeriod: String?,
    @SerializedName("next_repay_date")
    val nextRepayDate: String?,
    @SerializedName("next_amount")
    val nextAmount: String?,
    @SerializedName("nextPeriod")
    val nextPeriod: String?
)
