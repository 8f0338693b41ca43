package app.loan;

import app.dao.CouponItem;
import app.function.Function1;

import c0.n_2;

import app.util.k_2;
import app.util.l_2;

/**
 * Forwards a tapped coupon to its CouponListFragment through the static accessor.
 */
public final class ItemSelectedAction extends l_2 implements Function1 {
    public final CouponListFragment fragment;

    public ItemSelectedAction(CouponListFragment couponListFragment) {
        super(1);
        this.fragment = couponListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        CouponItem couponItem = (CouponItem) obj;
        k_2.f(couponItem, "it");
        CouponListFragment._access$onItemSelected(this.fragment, couponItem);
        return n_2.a;
    }
}
