/*
 * Predicate that tells whether an item equals the activity's current loanAmount.
 */
package app.ui.listeners;

import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedItemMatcher extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final ActivitySubmit3Loan33Info8437more activity;

    @Override
    public Boolean invoke(Object o) {
        Intrinsics.checkNotNullParameter(o, "item");

        // areEqual handles a null loanAmount by returning false, since the item is already
        // non-null. It relies on equals, so Integer 5000 and String "5000" do not match.
        return Intrinsics.areEqual(o, activity.loanAmount);
    }

    public SelectedItemMatcher(ActivitySubmit3Loan33Info8437more activity) {
        super(1);
        this.activity = activity;
    }
}
