/*
 * Gson-mapped wrapper for the value under the "additional_info_list" key.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class UserLoanExtraDetailInfoDao(
        @SerializedName("additional_info_list") val additionalInfoList: AdditionalInfoList
)
