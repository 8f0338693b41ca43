/*
 * Gson-mapped holder for one optional string read from "more_recommend".
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class HomeAttachedTabbarDao(
        @SerializedName("more_recommend") val moreRecommend:String?
)
