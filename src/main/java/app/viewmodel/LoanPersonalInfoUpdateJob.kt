/*
 * Serialises a UserInfoDao with toJson and sends it as a loan personal-info update. It reports
 * "success", the server msg or the error message through viewModel.message.
 * LoanPersonalInfoUpdateJob binds both arguments so the update can be launched as a coroutine
 * block.
 */
package app.viewmodel

import app.dao.UserInfoDao
import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope

class LoanPersonalInfoUpdateJob(private val info: UserInfoDao, private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loanPersonalInfoUpdateJob(info, viewModel)
}

suspend fun loanPersonalInfoUpdateJob(info: UserInfoDao, viewModel: LoginViewModel){
    val request=NetRequestUtil
    val jsonObject=info.toJson()
    // There is no withContext here, so the request runs on whatever dispatcher the launching scope
    // uses.
    when(val response=request.userLoanDetailInfoUpdate(jsonObject)){
        is NetResult.Success -> {
            val data=response.data.data
            val error=response.data.msg
            when{
                data!=null -> {
                    viewModel.message.value="success"
                }
                error!=null -> {
                    viewModel.message.value=error
                }
            }
        }
        is NetResult.Error -> {
            viewModel.message.value=response.message
        }
    }
}
