/*
 * Gson-mapped record of an earlier app's name, link, logo and status, plus button text derived
 * from that status.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class HistoryAppInfoDao(
        @SerializedName("app_name") val appName:String?,
        @SerializedName("redirect_url") val redirectUrl:String?,
        @SerializedName("app_logo") val appLogo:String?,
        val status:String?
){
    /**
     * A null or unknown status falls back to "To Check", the same text as "view".
     */
    val showStatusText:String
    get()=when(status){
        "repay"->"To Repay"
        "clear"->"To Reloan"
        "view"->"To Check"
        else->"To Check"
    }
}
