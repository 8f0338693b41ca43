/*
 * Loads withdrawal-detail questions and fetches bank info too only while the view model has no
 * options yet, then applies the question result before any bank result.
 */
package app.viewmodel

import app.network.NetRequestUtil

suspend fun loanWithdrawalDetailLoad(viewModel: LoanMoreInfoVM) {
    val questionResult = NetRequestUtil.userLoanWithdrawalDetailInfo()
    // 选项尚未加载时才请求银行信息
    val shouldLoadBank = viewModel.options.value == null
    val bankResult = if (shouldLoadBank) {
        NetRequestUtil.loadUserBankInfo()
    } else {
        null
    }

    viewModel.handleQuestionResult(questionResult, isPostLoan = true)
    bankResult?.let { viewModel.handleOptionResult(it, isPostLoan = false) }
}
