package app.viewmodel

import bean.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.ApiRepository
import net.ApiResult
import org.json.JSONObject

/**
 * Sets verifySuccess only when the response has no error text; any error text goes to errorMessage
 * instead.
 */
suspend fun verifyPhone(validCode: String, viewModel: VerifyPhoneVM) {
    val netUtil = ApiRepository.instance
    val params = JSONObject().apply {
        put("valid_code", validCode)
        put("method", "verify")
    }

    val result = withContext(Dispatchers.IO) {
        netUtil.verifyCode(params)
    }

    when (result) {
        is ApiResult.Success -> {
            val (_, error) = result.data as BaseResponse<*>
            error?.let {
                viewModel.errorMessage.value = it
            } ?: run {
                viewModel.verifySuccess.value = true
            }
        }
        is ApiResult.Error -> {
            viewModel.errorMessage.value = result.message
        }
    }
}
