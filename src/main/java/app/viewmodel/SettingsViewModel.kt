package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.RepaymentDetailDao
import kotlinx.coroutines.launch

/**
 * The repayment detail screen's view model: loadRepayDetail (LoadRepayDetailTask) puts the detail
 * in settings or the text to show in label; BalanceRepayTask sets enabled once the last-time
 * overpayment has been applied.
 */
class SettingsViewModel : ViewModel() {
    @JvmField
    val label = MutableLiveData<String>()
    @JvmField
    val settings = MutableLiveData<RepaymentDetailDao>()
    @JvmField
    val enabled = MutableLiveData<Boolean>()

    /**
     * full is passed straight to LoadRepayDetailTask; the job runs in viewModelScope and is
     * cancelled when the view model is cleared.
     */
    fun loadRepayDetail(repayChannel: String, orderNo: String, full: Boolean) {
        viewModelScope.launch { loadRepayDetailTask(repayChannel, orderNo, full, this@SettingsViewModel) }
    }
}
