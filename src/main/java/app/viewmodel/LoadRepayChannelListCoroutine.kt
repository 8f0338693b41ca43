package app.viewmodel

import app.net.CoroutineLauncher
import app.network.NetRequestUtil
import app.network.NetResult
import app.network.RepayChannelListRequest
import kotlinx.coroutines.Dispatchers

class LoadRepayChannelListCoroutine(
    private val viewModel: ExtensionConfirmVM
) {
    suspend fun run() {
        // The list goes to names when data is non-null; otherwise message is shown if present, and
        // with both null nothing is posted.
        when(val result = CoroutineLauncher.runOn(dispatcher = Dispatchers.IO, block = RepayChannelListRequest(NetRequestUtil))){
            is NetResult.Success -> {
                result.data.run {
                    if (data != null) {
                        viewModel.names.value = data
                    } else if (message != null) {
                        viewModel.message.value = message
                    }
                }
            }
            is NetResult.Failure ->{
                viewModel.message.value = result.message
            }
        }
    }
}
