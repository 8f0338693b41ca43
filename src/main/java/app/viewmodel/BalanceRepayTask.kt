/*
 * Sends a balance repayment for one order and reports the outcome on SettingsViewModel: a non-null
 * payload sets enabled to true, otherwise the returned tip or error message goes to label.
 * BalanceRepayTask only forwards its order number and view model to balanceRepayTask.
 */
package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The form RepayConfirmAction launches: the task as a coroutine body.
class BalanceRepayTask(val orderNo: String, val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = balanceRepayTask(orderNo, viewModel)
}

/**
 * 协程任务：执行结余还款操作。
 */
suspend fun balanceRepayTask(orderNo: String, viewModel: SettingsViewModel) {
    val result = NetRequestUtil.balanceRepay(orderNo, 1)
    when (result) {
        is NetResult.Success -> {
            val (data, tips) = result.data
            // When both data and tips are null, neither enabled nor label changes.
            if (data != null) {
                viewModel.enabled.value = true
            } else {
                tips?.let { viewModel.label.value = it }
            }
        }
        is NetResult.Error -> viewModel.label.value = result.message
    }
}
