package app.dao

import com.google.gson.annotations.SerializedName

/**
 * 登陆接口返回值
 */
data class LoginResultDao(
    val token: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("new_guest")
    val newGuest: String?
)
