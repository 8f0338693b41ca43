/*
 * Holds a postponement confirmation response read from JSON, with each Gson @SerializedName
 * mapping a snake_case key onto a camelCase property. Every value, amounts and day counts
 * included, stays a nullable String, so callers must parse numbers themselves and handle absent
 * keys. Only remindInfo is a nested object.
 */
package app.dao

import com.google.gson.annotations.SerializedName

/**
 * penalty and balance carry no annotation, so their JSON keys match the property names exactly.
 */
data class PostponementConfirmDao(
    @SerializedName("repay_end_day")
    val repayEndDay: String?,
    @SerializedName("total_fee")
    val totalFee: String?,
    @SerializedName("contract_amount")
    val contractAmount: String?,
    @SerializedName("interest_fee")
    val interestFee: String?,
    val penalty: String?,
    @SerializedName("overdue_coupon_amount")
    val overdueCouponAmount: String?,
    @SerializedName("postponement_reduce_fee")
    val postponementReduceFee: String?,
    @SerializedName("postponement_service_fee")
    val postponementServiceFee: String?,
    @SerializedName("postponement_total_fee")
    val postponementTotalFee: String?,
    @SerializedName("postponement_paid_fee")
    val postponementPaidFee: String?,
    @SerializedName("postponement_interest_fee")
    val postponementInterestFee: String?,
    @SerializedName("interest_coupon_amount")
    val interestCouponAmount: String?,
    @SerializedName("postponement_days")
    val postponementDays: String?,
    @SerializedName("contract_link")
    val contractLink: String?,
    @SerializedName("channel_fee")
    val channelFee: String?,
    @SerializedName("late_fee")
    val lateFee: String?,
    @SerializedName("remind_info")
    val remindInfo: RemindInfo?,
    val balance: String?
)
