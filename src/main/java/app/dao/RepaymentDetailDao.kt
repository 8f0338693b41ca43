/*
 * Holds one repayment's amounts, deadlines, channel and barcode as Gson reads them from JSON, with
 * nested next-repayment, bank and reminder objects. Every amount is kept as a String, so any
 * arithmetic needs parsing first.
 */
package app.dao

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key such as barcode can still leave a non-nullable
 * property null at runtime. The property interestDiscount is bound to the key
 * interest_coupon_amount, while interest, balance, biller and barcode use their own names as keys.
 */
data class RepaymentDetailDao(
    @SerializedName("repay_end_time")
    val repayEndTime: String,
    @SerializedName("expire_time")
    val expireTime: String,
    @SerializedName("control_no")
    val controlNo: String,
    @SerializedName("account_name")
    val accountName: String?,
    @SerializedName("repay_amount")
    val repayAmount: String,
    @SerializedName("repaid_amount")
    val repaidAmount: String,
    @SerializedName("apply_amount")
    val applyAmount: String,
    @SerializedName("overdue_fee")
    val overdueFee: String,
    @SerializedName("coupon_amount")
    val couponAmount: String,
    @SerializedName("repayment_fee_charge")
    val repaymentFeeCharge: String,
    @SerializedName("support_repayment_channel")
    val supportRepaymentChannel: String,
    val interest: String,
    @SerializedName("interest_coupon_amount")
    val interestDiscount: String,
    val balance: String?,
    val biller: String,
    val barcode: String,
    @SerializedName("origin_repay_amount")
    val originRepayAmount: String?,
    @SerializedName("late_fee")
    val lateFee: String?,
    @SerializedName("discounted_amount")
    val discountedAmount: String?,
    @SerializedName("channel_fee")
    val channelFee: String?,
    @SerializedName("next_repayment_info")
    val nextRepaymentInfo: NextRepaymentInfo?,
    @SerializedName("next_max_amount")
    val nextMaxAmount: String?,
    @SerializedName("repay_bank_info")
    val repayBankInfo: RepayBankInfo?,
    @SerializedName("remind_info")
    val remindInfo: RemindInfo?
)
