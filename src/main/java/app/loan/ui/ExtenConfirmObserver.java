/*
 * A LiveData observer for the confirm activity whose type picks how the payload is handled: a
 * message toast, the loaded confirmation data, a repayment channel list, or a finished flag. Every
 * branch clears the loading view to state -1.
 */
package app.loan.ui;

import androidx.lifecycle.Observer;

import app.dao.PostponementConfirmDao;
import app.dao.RemindInfo;
import app.util.ToastUtil;

import copr.loxi.d2pack.activity.ActivityExtenConfirm9273;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExtenConfirmObserver implements Observer {
    public final int type;
    public final ActivityExtenConfirm9273 activity;

    public ExtenConfirmObserver(ActivityExtenConfirm9273 activityExtenConfirm9273, int i) {
        this.type = i;
        this.activity = activityExtenConfirm9273;
    }

    @Override
    public final void onChanged(Object p0) {
        int i = this.type;
        if (i == 0) {
            String message = (String) p0;
            // Null or empty messages skip the toast but still clear the loading view.
            if (message != null && message.length() > 0) {
                ToastUtil.show(message);
            }
            this.activity.getLoadingView().setState(-1);
        } else if (i == 1) {
            PostponementConfirmDao info = (PostponementConfirmDao) p0;
            this.activity.getLoadingView().setState(-1);
            this.activity.updateView(info);
            RemindInfo remindInfo = info.getRemindInfo();
            // The reminder dialog appears only when the remind action equals "repay". A missing
            // RemindInfo compares as null and shows nothing.
            if (Intrinsics.areEqual(remindInfo != null ? remindInfo.getRemindAction() : null, "repay")) {
                RemindInfo remindInfo1 = info.getRemindInfo();
                this.activity.showLasttimeOverpaymentDialog(
                        remindInfo1 != null ? remindInfo1.getRemindMsg() : null);
            }
        } else if (i == 2) {
            List list = (List) p0;
            this.activity.getLoadingView().setState(-1);
            this.activity.showRepayChannelListDialog(list);
        } else {
            // Any type above 2 reads a Boolean and finishes the activity only when it is true.
            Boolean finished = (Boolean) p0;
            this.activity.getLoadingView().setState(-1);
            if (finished) {
                this.activity.finish();
            }
        }
    }
}
