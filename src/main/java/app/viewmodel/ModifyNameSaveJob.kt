/*
 * Saves a corrected withdrawal name (first, middle and last) for an order, sending the request on
 * the IO dispatcher. The outcome goes to ResponseViewModel: the reply body to response, or a
 * message to error. ModifyNameSaveJob binds the five arguments so the save can be launched as a
 * coroutine block.
 */
package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The form the modify-name submit launches: the save as a coroutine body.
class ModifyNameSaveJob(val viewModel: ResponseViewModel, val orderNo: String, val firstName: String, val middleName: String,
                        val lastName: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = modifyNameSaveJob(viewModel, orderNo, firstName, middleName, lastName)
}

suspend fun modifyNameSaveJob(viewModel: ResponseViewModel,orderNo:String,firstName:String,middleName:String,lastName:String){
    val request=NetRequestUtil
    val jsonObject=JSONObject()
    jsonObject.put("order_no",orderNo)
    jsonObject.put("withdraw_first_name",firstName)
    jsonObject.put("withdraw_middle_name",middleName)
    jsonObject.put("withdraw_last_name",lastName)
    when(val response=withContext(Dispatchers.IO){
        request.modifyUserFullNameRequest(jsonObject)
    }){
        is NetResult.Success -> {
            val data= response.data.data
            val error=response.data.msg
            val code=response.data.code
            when{
                // Here the success flag decides, not a non-null data: a successful reply posts
                // data to response even when it is null, and a failed reply with no msg updates
                // nothing.
                response.data.success ->{
                    viewModel.response.value=data
                }
                error!=null -> {
                    viewModel.error.value=error
                }
            }
        }
        is NetResult.Error -> {
            viewModel.error.value=response.message
        }
    }
}
