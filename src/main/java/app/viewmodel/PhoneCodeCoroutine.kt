package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ChangePhoneNewPhoneGetCodeRequest
import app.network.NetRequestUtil
import app.network.NetResult
import org.json.JSONObject

class PhoneCodeCoroutine(
    private val body: JSONObject,
    private val viewModel: ChangeBoundPhoneViewModel
) {
    suspend fun request() {
        val result = withContext(Dispatchers.IO) { ChangePhoneNewPhoneGetCodeRequest(NetRequestUtil, body) }
        when (result) {
            is NetResult.Success -> {
                // On success, any non-null message is treated as an error. codeSent becomes true
                // only when no message is returned and is never set false here.
                if (result.data.message != null) {
                    viewModel.errorMessage.value = result.data.message
                } else {
                    viewModel.codeSent.value = true
                }
            }
            is NetResult.Failure -> {
                viewModel.errorMessage.value = result.message
            }
        }
    }
}
