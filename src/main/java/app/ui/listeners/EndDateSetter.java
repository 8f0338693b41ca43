/*
 * Works as a one-argument Kotlin callback that takes a date string in month/day/year form with
 * slashes and rewrites it as year-month-day with dashes. The result goes into the end-date select
 * view of the loan-info submit activity. Any exception from parsing is passed straight out through
 * rethrow.
 */
package app.ui.listeners;

import binding.ActivitySubmit3Binding;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;
import copr.loxi.d2pack.view1.MySelectView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EndDateSetter extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ActivitySubmit3Loan33Info8437more activity;

    public EndDateSetter(ActivitySubmit3Loan33Info8437more activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        try {
            String s = (String) o;
            Intrinsics.checkNotNullParameter(s, "s");
            // SimpleDateFormat is lenient by default, so a month value of 13 rolls into the next
            // year instead of failing; text that does not match the pattern makes parse throw
            // ParseException.
            Date date = new SimpleDateFormat("MM/dd/yyyy").parse(s);
            String formatted = new SimpleDateFormat("yyyy-MM-dd").format(date);
            ActivitySubmit3Binding binding = this.activity.getBinding();
            MySelectView endDateView;
            // A null binding or a null endDateView leaves the field untouched, and the call still
            // returns Unit.
            if (binding != null) {
                endDateView = binding.endDateView;
            } else {
                endDateView = null;
            }
            if (endDateView != null) {
                endDateView.setValue(formatted);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // ParseException is checked and invoke declares none, so rethrow lets it and any other
            // throwable pass out unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
