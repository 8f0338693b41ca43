/*
 * Zero-argument Kotlin function object that returns one child of owner, chosen by index. Each
 * invoke runs findViewById again and keeps no result.
 */
package rowlookup;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import prima.Loan.peso.cash.lending.R;

/**
 * Finds one child of an info row (layout pl_kkdd_layout_62): 0 the title, 1 the value.
 */
public final class InfoViewLookup extends Lambda implements Function0 {
    public final View owner;
    public final int index;

    public InfoViewLookup(View owner, int index) {
        super(0);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Any index but 0, such as 1 or 7, falls to the value view.
        switch (index) {
            case 0:
                return owner.findViewById(R.id.title_text);
            default:
                return owner.findViewById(R.id.value_text);
        }
    }
}
