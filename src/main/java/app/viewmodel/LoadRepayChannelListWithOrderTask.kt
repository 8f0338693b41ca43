/*
 * Requests the repayment channels for one order and publishes them on
 * HomeVM.repayChannelOrdersLiveData, apart from the order-independent list in
 * repayChannelsLiveData; failures share errorLiveData with that other task. The class only
 * forwards orderNo and viewModel to loadRepayChannelListWithOrderTask.
 */
package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import org.json.JSONObject

// The form ViewModelSubmitAction launches: the task as a coroutine body.
class LoadRepayChannelListWithOrderTask(val orderNo: String, val viewModel: HomeVM, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadRepayChannelListWithOrderTask(orderNo, viewModel)
}

/**
 * 协程任务：加载指定订单可用的还款渠道信息。
 */
suspend fun loadRepayChannelListWithOrderTask(orderNo: String, viewModel: HomeVM) {
    // Unlike loadRepayChannelListTask, this uses the requestRepayChannelList overload that takes a
    // request body carrying the order number.
    val request = JSONObject().apply { put("order_no", orderNo) }
    val result = withContext(Dispatchers.IO) {
        NetRequestUtil.requestRepayChannelList(request)
    }
    when (result) {
        is NetResult.Success -> {
            val (channels, detail) = result.data
            if (channels != null) {
                viewModel.repayChannelOrdersLiveData.value = channels
            } else {
                detail?.let { viewModel.errorLiveData.value = it }
            }
        }
        is NetResult.Error -> viewModel.errorLiveData.value = result.message
    }
}
