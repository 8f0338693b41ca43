/*
 * Switches the coupon screen between its two tabs. Mode 0 sets tab 0, and any other mode sets tab
 * 1. In both cases the listener then asks the activity to smooth-scroll to the selected item.
 */
package app.ui.listeners;

import android.view.View;

import copr.loxi.d2pack.activity1.Activity22Coupon7435show;
import kotlin.jvm.internal.Intrinsics;

public final class CouponOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity22Coupon7435show coupon;

    public CouponOptionClickListener(Activity22Coupon7435show coupon, int mode) {
        this.mode = mode;
        this.coupon = coupon;
    }

    @Override
    public final void onClick(View view) {
        Activity22Coupon7435show coupon;

        switch (mode) {
            case 0:

                coupon = this.coupon;
                Intrinsics.checkNotNullParameter(coupon, "this$0");

                // The index is set before the scroll call, so smoothScrollToSelectItem runs with
                // the new tab already stored on the activity.
                coupon.tabIndex = 0;

                Activity22Coupon7435show.smoothScrollToSelectItem(coupon);

                break;
            // Every mode other than 0, for example 1 or 7, lands here and selects tab 1.
            default:

                coupon = this.coupon;
                Intrinsics.checkNotNullParameter(coupon, "this$0");

                coupon.tabIndex = 1;

                Activity22Coupon7435show.smoothScrollToSelectItem(coupon);
                break;
        }
    }
}
