/*
 * Holds the LiveData streams the home screen observes and fills the home summary and banner list
 * from two network calls started by loadHome. The home request is tracked in currentJob so a
 * repeated loadHome cancels an unfinished one, while the banner request runs untracked beside it.
 * Streams such as cancelResultLiveData and both repay channel lists are written by the top-level
 * task functions in this package.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.HomeDao
import app.dao.HomeBannerDao
import app.dao.RepayChannel
import app.network.NetRequestUtil
import app.network.NetResult
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException

/**
 * 首页数据 ViewModel，负责首页信息、订单关闭、还款渠道等信息的协程加载。
 */
class HomeVM : ViewModel() {
    @JvmField
    val userInfoLiveData = MutableLiveData<HomeDao?>()
    val errorLiveData = MutableLiveData<String?>()
    val cancelResultLiveData = MutableLiveData<String?>()
    val messageLiveData = MutableLiveData<String?>()
    val repayChannelsLiveData = MutableLiveData<MutableList<String>>()
    val repayChannelOrdersLiveData = MutableLiveData<List<RepayChannel>?>()
    val bannersLiveData = MutableLiveData<List<HomeBannerDao>?>()

    /**
     * Refers only to the running home request and is cleared when it completes, so loadHome can
     * tell whether an earlier request is still in flight.
     */
    private var currentJob: Job? = null

    fun loadHome(repayChannel: String?) {
        // Cancelling the earlier request keeps an older, slower response from overwriting
        // userInfoLiveData after a newer one.
        currentJob?.takeIf { it.isActive }?.cancel(CancellationException("cancel"))
        currentJob = viewModelScope.launch {
            val request = JSONObject().apply { put("repay_channel", repayChannel) }
            val result = withContext(Dispatchers.IO) {
                NetRequestUtil.requestHome(request)
            }
            when (result) {
                is NetResult.Success -> {
                    val (home, detail) = result.data
                    if (home != null) {
                        home.userLoanInfo.phonebookCompleted
                        // These completion flags go into global AppConfig state before observers
                        // of userInfoLiveData are notified.
                        AppConfig.deviceInfoCompleted = home.userLoanInfo.deviceInfoCompleted
                        AppConfig.installCompleted = home.userLoanInfo.installCompleted
                        userInfoLiveData.value = home
                    } else {
                        detail?.let { errorLiveData.value = it }
                    }
                }
                is NetResult.Error -> errorLiveData.value = result.message
            }
            currentJob = null
        }

        // Banners are fetched on every call without cancellation, so overlapping calls can finish
        // in any order; an error leaves bannersLiveData unchanged, while a null list with a detail
        // sets it to null.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                NetRequestUtil.requestHomeBanner()
            }
            when (result) {
                is NetResult.Success -> {
                    val (banners, detail) = result.data
                    if (banners != null) {
                        bannersLiveData.value = banners
                    } else {
                        detail?.let { bannersLiveData.value = null }
                    }
                }
                is NetResult.Error -> Unit
            }
        }
    }
}
