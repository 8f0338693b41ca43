/*
 * Asks the server to change a withdrawal order's channel, sending order_no and channel_name, and
 * publishes the returned fee details to the view model's detail field. The request runs on the IO
 * dispatcher.
 */
package app.viewmodel

import app.dao.WithdrawChannelFeeChangeDao
import app.network.NetResult
import app.network.NetRequestUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun withdrawChannelFeeLoad(withdrawId: String, channel: String, viewModel: DetailViewModel) {
    val params = JSONObject().apply {
        put("order_no", withdrawId)
        put("channel_name", channel)
    }

    val result = withContext(Dispatchers.IO) { NetRequestUtil.getUpdateLoanChannelFee(params) }
    when (result) {
        is NetResult.Success -> {
            val (data, error) = result.data
            val detail = data as WithdrawChannelFeeChangeDao?
            when {
                detail != null -> viewModel.detail.value = detail
                error != null -> viewModel.title.value = error
            }
        }
        is NetResult.Error -> viewModel.title.value = result.message
    }
}
