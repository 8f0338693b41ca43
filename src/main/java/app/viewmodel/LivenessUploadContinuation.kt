/*
 * Uploads a liveness check id and reports the result through LoanApplyViewModel.livenessResult.
 * The class wraps the upload as a suspend lambda body. uploadLiveness posts the id on the IO
 * dispatcher and maps the outcome to a single text field.
 */
package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import app.dao.NetRequestDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.Continuation

// The form the confirm screen launches: the upload as a coroutine body.
class LivenessUploadContinuation(val livenessId: String, val viewModel: LoanApplyViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uploadLiveness(livenessId, viewModel)
}

suspend fun uploadLiveness(livenessId: String, viewModel: LoanApplyViewModel) {
    val netUtil = NetRequestUtil
    val params = JSONObject().apply {
        put("liveness_id", livenessId)
    }

    val result = withContext(Dispatchers.IO) {
        netUtil.uploadLivenessResult(params)
    }

    when (result) {
        is NetResult.Success -> {
            val (data, error) = result.data as NetRequestDao<*>
            if (data != null) {
                // The literal "success" is stored, not the data, so observers see either "success"
                // or an error text in the same field.
                viewModel.livenessResult.value = "success"
            } else if (error != null) {
                viewModel.livenessResult.value = error
            }
        }
        is NetResult.Error -> {
            // Network failures share the same field as server-side errors.
            viewModel.livenessResult.value = result.message
        }
    }
}
