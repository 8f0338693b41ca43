/*
 * Gson-mapped coupon summary: the total as text plus a nullable coupon list.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class CouponsDetailDao(
    @SerializedName("total_amount")
    val totalAmount: String,
    val list: List<CouponItemDao>?
)
