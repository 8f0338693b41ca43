/*
 * Gson-mapped withdrawal account details: channel, account number and name, email, the holder's
 * name in three parts, and client type. Every field is nullable, so a missing JSON key leaves that
 * field null.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class WithdrawInfoDao(
    @SerializedName("withdraw_channel")
    val withdrawChannel: String?,
    @SerializedName("withdraw_account_no")
    val withdrawAccountNo: String?,
    @SerializedName("withdraw_account_name")
    val withdrawAccountName: String?,
    val email: String?,
    @SerializedName("withdraw_first_name")
    val wFirstName: String?,
    @SerializedName("withdraw_middle_name")
    val wMiddleName: String?,
    @SerializedName("withdraw_last_name")
    val wLastName: String?,
    @SerializedName("client_type")
    val clientType: String?,
)
