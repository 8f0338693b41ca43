package app.viewmodel

import app.net.CoroutineLauncher
import app.network.NetRequestUtil
import app.network.NetResult
import app.network.UpdateUserBankInfoRequest
import app.network.UploadUserBankInfoRequest
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class UpdateBankChannelCoroutine(
    private val channelCode: String,
    private val params: JSONObject,
    private val viewModel: LoanMoreInfoVM
) {
    suspend fun run() {
        // channelCode is non-null, so this is an emptiness test: empty uses
        // UpdateUserBankInfoRequest, otherwise UploadUserBankInfoRequest, both on IO.
        val result: NetResult<app.domain.BaseDao<String>> = if (channelCode.isNullOrEmpty()) {
            CoroutineLauncher.runOn(dispatcher = Dispatchers.IO, block = UpdateUserBankInfoRequest(NetRequestUtil, params))
        } else {
            CoroutineLauncher.runOn(dispatcher = Dispatchers.IO, block = UploadUserBankInfoRequest(NetRequestUtil, params))
        }
        when(result){
            is NetResult.Success -> {
                result.data.run {
                    if (data != null) {
                        // Observers receive the literal "success"; the returned string is dropped.
                        // If data and message are both null, notice stays unchanged.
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
