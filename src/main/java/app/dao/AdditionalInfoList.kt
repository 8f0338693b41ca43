/*
 * Pairs an additional_info payload with its choice lists for Gson.
 */
package app.dao

import com.google.gson.annotations.SerializedName

/**
 * options has no annotation, so its JSON key is options.
 */
data class AdditionalInfoList(
    @SerializedName("additional_info")
    val additionalInfo: AdditionalInfoDao,
    val options: AdditionalInfoOptions
) {
    // String form carries the DAO type name
    override fun toString(): String =
        "AdditionalInfolistDao(additionalInfo=$additionalInfo, options=$options)"
}
