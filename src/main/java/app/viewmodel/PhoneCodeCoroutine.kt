package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import app.network.NetRequestUtil
import app.network.NetResult
import org.json.JSONObject

class PhoneCodeCoroutine(
    private val body: JSONObject,
    private val viewModel: CountdownViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // PhoneClickListener launches this object itself as the coroutine's block.
    override suspend fun invoke(scope: CoroutineScope) = request()

    suspend fun request() {
        val result = withContext(Dispatchers.IO) { NetRequestUtil.changePhoneNewPhoneGetCode(body) }
        when (result) {
            is NetResult.Success -> {
                // On success, any non-null message is treated as an error. finished (the code
                // sent) becomes true only when no message is returned and is never set false here.
                if (result.data.message != null) {
                    viewModel.statusText.value = result.data.message
                } else {
                    viewModel.finished.value = true
                }
            }
            is NetResult.Error -> {
                viewModel.statusText.value = result.message
            }
        }
    }
}
