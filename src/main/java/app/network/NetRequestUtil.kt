package app.network

import android.util.Base64
import app.dao.ApplyResult
import app.dao.ChangeBoundPhoneResultDao
import app.dao.CouponsDetailDao
import app.dao.HomeAttachedTabbarDao
import app.dao.HomeBannerDao
import app.dao.HomeDao
import app.dao.LoanInfoConfirmDao
import app.dao.LoanOptionsInfoDao
import app.dao.LoginResultDao
import app.dao.NetRequestDao
import app.dao.OptionItem
import app.dao.PostponementConfirmDao
import app.dao.RegionListItemDao
import app.dao.RepayChannel
import app.dao.RepaymentDetailDao
import app.dao.RepaymentSchedule
import app.dao.UploadAdjustInfoDao
import app.dao.UserLoanDetailInfoDao
import app.dao.UserLoanExtraDetailInfoDao
import app.dao.UserLoanWithdrawalInfoDao
import app.dao.WithdrawChannelFeeChangeDao
import app.dao.WithdrawDetailInfoDao
import app.dao.WithdrawalBankInfoDao
import app.net.AdjustApi
import app.net.BankApi
import app.net.CouponApi
import app.net.DeviceApi
import app.net.HomeApi
import app.net.LoanBalanceRepayApi
import app.net.LoanOptionsApi
import app.net.NetConfig
import app.net.UserDetailApi
import app.session.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Single shared client for all endpoints. Request methods wrap each outcome in NetResult rather
 * than returning raw responses. The suspend ones run their request on Dispatchers.IO, most of them
 * through the request lambdas of app/network.
 */
object NetRequestUtil {
    /**
     * NONE is always null.
     */
    @JvmField
    val NONE: NetRequestUtil? = null

