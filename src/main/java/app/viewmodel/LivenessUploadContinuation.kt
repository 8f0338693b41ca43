package app.viewmodel

import bean.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.ApiRepository
import net.ApiResult
import org.json.JSONObject

suspend fun uploadLiveness(livenessId: String, viewModel: LoanInfoConfirmVM) {
    val netUtil = ApiRepository.instance
    val params = JSONObject().apply {
        put("liveness_id", livenessId)
    }

    val result = withContext(Dispatchers.IO) {
        netUtil.uploadLivenessResult(params)
    }

    // livenessResult holds either the literal "success" or an error text, so observers must
    // compare against "success".
    when (result) {
        is ApiResult.Success -> {
            val (data, error) = result.data as BaseResponse<*>
            // Non-null data takes priority over an error text in the same response.
            if (data != null) {
                viewModel.livenessResult.value = "success"
            } else if (error != null) {
                viewModel.livenessResult.value = error
            }
        }
        is ApiResult.Error -> {
            viewModel.livenessResult.value = result.message
        }
    }
}
