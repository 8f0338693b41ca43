package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dao.WithdrawDetailInfoDao

/**
 * The withdrawal detail screen's view model: WithdrawDetailLoad puts the payout detail in detail
 * or the text of its failure in optionError.
 */
class OptionViewModel : ViewModel() {
    /**
     * Observe both: a load posts its payout detail here or its failure to optionError.
     */
    @JvmField
    val detail = MutableLiveData<WithdrawDetailInfoDao>()
    @JvmField
    val optionError = MutableLiveData<String>()
}
