/*
 * Fetches a withdrawal order's details by order number on the IO dispatcher and publishes them to
 * the option view model: a parsed WithdrawDetailInfoDao goes to detail, and failure text goes to
 * optionError. The class wraps the call as a coroutine body that a screen can launch with the
 * order number and view model.
 */
package app.viewmodel

import app.dao.WithdrawDetailInfoDao
import app.network.NetResult
import app.network.NetRequestUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The form the withdrawal detail screen launches: the load as a coroutine body.
class WithdrawDetailLoad(val orderNo: String, val vm: OptionViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withdrawDetailLoad(orderNo, vm)
}

suspend fun withdrawDetailLoad(withdrawal: String, vm: OptionViewModel) {
    val params = JSONObject().apply { put("order_no", withdrawal) }
    val result = withContext(Dispatchers.IO) { NetRequestUtil.getWithdrawInfo(params) }
    when (result) {
        is NetResult.Success -> {
            val (data, error) = result.data
            val detail = data as WithdrawDetailInfoDao?
            when {
                detail != null -> vm.detail.value = detail
                error != null -> vm.optionError.value = error
            }
        }
        is NetResult.Error -> vm.optionError.value = result.message
    }
}
