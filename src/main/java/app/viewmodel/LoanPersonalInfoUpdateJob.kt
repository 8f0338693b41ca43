package app.viewmodel

import app.dao.UserInfoDao
import app.network.NetRequestUtil
import app.network.NetResult

suspend fun loanPersonalInfoUpdateJob(info: UserInfoDao, viewModel: LoanPersonalInfoVM){
    val request=NetRequestUtil.placeholder
    val jsonObject=info.toJson()
    // There is no dispatcher switch here, so the request runs in the caller's coroutine context.
    when(val response=request.userLoanDetailInfoUpdate(jsonObject)){
        is NetResult.Success -> {
            val data=response.data.data
            val error=response.data.msg
            // Only the presence of data matters. Its content is dropped, and the fixed text
            // "success" is posted instead.
            when{
                data!=null -> {
                    viewModel.message.value="success"
                }
                error!=null -> {
                    viewModel.message.value=error
                }
            }
        }
        is NetResult.Failure -> {
            viewModel.message.value=response.message
        }
    }
}
