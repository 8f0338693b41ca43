/*
 * Fetches the user's bank info and hands it to the view model as a post-loan option result; the
 * class wraps the call as a coroutine body that a caller can launch.
 */
package app.viewmodel

import app.network.NetRequestUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The form BankChannelSelector launches: the load as a coroutine body.
class LoanBankInfoLoad(val viewModel: LoanMoreInfoVM, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loanBankInfoLoad(viewModel)
}

suspend fun loanBankInfoLoad(viewModel: LoanMoreInfoVM) {
    val result = NetRequestUtil.loadUserBankInfo()
    viewModel.handleOptionResult(result, isPostLoan = true)
}
