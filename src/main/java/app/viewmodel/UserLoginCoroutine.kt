/*
 * Logs a user in with phone and code, sends device identifiers, stores the returned token and logs
 * an event that depends on the token's extra value. The body is built on the caller's thread, and
 * only the network call moves to the IO dispatcher. Saving the session and writing LiveData then
 * resume in the caller's context.
 */
package app.viewmodel

import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import copr.loxi.d2pack.PrimaApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.analytics.AnalyticsLogger
import app.analytics.AnalyticsTracker
import app.network.NetRequestUtil
import app.network.NetResult
import tracking.AdvertisingIds
import app.session.UserSession
import model.UserToken
import org.json.JSONObject

/**
 * Logs in and reports through viewModel.resultLiveData or errorLiveData. These setters need the
 * main thread, so login() must be called from it.
 */
class UserLoginCoroutine(
    private val phone: String,
    private val validCode: String,
    private val viewModel: CodeTimerViewModel
) : suspend (CoroutineScope) -> Unit {
    // LoginClickListener launches this object itself as the coroutine's block.
    override suspend fun invoke(scope: CoroutineScope) = login()

    suspend fun login() {
        val body = JSONObject().apply {
            // The literal 63 is prefixed with no separator, e.g. phone 9171234567 becomes
            // 639171234567.
            put("phone", "63$phone")
            put("valid_code", validCode.toString())
            // If any device lookup throws, the remaining device fields are skipped, but phone and
            // valid_code are already in place and the request is still sent.
            try {
                put("device_type", "android")
                put("phone_brand", Build.BRAND)
                put("phone_model", Build.MODEL)
                put("android_id", Settings.System.getString(PrimaApplication.publicApplicationContext.contentResolver, Settings.Secure.ANDROID_ID))
                put("adid", AdvertisingIds.adid)
                put("googleAdid", AdvertisingIds.googleAdid)
                // "phone" is the value of Context.TELEPHONY_SERVICE.
                val tm = PrimaApplication.publicApplicationContext.getSystemService("phone") as TelephonyManager
                var imei: String? = null
                try { imei = tm.deviceId } catch (_: Exception) { }
                if (imei == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try { imei = tm.imei } catch (_: Exception) { }
                }
                // Each read is tried separately and its failure ignored; a null imei or imsi
                // removes that key rather than sending null.
                put("imei", imei)
                val tm2 = PrimaApplication.publicApplicationContext.getSystemService("phone") as TelephonyManager
                var imsi: String? = null
                try { imsi = tm2.subscriberId } catch (_: Exception) { }
                put("imsi", imsi)
            } catch (_: Exception) { }
        }
        val result = withContext(Dispatchers.IO) { NetRequestUtil.userLogin(body) }
        when (result) {
            is NetResult.Success -> {
                val loginResult = result.data.data
                if (loginResult != null) {
                    val userToken = UserToken(loginResult.token, loginResult.userId, phone, loginResult.newGuest)
                    // The token is saved before resultLiveData is set.
                    UserSession.saveUserToken(userToken)
                    // Only "1" and "2" produce an Adjust event and an analytics log, each with its
                    // own event; any other value logs nothing.
                    if (userToken.extra == "1") {
                        AdvertisingIds.trackEvent("2r1c1u", userToken.userId)
                        // Decoded twice; a failed decode yields an empty event name.
                        val eventName = decodeBase64(decodeBase64("Wm1KZmJXOWlhV3hsWDJOdmJYQnNaWFJsWDNKbFoybHpkSEpoZEdsdmJnPT0="))
                        val logger = AnalyticsLogger(eventName = eventName ?: "")
                        AnalyticsTracker.log(logger)
                    } else if (userToken.extra == "2") {
                        AdvertisingIds.trackEvent("53m0pb", userToken.userId)
                        val eventName = decodeBase64(decodeBase64("Wm1KZmJXOWlhV3hsWDJOdmJYQnNaWFJsWDNKbFoybHpkSEpoZEdsdmJsOWhaR1J5"))
                        val logger = AnalyticsLogger(eventName = eventName ?: "")
                        AnalyticsTracker.log(logger)
                    }
                    viewModel.resultLiveData.value = loginResult
                } else {
                    // A null message here leaves errorLiveData unchanged.
                    result.data.message?.let { viewModel.errorLiveData.value = it }
                }
            }
            is NetResult.Error -> {
                viewModel.errorLiveData.value = result.message
            }
        }
    }
}

/**
 * File-private, so this copy and the one in LoanApplyViewModel.kt do not clash; any exception
 * yields null.
 */
private fun decodeBase64(value: String?): String? =
    try {
        String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)
    } catch (_: Exception) {
        null
    }
