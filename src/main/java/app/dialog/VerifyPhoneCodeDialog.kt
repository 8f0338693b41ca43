package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.viewbinding.ViewBindings
import app.ui.binding.VerifyPhoneCodeBinding
import app.network.CodeReceiveForVerifyPhoneRequest
import app.network.NetRequestUtil
import app.network.NetResult
import app.dao.NetResponse
import app.session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import prima.Loan.peso.cash.lending.R
import java.util.Timer
import java.util.TimerTask

/**
 * Modal dialog that sends a verification code and starts a resend countdown. Only the no and yes
 * buttons close it, because back presses and outside touches are disabled.
 */
class VerifyPhoneCodeDialog(context: Context) : Dialog(context) {

    // ===== ViewBinding =====
    private val binding by lazy {
        VerifyPhoneCodeBinding.inflate(LayoutInflater.from(this.context))
    }

    // ===== Countdown =====
    private var countdownTimer: Timer? = null
    private var countdownSeconds = 60

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    // ===== Callback =====
    var onConfirm: (() -> Unit)? = null
    var onCodeSent: ((String) -> Unit)? = null

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        setContentView(binding.root)

        // Stretches the dialog window to the full screen width.
        window?.attributes = window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
        }

        binding.tipText.text = String.format(
            this.context.getString(R.string.SMS_verification_code_send_tip),
            UserSession.provider()
        )

        binding.canNotGetOtpText.setOnClickListener {
            VerifyPhoneCodeNoHelpBottomHolder(context).show()
        }

        binding.resendButton.setOnClickListener {
            sendCode()
        }

        binding.noButton.setOnClickListener {
            dismiss()
        }

        binding.yesButton.setOnClickListener {
            // The confirm callback runs before dismiss, so it still sees the dialog as showing.
            onConfirm?.invoke()
            dismiss()
        }
    }

    // ===== API 请求 =====
    fun sendCode() {

        countdownSeconds = 60
        // Cancels any running timer first, so a resend never leaves two timers counting down at
        // once.
        stopCountdown()

        countdownTimer = Timer().apply {
            // The Timer ticks on its own thread. Each tick is posted to the main looper, so the
            // counter and the views are only touched on the main thread.
            schedule(object : TimerTask() {
                override fun run() {
                    mainHandler.post {

                        // The first tick runs with zero delay, so the label shows 60s, then 59s
                        // almost at once. Sixty ticks later it reaches 0 and the timer cancels
                        // itself.
                        countdownSeconds--

                        updateResendButton()

                        if (countdownSeconds <= 0) {
                            countdownTimer?.cancel()
                            countdownTimer = null
                        }
                    }
                }
            }, 0, 1000)
        }

        // Shows the disabled 60s state straight away, before the first tick arrives.
        updateResendButton()

        GlobalScope.launch {
            val phone = UserSession.userToken?.phoneNumber ?: ""
            var param = JSONObject()
            param.put("phone", "63$phone")
            param.put("method", "get_valid_code")

            // GlobalScope.launch runs off the main thread, so every UI callback below is posted to
            // mainHandler.
            val result = withContext(Dispatchers.IO) {
                CodeReceiveForVerifyPhoneRequest(
                    service = NetRequestUtil,
                    params = param
                )
            }

            when (result) {
                is NetResult.Success -> {
                    val json = (result.data as NetResponse)
                    val code = json.component2()
                    // onCodeSent fires only when the response's second component is non-null.
                    if (code != null) {
                        mainHandler.post {
                            onCodeSent?.invoke(code)
                        }
                    }
                }

                is NetResult.Failure -> {
                    mainHandler.post {
                        Toast.makeText(context, result.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    // ===== 倒计时工具函数 =====
    private fun stopCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    private fun updateResendButton() {
        binding.resendButton.text =
            if (countdownSeconds > 0) context.getString(R.string.Resend) + "(${countdownSeconds}s)" else context.getString(R.string.Resend)

        // Clicks on resend are ignored while the countdown runs and allowed only once it reaches
        // 0.
        binding.resendButton.isClickable = countdownSeconds <= 0

        val colorHex = if (countdownSeconds > 0) "#999999" else "#007AFF"

        binding.resendButton.setTextColor(Color.parseColor(colorHex))

    }

}
