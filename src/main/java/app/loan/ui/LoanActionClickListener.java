/*
 * Routes every click on the loan confirmation screen through one listener, whose action code picks
 * the behaviour: coupons, camera and liveness, phone verification, the agreement tick, information
 * pages and dialogs, loan submission, or a reload. Branches that need loan data read the current
 * LoanInfoConfirmDao from the activity's view model at click time, so they act on whatever the
 * last load delivered. Results flow back through activity fields such as hasOrderNum, or through
 * the request codes REQUEST_COUPON and REQUEST_CAMERA passed with the launches. Submission in
 * action 9 relies on hasOrderNum having been toggled by action 4, and on loanOptionId and
 * loanAmount having been assigned beforehand.
 */
package app.loan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.dao.LoanInfoConfirmDao;
import app.dialog.RemindChangeAccountDialog;
import app.dialog.VerifyPhoneCodeDialog;
import app.net.NetConfig;
import app.util.ToastUtil;
import app.utils.EventReporter;
import app.viewmodel.LoanApplyViewModel;
import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.activity.Activity2Confirm3Loan33Info9843pos;
import copr.loxi.d2pack.activity.ActivityAppH5o222;
import copr.loxi.d2pack.activity1.Activity22Coupon7435show;
import copr.loxi.d2pack.activity1.ActivityRepay2ment3AmortioozationSch11edule8338tt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import prima.Loan.peso.cash.lending.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

/**
 * 统一处理借款确认页面的各种操作点击事件
 * 使用 switch 区分不同操作
 */
