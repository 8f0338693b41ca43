/*
 * Shows a dialog for phone verification that cannot be dismissed, fills the screen width, asks the
 * server to send a code and limits resending with a 60-second countdown. sendCode resets the
 * counter, replaces any running Timer, repaints the resend button at once, then runs the request
 * on the IO dispatcher inside a coroutine. Failures are shown as toasts posted through a
 * main-thread Handler. countdownSeconds is shared with CountdownTask on the timer thread, and
 * updateResendButton turns its value into the button's label, colour and clickability.
 */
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
import app.dao.NetRequestDao
import app.network.NetRequestUtil
import app.network.NetResult
import app.session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import prima.Loan.peso.cash.lending.R
import java.util.Timer

class VerifyPhoneCodeDialog(context: Context) : Dialog(context) {

    // ===== ViewBinding =====
    val binding by lazy {
        // Inflated on first access, which is the setContentView call in init, so every later
        // method finds the views ready.
        VerifyPhoneCodeBinding.inflate(LayoutInflater.from(this.context))
    }

    // ===== Countdown =====
    private var countdownTimer: Timer? = null
    /**
     * Public so CountdownTask can read and lower it; each countdown starts again from 60.
     */
    @JvmField
    var countdownSeconds = 60

    /**
     * The Handler is only created when the coroutine first needs to post a toast.
     */
    @JvmField
    val mainHandler = lazy { Handler(Looper.getMainLooper()) }

    // ===== Callback =====
    // closeListener runs on "no"; codeListener gets the code typed in, on "yes" (VerifyClickListener).
    @JvmField
    var closeListener: (() -> Unit)? = null
    @JvmField
    var codeListener: ((String) -> Unit)? = null

    init {
        // Outside touches and the back key do not close the dialog, so closing it is left to the
        // button handlers.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        setContentView(binding.root)

        // The attributes are changed in place and then assigned back, because the window applies
        // layout changes only when its attributes are set.
        window?.attributes = window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
        }

        binding.tipText.text = String.format(
            this.context.getString(R.string.SMS_verification_code_send_tip),
            UserSession.provider()
        )

        binding.canNotGetOtpText.setOnClickListener(VerifyClickListener(this, 0))
        binding.resendButton.setOnClickListener(VerifyClickListener(this, 1))
        binding.noButton.setOnClickListener(VerifyClickListener(this, 2))
        binding.yesButton.setOnClickListener(VerifyClickListener(this, 3))
    }

    // ===== API 请求 =====
    fun sendCode() {

        // Stopping the old timer first stops a second sendCode call from leaving two timers
        // lowering the same counter.
        countdownSeconds = 60
        stopCountdown()

        // The first tick runs with zero delay; each tick (CountdownTask) counts down on the timer's
        // thread and refreshes the button on the main one, stopping the timer at 0.
        countdownTimer = Timer().apply { schedule(CountdownTask(this@VerifyPhoneCodeDialog), 0, 1000) }

        // Called directly so the button shows Resend(60s), greyed and unclickable, before the
        // first tick reaches the main thread.
        updateResendButton()

        GlobalScope.launch {
            // With no session or phone number the string is empty, so only the prefix 63 is sent.
            val phone = UserSession.userToken?.phoneNumber ?: ""
            var param = JSONObject()
            param.put("phone", "63$phone")
            param.put("method", "get_valid_code")

            val result = withContext(Dispatchers.IO) {
                NetRequestUtil.codeReceiveForVerifyPhone(param)
            }

            when (result) {
                is NetResult.Success -> {
                    val json = (result.data as NetRequestDao<*>)
                    val error = json.component2()
                    // A non-null msg means the code was not sent: it is shown.
                    if (error != null) {
                        mainHandler.value.post {
                            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                is NetResult.Error -> {
                    mainHandler.value.post {
                        Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    // ===== 倒计时工具函数 =====
    fun stopCountdown() {
        // Cancelling drops every pending tick, and clearing the field makes later calls do
        // nothing.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    fun updateResendButton() {
        binding.resendButton.text =
            if (countdownSeconds > 0) context.getString(R.string.Resend) + "(${countdownSeconds}s)" else context.getString(R.string.Resend)

        // With 60 seconds left the label reads Resend(60s) in #999999 and taps are ignored; at 0
        // it reads Resend in #007AFF and is clickable again.
        binding.resendButton.isClickable = countdownSeconds <= 0

        val colorHex = if (countdownSeconds > 0) "#999999" else "#007AFF"

        binding.resendButton.setTextColor(Color.parseColor(colorHex))

    }

}
