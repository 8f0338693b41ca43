/*
 * Fetches bank info, then withdrawal-detail questions, one after the other, and only once both
 * return passes each to the view model as pre-loan results.
 */
package app.viewmodel

import app.network.NetRequestUtil

suspend fun loanInfoLoadAll(viewModel: LoanMoreInfoVM) {
    val bankResult = NetRequestUtil.loadUserBankInfo()
    val questionResult = NetRequestUtil.userLoanWithdrawalDetailInfo()

    viewModel.handleOptionResult(bankResult, isPostLoan = false)
    viewModel.handleQuestionResult(questionResult, isPostLoan = false)
}
