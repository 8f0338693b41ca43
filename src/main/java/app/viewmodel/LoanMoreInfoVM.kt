package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.LoanOptionsInfoDao
import app.dao.NetRequestDao
import app.dao.UserLoanWithdrawalInfoDao
import app.dao.WithdrawalBankInfoDao
import app.network.NetResult
import kotlinx.coroutines.launch

/**
 * The loan "more info" screen's view model: the loan options (LoanOptionsLoad), the withdrawal
 * detail and bank info (LoanWithdrawalDetailLoad, LoanBankInfoLoad) with their load errors
 * (message for the options, error for the rest), and the submit result in notice
 * (UpdateBank/OtherChannelCoroutine: "success" or the text to show).
 */
class LoanMoreInfoVM : ViewModel() {
    @JvmField
    val loanInfo = MutableLiveData<LoanOptionsInfoDao>()
    @JvmField
    val withdrawalInfo = MutableLiveData<UserLoanWithdrawalInfoDao>()
    @JvmField
    val options = MutableLiveData<WithdrawalBankInfoDao>()
    @JvmField
    val message = MutableLiveData<String>()
    @JvmField
    val error = MutableLiveData<String>()
    @JvmField
    val notice = MutableLiveData<String>()

    /**
     * orderNum may be null; it is handed to LoanOptionsLoad unchanged.
     */
    fun loadLoanOptions(orderNum: String?) {
        viewModelScope.launch { loanOptionsLoad(orderNum, this@LoanMoreInfoVM) }
    }

    fun loadWithdrawalDetail() {
        viewModelScope.launch { loanWithdrawalDetailLoad(this@LoanMoreInfoVM) }
    }

    /** Bank info; a failure is reported only when isPostLoan (the load was asked for on its own). */
    fun handleOptionResult(result: NetResult<NetRequestDao<WithdrawalBankInfoDao>>, isPostLoan: Boolean) {
        when (result) {
            is NetResult.Success -> {
                // Splits the response into its payload and the server's message; when both are
                // present, the payload wins and the message is dropped.
                val (data, msg) = result.data
                when {
                    data != null -> options.value = data
                    // Without isPostLoan the server's message is dropped. When data and msg are
                    // both null, nothing is posted.
                    isPostLoan && msg != null -> error.value = msg
                }
            }
            is NetResult.Error -> if (isPostLoan) error.value = result.message
        }
    }

    /** Withdrawal detail; a failure is reported only when isPostLoan. */
    fun handleQuestionResult(result: NetResult<NetRequestDao<UserLoanWithdrawalInfoDao>>, isPostLoan: Boolean) {
        when (result) {
            is NetResult.Success -> {
                val (data, msg) = result.data
                when {
                    data != null -> withdrawalInfo.value = data
                    isPostLoan && msg != null -> error.value = msg
                }
            }
            is NetResult.Error -> if (isPostLoan) error.value = result.message
        }
    }

    companion object {
        @JvmStatic
        fun applyAuthResult(vm: LoanMoreInfoVM, result: NetResult<NetRequestDao<LoanOptionsInfoDao>>) {
            // Unlike the bank and withdrawal handlers, this one always reports a failure, and it
            // uses message rather than error.
            when (result) {
                is NetResult.Success -> {
                    val (data, msg) = result.data
                    when {
                        data != null -> vm.loanInfo.value = data
                        msg != null -> vm.message.value = msg
                    }
                }
                is NetResult.Error -> vm.message.value = result.message
            }
        }
    }
}
