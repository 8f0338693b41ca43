/*
 * Upload flag that defaults to false when constructed without an argument.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class UploadAdjustInfoDao(
    @SerializedName("whether_to_upload")
    val whetherToUpload: Boolean = false
)
