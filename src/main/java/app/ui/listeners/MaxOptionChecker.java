/*
 * Predicate that reports whether an integer exceeds the maximum of the activity's current loan
 * option.
 */
package app.ui.listeners;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import app.dao.OptionListItemDao;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaxOptionChecker extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final ActivitySubmit3Loan33Info8437more activity;

    @Override
    public Boolean invoke(Object o) {
        Intrinsics.checkNotNullParameter(o, "dao");
        // Unboxing cast: anything other than an Integer throws ClassCastException.
        int i = (Integer) o;
        OptionListItemDao optionListItemDao = this.activity.loanOption;

        // The limit stays 0 when there is no loan option or no max value, so any positive input
        // counts as over it. With a max of "5000", an input of 6000 gives true and 5000 gives
        // false.
        int parseInt = 0;
        if (optionListItemDao != null) {
            String optionMaxValue = optionListItemDao.getOptionMaxValue();
            // parseInt throws NumberFormatException for text that is not a plain integer, such as
            // "5000.00".
            if (optionMaxValue != null)
                parseInt = Integer.parseInt(optionMaxValue);
        }

        return i > parseInt;
    }

    public MaxOptionChecker(ActivitySubmit3Loan33Info8437more activity) {
        super(1);
        this.activity = activity;
    }
}
