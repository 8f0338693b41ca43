/*
 * Fetches the home tab-bar configuration on the IO dispatcher and copies its moreRecommend field
 * into viewModel.username. HomeAttachedTabbarJob wraps the call so it can be launched as a
 * coroutine block.
 */
package app.viewmodel

import app.dao.HomeAttachedTabbarDao
import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The form ActivityMain0123 launches: the job as a coroutine body.
class HomeAttachedTabbarJob(val viewModel: SessionViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = homeAttachedTabbarJob(viewModel)
}

suspend fun homeAttachedTabbarJob(viewModel: SessionViewModel){
    val request=NetRequestUtil
    when(val response=withContext(Dispatchers.IO){
        request.homeTabbarRequest()
    }){
        is NetResult.Success -> {
            // A null body assigns null to username, and an Error result changes nothing.
            val data=response.data.data as HomeAttachedTabbarDao?
            viewModel.username.value=data?.moreRecommend
        }
        is NetResult.Error -> {}
    }
}
