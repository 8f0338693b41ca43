/*
 * Fetches the general repayment channel list off the main thread and publishes it on
 * HomeVM.repayChannelsLiveData, or routes the server detail or error message to errorLiveData.
 * LoadRepayChannelListTask only calls loadRepayChannelListTask with its view model.
 */
package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The form ActionClickListener2 launches: the task as a coroutine body.
class LoadRepayChannelListTask(val viewModel: HomeVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadRepayChannelListTask(viewModel)
}

/**
 * 协程任务：加载可用的还款渠道列表。
 */
suspend fun loadRepayChannelListTask(viewModel: HomeVM) {
    val result = withContext(Dispatchers.IO) {
        NetRequestUtil.requestRepayChannelList()
    }
    when (result) {
        is NetResult.Success -> {
            val (channels, detail) = result.data
            if (channels != null) {
                viewModel.repayChannelsLiveData.value = channels
            } else {
                // A null list with a null detail leaves both streams untouched.
                detail?.let { viewModel.errorLiveData.value = it }
            }
        }
        is NetResult.Error -> viewModel.errorLiveData.value = result.message
    }
}
