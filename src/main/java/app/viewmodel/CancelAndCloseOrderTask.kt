/*
 * Posts an order number to refreshAutoFailedOrder and writes one status string to
 * HomeVM.cancelResultLiveData. CancelAndCloseOrderTask only forwards its arguments to
 * cancelAndCloseOrderTask.
 */
package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import org.json.JSONObject

// The form ConfirmResultAction launches: the task as a coroutine body.
class CancelAndCloseOrderTask(val orderNo: String, val viewModel: HomeVM, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = cancelAndCloseOrderTask(orderNo, viewModel)
}

/**
 * 协程任务：取消并关闭订单。
 */
suspend fun cancelAndCloseOrderTask(orderNo: String, viewModel: HomeVM) {
    val request = JSONObject().apply {
        put("order_no", orderNo)
    }
    // Only the network call moves to the IO dispatcher; assigning LiveData.value afterwards must
    // happen on the main thread, so this has to be launched from it.
    val result = withContext(Dispatchers.IO) {
        NetRequestUtil.refreshAutoFailedOrder(request)
    }
    when (result) {
        is NetResult.Success -> {
            val (_, tips) = result.data
            // The payload itself is ignored; a null tip falls back to the literal "success", so
            // observers get a non-null string on this path.
            viewModel.cancelResultLiveData.value = tips ?: "success"
        }
        is NetResult.Error -> viewModel.cancelResultLiveData.value = result.message
    }
}
