/*
 * Predicate that is true when an option item has the same period as the activity's currently
 * selected loan option, comparing the period strings null-safely.
 */
package app.ui.listeners;

import app.dao.OptionListItemDao;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionPeriodMatcher extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final ActivitySubmit3Loan33Info8437more activity;

    public OptionPeriodMatcher(ActivitySubmit3Loan33Info8437more activitySubmit3Loan33Info8437more) {
        super(1);
        this.activity = activitySubmit3Loan33Info8437more;
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        String optionPeriod = ((OptionListItemDao) obj).getOptionPeriod();
        OptionListItemDao optionListItemDao = this.activity.loanOption;
        // With no selected option the comparison is against null, so only items whose period is
        // also null match.
        return Boolean.valueOf(Intrinsics.areEqual(optionPeriod, optionListItemDao == null ? null : optionListItemDao.getOptionPeriod()));
    }
}
