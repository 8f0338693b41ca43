package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.RepaymentDetailDao
import kotlinx.coroutines.launch

/**
 * The extension repayment screen's view model: loadExtensionRepayDetail (ExtensionRepayDetailLoadJob)
 * puts the detail in data or the text to show in message.
 */
class DataViewModel : ViewModel() {
    /**
     * Both fields are written by the same job, so a screen that wants every outcome has to observe
     * both.
     */
    @JvmField
    val message = MutableLiveData<String>()
    @JvmField
    val data = MutableLiveData<RepaymentDetailDao>()

    /**
     * Runs in viewModelScope, so the load is cancelled when the view model is cleared; each call
     * starts its own job.
     */
    fun loadExtensionRepayDetail(repayChannel: String, orderNo: String) {
        viewModelScope.launch { extensionRepayDetailLoadJob(repayChannel, orderNo, this@DataViewModel) }
    }
}
