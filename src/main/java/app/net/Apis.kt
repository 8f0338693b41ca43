/*
 * Retrofit builds each interface through NetRequestUtil.retrofit.create, which NetRequestUtil's
 * own request methods call afresh for every request, so a base URL swapped by
 * NetConfig.initTransport applies from the next call on. A method only returns an unsent Call.
 * NetRequestUtil sends the ones it calls directly with execute inside handleResponse, which turns
 * the reply into a NetResult, except adjustApp, which uses enqueue. Retrofit passes Gson the full
 * generic return type, so the type argument of NetRequestDao decides what the envelope's contents
 * are parsed into and must match the server's JSON for that path.
 */
package app.net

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
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

// The server's calls, one interface per part of it as NetRequestUtil and the app/network requests
// name them. Every call is a POST to a path in ApiPaths (relative to NetConfig.apiUrl); a call
// with an argument sends it as the JSON body, one without sends an empty body. The reply is always
// the NetRequestDao envelope.

interface AdjustApi {
    /**
     * Any leaves the contents unmodelled, so Gson yields plain maps, lists, strings or numbers;
     * callers can rely on the envelope's code but not on typed data.
     */
    @POST(ApiPaths.ADJUST_APP) fun adjustApp(@Body body: RequestBody): Call<NetRequestDao<Any>>
}

interface AppealApi {
    @POST(ApiPaths.SUBMIT_APPEAL) fun submitAppeal(@Body body: RequestBody): Call<NetRequestDao<Any>>
}

interface ApplyPageApi {
    /**
     * Both apply-page calls parse into LoanInfoConfirmDao; NetRequestUtil.getLoanInfo chooses
     * between them by orderNo.
     */
    @POST(ApiPaths.GET_APPLY_PAGE_DATA) fun getApplyPageData(@Body body: RequestBody): Call<NetRequestDao<LoanInfoConfirmDao>>
    @POST(ApiPaths.GET_REAL_CHOOSE_APPLY_PAGE_DATA) fun getRealChooseApplyPageData(@Body body: RequestBody): Call<NetRequestDao<LoanInfoConfirmDao>>
}

interface AutoFailedOrderApi {
    @POST(ApiPaths.REFRESH_AUTO_FAILED_ORDER) fun refreshAutoFailedOrder(@Body body: RequestBody): Call<NetRequestDao<Any>>
}

interface BankApi {
    @POST(ApiPaths.GET_USER_BANK_INFO) fun getUserBankInfo(): Call<NetRequestDao<WithdrawalBankInfoDao>>
    @POST(ApiPaths.UPDATE_BANK_INFO) fun updateBankInfo(@Body body: RequestBody): Call<NetRequestDao<Any>>
    @POST(ApiPaths.UPLOAD_BANK_ACCOUNT) fun uploadBankAccount(@Body body: RequestBody): Call<NetRequestDao<Any>>
}

interface BankAreaApi {
    /**
     * Because Retrofit hands Gson the full generic type, each element is built as an OptionItem
     * rather than a map.
     */
    @POST(ApiPaths.GET_AREA_FOR_BANK) fun getAreaForBank(@Body body: RequestBody): Call<NetRequestDao<List<OptionItem>>>
}

/** One call for every phone-change step; the body's "method" says which. */
interface ChangePhoneApi {
    @POST(ApiPaths.CHANGE_PHONE) fun changePhone(@Body body: RequestBody): Call<NetRequestDao<ChangeBoundPhoneResultDao>>
}

interface CouponApi {
    @POST(ApiPaths.GET_COUPONS) fun getCoupons(@Body body: RequestBody): Call<NetRequestDao<CouponsDetailDao>>
    /**
     * Unlike getCoupons, the history call takes no body, so it cannot be narrowed by type or
     * apply_amount.
     */
    @POST(ApiPaths.GET_HISTORY_COUPONS) fun getHistoryCoupons(): Call<NetRequestDao<CouponsDetailDao>>
}

interface DeviceApi {
    /**
     * NetRequestUtil.uploadDeviceInfo runs this without switching dispatchers, so its caller's
     * thread blocks until the reply.
     */
    @POST(ApiPaths.UPLOAD_DEVICE_INFO) fun uploadDeviceInfo(@Body body: RequestBody): Call<NetRequestDao<Any>>
}

interface GobackOrderApi {
    @POST(ApiPaths.UPDATE_GOBACK_ORDER_STATUS) fun updateGobackOrderStatus(@Body body: RequestBody): Call<NetRequestDao<Any>>
}

interface HomeApi {
    @POST(ApiPaths.REQUEST_HOME) fun getHomeData(@Body body: RequestBody): Call<NetRequestDao<HomeDao>>
}

interface LivenessApi {
    @POST(ApiPaths.UPLOAD_LIVENESS_DETECTION) fun uploadLivenessDetection(@Body body: RequestBody): Call<NetRequestDao<Any>>
}

interface LoanApplyApi {
    @POST(ApiPaths.APPLY_LOAN) fun applyLoan(@Body body: RequestBody): Call<NetRequestDao<ApplyResult>>
    @POST(ApiPaths.UPDATE_LOAN_APPLY) fun updateLoanApply(@Body body: RequestBody): Call<NetRequestDao<ApplyResult>>
}

interface LoanBalanceRepayApi {
    /**
     * The body carries order_no and the numeric type that NetRequestUtil.balanceRepay writes.
     */
    @POST(ApiPaths.BALANCE_REPAY) fun balanceRepay(@Body body: RequestBody): Call<NetRequestDao<Any>>
}

