/*
 * Routes each LiveData value to one of four screens by branch: the main activity's tab bar, the
 * repayment schedule list, the coupon list fragment and the loan list fragment. Each branch casts
 * the owner and the payload to its own types, so pairing a branch with the wrong source throws
 * ClassCastException. Branches 1 to 3 first set the loading view to -1, then update their content.
 */
package app.loan.ui;

import androidx.lifecycle.Observer;

import copr.loxi.d2pack.activity.ActivityMain0123;
import copr.loxi.d2pack.activity1.ActivityRepay2ment3AmortioozationSch11edule8338tt;

import app.dao.CouponsDetailDao;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.loan.CouponListFragment;
import app.loan.LoanListFragment;

// Observer shared by several screens; branch selects the owner type and the payload type.
public final class MultiSourceObserver implements Observer {
    public final int branch;
    public final Object owner;

    public MultiSourceObserver(Object obj, int i) {
        this.branch = i;
        this.owner = obj;
    }

    public final void onChanged(Object obj) {
        // i is reused: it is a visibility value in branch 0 and an is-not-empty flag in branch 2
        // and the default branch.
        int i = 0;
        switch (this.branch) {
            case 0:
                String str = (String) obj;
                ActivityMain0123 activityMain0123 = (ActivityMain0123) this.owner;
                Intrinsics.checkNotNullParameter(activityMain0123, "this$0");
                // A non-empty string leaves i at 0, the value of View.VISIBLE. Null or "" sets it
                // to 8, the value of View.GONE, so an empty value hides the tabs.
                if (!(str != null && str.length() > 0)) {
                    i = 8;
                }
                activityMain0123.tabLayoutvisibility(i);
                return;
            case 1:
                List list = (List) obj;
                ActivityRepay2ment3AmortioozationSch11edule8338tt activityRepay2ment3AmortioozationSch11edule8338tt = (ActivityRepay2ment3AmortioozationSch11edule8338tt) this.owner;
                Intrinsics.checkNotNullParameter(activityRepay2ment3AmortioozationSch11edule8338tt, "this$0");
                ActivityRepay2ment3AmortioozationSch11edule8338tt._access$getLoadAnimView(activityRepay2ment3AmortioozationSch11edule8338tt).setState(-1);
                // The adapter's list is replaced wholesale, null included, and
                // notifyDataSetChanged then redraws every row.
                activityRepay2ment3AmortioozationSch11edule8338tt.getAdapter().repaymentList = list;
                Objects.requireNonNull(activityRepay2ment3AmortioozationSch11edule8338tt.getAdapter());
                activityRepay2ment3AmortioozationSch11edule8338tt.getAdapter().notifyDataSetChanged();
                return;
            case 2:
                CouponsDetailDao couponsDetail = (CouponsDetailDao) obj;
                CouponListFragment couponListFragment = (CouponListFragment) this.owner;
                Intrinsics.checkNotNullParameter(couponListFragment, "this$0");
                couponListFragment.getLoadAnimView().setState(-1);
                Collection detailList = couponsDetail.getList();
                // For example, a list of three coupons sets i to 1 and shows the data view, while
                // a null or empty list leaves i at 0 and shows the no-data view.
                if (detailList != null && !detailList.isEmpty()) {
                    i = 1;
                }
                if (i != 0) {
                    couponListFragment.showDataView();
                    return;
                } else {
                    couponListFragment.showNoDataView();
                    return;
                }
            // Branch 3, or any other value, applies the same rule to the loan list fragment
            // through its accessors; its payload is also a CouponsDetailDao.
            default:
                CouponsDetailDao couponsDetail2 = (CouponsDetailDao) obj;
                LoanListFragment loanListFragment = (LoanListFragment) this.owner;
                Intrinsics.checkNotNullParameter(loanListFragment, "this$0");
                LoanListFragment._access$getLoadAnimView(loanListFragment).setState(-1);
                Collection detailList2 = couponsDetail2.getList();
                if (detailList2 != null && !detailList2.isEmpty()) {
                    i = 1;
                }
                if (i != 0) {
                    LoanListFragment._access$showDataView(loanListFragment);
                    return;
                } else {
                    LoanListFragment._access$showNoDataView(loanListFragment);
                    return;
                }
        }
    }
}
