package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun fillImageSubmitJob(orderNo:String,viewModel: FillImageVM){
    val request=NetRequestUtil.placeholder
    val jsonObject=JSONObject()
    jsonObject.put("order_no",orderNo)
    when(val response=withContext(Dispatchers.IO){
        request.reuploadImageSubmitRequest(jsonObject)
    }){
        is NetResult.Success -> {
            val data=response.data.data
            val error=response.data.msg
            // Both outcomes go to name, so observers tell them apart by the literal "success".
            // When data and msg are both null, nothing is posted.
            when{
                data!=null -> {
                    viewModel.name.value="success"
                }
                error!=null -> {
                    viewModel.name.value=error
                }
            }
        }
        is NetResult.Failure -> {
            viewModel.name.value=response.message
        }
    }
}
