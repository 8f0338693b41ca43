/*
 * Posts a postponement-page request with the repay channel and order number on the IO dispatcher.
 * It then publishes the returned repayment detail to viewModel.data or a message to
 * viewModel.message. A successful reply carrying neither changes nothing.
 */
package app.viewmodel

import app.dao.RepaymentDetailDao
import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun extensionRepayDetailLoadJob(repayChannel: String, orderNo: String, viewModel: DataViewModel){
    val request=NetRequestUtil
    val jsonObject=JSONObject()
    jsonObject.put("repay_channel",repayChannel)
    jsonObject.put("order_no",orderNo)
    // The network call runs inside withContext(Dispatchers.IO), and its NetResult is matched after
    // control returns to the caller's context.
    when(val response=withContext(Dispatchers.IO){
        request.postponementPageRequest(jsonObject)
    }){
        is NetResult.Success -> {
            val data=response.data.data as RepaymentDetailDao?
            val error=response.data.msg
            // A non-null body takes priority, so msg is ignored whenever data is present.
            when{
                data!=null -> {
                    viewModel.data.value=data
                }
                error!=null -> {
                    viewModel.message.value=error
                }
            }
        }
        is NetResult.Error -> {
            viewModel.message.value=response.message
        }
    }
}
