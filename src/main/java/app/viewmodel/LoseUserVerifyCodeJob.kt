/*
 * Checks a user-entered verification code by sending it with method "verify" on the IO dispatcher,
 * then reports the result through PasswordViewModel. A rejection or transport error goes to
 * password, and an accepted code sets valid to true. LoseUserVerifyCodeJob wraps the check as a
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

// The form the lost-contact submit launches: the check as a coroutine body.
class LoseUserVerifyCodeJob(val code: String, val viewModel: PasswordViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loseUserVerifyCodeJob(code, viewModel)
}

suspend fun loseUserVerifyCodeJob(code:String,viewModel: PasswordViewModel){
    val request=NetRequestUtil
    val jsonObject=JSONObject()
    jsonObject.put("valid_code",code)
    jsonObject.put("method","verify")
    when(val response=withContext(Dispatchers.IO){
        request.loseVerifyPhoneRequest(jsonObject)
    }){
        is NetResult.Success -> {
            // Because of the safe call, a null reply body yields no msg, and that counts as
            // acceptance below.
            val errorResponse=response.data?.msg
            when{
                errorResponse!=null -> {
                    viewModel.password.value=errorResponse
                }
                else -> {
                    viewModel.valid.value=true
                }
            }
        }
        is NetResult.Error -> {
            viewModel.password.value=response.message
        }
    }
}
