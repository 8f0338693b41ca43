/*
 * Submits the user data in params and reports the outcome as a notice string on the loan info view
 * model. An empty channel code sends a loan detail info update, while any other code goes through
 * the bank info upload call.
 */
package app.viewmodel

import app.dao.NetRequestDao
import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class UpdateOtherChannelCoroutine(
    private val channelCode: String,
    private val params: JSONObject,
    private val viewModel: LoanMoreInfoVM
) : suspend (CoroutineScope) -> Unit {
    // The submit screen launches this object as the coroutine body.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Because channelCode is a non-null String, this check is true only for an empty code.
        // With "", for example, userLoanDetailInfoUpdate is called.
        val result: NetResult<NetRequestDao<Any>> = if (channelCode.isNullOrEmpty()) {
            NetRequestUtil.userLoanDetailInfoUpdate(params)
        } else {
            NetRequestUtil.uploadUserBankInfo(params)
        }
        when(result){
            is NetResult.Success -> {
                result.data.run {
                    if (data != null) {
                        // Whatever the returned data holds, only the literal "success" is posted.
                        // A null data with a null message posts nothing.
                        viewModel.notice.value = "success"
                    } else if (message != null) {
                        viewModel.notice.value = message
                    }
                }
            }
            is NetResult.Error ->{
                // A network error shares the same notice field as success, so observers tell them
                // apart only by the text.
                viewModel.notice.value = result.message
            }
        }
    }
}
