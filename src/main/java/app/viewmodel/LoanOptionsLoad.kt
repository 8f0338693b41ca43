/*
 * Requests loan options for an auth id and applies the result through LoanMoreInfoVM's companion
 * handler.
 */
package app.viewmodel

import app.network.NetRequestUtil

suspend fun loanOptionsLoad(authId: String?, viewModel: LoanMoreInfoVM) {
    val result = NetRequestUtil.loanOptions(authId)
    LoanMoreInfoVM.applyAuthResult(viewModel, result)
}
