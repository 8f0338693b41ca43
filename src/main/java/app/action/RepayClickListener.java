/*
 * Handles the repayment buttons owned by an InstalmentController, with the type chosen at
 * construction selecting the action. Every branch reads the controller's userLoanInfo and falls
 * back to null when it is absent. Most branches then start an activity from the controller's
 * context with order details as extras. Case 3 instead hands the order number to the controller's
 * onRepayClick callback. Cases 0 and 1 open the same repay detail screen and differ only in the
 * fullRepay flag.
 */
package app.action;

import android.content.Intent;
import android.view.View;

import copr.loxi.d2pack.activity.ActivityExtenConfirm9273;
import copr.loxi.d2pack.activity1.Activity32Repay3288Detail983o;
import copr.loxi.d2pack.activity1.ActivityRepay2ment3AmortioozationSch11edule8338tt;

import app.dao.UserLoanInfoDao;

import kotlin.jvm.internal.Intrinsics;

public final class RepayClickListener implements View.OnClickListener {
    public final int type;
    public final LoanRepayFragment.InstalmentController holder;

    public RepayClickListener(LoanRepayFragment.InstalmentController instalmentController, int i9) {
        this.type = i9;
        this.holder = instalmentController;
    }

    @Override
    public final void onClick(View view) {
        // Null fallback shared by the branches, so missing loan info yields null channel, type or
        // order number extras rather than an exception.
        String str2 = null;
        switch (this.type) {
            case 0:
                LoanRepayFragment.InstalmentController instalmentController = this.holder;
                Intrinsics.checkNotNullParameter(instalmentController, "this$0");
                UserLoanInfoDao userLoanInfoDao = instalmentController.userLoanInfo;
                // Order number and last repayment channel are each read with their own null check,
                // since userLoanInfo itself may be null.
                String orderNo = userLoanInfoDao != null ? userLoanInfoDao.getOrderNo() : null;
                UserLoanInfoDao userLoanInfoDao2 = instalmentController.userLoanInfo;
                String channel = userLoanInfoDao2 != null ? userLoanInfoDao2.getLastRepaymentChannel() : str2;
                Intent intent = new Intent(instalmentController.context, Activity32Repay3288Detail983o.class);
                intent.putExtra("channel", channel);
                intent.putExtra("orderNo", orderNo);
                // This flag is the only thing that separates case 0 from case 1, which sends true.
                intent.putExtra("fullRepay", false);
                instalmentController.context.startActivity(intent);
                return;
            case 1:
                LoanRepayFragment.InstalmentController instalmentController2 = this.holder;
                Intrinsics.checkNotNullParameter(instalmentController2, "this$0");
                UserLoanInfoDao userLoanInfoDao3 = instalmentController2.userLoanInfo;
                String orderNo2 = userLoanInfoDao3 != null ? userLoanInfoDao3.getOrderNo() : null;
                UserLoanInfoDao userLoanInfoDao4 = instalmentController2.userLoanInfo;
                String channel2 = userLoanInfoDao4 != null ? userLoanInfoDao4.getLastRepaymentChannel() : str2;
                Intent intent2 = new Intent(instalmentController2.context, Activity32Repay3288Detail983o.class);
                intent2.putExtra("channel", channel2);
                intent2.putExtra("orderNo", orderNo2);
                intent2.putExtra("fullRepay", true);
                instalmentController2.context.startActivity(intent2);
                return;
            case 2:
                LoanRepayFragment.InstalmentController instalmentController3 = this.holder;
                Intrinsics.checkNotNullParameter(instalmentController3, "this$0");
                UserLoanInfoDao userLoanInfoDao5 = instalmentController3.userLoanInfo;
                String orderNo3 = userLoanInfoDao5 != null ? userLoanInfoDao5.getOrderNo() : null;
                UserLoanInfoDao userLoanInfoDao6 = instalmentController3.userLoanInfo;
                String orderType = userLoanInfoDao6 != null ? userLoanInfoDao6.getOrderType() : str2;
                Intent intent3 = new Intent(instalmentController3.context, ActivityExtenConfirm9273.class);
                intent3.putExtra("orderNo", orderNo3);
                // An orderType of "1" gives isInstalment true. Any other value, or null when loan
                // info is missing, gives false, since areEqual accepts nulls.
                boolean areEqual = Intrinsics.areEqual(orderType, "1");
                String str3 = "isInstalment";
                intent3.putExtra(str3, areEqual);
                instalmentController3.context.startActivity(intent3);
                return;
            case 3:
                LoanRepayFragment.InstalmentController instalmentController4 = this.holder;
                Intrinsics.checkNotNullParameter(instalmentController4, "this$0");
                UserLoanInfoDao userLoanInfoDao7 = instalmentController4.userLoanInfo;
                if (userLoanInfoDao7 != null) {
                    str2 = userLoanInfoDao7.getOrderNo();
                }
                // Without an order number nothing happens: no activity starts and the callback is
                // not called.
                if (str2 == null) {
                    return;
                }
                // onRepayClick is optional; when it is unset the click is a no-op.
                if (instalmentController4.onRepayClick != null) {
                    instalmentController4.onRepayClick.invoke(str2);
                    return;
                }
                return;
            default:
                LoanRepayFragment.InstalmentController instalmentController5 = this.holder;
                Intrinsics.checkNotNullParameter(instalmentController5, "this$0");
                UserLoanInfoDao userLoanInfoDao8 = instalmentController5.userLoanInfo;
                String orderNo5 = userLoanInfoDao8 != null ? userLoanInfoDao8.getOrderNo() : null;
                UserLoanInfoDao userLoanInfoDao9 = instalmentController5.userLoanInfo;
                String channel5 = userLoanInfoDao9 != null ? userLoanInfoDao9.getLastRepaymentChannel() : str2;
                Intent intent4 = new Intent(instalmentController5.context, ActivityRepay2ment3AmortioozationSch11edule8338tt.class);
                // This screen gets the order as orderNumber and the channel as repayChannel, not
                // under the orderNo and channel keys used by cases 0 and 1.
                intent4.putExtra("orderNumber", orderNo5);
                intent4.putExtra("repayChannel", channel5);
                instalmentController5.context.startActivity(intent4);
                return;
        }
    }
}
