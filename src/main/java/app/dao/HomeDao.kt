/*
 * Gson-mapped home screen payload that groups loan info, base user info, flags, contact channels
 * and a list of earlier apps. Because historyApp is an Array, the data class's generated equals
 * and hashCode would compare it by reference, so both are written by hand. Every other property
 * still uses its own equals and hashCode. Both methods must therefore list the same properties in
 * step.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class HomeDao (
    @SerializedName("user_lost_contact") val userLostContact:String?,
    @SerializedName("user_loan_info") val userLoanInfo:UserLoanInfoDao,
    @SerializedName("user_base_info") val userBaseInfoDao: UserBaseInfoDao,
    @SerializedName("additional_tips") val additionalTips:Boolean,
    @SerializedName("upload_pop") val uploadPop:String,
    @SerializedName("update_google_play") val updateGooglePlay:String,
    @SerializedName("privacy_policy") val privacyPolicy:String?,
    @SerializedName("guest_phone") val guestPhone:String?,
    @SerializedName("guest_phone_v1") val guestPhoneList:List<String>?,
    @SerializedName("customer_service") val customerService:String?,
    @SerializedName("fb_account") val fbAccount:String?,
    @SerializedName("harasse_report_email_xxx") val harasseReportEmail:String?,
    @SerializedName("refresh_failed_order") val refreshFailedOrder:String?,
    @SerializedName("history_app") val historyApp:Array<HistoryAppInfoDao>?
) {
    // historyApp is compared by content, not by array reference
    override fun equals(other: Any?): Boolean {
        // The same reference returns true at once. Null or a different runtime class fails the
        // javaClass check, which also guarantees the cast below succeeds.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HomeDao

        if (userLostContact != other.userLostContact) return false
        if (userLoanInfo != other.userLoanInfo) return false
        if (userBaseInfoDao != other.userBaseInfoDao) return false
        if (additionalTips != other.additionalTips) return false
        if (uploadPop != other.uploadPop) return false
        if (updateGooglePlay != other.updateGooglePlay) return false
        if (privacyPolicy != other.privacyPolicy) return false
        if (guestPhone != other.guestPhone) return false
        // guestPhoneList is a List, so != already compares it by content.
        if (guestPhoneList != other.guestPhoneList) return false
        if (customerService != other.customerService) return false
        if (fbAccount != other.fbAccount) return false
        if (harasseReportEmail != other.harasseReportEmail) return false
        if (refreshFailedOrder != other.refreshFailedOrder) return false
        // A null array and a non-null array are unequal, and two null arrays count as equal.
        // Otherwise contentEquals compares the arrays element by element, using
        // HistoryAppInfoDao's generated equals.
        if (historyApp != null) {
            if (other.historyApp == null) return false
            if (!historyApp.contentEquals(other.historyApp)) return false
        } else if (other.historyApp != null) return false

        return true
    }

    /**
     * Folds the same properties that equals checks, multiplying by 31 at each step, with null
     * contributing 0, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = userLostContact?.hashCode() ?: 0
        result = 31 * result + userLoanInfo.hashCode()
        result = 31 * result + userBaseInfoDao.hashCode()
        result = 31 * result + additionalTips.hashCode()
        result = 31 * result + uploadPop.hashCode()
        result = 31 * result + updateGooglePlay.hashCode()
        result = 31 * result + (privacyPolicy?.hashCode() ?: 0)
        result = 31 * result + (guestPhone?.hashCode() ?: 0)
        result = 31 * result + (guestPhoneList?.hashCode() ?: 0)
        result = 31 * result + (customerService?.hashCode() ?: 0)
        result = 31 * result + (fbAccount?.hashCode() ?: 0)
        result = 31 * result + (harasseReportEmail?.hashCode() ?: 0)
        result = 31 * result + (refreshFailedOrder?.hashCode() ?: 0)
        // contentHashCode keeps this consistent with contentEquals; a plain array hashCode would
        // differ for two arrays with equal contents.
        result = 31 * result + (historyApp?.contentHashCode() ?: 0)
        return result
    }
}
