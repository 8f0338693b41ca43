/*
 * Supplies RepaymentAdapter instances to the schedule activity's lazy adapter delegate.
 */
package copr.loxi.d2pack.activity1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import copr.loxi.d2pack.activity1.ActivityRepay2ment3AmortioozationSch11edule8338tt.RepaymentAdapter;

public final class RepaymentScheduleAdapterFactory extends Lambda implements Function0 {
    /**
     * Holds no state, so a single instance can be shared, while each invoke still returns a new
     * adapter.
     */
    public static final RepaymentScheduleAdapterFactory INSTANCE = new RepaymentScheduleAdapterFactory();

    public RepaymentScheduleAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new RepaymentAdapter();
    }
}
