/*
 * Fetches the extension confirmation data for one order and publishes it to the list view model.
 * The order number goes into a JSON body, the result is a success or an error, and the outcome
 * lands in either items or message.
 */
package app.viewmodel

import app.dao.PostponementConfirmDao
import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class LoadExtensionCoroutine(
    private val orderNo: String, // 这里不是用户id，是订单号
    private val viewModel: ListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val jsonObject = JSONObject()
        // The request body carries only this one field.
        jsonObject.put("order_no", orderNo)
        when(val result = NetRequestUtil.getPostponementConfirmData(jsonObject)){
            is NetResult.Success -> {
                result.data.run {
                    val requestData: PostponementConfirmDao? = data
                    if (requestData != null) {
                        // The whole confirmation object replaces the current items value, and the
                        // server message is dropped in that case.
                        viewModel.items.value = requestData
                    } else if (message != null) {
                        viewModel.message.value = message
                    }
                }
            }
            is NetResult.Error ->{
                viewModel.message.value = result.message
            }
        }
    }
}
