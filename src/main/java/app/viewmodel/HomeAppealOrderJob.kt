package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun homeAppealOrderJob(orderNo:String,content:String,viewModel: HomeVM){
    val request=NetRequestUtil.placeholder
    val jsonObject=JSONObject()
    jsonObject.put("order_no",orderNo)
    jsonObject.put("content",content)
    when(val response=withContext(Dispatchers.IO){
        request.appealFailedOrderCoroutine(jsonObject)
    }){
        is NetResult.Success -> {
            val data=response.data.data
            val error=response.data.msg
            when{
                // Success here means msg is null, and data is not checked. Both outcomes share
                // messageLiveData, so observers compare against the literal "success".
                error==null -> {
                    viewModel.messageLiveData.setValue("success")
                }
                else -> {
                    viewModel.messageLiveData.setValue(error)
                }
            }
        }
        is NetResult.Failure -> {
            viewModel.messageLiveData.setValue(response.message)
        }
    }
}
