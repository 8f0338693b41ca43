/*
 * Fetches loan details, the order list and overdue days one after another on the caller's context.
 * Each result is then handed to LoanMoreInfoVM's handlers in that order.
 */
package app.viewmodel

import app.network.NetRequestUtil

suspend fun loadAllLoanInfo(loanId: String, viewModel: LoanMoreInfoVM) {
    val netUtil = NetRequestUtil

    val loanDetailsResult = netUtil.getLoanDetails(loanId)

    val orderListResult = netUtil.getOrderList()

    val overdueDaysResult = netUtil.getOverdueDays()

    // Hand the results to the view model
    LoanMoreInfoVM.handleLoanDetails(viewModel, loanDetailsResult)
    viewModel.handleOrderList(orderListResult, false)
    viewModel.handleOverdueDays(overdueDaysResult, false)
}
