/*
 * Holds one option entry read by Gson, with each property bound to the snake_case JSON key named
 * in its annotation.
 */
package app.dao

import com.google.gson.annotations.SerializedName

/**
 * Every value except rateList is kept as a String, so numeric bounds need converting before any
 * comparison; Gson fills rateList elements untyped, as maps, strings or doubles.
 */
data class OptionListItemDao(
    @SerializedName("locked") val locked: String = "0",
    @SerializedName("remind_tip") val remindTip: String?,
    @SerializedName("display_min_value") val displayMinValue: String?,
    @SerializedName("display_max_value") val displayMaxValue: String?,
    @SerializedName("option_period") val optionPeriod: String,
    @SerializedName("option_type") val optionType: String,
    @SerializedName("loan_option_id") val loanOptionId: String?,
    @SerializedName("option_min_value") val optionMinValue: String?,
    @SerializedName("option_max_value") val optionMaxValue: String?,
    @SerializedName("rate_list") val rateList: List<Any>?,
)
