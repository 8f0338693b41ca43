/*
 * Holds the loan confirmation details that Gson maps from JSON, each property filled from the key
 * named in its SerializedName annotation. Amounts, days and rates arrive as strings, and the
 * repayment schedule arrives as a list of items nested in RepaymentSchedule. livenessSwitch is the
 * only var, so it is the one field that can change in place after parsing; other changes need
 * copy().
 */
package app.dao

import app.dao.RepaymentSchedule
import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so the class has no no-argument constructor, and Gson creates
 * it without running this constructor. A key missing from the JSON therefore leaves its field null
 * or false rather than the default written here. A non-null String such as loanDays can still end
 * up holding null.
 */
data class LoanInfoConfirmDao (
        @SerializedName("real_name") val realName: String?,
        @SerializedName("id_no") val idNo: String?,
        @SerializedName("loan_days") val loanDays: String,
        @SerializedName("apply_amount") val applyAmount: String,
        @SerializedName("service_fee") val serviceFee: String?,
        @SerializedName("loan_fee_charge") val loanFeeCharge: String?,
        @SerializedName("loan_real_amount") val loanRealAmount: String?,
        @SerializedName("repay_amount") val repayAmount: String,
        @SerializedName("expect_repay_end_time") val expectRepayEndTime: String,
        @SerializedName("interest_fee") val interestFee: String,
        @SerializedName("withdraw_channel") val withdrawChannel: String?,
        @SerializedName("overdue_tip") val overdueTip: String?,
        @SerializedName("loan_protocol") val loanProtocol: String?,
        @SerializedName("coupon_available") val couponAvailable: Boolean = false,
        @SerializedName("coupon_amount") val couponAmount: String?,
        @SerializedName("coupon_ids") val couponIds: List<String>?,
        @SerializedName("liveness_switch") var livenessSwitch: Boolean = false,
        @SerializedName("liveness_state") val livenessState: String?,
        @SerializedName("liveness_over_limit") val livenessOverLimit: Boolean = false,
        @SerializedName("is_installment") val isInstallment: String? ="0",
        @SerializedName("effective_daily_rate") val effectiveDailyRate: String?,
        @SerializedName("effective_monthly_rate") val effectiveMonthlyRate: String?,
        @SerializedName("repayment_schedule") val repaymentSchedule: List<RepaymentSchedule.CurrentRepaymentItem>?,
        @SerializedName("interest_rate") val interestRate: String?,
        @SerializedName("face_recognition_type") val faceRcognitionType: String?,
        @SerializedName("selfie_photo") val selfiePhoto: String?,
        @SerializedName("account_change_remind") val accountChangeRemind: String?,
        @SerializedName("phone_verify") val phoneVerify: String?,
        // Not sent by the server: the demo-account path fills them through copy().
        val loanDueDate: String? = null,
        val agreementUrl: String? = null
)
