/*
 * Maps one coupon from JSON via Gson, renaming snake_case keys to camelCase properties.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class CouponItemDao(
    val id: String,
    val amount: String,
    val name: String,
    val remark: String,
    @SerializedName("amount_limit_min")
    val amountLimitMin: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    val type: String,
    val status: String,
)
