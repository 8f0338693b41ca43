package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import app.session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The form the lost-contact countdown launches: the send as a coroutine body.
class LoseUserSendCodeJob(val viewModel: PasswordViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loseUserSendCodeJob(viewModel)
}

suspend fun loseUserSendCodeJob(viewModel: PasswordViewModel){
    val request=NetRequestUtil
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
        is NetResult.Error -> {
            viewModel.password.value=response.message
        }
    }
}
