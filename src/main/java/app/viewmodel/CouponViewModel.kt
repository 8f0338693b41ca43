/*
 * Loads coupon details, either the current set or the historical set, and publishes a parsed
 * result to detailData and any failure text to errorMessage. Both loaders share one job slot, so
 * starting either one cancels a load of either kind that is still running.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.CouponsDetailDao
import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException

/**
 * 优惠券 ViewModel：
 * - 用 LiveData 暴露优惠券数据与错误
 */
class CouponViewModel : ViewModel() {
    /**
     * Holds the latest load of either kind and is cleared when that load finishes, so the next
     * call has nothing to cancel.
     */
    private var loadJob: Job? = null

    @JvmField
    val detailData = MutableLiveData<CouponsDetailDao>()
    @JvmField
    val errorMessage = MutableLiveData<String>()

    fun load(needParams: Boolean, amount: String, count: String?) {
        // Cancelling first stops a slower, earlier response from overwriting the result of this
        // newer request, because withContext throws on resume once its job is cancelled.
        loadJob?.let { if (it.isActive) it.cancel(CancellationException("cancel")) }
        loadJob = viewModelScope.launch {
            val params = JSONObject()
            // Without needParams the request sends an empty JSON object; with it, amount is sent
            // under type and count under apply_amount.
            if (needParams) {
                params.apply {
                    put("type", amount)
                    put("apply_amount", count)
                }
            }

            val result = withContext(Dispatchers.IO) { NetRequestUtil.loadCoupons(params) }
            when (result) {
                is NetResult.Success -> {
                    // When the payload has both data and error text, the data wins; when it has
                    // neither, nothing is published.
                    val (data, error) = result.data
                    val detail = data as CouponsDetailDao?
                    when {
                        detail != null -> detailData.value = detail
                        error != null -> errorMessage.value = error
                    }
                }
                is NetResult.Error -> errorMessage.value = result.message
            }
            // Reached only if the coroutine was not cancelled, since cancellation throws out of
            // withContext before this line.
            loadJob = null
        }
    }

    /**
     * Same flow as load with no request parameters, and it shares loadJob so that the two loaders
     * cancel each other.
     */
    fun loadHistorical() {
        loadJob?.let { if (it.isActive) it.cancel(CancellationException("cancel")) }
        loadJob = viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { NetRequestUtil.loadHistoricalCoupons() }
            when (result) {
                is NetResult.Success -> {
                    val (data, error) = result.data
                    val detail = data as CouponsDetailDao?
                    when {
                        detail != null -> detailData.value = detail
                        error != null -> errorMessage.value = error
                    }
                }
                is NetResult.Error -> errorMessage.value = result.message
            }
            loadJob = null
        }
    }
}
