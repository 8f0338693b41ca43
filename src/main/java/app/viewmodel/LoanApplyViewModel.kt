/*
 * Builds and sends a loan application, then reports the outcome through LiveData and fires
 * tracking events. applyLoan reads the coupon ids from loanInfo and builds a JSON body. A full
 * body with coupons and device fields is built when orderNo is null or empty; otherwise it carries
 * order_no instead. The body goes to NetRequestUtil on the IO dispatcher. On success, applyLoan
 * writes applyMessage and sends Adjust events, one of them only when a second request allows it.
 * Of the fields declared here, applyLoan writes only applyMessage.
 */
package app.viewmodel

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.analytics.AnalyticsTracker
import app.dao.LoanInfoConfirmDao
import app.network.NetRequestUtil
import app.network.NetResult
import data.LocationProvider
import app.session.UserSession
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import copr.loxi.d2pack.PrimaApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

class LoanApplyViewModel : ViewModel() {

    /**
     * Read once by applyLoan for its couponIds; a null value means no coupons are sent and
     * use_coupon is false.
     */
    @JvmField
    val loanInfo = MutableLiveData<LoanInfoConfirmDao?>()
    @JvmField
    val applyResult = MutableLiveData<String?>()
    @JvmField
    val applyMessage = MutableLiveData<String?>()
    @JvmField
    val applyStatus = MutableLiveData<String?>()
    // Written by loadLoanInfo (a load failure) and uploadLiveness ("success" or the text to show).
    @JvmField
    val errorMessage = MutableLiveData<String?>()
    @JvmField
    val livenessResult = MutableLiveData<String?>()

    /**
     * Runs in viewModelScope on the main dispatcher, so every LiveData write after each
     * withContext happens on the main thread.
     */
    fun applyLoan(loanId: String, applyAmount: String, orderNo: String?) {
        // Taken before launch, so a later change to loanInfo does not affect a request already
        // started.
        val info = loanInfo.value
        val couponIds = info?.couponIds
        viewModelScope.launch {
            val body = JSONObject().apply {
                put("loan_option_id", loanId)
                put("apply_amount", applyAmount)
                if (orderNo.isNullOrEmpty()) {
                    put("use_coupon", !couponIds.isNullOrEmpty())
                    // coupon_ids is always present and becomes an empty array when couponIds is
                    // null.
                    put("coupon_ids", JSONArray().also { arr -> couponIds?.forEach { arr.put(it) } })
                    put("phone_brand", Build.BRAND)
                    put("phone_model", Build.MODEL)
                    val telephonyManager = PrimaApplication.publicApplicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    var imei: String? = null
                    // Any failure leaves imei null; the imei getter is only tried as a fallback on
                    // API 26 and above.
                    try { imei = telephonyManager.deviceId } catch (_: Exception) { }
                    if (imei == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try { imei = telephonyManager.imei } catch (_: Exception) { }
                    }
                    // If both reads failed, org.json's put with a null value removes the key
                    // rather than sending null; the same applies to imsi.
                    put("imei", imei)
                    val tmImsi = PrimaApplication.publicApplicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    var imsi: String? = null
                    try { imsi = tmImsi.subscriberId } catch (_: Exception) { }
                    put("imsi", imsi)
                    put("machine", "machine")
                    put("machineMap", "machineMap")
                } else {
                    put("order_no", orderNo)
                }
                // Location is added in both branches.
                put("latitude", LocationProvider.latitude)
                put("longitude", LocationProvider.longitude)
            }
            val result = withContext(Dispatchers.IO) { NetRequestUtil.applyLoan(body, orderNo) }
            when (result) {
                is NetResult.Success -> {
                    val data = result.data.data
                    if (data != null) {
                        // A null showScore gives "success_false", and true gives "success_true".
                        applyMessage.value = "success_${data.showScore ?: false}"
                        // A failed request or null data leaves shouldUpload false, so the first
                        // Adjust event and the analytics log are skipped.
                        val uploadResult = withContext(Dispatchers.IO) { NetRequestUtil.uploadAdjustRequest() }
                        var shouldUpload = false
                        if (uploadResult is NetResult.Success) {
                            val uploadData = uploadResult.data.data
                            if (uploadData != null) shouldUpload = uploadData.whetherToUpload
                        }
                        if (shouldUpload) {
                            val advertisingId = UserSession.userToken?.userId
                            val event = AdjustEvent("ou2cqs")
                            event.addCallbackParameter("userId", advertisingId)
                            // Millis followed by the user id left-padded with zeros to 10
                            // characters; e.g. millis 1000 and id "123" give "10000000000123", and
                            // a null id gives ten zeros.
                            val callbackId = "${Calendar.getInstance().timeInMillis}${(advertisingId ?: "").padStart(10, '0')}"
                            event.setCallbackId(callbackId)
                            Adjust.trackEvent(event)
                            // The string is decoded twice; a failed decode gives null, which
                            // becomes an empty event name.
                            val eventName = decodeBase64(decodeBase64("Wm1KZmJXOWlhV3hsWDNCMWNtTm9ZWE5s"))
                            val logger = AnalyticsLogger(eventName = eventName ?: "")
                            AnalyticsTracker.log(logger)
                        }
                        // Sent on every success with non-null data, whatever shouldUpload was.
                        val userId = UserSession.userToken?.userId
                        val applyEvent = AdjustEvent("9gvgo2")
                        applyEvent.addCallbackParameter("userId", userId)
                        val applyCallbackId = "${Calendar.getInstance().timeInMillis}${(userId ?: "").padStart(10, '0')}"
                        applyEvent.setCallbackId(applyCallbackId)
                        Adjust.trackEvent(applyEvent)
                    } else {
                        // When both data and message are null, applyMessage keeps its previous
                        // value.
                        result.data.message?.let { applyMessage.value = it }
                    }
                }
                is NetResult.Error -> {
                    applyMessage.value = result.message
                }
            }
        }
    }
}

/**
 * Any exception, including malformed or null input, yields null instead of propagating.
 */
private fun decodeBase64(value: String?): String? =
    try {
        String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)
    } catch (_: Exception) {
        null
    }
