/*
 * Starts a balance repayment for one order and reports the outcome through the list view model. A
 * success carrying data raises the loading flag; otherwise the server or network error message is
 * posted to the message field.
 */
package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BalanceRepayCoroutine(
    private val orderNo: String,
    private val viewModel: ListViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The order number is sent together with the constant 2, and the result is either a
        // success wrapper or an error carrying a message.
        when (val result = NetRequestUtil.balanceRepay(orderNo, 2)) {
            is NetResult.Success -> {
                val message = result.data.message
                if (result.data.data != null) {
                    // When data is present, any message is ignored and only loading turns true. If
                    // both data and message are null, nothing is posted.
                    viewModel.loading.value = true
                } else if (message != null) {
                    viewModel.message.value = message
                }
            }
            is NetResult.Error -> viewModel.message.value = result.message
        }
    }
}
