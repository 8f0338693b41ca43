/*
 * Gson fills these nullable properties from snake_case JSON keys; only applyStatus must be passed
 * when built in Kotlin.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class ChangeBoundPhoneResultDao(
    @SerializedName("apply_status")
    val applyStatus: String?,
    @SerializedName("customer_service_email")
    val customerServiceEmail: String? = null,// 客服邮箱地址
    @SerializedName("id_no")
    val idNo: String? = null,// 身份证号
)
