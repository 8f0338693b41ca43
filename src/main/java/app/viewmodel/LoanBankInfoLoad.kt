package app.viewmodel

import app.network.NetRequestUtil

suspend fun loanBankInfoLoad(viewModel: LoanMoreInfoVM) {
    val result = NetRequestUtil.loadUserBankInfo()
    // Unlike loanInfoLoadAll, bank options here are handled as post-loan.
    viewModel.handleOptionResult(result, isPostLoan = true)
}
