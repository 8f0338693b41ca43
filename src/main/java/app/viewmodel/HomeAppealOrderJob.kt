/*
 * Sends an appeal for a failed order with the order number and free-text content, running the
 * request on the IO dispatcher. The result is posted to viewModel.messageLiveData.
 * HomeAppealOrderJob exposes the same call as a suspend (CoroutineScope) -> Unit so a launcher can
 * take it as its block.
 */
package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import org.json.JSONObject

// The form RepaySubmitAction launches: the job as a coroutine body.
class HomeAppealOrderJob(val orderNo: String, val content: String, val viewModel: HomeVM, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = homeAppealOrderJob(orderNo, content, viewModel)
}

suspend fun homeAppealOrderJob(orderNo:String,content:String,viewModel: HomeVM){
    val request=NetRequestUtil
    val jsonObject=JSONObject()
    jsonObject.put("order_no",orderNo)
    jsonObject.put("content",content)
    when(val response=withContext(Dispatchers.IO){
        request.appealFailedOrderCoroutine(jsonObject)
    }){
        is NetResult.Success -> {
            val data=response.data.data
            val error=response.data.msg
            // Unlike the sibling jobs, success here is judged by msg alone: a null msg posts
            // "success" whatever data holds, and any msg is posted as the error.
            when{
                error==null -> {
                    viewModel.messageLiveData.setValue("success")
                }
                else -> {
                    viewModel.messageLiveData.setValue(error)
                }
            }
        }
        is NetResult.Error -> {
            viewModel.messageLiveData.setValue(response.message)
        }
    }
}
