/*
 * Loads a repayment schedule for an order and exposes it through LiveData. Each load call cancels
 * a still-running earlier load, starts a new coroutine, fetches on the IO dispatcher and posts
 * either the list or an error text.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.RepaymentSchedule.RepaymentItem
import app.network.NetRequestUtil
import app.network.NetResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RepaymentScheduleViewModel : ViewModel() {

    private val _schedules = MutableLiveData<List<RepaymentItem>>()
    /**
     * The getter hands out the same mutable instance as the private field.
     */
    val schedules: MutableLiveData<List<RepaymentItem>> get() = _schedules

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: MutableLiveData<String> get() = _errorMessage

    /**
     * Holds the in-flight load so a newer call can cancel it.
     */
    private var loadJob: Job? = null

    fun load(orderNo: String, repayChannel: String?) {
        // Cancelling first keeps a slow earlier response from overwriting the newer one.
        loadJob?.takeIf { it.isActive }?.cancel(CancellationException("cancel"))
        loadJob = viewModelScope.launch {
            val params = JSONObject().apply {
                put("order_no", orderNo)
                // With org.json, putting a null repayChannel removes the key, so the request then
                // carries no repay_channel.
                put("repay_channel", repayChannel)
            }
            when (val result = withContext(Dispatchers.IO) { NetRequestUtil.getRepaymentSchedule(params) }) {
                is NetResult.Success -> {
                    val (data, error) = result.data
                    // Data wins when both are present; when both are null nothing is posted.
                    when {
                        data != null -> schedules.value = data
                        error != null -> errorMessage.value = error
                    }
                }
                is NetResult.Error -> errorMessage.value = result.message
            }
            // Reached only when the load completes; a cancelled load throws before this line.
            loadJob = null
        }
    }
}
