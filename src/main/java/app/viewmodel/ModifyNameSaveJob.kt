package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun modifyNameSaveJob(viewModel: ModifyNameVM,orderNo:String,firstName:String,middleName:String,lastName:String){
    val request=NetRequestUtil.placeholder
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
                // Success is decided by the success flag rather than by data, so a null data is
                // still posted to response.
                response.data.success ->{
                    viewModel.response.value=data
                }
                // When success is false and msg is null, neither response nor error is updated.
                error!=null -> {
                    viewModel.error.value=error
                }
            }
        }
        is NetResult.Failure -> {
            viewModel.error.value=response.message
        }
    }
}
