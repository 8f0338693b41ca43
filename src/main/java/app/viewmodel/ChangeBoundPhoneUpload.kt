package app.viewmodel

import model.PhotoDecodeBean
import model.UploadPhotoResult
import app.network.ChangePhoneUploadImageRequest
import app.network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun changeBoundPhoneUpload(
    params: JSONObject,
    viewModel: ChangeBoundPhoneVM,
    photoType: Int,
    decodedPhoto: PhotoDecodeBean
) {
    val result = withContext(Dispatchers.IO) { ChangePhoneUploadImageRequest(params) }
    when (result) {
        is NetResult.Success -> {
            val msg = result.data?.msg
            // A null msg, including null data, counts as success and passes the decoded photo on;
            // any msg means failure.
            if (msg == null) {
                viewModel.uploadResult.value = UploadPhotoResult(true, photoType, decodedPhoto)
            } else {
                viewModel.uploadResult.value = UploadPhotoResult(false, photoType, null, msg)
            }
        }
        is NetResult.Failure -> {
            // Every result carries photoType so the caller can tell which photo it belongs to.
            viewModel.uploadResult.value = UploadPhotoResult(false, photoType, null, result.message)
        }
    }
}
