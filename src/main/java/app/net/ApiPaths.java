/*
 * Keeps each server call's path as a compile-time constant, so Apis.kt can use it inside @POST and
 * AppRunnable can join TRACK_EVENTS to apiUrl by plain string concatenation. None has a leading
 * slash, so Retrofit resolves each one beneath the whole base URL. A leading slash would resolve
 * from the host root and drop any path that the saved domain carries.
 */
package app.net;

/** Paths of every server call the app makes, relative to NetConfig.apiUrl; shared with the replacement server in stubs/server. */
public final class ApiPaths {
    /**
     * NetRequestUtil.adjustApp sends this with enqueue and empty callbacks, unlike UPLOAD_ADJUST,
     * whose reply is read as UploadAdjustInfoDao.
     */
    public static final String ADJUST_APP = "api/adjust/app";
    public static final String SUBMIT_APPEAL = "api/order/appeal";
    public static final String GET_APPLY_PAGE_DATA = "api/loan/apply_page";
    /**
     * Used instead of GET_APPLY_PAGE_DATA for an order being chosen again; both replies parse to
     * LoanInfoConfirmDao.
     */
    public static final String GET_REAL_CHOOSE_APPLY_PAGE_DATA = "api/loan/apply_page_chosen";
    public static final String REFRESH_AUTO_FAILED_ORDER = "api/order/close_failed";
    public static final String GET_USER_BANK_INFO = "api/bank/info";
    public static final String UPDATE_BANK_INFO = "api/bank/update";
    public static final String UPLOAD_BANK_ACCOUNT = "api/bank/upload";
    public static final String GET_AREA_FOR_BANK = "api/bank/area";
    public static final String CHANGE_PHONE = "api/user/change_phone";
    public static final String GET_COUPONS = "api/coupon/list";
    public static final String GET_HISTORY_COUPONS = "api/coupon/history";
    public static final String UPLOAD_DEVICE_INFO = "api/device/upload";
    public static final String UPDATE_GOBACK_ORDER_STATUS = "api/order/supplement_submit";
    public static final String UPLOAD_LIVENESS_DETECTION = "api/liveness/upload";
    public static final String APPLY_LOAN = "api/loan/apply";
    public static final String UPDATE_LOAN_APPLY = "api/loan/update_apply";
    public static final String BALANCE_REPAY = "api/repay/balance";
    public static final String UPDATE_LOAN_CHANNEL_FEE = "api/loan/channel_fee";
    public static final String GET_LOAN_OPTIONS = "api/loan/options";
    public static final String GET_VALIDATE_CODE = "api/user/valid_code";
    public static final String LOGIN = "api/user/login";
    public static final String REPORT_LOST_CONTACT = "api/user/lost_contact";
    public static final String VERIFY_PHONE = "api/user/verify_phone";
    public static final String UPLOAD_PIC = "api/user/upload_pic";
    public static final String GET_POSTPONEMENT_CONFIRM_DATA = "api/postponement/confirm";
    /**
     * Shares RepaymentDetailDao with GET_REPAYMENT_DATA, so the postponement page and the
     * repayment detail parse into the same model.
     */
    public static final String GET_POSTPONEMENT_PAGE_DATA = "api/postponement/repay_detail";
    public static final String GET_REGION_LIST = "api/region/list";
    public static final String GET_REPAY_CHANNEL_NAMES = "api/repay/channel_names";
    public static final String GET_REPAY_CHANNEL_LIST = "api/repay/channels";
    public static final String GET_REPAYMENT_DATA = "api/repay/detail";
    public static final String GET_REPAYMENT_SCHEDULE = "api/repay/schedule";
    public static final String GET_ATTACHED_TABBAR = "api/home/tabbar";
    public static final String UPLOAD_ADJUST = "api/adjust/upload_flag";
    public static final String GET_USER_DETAIL_INFO = "api/user/detail";
    public static final String GET_USER_DETAIL_EXTRA = "api/user/detail_extra";
    public static final String GET_WITHDRAWAL_DETAIL_INFO = "api/user/detail_withdrawal";
    public static final String UPDATE_LOAN_DETAIL_INFO = "api/user/detail_update";
    public static final String GET_BANNER_INFO = "api/home/banner";
    public static final String REQUEST_HOME = "api/home/index";
    public static final String GET_WITHDRAW_INFO = "api/withdraw/info";
    public static final String MODIFY_WITHDRAW_NAME = "api/withdraw/modify_name";
    /**
     * Unlike the others, this path is appended to NetConfig.apiUrl by hand in AppRunnable, so the
     * address is only well formed when apiUrl ends with "/"; without it, the domain's last
     * character runs straight into "api".
     */
    public static final String TRACK_EVENTS = "api/event/batch";

    /**
     * The private constructor stops instantiation; the class only carries constants.
     */
    private ApiPaths() {
    }
}