    /**
     * The client is built once, on the first getClient call. Every request has 20-second connect,
     * read and write limits and passes through HeaderInterceptor.
     */
    @JvmField
    val clientLazy: Lazy<OkHttpClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // An application interceptor, not a network one: HeaderInterceptor runs once per call,
        // even across redirects and retries.
        OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS).addInterceptor(HeaderInterceptor()).build()
    }

    // clientLazy is initialized above, so it is set before this line calls getClient.
    // NetConfig.initTransport re-points it when the domain changes.
    @JvmField
    var retrofit: Retrofit = Retrofit.Builder().baseUrl(NetConfig.apiUrl).client(getClient())
        .addConverterFactory(GsonConverterFactory.create()).build()

    // Every JSON body is sent as application/json.
    @JvmField
    val bodyFactory: (String) -> RequestBody = { it.toRequestBody("application/json".toMediaTypeOrNull()) }

    /**
     * Concurrent first calls still build only one client, since clientLazy is SYNCHRONIZED.
     */
    fun getClient(): OkHttpClient = clientLazy.value

    /**
     * Runs the call synchronously on the calling thread. Any exception from execute becomes an
     * Error prefixed "Request error: " instead of propagating.
     */
    fun <T> handleResponse(call: Call<NetRequestDao<T>>): NetResult<NetRequestDao<T>> {
        // Catching Exception also catches runtime failures from the Gson converter, which turn
        // into Error.
        val execute = try {
            call.execute()
        } catch (e: Exception) {
            // e.message may be null, giving "Request error: null".
            return NetResult.Error("Request error: " + e.message, null)
        }
        // isSuccessful means HTTP 200–299; any other status goes to the error-body branch below.
        if (execute.isSuccessful) {
            // Only a missing body is an Error. A body carrying any code, even an error code,
            // becomes a Success.
            val netResponse = execute.body() ?: return NetResult.Error("Empty response", null)
            // Both codes end the session and ask the app to log out.
            if (netResponse.code == 10001 || netResponse.code == 403) {
                // The token is cleared before posting, so a "login_exit" subscriber already finds
                // no token.
                UserSession.saveUserToken(null)
                // Posted on the thread running the call, usually an IO thread; subscribers that
                // touch UI need ThreadMode.MAIN.
                EventBus.getDefault().post("login_exit")
            }
            // A logout code still yields Success, so callers receive the body as well as the
            // logout event.
            return NetResult.Success(netResponse)
        }
        // OkHttp's string() consumes the error body, so it can be read only once. A missing body
        // falls back to a fixed message; an IOException while reading propagates.
        return NetResult.Error(execute.errorBody()?.string() ?: "Request unsuccessful", null)
    }

    /**
     * Blocks the calling thread. Returns the "domain" field of the JSON reply, or null for a
     * failed status, missing body or unparsable JSON; an IOException from the call propagates.
     */
    fun fetchDomain(): String? {
        // The request address is decoded from Base64 in two passes.
        val decoded = try {
            // decode throws IllegalArgumentException on input that isn't valid Base64; the catch
            // turns that into null.
            String(Base64.decode("YUhSMGNITTZMeTloY0dsa2IyMWhhVzR1YjNOekxXRndMWE52ZFhSb1pXRnpkQzB4TG1Gc2FYbDFibU56TG1OdmJTOXdjbWx0WVd4dllXNWZkakl1WTI5dVpnPT0=", 0), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
        // If the first pass failed, decoded is null, this decode fails too, and url stays null;
        // an empty address is used instead.
        val url = try {
            String(Base64.decode(decoded, 0), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
        // With url null this builds a request for "", which Request.Builder rejects with
        // IllegalArgumentException. That is not an IOException, and it propagates too.
        val response = getClient().newCall(Request.Builder().url(url ?: "").build()).execute()
        if (response.isSuccessful) {
            // A null json makes the JSONObject constructor throw, so it ends in the null return.
            return try {
                // string() reads the whole body and closes it. A reply without "domain" makes
                // getString throw, which also ends in null.
                JSONObject(response.body?.string()).getString("domain")
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    // Runs one of the app/network request lambdas (scope, continuation) on the IO dispatcher.
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> onIo(request: Function2<*, *, *>): T =
        withContext(Dispatchers.IO, request as suspend CoroutineScope.() -> T)

    /**
     * order_no is added only when orderNo is not null.
     */
    suspend fun loanOptions(orderNo: String?): NetResult<NetRequestDao<LoanOptionsInfoDao>> {
        // With orderNo null the body is "{}"; with "A1" it is {"order_no":"A1"}.
        val jsonObject = JSONObject()
        if (orderNo != null) {
            jsonObject.put("order_no", orderNo)
        }
        return withContext(Dispatchers.IO) {
            // The body is serialized when this coroutine runs, not when jsonObject was filled.
            handleResponse(retrofit.create(LoanOptionsApi::class.java).getLoanOptions(bodyFactory(jsonObject.toString())))
        }
    }

    /**
     * This request sends no body.
     */
    suspend fun loadUserBankInfo(): NetResult<NetRequestDao<WithdrawalBankInfoDao>> = withContext(Dispatchers.IO) {
        handleResponse(retrofit.create(BankApi::class.java).getUserBankInfo())
    }

    suspend fun userLoanWithdrawalDetailInfo(): NetResult<NetRequestDao<UserLoanWithdrawalInfoDao>> {
        val jsonObject = JSONObject()
        // part_info is always "4" for this request.
        jsonObject.put("part_info", "4")
        return withContext(Dispatchers.IO) {
            handleResponse(retrofit.create(UserDetailApi::class.java).getWithdrawalDetailInfo(bodyFactory(jsonObject.toString())))
        }
    }

    /**
     * The caller's jsonObject is read only when the coroutine body runs, so changes made before
     * then are sent.
     */
    suspend fun userLoanDetailInfoUpdate(jsonObject: JSONObject): NetResult<NetRequestDao<Any>> = withContext(Dispatchers.IO) {
        handleResponse(retrofit.create(UserDetailApi::class.java).updateLoanDetailInfo(bodyFactory(jsonObject.toString())))
    }

    /**
     * type goes into the body as a JSON number, not a string.
     */
    suspend fun balanceRepay(orderNo: String, type: Int): NetResult<NetRequestDao<Any>> {
        // Example: balanceRepay("A1", 2) sends {"order_no":"A1","type":2}.
        val jsonObject = JSONObject()
        jsonObject.put("order_no", orderNo)
        jsonObject.put("type", type)
        return withContext(Dispatchers.IO) {
            handleResponse(retrofit.create(LoanBalanceRepayApi::class.java).balanceRepay(bodyFactory(jsonObject.toString())))
        }
    }

    suspend fun requestHome(jsonObject: JSONObject): NetResult<NetRequestDao<HomeDao>> = withContext(Dispatchers.IO) {
        // The caller's object is sent as is; nothing is added here.
        handleResponse(retrofit.create(HomeApi::class.java).getHomeData(bodyFactory(jsonObject.toString())))
    }

    /** The coupons usable now; the body is empty or carries type and apply_amount. */
    suspend fun loadCoupons(jsonObject: JSONObject): NetResult<NetRequestDao<CouponsDetailDao>> = withContext(Dispatchers.IO) {
        handleResponse(retrofit.create(CouponApi::class.java).getCoupons(bodyFactory(jsonObject.toString())))
    }

    suspend fun loadHistoricalCoupons(): NetResult<NetRequestDao<CouponsDetailDao>> =
        onIo(LoadHistoricalCouponsCoroutine(this, null))

    suspend fun requestHomeBanner(): NetResult<NetRequestDao<List<HomeBannerDao>>> = onIo(HomeBannerRequest(this, null))

    suspend fun homeTabbarRequest(): NetResult<NetRequestDao<HomeAttachedTabbarDao>> = onIo(HomeTabbarRequest(this, null))

    suspend fun requestRegionList(jsonObject: JSONObject): NetResult<NetRequestDao<ArrayList<RegionListItemDao>>> =
        onIo(RegionListRequest(this, jsonObject, null))

    suspend fun bankAreaRequest(jsonObject: JSONObject): NetResult<NetRequestDao<List<OptionItem>>> =
        onIo(BankAreaRequest(this, jsonObject, null))

    suspend fun codeReceive(jsonObject: JSONObject): NetResult<NetRequestDao<Any>> = onIo(CodeReceiveRequest(this, jsonObject, null))

    suspend fun userLogin(jsonObject: JSONObject): NetResult<NetRequestDao<LoginResultDao>> = onIo(UserLoginRequest(this, jsonObject, null))

    suspend fun refreshAutoFailedOrder(jsonObject: JSONObject): NetResult<NetRequestDao<Any>> =
        onIo(RefreshAutoFailedOrderRequest(this, jsonObject, null))

    suspend fun appealFailedOrderCoroutine(jsonObject: JSONObject): NetResult<NetRequestDao<Any>> =
        onIo(AppealFailedOrderCoroutine(this, jsonObject, null))

    suspend fun reuploadImageSubmitRequest(jsonObject: JSONObject): NetResult<NetRequestDao<Any>> =
        onIo(ReuploadImageSubmitRequest(this, jsonObject, null))

    suspend fun uploadPhotoRequest(jsonObject: JSONObject): NetResult<NetRequestDao<Any>> = onIo(UploadPhotoRequest(this, jsonObject, null))

    suspend fun uploadLivenessResult(jsonObject: JSONObject): NetResult<NetRequestDao<Any>> =
        onIo(UploadLivenessDetectionRequest(this, jsonObject, null))

    /** A non-empty orderNo asks for the page of an order whose loan is being chosen again. */
    suspend fun getLoanInfo(jsonObject: JSONObject, orderNo: String?): NetResult<NetRequestDao<LoanInfoConfirmDao>> =
        onIo(LoanConfirmCoroutine(this, jsonObject, orderNo, null))

    /** An empty orderNo applies for a new loan; otherwise that order's application is updated. */
    suspend fun applyLoan(jsonObject: JSONObject, orderNo: String?): NetResult<NetRequestDao<ApplyResult>> =
        onIo(ApplyLoanRequest(this, jsonObject, orderNo, null))

    suspend fun uploadAdjustRequest(): NetResult<NetRequestDao<UploadAdjustInfoDao>> = onIo(UploadAdjustRequest(this, null))

    suspend fun userLoanDetailInfo(jsonObject: JSONObject): NetResult<NetRequestDao<UserLoanDetailInfoDao>> =
        onIo(UserLoanDetailRequest(this, jsonObject, null))

    suspend fun userLoanExtraDetailInfo(jsonObject: JSONObject): NetResult<NetRequestDao<UserLoanExtraDetailInfoDao>> =
        onIo(UserLoanExtraDetailRequest(this, jsonObject, null))

    suspend fun updateUserBankInfo(jsonObject: JSONObject): NetResult<NetRequestDao<Any>> =
        onIo(UpdateUserBankInfoRequest(this, jsonObject, null))

    suspend fun uploadUserBankInfo(jsonObject: JSONObject): NetResult<NetRequestDao<Any>> =
        onIo(UploadUserBankInfoRequest(this, jsonObject, null))

    suspend fun getUpdateLoanChannelFee(jsonObject: JSONObject): NetResult<NetRequestDao<WithdrawChannelFeeChangeDao>> =
        onIo(UpdateLoanChannelFeeRequest(this, jsonObject, null))

    suspend fun getWithdrawInfo(jsonObject: JSONObject): NetResult<NetRequestDao<WithdrawDetailInfoDao>> =
        onIo(WithdrawInfoRequest(this, jsonObject, null))

    suspend fun modifyUserFullNameRequest(jsonObject: JSONObject): NetResult<NetRequestDao<Any>> =
        onIo(ModifyUserFullNameRequest(this, jsonObject, null))

    /**
     * With no argument only channel names come back; the overload below takes a body and returns
     * full RepayChannel entries.
     */
    suspend fun requestRepayChannelList(): NetResult<NetRequestDao<MutableList<String>>> = onIo(RepayChannelListRequest(this, null))

    suspend fun requestRepayChannelList(jsonObject: JSONObject): NetResult<NetRequestDao<List<RepayChannel>>> =
        onIo(RepayChannelWithOrderRequest(this, jsonObject, null))

    suspend fun requestRepaymentDetail(jsonObject: JSONObject): NetResult<NetRequestDao<RepaymentDetailDao>> =
        onIo(RepaymentDetailRequest(this, jsonObject, null))

    suspend fun getRepaymentSchedule(jsonObject: JSONObject): NetResult<NetRequestDao<List<RepaymentSchedule.RepaymentItem>>> =
        onIo(RepaymentScheduleRequest(this, jsonObject, null))

    suspend fun getPostponementConfirmData(jsonObject: JSONObject): NetResult<NetRequestDao<PostponementConfirmDao>> =
        onIo(PostponementConfirmRequest(this, jsonObject, null))

    suspend fun postponementPageRequest(jsonObject: JSONObject): NetResult<NetRequestDao<RepaymentDetailDao>> =
        onIo(PostponementPageRequest(this, jsonObject, null))

    // The phone-change steps share one call; the body's "method" tells them apart.
    suspend fun requestChangePhone(jsonObject: JSONObject): NetResult<NetRequestDao<ChangeBoundPhoneResultDao>> =
        onIo(ChangePhoneRequest(this, jsonObject, null))

    suspend fun changePhoneIdVerify(jsonObject: JSONObject): NetResult<NetRequestDao<ChangeBoundPhoneResultDao>> =
        onIo(ChangePhoneIdVerifyRequest(this, jsonObject, null))

    suspend fun changePhoneNewPhoneGetCode(jsonObject: JSONObject): NetResult<NetRequestDao<ChangeBoundPhoneResultDao>> =
        onIo(ChangePhoneNewPhoneGetCodeRequest(this, jsonObject, null))

    suspend fun changePhoneNewPhone(jsonObject: JSONObject): NetResult<NetRequestDao<ChangeBoundPhoneResultDao>> =
        onIo(ChangePhoneNewPhoneRequest(this, jsonObject, null))

    suspend fun changePhoneUploadImage(jsonObject: JSONObject): NetResult<NetRequestDao<ChangeBoundPhoneResultDao>> =
        onIo(ChangePhoneUploadImageRequest(this, jsonObject, null))

    // Sending and checking the code of the logged-in phone share one call, as do the two
    // lost-contact steps.
    suspend fun codeReceiveForVerifyPhone(jsonObject: JSONObject): NetResult<NetRequestDao<Any>> =
        onIo(CodeReceiveForVerifyPhoneRequest(this, jsonObject, null))

    suspend fun verifyCode(jsonObject: JSONObject): NetResult<NetRequestDao<Any>> = onIo(VerifyPhoneRequest(this, jsonObject, null))

    suspend fun verifyPhoneCodeCoroutine(jsonObject: JSONObject): NetResult<NetRequestDao<Any>> =
        onIo(VerifyPhoneCodeCoroutine(this, jsonObject, null))

    suspend fun loseVerifyPhoneRequest(jsonObject: JSONObject): NetResult<NetRequestDao<Any>> =
        onIo(LoseVerifyPhoneRequest(this, jsonObject, null))

    /**
     * Enqueued on OkHttp's own threads, so this returns at once and may be called from any thread.
     */
    fun adjustApp(jsonObject: JSONObject) {
        // handleResponse is not used here, so a failure, an error code or a logout code (10001 or
        // 403) in the reply has no effect.
        retrofit.create(AdjustApi::class.java).adjustApp(bodyFactory(jsonObject.toString())).enqueue(object : Callback<NetRequestDao<Any>> {
            // The outcome of this request is not used.
            override fun onResponse(call: Call<NetRequestDao<Any>>, response: Response<NetRequestDao<Any>>) {
            }

            override fun onFailure(call: Call<NetRequestDao<Any>>, t: Throwable) {
            }
        })
    }

    /**
     * Runs the call on the calling thread, which must not be the Android main thread.
     */
    fun uploadDeviceInfo(jsonObject: JSONObject): NetResult<NetRequestDao<Any>> =
        handleResponse(retrofit.create(DeviceApi::class.java).uploadDeviceInfo(bodyFactory(jsonObject.toString())))
}
