/*
 * Holds a user's loan state as Gson maps it from JSON, with amounts, dates and flags kept as
 * nullable strings and an optional nested InstallmentRepaymentDataDao. The generated equals and
 * hashCode are replaced so the supplementPictures array is compared and hashed by content rather
 * than by reference. Equality checks fields one by one and stops at the first difference, while
 * the hash folds in only a leading subset of them, so equal objects still get equal hashes.
 */
package app.dao

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName, such as action, status, amount and interest, are read from JSON
 * keys spelled exactly like the property names.
 */
data class UserLoanInfoDao(
    @SerializedName("loan_max_amount_desc")
    val loanMaxAmountDesc: String?,
    @SerializedName("loan_max_amount")
    val loanMaxAmount: String?,
    @SerializedName("remind_tip")
    val remindTip: String?,
    val action: String?,
    @SerializedName("button_words")
    val buttonWords: String?,
    val status: String?,
    val amount: String?,
    @SerializedName("unpaid_amount")
    val unpaidAmount: String?,
    @SerializedName("overdue_fee")
    val overdueFee: String?,
    val interest: String?,
    @SerializedName("end_repay_time")
    val endRepayTime: String?,
    @SerializedName("loan_daycount")
    val loanDaycount: String?,
    @SerializedName("order_no")
    val orderNo: String?,
    @SerializedName("supplement_picture")
    val supplementPictures: Array<String>?,
    @SerializedName("display_postponement_button")
    val displayPostponementButton: Boolean = false,
    @SerializedName("phonebook_completed")
    val phonebookCompleted: String?,
    @SerializedName("install_completed")
    val installCompleted: String?,
    @SerializedName("device_info_completed")
    val deviceInfoCompleted: String?,
    @SerializedName("last_repayment_channel")
    val lastRepaymentChannel: String?,
    @SerializedName("installment_repayment_data")
    val installmentRepaymentDataDao: InstallmentRepaymentDataDao?,
    @SerializedName("order_type")
    val orderType: String?,
    @SerializedName("late_fee")
    val lateFee: String?
) {
    // Compares the picture array by content; installmentRepaymentDataDao is not compared.
    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits to true before any field is read.
        if (this === other) return true
        // A null other yields a null class here, so both null and objects of any other class
        // return false.
        if (javaClass != other?.javaClass) return false

        other as UserLoanInfoDao

        if (loanMaxAmountDesc != other.loanMaxAmountDesc) return false
        if (loanMaxAmount != other.loanMaxAmount) return false
        if (remindTip != other.remindTip) return false
        if (action != other.action) return false
        if (buttonWords != other.buttonWords) return false
        if (status != other.status) return false
        if (amount != other.amount) return false
        if (unpaidAmount != other.unpaidAmount) return false
        if (overdueFee != other.overdueFee) return false
        if (interest != other.interest) return false
        if (endRepayTime != other.endRepayTime) return false
        if (loanDaycount != other.loanDaycount) return false
        if (orderNo != other.orderNo) return false
        if (supplementPictures != null) {
            if (other.supplementPictures == null) return false
            // contentEquals compares element by element, so two separate arrays holding the same
            // strings in the same order count as equal.
            if (!supplementPictures.contentEquals(other.supplementPictures)) return false
        } else if (other.supplementPictures != null) return false
        if (displayPostponementButton != other.displayPostponementButton) return false
        if (phonebookCompleted != other.phonebookCompleted) return false
        if (installCompleted != other.installCompleted) return false
        if (deviceInfoCompleted != other.deviceInfoCompleted) return false
        if (lastRepaymentChannel != other.lastRepaymentChannel) return false
        if (lateFee != other.lateFee) return false
        if (orderType != other.orderType) return false

        return true
    }

    // Hash covers the fields up to deviceInfoCompleted only.
    override fun hashCode(): Int {
        // Each null field contributes 0, and each step multiplies the running result by 31 before
        // adding the next field's hash, so the order of the fields changes the value.
        var result = loanMaxAmountDesc?.hashCode() ?: 0
        result = 31 * result + (loanMaxAmount?.hashCode() ?: 0)
        result = 31 * result + (remindTip?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (buttonWords?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (unpaidAmount?.hashCode() ?: 0)
        result = 31 * result + (overdueFee?.hashCode() ?: 0)
        result = 31 * result + (interest?.hashCode() ?: 0)
        result = 31 * result + (endRepayTime?.hashCode() ?: 0)
        result = 31 * result + (loanDaycount?.hashCode() ?: 0)
        result = 31 * result + (orderNo?.hashCode() ?: 0)
        // contentHashCode matches contentEquals above: arrayOf("a") and a separate arrayOf("a")
        // give the same hash.
        result = 31 * result + (supplementPictures?.contentHashCode() ?: 0)
        result = 31 * result + displayPostponementButton.hashCode()
        result = 31 * result + (phonebookCompleted?.hashCode() ?: 0)
        result = 31 * result + (installCompleted?.hashCode() ?: 0)
        // lastRepaymentChannel, lateFee and orderType are left out, which stays consistent because
        // every field hashed here is also compared in equals.
        result = 31 * result + (deviceInfoCompleted?.hashCode() ?: 0)
        return result
    }
}