public final class LoanActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Codes 0 to 10 have their own branches, and any other value reloads
     * the page.
     */
    public final int action;
    /**
     * The confirmation screen each branch reads from or launches on, including its view model,
     * binding, flags and request codes.
     */
    public final Activity2Confirm3Loan33Info9843pos activity;

    public LoanActionClickListener(Activity2Confirm3Loan33Info9843pos activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Action 0 opens the coupon screen in selection mode and passes the apply amount. The
            // result returns under REQUEST_COUPON.
            case 0:
                Activity2Confirm3Loan33Info9843pos confirmActivity = activity;
                int invalidCode = Activity2Confirm3Loan33Info9843pos.INVALID_CODE;
                LoanInfoConfirmDao couponInfo = confirmActivity.getLoanVM().loanInfo.getValue();
                Intent intent = new Intent(confirmActivity, Activity22Coupon7435show.class);
                intent.putExtra("selectCoupon", true);
                List<String> couponIds;
                if (couponInfo != null) {
                    couponIds = couponInfo.getCouponIds();
                } else {
                    couponIds = null;
                }

                String extra = null;
                // Only the first id is forwarded, so ids ["a", "b"] send "a". Both paths put the
                // same applyAmount extra.
                if (couponIds != null && !couponIds.isEmpty()) {
                    extra = couponIds.get(0);
                    intent.putExtra("couponIds", extra);
                    if (couponInfo != null) {
                        extra = couponInfo.getApplyAmount();
                    } else {
                        extra = null;
                    }

                    intent.putExtra("applyAmount", extra);
                    confirmActivity.startActivityForResult(intent, confirmActivity.REQUEST_COUPON);
                    return;
                }

                // With no loan data or an empty id list, the couponIds key is still put but holds
                // null.
                extra = null;
                intent.putExtra("couponIds", extra);
                if (couponInfo != null) {
                    extra = couponInfo.getApplyAmount();
                } else {
                    extra = null;
                }

                intent.putExtra("applyAmount", extra);
                confirmActivity.startActivityForResult(intent, confirmActivity.REQUEST_COUPON);
                return;
            // Action 1 asks for the camera through the activity's requestPermissions. The answer
            // arrives with REQUEST_CAMERA as its request code.
            case 1:
                confirmActivity = activity;
                invalidCode = Activity2Confirm3Loan33Info9843pos.INVALID_CODE;
                // Activity.requestPermissions exists only from API 23, where runtime permissions
                // begin, so older versions just return.
                if (Build.VERSION.SDK_INT >= 23) {
                    confirmActivity.requestPermissions(
                            new String[]{"android.permission.CAMERA"},
                            confirmActivity.REQUEST_CAMERA
                    );
                    return;
                }

                return;
            // Action 2 starts liveness detection unless the DAO's liveness state is already "1",
            // in which case a success toast is shown instead.
            case 2:
                confirmActivity = activity;
                invalidCode = Activity2Confirm3Loan33Info9843pos.INVALID_CODE;
                LoanInfoConfirmDao livenessInfo = confirmActivity.getLoanVM().loanInfo.getValue();
                if (Intrinsics.areEqual(livenessInfo != null ? livenessInfo.getLivenessState() : null, "1")) {
                    String successTip = confirmActivity.getString(R.string.Face_recognition_already_success);
                    ToastUtil.show(successTip);
                    return;
                } else {
                    /** 检查活体检测次数限制 */
                    if (!(livenessInfo != null ? livenessInfo.getLivenessOverLimit() : false)) {
                        confirmActivity.permissionLauncher.launch(/** 启动权限请求 */
                                new String[]{"android.permission.CAMERA"});
                    } else {
                        /** 显示超过次数限制提示 */
                        String overLimitTip = confirmActivity.getString(R.string.livenessOverLimit_tip);
                        ToastUtil.show(overLimitTip);
                    }

                    return;
                }
            // Action 3 opens the phone-code dialog. Both listeners are attached before show() and
            // sendCode(), so they are in place whatever the user does first.
            case 3:
                confirmActivity = activity;
                invalidCode = Activity2Confirm3Loan33Info9843pos.INVALID_CODE;
                final VerifyPhoneCodeDialog verifyDialog = new VerifyPhoneCodeDialog(confirmActivity);
                // "No" only closes the dialog; "yes" hands the typed code to VerifyCodeAction.
                verifyDialog.closeListener = new DismissDialogAction(verifyDialog);
                verifyDialog.codeListener = new VerifyCodeAction(verifyDialog, confirmActivity);
                verifyDialog.show();
                verifyDialog.sendCode();
                return;
            // Action 4 toggles hasOrderNum, the agreement flag that action 9 requires to be true.
            // It swaps the tick image to pl_image_17 when set and pl_image_16 when cleared.
            case 4:
                confirmActivity = activity;
                invalidCode = Activity2Confirm3Loan33Info9843pos.INVALID_CODE;
                confirmActivity.hasOrderNum = !confirmActivity.hasOrderNum;
                ImageView agreementView = confirmActivity.getBinding().agreementCheck;
                int imageRes = confirmActivity.hasOrderNum ? R.drawable.pl_image_17 : R.drawable.pl_image_16;
                agreementView.setImageResource(imageRes);
                return;
            // Action 5 opens the agreement URL in the web screen only when the DAO supplies a
            // non-empty one, then reports an event.
            case 5:
                confirmActivity = activity;
                invalidCode = Activity2Confirm3Loan33Info9843pos.INVALID_CODE;
                LoanInfoConfirmDao protocolInfo = confirmActivity.getLoanVM().loanInfo.getValue();
                String loanProtocol;
                if (protocolInfo != null) {
                    loanProtocol = protocolInfo.getLoanProtocol();
                } else {
                    loanProtocol = null;
                }

                if (!TextUtils.isEmpty(loanProtocol)) {
                    Intent agreementIntent = new Intent(confirmActivity, ActivityAppH5o222.class);
                    agreementIntent.putExtra("url", loanProtocol);
                    agreementIntent.putExtra("title", confirmActivity.getString(R.string.Loan_Agreement));
                    confirmActivity.startActivity(agreementIntent);
                    EventReporter reporter = EventReporter.INSTANCE;

                    // The event name goes through two Base64 decodes. If the first fails,
                    // encodedEvent stays null and the second decode throws into its catch, so
                    // either failure ends with an empty name that is still reported.
                    String encodedEvent = null;
                    try {
                        encodedEvent = new String(Base64.decode("Y0dGblpWOWpiMjVtYVhKdFgyeHZZVzVmWVdkeVpXVnRaVzUwWDJ4cGJtcz0=",
                                0), Charsets.UTF_8);
                    } catch (Exception e) {
                        encodedEvent = null;
                    }

                    String eventName = null;
                    try {
                        eventName = new String(Base64.decode(encodedEvent, 0), Charsets.UTF_8);
                    } catch (Exception e) {
                        // 解码失败时上报空字符串
                    }

                    if (eventName == null) {
                        eventName = "";
                    }

                    EventReporter.reportThrottled(eventName, null);
                    return;
                }

                return;
            // Action 6 shows the service fee split into a processing fee of 93.5%, a payment
            // channel fee of 5%, and GST as the remainder.
            case 6:
                confirmActivity = activity;
                invalidCode = Activity2Confirm3Loan33Info9843pos.INVALID_CODE;
                LoanInfoConfirmDao feeInfo = confirmActivity.getLoanVM().loanInfo.getValue();
                String serviceFee;
                if (feeInfo != null) {
                    serviceFee = feeInfo.getServiceFee();
                } else {
                    serviceFee = null;
                }

                Context context2 = PrimaApplication.Companion.getPublicApplicationContext();
                String currencySymbol = context2.getString(R.string.monetary_unit_xx);
                // The currency symbol is stripped and a null fee is treated as "0". Text that is
                // still not numeric after trimming makes parseDouble throw NumberFormatException
                // out of onClick.
                String feeStr = StringsKt.replace(
                        serviceFee != null ? serviceFee : "0", currencySymbol, "", false
                );
                double feeValue = Double.parseDouble(String.valueOf(StringsKt.trim(feeStr)));
                // With "#.##" and FLOOR, values are truncated to at most two decimals. The fixed
                // '.' separator lets the formatted strings be read back by Double.parseDouble in
                // any locale.
                DecimalFormat processingFeeFormat = new DecimalFormat("#.##");
                processingFeeFormat.setRoundingMode(RoundingMode.FLOOR);
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator('.');
                processingFeeFormat.setDecimalFormatSymbols(symbols);
                String processingFeeStr = processingFeeFormat.format(feeValue * 0.935);
                String paymentChannelFeeStr = processingFeeFormat.format(feeValue * 0.05);
                // GST is the fee minus the two already-truncated parts, so it absorbs their
                // cut-off decimals. For example, a fee of 100 gives 93.5, then 5, then 100 - 93.5
                // - 5 = 1.5.
                double remainingFee = feeValue - Double.parseDouble(processingFeeStr);
                double finalGstFee = remainingFee - Double.parseDouble(paymentChannelFeeStr);
                String gstFeeStr = processingFeeFormat.format(finalGstFee);
                String processingFeeLabel = context2.getString(R.string.Processing_Fee) + ": " + currencySymbol + " " + processingFeeStr;
                String paymentChannelLabel = context2.getString(R.string.Payment_Channel_Fee) + ": " + currencySymbol + " " + paymentChannelFeeStr;
                String gstLabel = context2.getString(R.string.GST) + ": " + currencySymbol + " " + gstFeeStr;
                String[] feeDetails = new String[]{processingFeeLabel, paymentChannelLabel, gstLabel};
                // The items have no click handler, and the Sure button uses noOpListener.
                new AlertDialog.Builder(confirmActivity)
                        .setItems(feeDetails, null)
                        .setPositiveButton(
                                confirmActivity.getString(R.string.Sure), DismissClickListener.noOpListener).show();
                return;

            // Action 7 opens the repayment schedule screen. A null or empty schedule opens nothing
            // and reports nothing.
            case 7:
                confirmActivity = activity;
                invalidCode = Activity2Confirm3Loan33Info9843pos.INVALID_CODE;
                LoanInfoConfirmDao scheduleInfo = confirmActivity.getLoanVM().loanInfo.getValue();
                List scheduleValue;
                if (scheduleInfo != null) {
                    scheduleValue = scheduleInfo.getRepaymentSchedule();
                } else {
                    scheduleValue = null;
                }

                List repaymentScheduleList = scheduleValue;
                if (!(repaymentScheduleList == null || repaymentScheduleList.isEmpty())) {
                    // The list travels through a static field rather than the intent. It has to be
                    // assigned before startActivity so the new screen finds it set.
                    ActivityRepay2ment3AmortioozationSch11edule8338tt.repaymentScheduleList =
                            repaymentScheduleList;
                    confirmActivity.startActivity(new Intent(confirmActivity, ActivityRepay2ment3AmortioozationSch11edule8338tt.class));
                    EventReporter reporter = EventReporter.INSTANCE;

                    String encodedEvent = null;
                    try {
                        encodedEvent = new String(Base64.decode("Y0dGblpWOWpiMjVtYVhKdFgzSmxjR0Y1YldWdWRGOXdiR0Z1",
                                0), Charsets.UTF_8);
                    } catch (Exception e) {
                        encodedEvent = null;
                    }

                    String eventName = null;
                    try {
                        eventName = new String(Base64.decode(encodedEvent, 0), Charsets.UTF_8);
                    } catch (Exception e) {
                        // 解码失败时上报空字符串
                    }

                    if (eventName == null) {
                        eventName = "";
                    }

                    EventReporter.reportThrottled(eventName, null);
                    return;
                }

                return;
            // Action 8 shows a fixed explanation of the effective daily rate formula, with no
            // buttons.
            case 8:
                confirmActivity = activity;
                invalidCode = Activity2Confirm3Loan33Info9843pos.INVALID_CODE;
                (new AlertDialog.Builder(confirmActivity))
                        .setMessage("Effective Daily Rate = \n(Nominal Interest + Other Fees)/Terms")
                        .show();
                return;
            // Action 9 submits the loan after checks in a fixed order. Each failed check stops
            // with a toast; gravity 17 is Gravity.CENTER.
            case 9:
                confirmActivity = activity;
                invalidCode = Activity2Confirm3Loan33Info9843pos.INVALID_CODE;
                LoanInfoConfirmDao confirmInfo = confirmActivity.getLoanVM().loanInfo.getValue();
                String tipText;
                // areEqual against a literal is true only when confirmInfo is non-null, so the
                // unguarded confirmInfo calls inside these branches cannot see null. Face type "2"
                // needs liveness state "1". Type "1" needs either a stored selfie URL or a bitmap
                // in photoRow. Any other type skips both checks.
                if (Intrinsics.areEqual(confirmInfo != null ? confirmInfo.getFaceRcognitionType() : null, "2")) {
                    if (!Intrinsics.areEqual(confirmInfo.getLivenessState(), "1")) {
                        tipText = confirmActivity.getString(R.string.Facxe_recxognition_tip);
                        ToastHelper.showToast(PrimaApplication.Companion, tipText, 0, 17,
                                0, 0);
                        return;
                    }
                } else if (Intrinsics.areEqual(confirmInfo != null ? confirmInfo.getFaceRcognitionType() : null, "1")) {
                    String selfiePhoto = confirmInfo.getSelfiePhoto();
                    if (!(selfiePhoto != null && selfiePhoto.length() > 0)) {
                        if (confirmActivity.getBinding().photoRow.getBitmapIsNull()) {
                            tipText = confirmActivity.getString(R.string.Please_xuploaxd_your_selxfie);
                            ToastHelper.showToast(PrimaApplication.Companion, tipText, 0, 17,
                                    0, 0);
                            return;
                        }
                    }
                }

                // A phoneVerify value of "1" blocks submission with the verify-phone tip. Action 3
                // is the branch that opens the phone-code dialog.
                if (Intrinsics.areEqual(confirmInfo != null ? confirmInfo.getPhoneVerify() : null, "1")) {
                    tipText = confirmActivity.getString(R.string.application_confirm_verify_phone_tip1);
                    ToastHelper.showToast(PrimaApplication.Companion, tipText, 0, 17,
                            0, 0);
                    return;
                }

                boolean agreed = confirmActivity.hasOrderNum;
                if (!agreed) {
                    tipText = confirmActivity.getString(R.string.Please_read_and_agreed_to_Loan_Agreement_);
                    ToastHelper.showToast(PrimaApplication.Companion, tipText, 0, 17,
                            0, 0);
                    return;
                }

                // agreed is always true here, because the unticked case returned just above.
                if (agreed) {
                    // The DAO is read again. A non-empty accountChangeRemind diverts to a
                    // confirmation dialog whose ChangeCardOrSubmitAction callback takes over, and
                    // applyLoan is not called in this click.
                    LoanInfoConfirmDao latestInfo = confirmActivity.getLoanVM().loanInfo.getValue();
                    String remind;
                    if (latestInfo != null) {
                        remind = latestInfo.getAccountChangeRemind();
                    } else {
                        remind = null;
                    }

                    if (remind != null && remind.length() > 0) {
                        RemindChangeAccountDialog accountDialog = new RemindChangeAccountDialog(confirmActivity);
                        String remindMessage;
                        if (latestInfo != null) {
                            remindMessage = latestInfo.getAccountChangeRemind();
                        } else {
                            remindMessage = null;
                        }

                        // 把文本中的字面 "\n" 转为真正的换行
                        accountDialog.message = remindMessage != null
                                ? StringsKt.replace(remindMessage, "\\n", "\n", false) : null;
                        // The converted message is rendered as HTML. From API 24 the flag-taking
                        // fromHtml is used, because the one-argument form is deprecated there.
                        TextView remindText = accountDialog.getBinding().messageText;
                        Spanned spanned;
                        if (Build.VERSION.SDK_INT >= 24) {
                            spanned = Html.fromHtml(accountDialog.message, 0);
                        } else {
                            spanned = Html.fromHtml(accountDialog.message);
                        }

                        remindText.setText(spanned);
                        accountDialog.onConfirmCallback = new ChangeCardOrSubmitAction(confirmActivity);
                        accountDialog.show();
                        return;
                    }

                    // The loading view is switched to state 0 before the request, then applyLoan
                    // receives the option id, amount and orderNum.
                    confirmActivity.getLoadingView().setState(0);
                    LoanApplyViewModel viewModel = confirmActivity.getLoanVM();
                    String optionId = confirmActivity.loanOptionId;
                    String amount;
                    // Both fields behave as Kotlin lateinit properties. A null value throws
                    // UninitializedPropertyAccessException naming the field, rather than reaching
                    // applyLoan.
                    if (optionId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loanOptionId");
                        throw null;
                    } else if ((amount = confirmActivity.loanAmount) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loanAmount");
                        throw null;
                    } else {
                        viewModel.applyLoan(optionId, amount, confirmActivity.orderNum);
                    }
                }

                return;
            // Action 10 opens NetConfig.baseUrl with "qualification/" appended by plain
            // concatenation, so the result only forms a proper path when baseUrl ends with a
            // slash. It then reports an event the same way action 5 does.
            case 10:
                Activity hostActivity = activity;
                invalidCode = Activity2Confirm3Loan33Info9843pos.INVALID_CODE;
                NetConfig config = NetConfig.instance;
                String qualificationUrl = NetConfig.baseUrl + "qualification" + "/";
                Intent qualificationIntent = new Intent(hostActivity, ActivityAppH5o222.class);
                qualificationIntent.putExtra("url", qualificationUrl);
                qualificationIntent.putExtra("title", hostActivity.getString(R.string.qualification));
                hostActivity.startActivity(qualificationIntent);
                EventReporter reporter = EventReporter.INSTANCE;

                String encodedEvent = null;
                try {
                    encodedEvent = new String(Base64.decode("Y0dGblpWOWpiMjVtYVhKdFgyTnZiWEJoYm5sZmRtbGxkdz09",
                            0), Charsets.UTF_8);
                } catch (Exception e) {
                    encodedEvent = null;
                }

                String eventName = null;
                try {
                    eventName = new String(Base64.decode(encodedEvent, 0), Charsets.UTF_8);
                } catch (Exception e) {
                    // 解码失败时上报空字符串
                }

                if (eventName == null) {
                    eventName = "";
                }

                EventReporter.reportThrottled(eventName, null);
                return;
            // Any other action code shows the loading state and reloads the confirmation data
            // through the activity's static loadData.
            default:
                confirmActivity = activity;
                confirmActivity.getLoadingView().setState(0);
                Activity2Confirm3Loan33Info9843pos.loadData(
                        confirmActivity, true, false, null, 6
                );
        }
    }
}
