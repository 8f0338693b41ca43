package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.WithdrawChannelFeeChangeDao
import kotlinx.coroutines.launch

/**
 * The loan "more info" screen's withdrawal view model: the fee change a new withdrawal channel
 * brings (detail) or the text of its failure (title), both written by WithdrawChannelFeeLoad.
 */
class DetailViewModel : ViewModel() {
    @JvmField
    val detail = MutableLiveData<WithdrawChannelFeeChangeDao>()
    @JvmField
    val title = MutableLiveData<String>()

    /**
     * Launched in viewModelScope, so a pending fee load ends with the view model; calling again
     * starts another job without cancelling the first.
     */
    fun loadWithdrawChannelFee(orderNum: String, channel: String) {
        viewModelScope.launch { withdrawChannelFeeLoad(orderNum, channel, this@DetailViewModel) }
    }
}
