package app.viewmodel

import app.dao.HomeAttachedTabbar
import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun homeAttachedTabbarJob(viewModel: HomeAVM){
    val request=NetRequestUtil.placeholder
    when(val response=withContext(Dispatchers.IO){
        request.homeTabbarRequest()
    }){
        is NetResult.Success -> {
            // Failures leave username as it was, but a null payload clears it to null.
            val data=response.data.data as HomeAttachedTabbar?
            viewModel.username.value=data?.moreRecommend
        }
        is NetResult.Failure -> {}
    }
}
