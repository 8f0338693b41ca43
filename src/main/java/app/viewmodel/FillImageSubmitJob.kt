/*
 * Submits a reupload-image request for one order and reports the outcome as text through
 * viewModel.name. A reply with a body posts the literal "success"; otherwise the reply's msg or
 * the transport error message is posted. FillImageSubmitJob wraps the same call as a suspend
 * lambda so it can be handed straight to a coroutine launcher.
 */
package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The form the supplementary-photo submit launches: the submit as a coroutine body.
class FillImageSubmitJob(val orderNo: String, val viewModel: NameViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fillImageSubmitJob(orderNo, viewModel)
}

suspend fun fillImageSubmitJob(orderNo:String,viewModel: NameViewModel){
    val request=NetRequestUtil
    val jsonObject=JSONObject()
    jsonObject.put("order_no",orderNo)
    when(val response=withContext(Dispatchers.IO){
        request.reuploadImageSubmitRequest(jsonObject)
    }){
        is NetResult.Success -> {
            val data=response.data.data
            val error=response.data.msg
            // The branches are checked in order, so a non-null data wins even if msg is also set;
            // when both are null, name is not updated.
            when{
                data!=null -> {
                    viewModel.name.value="success"
                }
                error!=null -> {
                    viewModel.name.value=error
                }
            }
        }
        is NetResult.Error -> {
            viewModel.name.value=response.message
        }
    }
}
