/*
 * Requests the list of repayment channels and posts it to the list view model's names field. A
 * missing list with a server message, or a network error, goes to message instead.
 */
package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class LoadRepayChannelListCoroutine(
    private val viewModel: ListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when(val result = NetRequestUtil.requestRepayChannelList()){
            is NetResult.Success -> {
                result.data.run {
                    if (data != null) {
                        // The server list is assigned as is, and the message is dropped in that
                        // case.
                        viewModel.names.value = data
                    } else if (message != null) {
                        viewModel.message.value = message
                    }
                }
            }
            is NetResult.Error ->{
                viewModel.message.value = result.message
            }
        }
    }
}
