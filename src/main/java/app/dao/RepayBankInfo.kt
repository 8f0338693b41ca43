/*
 * Bank account fields for repayment, each nullable and mapped by Gson from snake_case keys.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class RepayBankInfo(
    @SerializedName("account_name")
    val accountName: String?,
    @SerializedName("account_number")
    val accountNumber: String?,
    @SerializedName("receiving_bank")
    val receivingBank: String?
)
