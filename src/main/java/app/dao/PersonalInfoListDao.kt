/*
 * Pairs user info with options, which Gson matches by its bare property name.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class PersonalInfoListDao(
    @SerializedName("user_info") val userInfoDao: UserInfoDao,
    val options: PersonalInfoOptionsDao
)
