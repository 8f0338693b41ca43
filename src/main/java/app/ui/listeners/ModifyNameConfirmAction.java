/*
 * Callback for a confirm dialog that closes it in both cases. On true it also opens the
 * modify-name screen, but only if the withdraw detail has a value, passing the order number, ID
 * type and ID number. On false, or when no detail is loaded, it only dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import copr.loxi.d2pack.activity1.Activity22Withdraw33Detail83473ModifyNameInfo;
import copr.loxi.d2pack.activity1.Activity22Withdraw33Detail83473info;

import app.dao.WithdrawDetailInfoDao;

import app.dialog.ConfirmDialog2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModifyNameConfirmAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ConfirmDialog2 dialog;
    public final Activity22Withdraw33Detail83473info activity;

    @Override
    public Unit invoke(Boolean sel) {
        WithdrawDetailInfoDao detailInfo;

        // Unboxing a null Boolean here would throw NullPointerException.
        if (sel) {
            dialog.dismiss();

            // This reads the current LiveData value, which is null until the detail is loaded; in
            // that case the dialog closes and nothing opens.
            detailInfo = Activity22Withdraw33Detail83473info._access$getWithdrawDetailVM(this.activity).detail.getValue();

            if (detailInfo != null) {
                Activity activity = this.activity;
                Intent intent = new Intent(this.activity, Activity22Withdraw33Detail83473ModifyNameInfo.class);

                String orderNo = this.activity.mOrderNo;
                // A null mOrderNo throws UninitializedPropertyAccessException naming orderNo; the
                // following throw null is never reached.
                if (orderNo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orderNo");
                    throw null;
                }

                // The keys order_no, idType and idNumber carry the values to the modify-name
                // screen.
                intent.putExtra("order_no", orderNo);
                intent.putExtra("idType", detailInfo.getIdType());
                intent.putExtra("idNumber", detailInfo.getIdNo());

                activity.startActivity(intent);
            }

        } else dialog.dismiss();

        return Unit.INSTANCE;
    }

    public ModifyNameConfirmAction(ConfirmDialog2 dialog, Activity22Withdraw33Detail83473info activity) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
    }
}
