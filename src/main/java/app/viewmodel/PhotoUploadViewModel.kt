/*
 * Turns a captured photo into a compressed base64 upload and reports each outcome on uploadResult.
 * processPhoto compresses the file on the calling thread, builds the JSON body and launches
 * uploadPhoto. uploadPhoto calls NetRequestUtil.uploadPhotoRequest on the IO dispatcher. Every
 * result, success or failure, carries the pictureType it belongs to.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.NetRequestUtil
import app.network.NetResult
import app.utils.ImageCompressor
import copr.loxi.d2pack.PrimaApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.PhotoDecodeBean
import model.UploadPhotoResult
import org.json.JSONObject
import prima.Loan.peso.cash.lending.R

class PhotoUploadViewModel : ViewModel() {

    @JvmField
    val uploadResult = MutableLiveData<UploadPhotoResult>()

    /**
     * 拍照回调：校验文件与图片解码，组装请求并异步上传。
     * @param photoPath 拍照保存的文件路径
     */
    fun processPhoto(pictureType: Int, photoPath: String, maxWidth: Int, maxHeight: Int): PhotoDecodeBean? {
        val photoInfo = ImageCompressor.compress(photoPath, 1632, 1224, maxWidth, maxHeight)
        // A failed compression is reported on uploadResult with the localized load-error text. The
        // null return tells the caller that nothing will be uploaded.
        if (photoInfo == null) {
            val errorMsg = PrimaApplication.publicApplicationContext.getString(R.string.Load_photo_file_error)
            uploadResult.setValue(UploadPhotoResult(false, pictureType, null, errorMsg))
            return null
        }

        val mineType = photoInfo.mineType
        val pictureTypeStr = mineType?.split("/")
        // The extension is the last part of the MIME type after splitting on "/", so "image/png"
        // gives "png". A null MIME type falls back to "jpeg".
        val extensionStr = pictureTypeStr?.lastOrNull() ?: "jpeg"
        val base64Data = "data:image/${extensionStr};base64,${photoInfo.base64Data}"

        val payloadJson = JSONObject().apply {
            put("picture_type", pictureType)
            val innerPayload = JSONObject().apply {
                put("content", base64Data)
                put("extension", extensionStr)
            }
            put("picture", innerPayload)
        }

        // The upload runs asynchronously: photoInfo is returned before the upload finishes, and
        // the outcome arrives later on uploadResult.
        viewModelScope.launch {
            uploadPhoto(payloadJson,pictureType,photoInfo)
        }
        return photoInfo
    }

    /**
     * 仅执行照片上传，并把结果写入 uploadResult。
     */
    private suspend fun uploadPhoto(jsonObject: JSONObject, pictureType: Int,photoInfo: PhotoDecodeBean) {
        when (val res = withContext(Dispatchers.IO) { NetRequestUtil.uploadPhotoRequest(jsonObject) }) {
            is NetResult.Success -> {
                val (reply, error) = res.data
                when {
                    reply != null -> uploadResult.setValue(UploadPhotoResult(true, pictureType,photoInfo))
                    error != null -> uploadResult.setValue(UploadPhotoResult(false, pictureType, null, error))
                }
            }
            is NetResult.Error -> {
                uploadResult.setValue(UploadPhotoResult(false, pictureType, null, res.message))
            }
        }
    }
}
