/*
 * Sends a verification request for changing the bound phone and writes the outcome into a
 * CountdownViewModel. The class wraps the call as a suspend lambda body. requestPhoneChange builds
 * JSON params, runs the request on the IO dispatcher, then sets selectedItem on data or statusText
 * on an error.
 */
package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import app.dao.NetRequestDao
import app.dao.ChangeBoundPhoneResultDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import org.json.JSONObject

// The form ConfirmClickListener launches: the request as a coroutine body.
class ChangeBoundPhoneRequestContinuation(val phone: String, val viewModel: CountdownViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requestPhoneChange(phone, viewModel)
}

suspend fun requestPhoneChange(phone: String, viewModel: CountdownViewModel) {
    val netUtil = NetRequestUtil
    val params = JSONObject().apply {
        // The number is sent with "63" put in front, so "9171234567" goes out as "639171234567".
        put("original_phone", "63$phone")
        put("method", "verify")
    }

    // withContext runs the call on the IO pool and resumes on the caller's context, so the view
    // model updates below happen there.
    val result = withContext(Dispatchers.IO) {
        netUtil.requestChangePhone(params)
    }

    when (result) {
        is NetResult.Success -> {
            val (data, errorMessage) = result.data as NetRequestDao<ChangeBoundPhoneResultDao?>
            // Data takes priority over the message; when both are null, neither field changes.
            if (data != null) {
                viewModel.selectedItem.value = data
            } else if (errorMessage != null) {
                viewModel.statusText.value = errorMessage
            }
        }
        is NetResult.Error -> {
            viewModel.statusText.value = result.message
        }
    }
}
