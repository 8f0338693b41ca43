/*
 * Loads repayment details for a channel and order, storing them in SettingsViewModel.settings or
 * showing the server tip or error message on label.
 */
package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 协程任务：加载还款详情数据。
 */
suspend fun loadRepayDetailTask(
    repayChannel: String?,
    orderNo: String?,
    full: Boolean,
    viewModel: SettingsViewModel
) {
    val request = JSONObject().apply {
        // JSONObject.put with a null value removes the key, so a null channel or order number is
        // left out of the request.
        put("repay_channel", repayChannel)
        put("order_no", orderNo)
        // repay_type is present only when full is true; otherwise the key is absent.
        if (full) {
            put("repay_type", '1')
        }
    }
    val result = withContext(Dispatchers.IO) {
        NetRequestUtil.requestRepaymentDetail(request)
    }
    when (result) {
        is NetResult.Success -> {
            val (detail, tip) = result.data
            if (detail != null) {
                viewModel.settings.value = detail
            } else {
                tip?.let { viewModel.label.value = it }
            }
        }
        is NetResult.Error -> viewModel.label.value = result.message
    }
}
