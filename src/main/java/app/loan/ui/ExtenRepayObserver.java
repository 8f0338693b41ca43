package app.loan.ui;

import androidx.lifecycle.Observer;

import copr.loxi.d2pack.activity.ActivityExtenDetailRepay0748oo;

import app.dao.RepaymentDetailDao;
import app.util.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

// Observer shared by two LiveData sources of the activity; branch selects which payload is expected.
public final class ExtenRepayObserver implements Observer {
    public final int branch;
    public final ActivityExtenDetailRepay0748oo owner;

    public ExtenRepayObserver(ActivityExtenDetailRepay0748oo activityExtenDetailRepay0748oo, int i) {
        this.branch = i;
        this.owner = activityExtenDetailRepay0748oo;
    }

    /**
     * Both branches clear the loading state first; branch 0 shows the message, the other hands its
     * payload on to the view.
     */
    public final void onChanged(Object obj) {
        switch (this.branch) {
            case 0:
                String str = (String) obj;
                ActivityExtenDetailRepay0748oo activityExtenDetailRepay0748oo = this.owner;
                Intrinsics.checkNotNullParameter(activityExtenDetailRepay0748oo, "this$0");
                // A refused load shows its message; the refresh item reloads.
                if (str != null && str.length() > 0) {
                    ToastUtil.show(str);
                }
                activityExtenDetailRepay0748oo.getLoadAnimView().setState(-1);
                return;
            default:
                // Any branch other than 0 expects a RepaymentDetailDao; another payload type fails
                // on the cast.
                RepaymentDetailDao repaymentDetailDao = (RepaymentDetailDao) obj;
                ActivityExtenDetailRepay0748oo activityExtenDetailRepay0748oo2 = this.owner;
                Intrinsics.checkNotNullParameter(activityExtenDetailRepay0748oo2, "this$0");
                activityExtenDetailRepay0748oo2.getLoadAnimView().setState(-1);
                // A null detail throws here, so updateView never receives null.
                Intrinsics.checkNotNullExpressionValue(repaymentDetailDao, "it");
                activityExtenDetailRepay0748oo2.updateView(repaymentDetailDao);
                return;
        }
    }
}
