package app.viewmodel

import bean.BaseResponse
import bean.PhoneChangeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.ApiRepository
import net.ApiResult
import org.json.JSONObject

suspend fun requestPhoneChange(phone: String, viewModel: ChangeBoundPhoneVM) {
    val netUtil = ApiRepository.instance
    val params = JSONObject().apply {
        // The number is passed without its country code, so "63" is prepended, e.g. "9171234567"
        // becomes "639171234567".
        put("original_phone", "63$phone")
        put("method", "verify")
    }

    val result = withContext(Dispatchers.IO) {
        netUtil.requestChangePhone(params)
    }

    when (result) {
        is ApiResult.Success -> {
            val (data, errorMessage) = result.data as BaseResponse<PhoneChangeInfo?>
            // Data takes priority; if both data and the error are null, nothing is posted.
            if (data != null) {
                viewModel.phoneChangeInfo.value = data
            } else if (errorMessage != null) {
                viewModel.errorMessage.value = errorMessage
            }
        }
        is ApiResult.Error -> {
            viewModel.errorMessage.value = result.message
        }
    }
}
