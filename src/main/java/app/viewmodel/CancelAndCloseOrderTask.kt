package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 协程任务：取消并关闭订单。
 */
suspend fun cancelAndCloseOrderTask(orderNo: String, viewModel: HomeVM) {
    val request = JSONObject().apply {
        put("order_no", orderNo)
    }
    val result = withContext(Dispatchers.IO) {
        NetRequestUtil.refreshAutoFailedOrder(request)
    }
    when (result) {
        is NetResult.Success -> {
            val (_, tips) = result.data
            // A successful call with null tips still posts "success", so observers always get a
            // non-null value on success.
            viewModel.cancelResultLiveData.value = tips ?: "success"
        }
        is NetResult.Failure -> viewModel.cancelResultLiveData.value = result.message
    }
}
