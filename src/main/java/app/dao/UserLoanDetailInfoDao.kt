/*
 * Gson-mapped wrapper for the value under the "personal_info_list" key.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class UserLoanDetailInfoDao (
    @SerializedName("personal_info_list") val personalInfoList: PersonalInfoListDao
)
