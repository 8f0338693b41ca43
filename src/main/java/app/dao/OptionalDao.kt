/*
 * Holds three nullable OptionItem lists that Gson reads from JSON keys spelled like getter names.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class OptionalDao(
    @SerializedName("getBankCode") val bankCode: List<OptionItem>?,
    @SerializedName("getCivilStatus") val civilStatus: List<OptionItem>?,
    @SerializedName("getIdentificationType") val identificationType: List<OptionItem>?,
)
