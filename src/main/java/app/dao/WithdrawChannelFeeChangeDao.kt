/*
 * Holds the original and new loan real value and fee charge, each a nullable string that Gson maps
 * from snake_case keys.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class WithdrawChannelFeeChangeDao(
        @SerializedName("original_loan_real_val")
        val originalLoanRealVal: String?,
        @SerializedName("original_loan_fee_charge")
        val originalLoanFeeCharge: String?,
        @SerializedName("new_loan_real_val")
        val newLoanRealVal: String?,
        @SerializedName("new_loan_fee_charge")
        val newLoanFeeCharge: String?
)
