package app.viewmodel

import app.net.CoroutineLauncher
import app.network.NetRequestUtil
import app.network.NetResult
import app.network.UploadUserBankInfoRequest
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class UpdateOtherChannelCoroutine(
    private val channelCode: String,
    private val params: JSONObject,
    private val viewModel: LoanMoreInfoVM
) {
    suspend fun run() {
        // Empty channelCode sends the loan-detail update, called here without switching to IO; a
        // non-empty code uploads bank info on IO.
        val result: NetResult<app.domain.BaseDao<String>> = if (channelCode.isNullOrEmpty()) {
            NetRequestUtil.userLoanDetailInfoUpdate(params)
        } else {
            CoroutineLauncher.runOn(dispatcher = Dispatchers.IO, block = UploadUserBankInfoRequest(NetRequestUtil, params))
        }
        when(result){
            is NetResult.Success -> {
                result.data.run {
                    if (data != null) {
                        // The literal "success" replaces the payload; with data and message both
                        // null, notice is left as is.
                        viewModel.notice.value = "success"
                    } else if (message != null) {
                        viewModel.notice.value = message
                    }
                }
            }
            is NetResult.Failure ->{
                viewModel.notice.value = result.message
            }
        }
    }
}
