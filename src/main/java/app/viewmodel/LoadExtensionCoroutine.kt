package app.viewmodel

import app.domain.PostponementListDao
import app.net.CoroutineLauncher
import app.network.NetRequestUtil
import app.network.NetResult
import app.network.PostponementConfirmRequest
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class LoadExtensionCoroutine(
    private val orderNo: String, // 这里不是用户id，是订单号
    private val viewModel: ExtensionConfirmVM
) {
    suspend fun run() {
        val jsonObject = JSONObject()
        // The order number is sent under the key "order_no".
        jsonObject.put("order_no", orderNo)
        when(val result = CoroutineLauncher.runOn(dispatcher = Dispatchers.IO, block = PostponementConfirmRequest(NetRequestUtil, jsonObject))){
            is NetResult.Success -> {
                result.data.run {
                    val requestData: PostponementListDao? = data
                    // Data takes precedence over message; when both are null nothing is posted, so
                    // observers of items and message see no change.
                    if (requestData != null) {
                        viewModel.items.value = requestData
                    } else if (message != null) {
                        viewModel.message.value = message
                    }
                }
            }
            is NetResult.Failure ->{
                viewModel.message.value = result.message
            }
        }
    }
}
