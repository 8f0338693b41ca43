/*
 * Requests a verification code and runs a one-second countdown. sendCode passes the phone to
 * NetRequestUtil.codeReceive on the IO dispatcher and reports success on sendEnabled or the
 * failure text on errorLiveData. startCountdown runs on its own java.util.Timer thread and updates
 * countdownSeconds.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.LoginResultDao
import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

/**
 * 封装「发送验证码」接口的调用，以及 60 秒倒计时。
 * 依赖 NetRequestUtil，不依赖 Activity/View。
 */
class CodeTimerViewModel : ViewModel() {

    val resultLiveData = MutableLiveData<LoginResultDao>()
    // 错误提示
    val errorLiveData = MutableLiveData<String>()

    /** 验证码是否发送成功 */
    val sendEnabled = MutableLiveData<Boolean>()
    /** 倒计时秒数 */
    val countdownSeconds = MutableLiveData<Int>(60)

    var countdownTimer: Timer? = null

    /**
     * 发送验证码：拼 JSONObject，调用 NetRequestUtil.codeReceive，结果写入 sendEnabled/errorLiveData。
     */
    fun sendCode(phone: String) {
        viewModelScope.launch {
            sendCodeRequest(phone)
        }
    }

    private suspend fun sendCodeRequest(phone: String) {
        val jsonObject = JSONObject().apply {
            // The number sent is "63" directly followed by the phone string as given, so "912" is
            // sent as "63912".
            put("phone", "63".plus(phone))
        }
        when (val res = withContext(Dispatchers.IO) { NetRequestUtil.codeReceive(jsonObject) }) {
            is NetResult.Success -> {
                val (_, error) = res.data
                when {
                    // Success is decided only by the absence of an error; the first component of
                    // the reply is ignored.
                    error == null -> sendEnabled.setValue(true)
                    else -> errorLiveData.setValue(error)
                }
            }
            is NetResult.Error -> {
                errorLiveData.setValue(res.message)
            }
        }
    }

    // 开启 60 秒倒计时
    fun startCountdown() {
        countdownSeconds.value = 60
        // Any running timer is cancelled first, so a second call never has two tasks decrementing
        // the same counter.
        countdownTimer?.cancel()
        countdownTimer = Timer().apply {
            // The task runs on the timer's own thread, hence postValue instead of setValue. With
            // zero delay the first tick fires at once, so 60 shows as 59 right away. The 60th tick
            // posts 0 and stops the timer.
            schedule(object : TimerTask() {
                override fun run() {
                    val seconds = countdownSeconds.value!! - 1
                    countdownSeconds.postValue(seconds)
                    if (seconds <= 0) {
                        countdownTimer?.cancel()
                        countdownTimer = null
                    }
                }
            }, 0, 1000L)
        }
    }
}
