package app.dao

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so an absent remind_action or remind_msg stays null.
 */
data class RemindInfo(
    @SerializedName("remind_action")
    val remindAction: String?,
    @SerializedName("remind_msg")
    val remindMsg: String?
) {
    // String form carries the DAO type name
    override fun toString(): String =
        "RemindInfoDao(remindAction=$remindAction, remindMsg=$remindMsg)"
}
