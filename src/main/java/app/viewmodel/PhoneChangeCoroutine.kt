package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ChangePhoneNewPhoneRequest
import app.network.NetRequestUtil
import app.network.NetResult
import org.json.JSONObject

/**
 * Sends a caller-built body to change the bound phone. Success data goes to phoneChangeResult and
 * errors to errorMessage; change() must run on the main thread.
 */
class PhoneChangeCoroutine(
    private val body: JSONObject,
    private val viewModel: ChangeBoundPhoneViewModel
) {
    suspend fun change() {
        val result = withContext(Dispatchers.IO) { ChangePhoneNewPhoneRequest(NetRequestUtil, body) }
        when (result) {
            is NetResult.Success -> {
                val dao = result.data.data
                if (dao != null) {
                    viewModel.phoneChangeResult.value = dao
                } else {
                    result.data.message?.let { viewModel.errorMessage.value = it }
                }
            }
            is NetResult.Failure -> {
                viewModel.errorMessage.value = result.message
            }
        }
    }
}
