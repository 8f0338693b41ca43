package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import app.session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun loseUserSendCodeJob(viewModel: LoseUserVerifyPhoneVM){
    val request=NetRequestUtil.placeholder
    // the phone number is read but not sent with the request
    val phone=UserSession.userToken?.phoneNumber
    val jsonObject=JSONObject()
    jsonObject.put("method","get_valid_code")
    when(val response=withContext(Dispatchers.IO){
        request.verifyPhoneCodeCoroutine(jsonObject)
    }){
        is NetResult.Success -> {
            val error=response.data.msg
            // A null msg posts nothing. Any non-null msg is written to password, whatever the
            // outcome of the send.
            error?.let {
                viewModel.password.value=it
            }
        }
        is NetResult.Failure -> {
            viewModel.password.value=response.message
        }
    }
}
