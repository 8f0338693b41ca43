/*
 * Submits a verification code and reports through VerifyPhoneVM. The class wraps the check as a
 * suspend lambda body. verifyPhone posts the code on the IO dispatcher, then sets errorMessage or
 * verifySuccess.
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

// The form VerifyCodeAction launches: the check as a coroutine body.
class VerifyPhoneContinuation(val validCode: String, val viewModel: VerifyPhoneVM, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = verifyPhone(validCode, viewModel)
}

suspend fun verifyPhone(validCode: String, viewModel: VerifyPhoneVM) {
    val netUtil = NetRequestUtil
    val params = JSONObject().apply {
        put("valid_code", validCode)
        put("method", "verify")
    }

    val result = withContext(Dispatchers.IO) {
        netUtil.verifyCode(params)
    }

    when (result) {
        is NetResult.Success -> {
            // Success is judged only by the absence of an error; the returned data is ignored.
            val (_, error) = result.data as NetRequestDao<*>
            // The let block returns Unit when error is present, so run executes only when error is
            // null and verifySuccess becomes true.
            error?.let {
                viewModel.errorMessage.value = it
            } ?: run {
                viewModel.verifySuccess.value = true
            }
        }
        is NetResult.Error -> {
            viewModel.errorMessage.value = result.message
        }
    }
}
