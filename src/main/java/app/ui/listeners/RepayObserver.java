/*
 * Observes LiveData for the repayment detail activity, with behaviour chosen by type. Type 0
 * handles a message, 1 a repayment detail, and any other value a Boolean finish flag. Each branch
 * sets the loading view back to state -1: branch 0 after its toast, and the other two before using
 * the value. Branch 1 also redraws the screen and shows the overpayment dialog with the reminder
 * text when the reminder action is "repay".
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.util.ToastUtil;

import copr.loxi.d2pack.activity1.Activity32Repay3288Detail983o;

import app.dao.RemindInfo;
import app.dao.RepaymentDetailDao;

import kotlin.jvm.internal.Intrinsics;

public final class RepayObserver implements Observer {
    public final int type;
    public final Activity32Repay3288Detail983o activity;

    public RepayObserver(Activity32Repay3288Detail983o activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: { // Toast message handler
                Activity32Repay3288Detail983o activity = this.activity;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null or empty message skips the toast but still clears the loading state.
                if (message != null && message.length() > 0) {
                    ToastUtil.show(message);
                }
                activity.getLoadAnimView().setState(-1);
                return;
            }

            case 1: { // Repay detail handler
                Activity32Repay3288Detail983o activity = this.activity;
                RepaymentDetailDao repayDetail = (RepaymentDetailDao) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getLoadAnimView().setState(-1);
                // A null detail throws here, after the loading state is already reset, so
                // updateView never receives null.
                Intrinsics.checkNotNullExpressionValue(repayDetail, "it");
                activity.updateView(repayDetail);

                RemindInfo remindInfo = repayDetail.getRemindInfo();
                // A missing RemindInfo or any action other than "repay" skips the dialog; the
                // message may still be null and is passed on as it is.
                if (Intrinsics.areEqual(remindInfo == null ? null : remindInfo.getRemindAction(), "repay")) {
                    RemindInfo reminderInfo = repayDetail.getRemindInfo();
                    activity.showLasttimeOverpaymentDialog(reminderInfo == null ? null : reminderInfo.getRemindMsg());
                }
                return;
            }

            default: { // Boolean flag handler
                Activity32Repay3288Detail983o activity = this.activity;
                Boolean shouldFinish = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getLoadAnimView().setState(-1);
                // A null flag throws here; true finishes the activity and false leaves it open.
                Intrinsics.checkNotNullExpressionValue(shouldFinish, "it");
                if (shouldFinish.booleanValue()) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