interface LoanChannelFeeApi {
    @POST(ApiPaths.UPDATE_LOAN_CHANNEL_FEE) fun updateLoanChannelFee(@Body body: RequestBody): Call<NetRequestDao<WithdrawChannelFeeChangeDao>>
}

interface LoanOptionsApi {
    /**
     * NetRequestUtil.loanOptions sends "{}" here when orderNo is null, because order_no is then
     * left out.
     */
    @POST(ApiPaths.GET_LOAN_OPTIONS) fun getLoanOptions(@Body body: RequestBody): Call<NetRequestDao<LoanOptionsInfoDao>>
}

interface LoginApi {
    @POST(ApiPaths.GET_VALIDATE_CODE) fun getValidateCode(@Body body: RequestBody): Call<NetRequestDao<Any>>
    @POST(ApiPaths.LOGIN) fun login(@Body body: RequestBody): Call<NetRequestDao<LoginResultDao>>
}

/** One call for both lost-contact steps; the body's "method" says which. */
interface LostContactApi {
    @POST(ApiPaths.REPORT_LOST_CONTACT) fun reportLostContact(@Body body: RequestBody): Call<NetRequestDao<Any>>
}

/** One call for sending and checking the code; the body's "method" says which. */
interface PhoneVerifyApi {
    @POST(ApiPaths.VERIFY_PHONE) fun verifyPhone(@Body body: RequestBody): Call<NetRequestDao<Any>>
}

interface PicUploadApi {
    @POST(ApiPaths.UPLOAD_PIC) fun uploadPic(@Body body: RequestBody): Call<NetRequestDao<Any>>
}

interface PostponementApi {
    @POST(ApiPaths.GET_POSTPONEMENT_CONFIRM_DATA) fun getPostponementConfirmData(@Body body: RequestBody): Call<NetRequestDao<PostponementConfirmDao>>
    @POST(ApiPaths.GET_POSTPONEMENT_PAGE_DATA) fun getPostponementPageData(@Body body: RequestBody): Call<NetRequestDao<RepaymentDetailDao>>
}

interface RegionListApi {
    /**
     * Gson creates the declared ArrayList, so callers receive a mutable list of RegionListItemDao.
     */
    @POST(ApiPaths.GET_REGION_LIST) fun getRegionList(@Body body: RequestBody): Call<NetRequestDao<ArrayList<RegionListItemDao>>>
}

interface RepayApi {
    /**
     * Takes no body and returns bare channel names, while getRepayChannelList takes a body and
     * returns full RepayChannel entries; NetRequestUtil overloads requestRepayChannelList for the
     * two.
     */
    @POST(ApiPaths.GET_REPAY_CHANNEL_NAMES) fun getRepayChannelNames(): Call<NetRequestDao<MutableList<String>>>
    @POST(ApiPaths.GET_REPAY_CHANNEL_LIST) fun getRepayChannelList(@Body body: RequestBody): Call<NetRequestDao<List<RepayChannel>>>
    @POST(ApiPaths.GET_REPAYMENT_DATA) fun getRepaymentData(@Body body: RequestBody): Call<NetRequestDao<RepaymentDetailDao>>
}

interface RepaymentScheduleApi {
    /**
     * The element type is the nested RepaymentSchedule.RepaymentItem, not RepaymentSchedule
     * itself.
     */
    @POST(ApiPaths.GET_REPAYMENT_SCHEDULE) fun getRepaymentSchedule(@Body body: RequestBody): Call<NetRequestDao<List<RepaymentSchedule.RepaymentItem>>>
}

interface TabbarApi {
    @POST(ApiPaths.GET_ATTACHED_TABBAR) fun getAttachedTabbar(): Call<NetRequestDao<HomeAttachedTabbarDao>>
}

interface UploadAdjustApi {
    @POST(ApiPaths.UPLOAD_ADJUST) fun uploadAdjust(): Call<NetRequestDao<UploadAdjustInfoDao>>
}

interface UserDetailApi {
    @POST(ApiPaths.GET_USER_DETAIL_INFO) fun getUserDetailInfo(@Body body: RequestBody): Call<NetRequestDao<UserLoanDetailInfoDao>>
    @POST(ApiPaths.GET_USER_DETAIL_EXTRA) fun getUserDetailExtra(@Body body: RequestBody): Call<NetRequestDao<UserLoanExtraDetailInfoDao>>
    /**
     * NetRequestUtil.userLoanWithdrawalDetailInfo posts {"part_info":"4"} here, with "4" as a
     * string, not a number.
     */
    @POST(ApiPaths.GET_WITHDRAWAL_DETAIL_INFO) fun getWithdrawalDetailInfo(@Body body: RequestBody): Call<NetRequestDao<UserLoanWithdrawalInfoDao>>
    /**
     * The caller's JSONObject is sent as built, with no fields added.
     */
    @POST(ApiPaths.UPDATE_LOAN_DETAIL_INFO) fun updateLoanDetailInfo(@Body body: RequestBody): Call<NetRequestDao<Any>>
}

interface UserInfoApi {
    /**
     * Returns the banner list and posts no body; TabbarApi and UploadAdjustApi likewise send none.
     */
    @POST(ApiPaths.GET_BANNER_INFO) fun getBannerInfo(): Call<NetRequestDao<List<HomeBannerDao>>>
}

interface WithdrawInfoApi {
    @POST(ApiPaths.GET_WITHDRAW_INFO) fun getWithdrawInfo(@Body body: RequestBody): Call<NetRequestDao<WithdrawDetailInfoDao>>
}

interface WithdrawNameApi {
    @POST(ApiPaths.MODIFY_WITHDRAW_NAME) fun modifyWithdrawName(@Body body: RequestBody): Call<NetRequestDao<Any>>
}
