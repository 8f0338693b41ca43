/*
 * Builds the display label for a loan option from its period and repayment type. Example: period
 * "14" with type "1" gives "14 " plus the days text, then the installment text in parentheses. Any
 * other type, null included, uses the one-time repayment text instead.
 */
package app.ui.listeners;

import app.dao.OptionListItemDao;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prima.Loan.peso.cash.lending.R;

public final class OptionLabelFormatter extends Lambda<String> implements Function1<Object, String> {
    public final ActivitySubmit3Loan33Info8437more activity;

    public OptionLabelFormatter(ActivitySubmit3Loan33Info8437more activitySubmit3Loan33Info8437more) {
        super(1);
        this.activity = activitySubmit3Loan33Info8437more;
    }

    @Override // kotlin.jvm.functions.Function1
    public String invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "dao");
        StringBuilder sb = new StringBuilder();
        OptionListItemDao optionListItemDao = (OptionListItemDao) obj;
        // A null period is appended as the text "null".
        sb.append(optionListItemDao.getOptionPeriod());
        sb.append(' ');
        sb.append(this.activity.getString(R.string.days));
        sb.append('(');
        sb.append(this.activity.getString(Intrinsics.areEqual(optionListItemDao.getOptionType(), "1") ? R.string.repayment_Installment_ : R.string.One_Time_Repayment));
        sb.append(')');
        return sb.toString();
    }
}
