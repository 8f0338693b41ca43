/*
 * Callback that shows an OptionItem in the submit activity's second option view, mirroring
 * FirstOptionSetter and ThirdOptionSetter for the other two views.
 */
package app.ui.listeners;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import app.dao.OptionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondOptionSetter extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ActivitySubmit3Loan33Info8437more activity;

    @Override
    public Unit invoke(Object o) {
        Intrinsics.checkNotNullParameter(o, "dao");

        // A non-null value of any other type fails this cast with ClassCastException.
        OptionItem v = (OptionItem) o;

        this.activity.getBinding().secondOptionView.setOption(v);

        return Unit.INSTANCE;
    }

    public SecondOptionSetter(ActivitySubmit3Loan33Info8437more activity) {
        super(1);
        this.activity = activity;
    }
}
