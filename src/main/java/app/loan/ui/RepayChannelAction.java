/*
 * One-argument Kotlin function object called with a chosen repayment channel. It opens the
 * repayment detail activity with that channel, the order number and the postponement days from the
 * view model's current data.
 */
package app.loan.ui;

import android.content.Intent;

import app.dao.PostponementConfirmDao;

import copr.loxi.d2pack.activity.ActivityExtenConfirm9273;
import copr.loxi.d2pack.activity.ActivityExtenDetailRepay0748oo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RepayChannelAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final ActivityExtenConfirm9273 activity1;

    public RepayChannelAction(ActivityExtenConfirm9273 activity) {
        super(1);
        this.activity1 = activity;
    }

    @Override
    public Unit invoke(String p0) {
        String channel = (String) p0;
        Intent intent = new Intent(this.activity1, ActivityExtenDetailRepay0748oo.class);
        intent.putExtra("channel", channel);
        String orderNo = this.activity1.orderNo;
    
        // orderNo must have been set; otherwise Kotlin's uninitialized-property exception is
        // thrown and nothing is started.
        if (orderNo != null) {
            intent.putExtra("orderNo", orderNo);
            PostponementConfirmDao value = this.activity1.getViewModel().items.getValue();
            // days is null when the view model holds no data yet.
            intent.putExtra("days", value != null ? value.getPostponementDays() : null);
            this.activity1.startActivity(intent);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderNo");
        throw null;
    }
}
