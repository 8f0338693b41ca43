package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult

/**
 * 协程任务：执行结余还款操作。
 */
suspend fun balanceRepayTask(orderNo: String, viewModel: RepayDetailVM) {
    // This call does not switch to Dispatchers.IO and runs on the caller's dispatcher.
    val result = NetRequestUtil.balanceRepay(orderNo, 1)
    when (result) {
        is NetResult.Success -> {
            val (data, tips) = result.data
            if (data != null) {
                viewModel.enabled.value = true
            } else {
                tips?.let { viewModel.label.value = it }
            }
        }
        is NetResult.Failure -> viewModel.label.value = result.message
    }
}
