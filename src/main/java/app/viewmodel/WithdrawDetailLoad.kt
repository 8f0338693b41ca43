package app.viewmodel

import app.dao.WithdrawDetailInfo
import app.network.NetResult
import app.network.WithdrawInfoRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun withdrawDetailLoad(withdrawal: String, vm: OptionViewModel) {
    val params = JSONObject().apply { put("order_no", withdrawal) }
    // Only order_no is sent; the request runs on the IO dispatcher.
    val result = withContext(Dispatchers.IO) { WithdrawInfoRequest(params) }
    when (result) {
        is NetResult.Success -> {
            val (data, error) = result.data
            val detail = data as WithdrawDetailInfo?
            when {
                detail != null -> vm.option.value = detail
                error != null -> vm.optionError.value = error
            }
        }
        is NetResult.Failure -> vm.optionError.value = result.message
    }
}
