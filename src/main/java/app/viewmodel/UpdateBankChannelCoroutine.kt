/*
 * Sends the bank information in params to the server and reports the outcome as a notice string on
 * the loan info view model. The channel code only decides which endpoint is called.
 */
package app.viewmodel

import app.dao.NetRequestDao
import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class UpdateBankChannelCoroutine(
    private val channelCode: String,
    private val params: JSONObject,
    private val viewModel: LoanMoreInfoVM
) : suspend (CoroutineScope) -> Unit {
    // The submit screen launches this object as the coroutine body.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Because channelCode is a non-null String, this check is true only for an empty code. An
        // empty code updates the existing bank info, and any other code uploads it.
        val result: NetResult<NetRequestDao<Any>> = if (channelCode.isNullOrEmpty()) {
            NetRequestUtil.updateUserBankInfo(params)
        } else {
            NetRequestUtil.uploadUserBankInfo(params)
        }
        when(result){
            is NetResult.Success -> {
                result.data.run {
                    if (data != null) {
                        // Success is signalled by the literal "success". Observers must compare
                        // against that text, which a server message could also contain.
                        viewModel.notice.value = "success"
                    } else if (message != null) {
                        viewModel.notice.value = message
                    }
                }
            }
            is NetResult.Error ->{
                viewModel.notice.value = result.message
            }
        }
    }
}
