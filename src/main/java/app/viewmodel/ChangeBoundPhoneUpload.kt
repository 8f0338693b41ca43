/*
 * Uploads a photo for a change of bound phone on the IO dispatcher and reports the outcome to the
 * view model's settings as an UploadPhotoResult tagged with the photo type. The class wraps the
 * suspend function so a caller can launch it as a coroutine body.
 */
package app.viewmodel

import model.PhotoDecodeBean
import model.UploadPhotoResult
import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import org.json.JSONObject

// The form ActivityChangeBoundPhoneVerify launches: the upload as a coroutine body.
class ChangeBoundPhoneUpload(
    val params: JSONObject,
    val viewModel: CountdownViewModel,
    val photoType: Int,
    val decodedPhoto: PhotoDecodeBean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = changeBoundPhoneUpload(params, viewModel, photoType, decodedPhoto)
}

suspend fun changeBoundPhoneUpload(
    params: JSONObject,
    viewModel: CountdownViewModel,
    photoType: Int,
    decodedPhoto: PhotoDecodeBean
) {
    val result = withContext(Dispatchers.IO) { NetRequestUtil.changePhoneUploadImage(params) }
    when (result) {
        is NetResult.Success -> {
            val msg = result.data?.msg
            // A success response that still carries a msg counts as a rejected upload, so the
            // decoded photo is passed back only when msg is null.
            if (msg == null) {
                viewModel.settings.value = UploadPhotoResult(true, photoType, decodedPhoto)
            } else {
                viewModel.settings.value = UploadPhotoResult(false, photoType, null, msg)
            }
        }
        is NetResult.Error -> {
            // Transport or request errors take the same failure shape, with the error's message as
            // the text.
            viewModel.settings.value = UploadPhotoResult(false, photoType, null, result.message)
        }
    }
}
