package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import copr.loxi.d2pack.activity1.Activity22Withdraw33Detail83473ModifyNameInfo;
import copr.loxi.d2pack.activity1.Activity22Withdraw33Detail83473info;

import app.dao.WithdrawDetailInfo;

import app.dialog.ConfirmDialog2;

/**
 * Handles the answer from the modify-name confirm dialog. Both answers dismiss it, and only true
 * goes on.
 */
public final class ModifyNameConfirmAction extends n0.l_2 implements m0.l_2 {
    public final ConfirmDialog2 dialog;
    public final Activity22Withdraw33Detail83473info activity;

    @Override
    public Object invoke(Object o) {
        WithdrawDetailInfo detailInfo;
        Boolean sel = (Boolean) o;

        if (sel) {
            dialog.dismiss();

            detailInfo = Activity22Withdraw33Detail83473info._access$getWithdrawDetailVM(this.activity).detail.getValue();

            // If the withdraw detail has not loaded yet, the dialog closes and no screen opens.
            if (detailInfo != null) {
                Activity activity = this.activity;
                Intent intent = new Intent(this.activity, Activity22Withdraw33Detail83473ModifyNameInfo.class);

                String orderNo = this.activity.orderNo;
                // A null orderNo never reaches the intent, because this branch ends by throwing.
                if (orderNo == null) {
                    n0.k_2.n("orderNo");
                    throw null;
                }

                // These extra keys are what the modify-name screen must read back.
                intent.putExtra("order_no", orderNo);
                intent.putExtra("idType", detailInfo.getIdType());
                intent.putExtra("idNumber", detailInfo.getIdNo());

                activity.startActivity(intent);
            }

        } else dialog.dismiss();

        return c0.n_2.a;
    }

    public ModifyNameConfirmAction(ConfirmDialog2 dialog, Activity22Withdraw33Detail83473info activity) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
    }
}
