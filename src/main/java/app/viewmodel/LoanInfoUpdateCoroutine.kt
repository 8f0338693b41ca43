/*
 * Sends the additional loan details to NetRequestUtil.userLoanDetailInfoUpdate and reports the
 * outcome on the LoanViewModel's updateStatus. The class is a suspend (CoroutineScope) -> Unit, so
 * an instance can be passed to launch as its block.
 */
package app.viewmodel

import app.dao.AdditionalInfoDao
import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope

class LoanInfoUpdateCoroutine(private val additionalInfoDao: AdditionalInfoDao, private val viewModel: LoanViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateLoanInfo(additionalInfoDao)
}

suspend fun LoanViewModel.updateLoanInfo(additionalInfoDao: AdditionalInfoDao) {
    val jsonObject = additionalInfoDao.toJson()
    // No dispatcher switch happens here, and setValue needs the main thread, so the caller must
    // run this on it.
    when (val loanInfo = NetRequestUtil.userLoanDetailInfoUpdate(jsonObject)) {
        is NetResult.Success -> {
            val (updateResult, error) = loanInfo.data
            when {
                updateResult != null -> {
                    // Any non-null result becomes the literal "success", which observers compare
                    // against.
                    updateStatus.setValue("success")
                }
                error != null -> {
                    updateStatus.setValue(error)
                }
            }
        }
        is NetResult.Error -> {
            updateStatus.setValue(loanInfo.message)
        }
    }
}
