package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import app.network.NetRequestUtil
import app.network.NetResult
import org.json.JSONObject

/**
 * Sends a caller-built body to change the bound phone. Success data goes to resultItem and errors
 * to statusText; change() must run on the main thread.
 */
class PhoneChangeCoroutine(
    private val body: JSONObject,
    private val viewModel: CountdownViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // PhoneClickListener launches this object itself as the coroutine's block.
    override suspend fun invoke(scope: CoroutineScope) = change()

    suspend fun change() {
        val result = withContext(Dispatchers.IO) { NetRequestUtil.changePhoneNewPhone(body) }
        when (result) {
            is NetResult.Success -> {
                val dao = result.data.data
                if (dao != null) {
                    viewModel.resultItem.value = dao
                } else {
                    result.data.message?.let { viewModel.statusText.value = it }
                }
            }
            is NetResult.Error -> {
                viewModel.statusText.value = result.message
            }
        }
    }
}
