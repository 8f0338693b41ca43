/*
 * Callback that takes one CouponItemDao, rejects null through the check, and passes the item to
 * the fragment's onItemSelected before returning Unit. The target fragment is fixed at
 * construction, and no other state is kept.
 */
package app.loan;

import app.dao.CouponItemDao;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a tapped coupon to its CouponListFragment.
 */
public final class ItemSelectedAction extends Lambda implements Function1 {
    public final CouponListFragment fragment;

    public ItemSelectedAction(CouponListFragment couponListFragment) {
        // Arity one matches invoke's single coupon argument.
        super(1);
        this.fragment = couponListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        CouponItemDao couponItem = (CouponItemDao) obj;
        Intrinsics.checkNotNullParameter(couponItem, "it");
        this.fragment.onItemSelected(couponItem);
        return Unit.INSTANCE;
    }
}
