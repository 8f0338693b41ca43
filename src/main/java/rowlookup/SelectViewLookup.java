/*
 * Zero-argument Kotlin function object that returns one child of owner, chosen by index. Each
 * invoke runs findViewById anew and keeps no result.
 */
package rowlookup;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import prima.Loan.peso.cash.lending.R;

/**
 * Finds one child of a select row (layout pl_kkdd_layout_61): 0 the icon, 1 the title, 2 the value.
 */
public final class SelectViewLookup extends Lambda implements Function0 {
    public final View owner;
    public final int index;

    public SelectViewLookup(View owner, int index) {
        super(0);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Only 0 and 1 match exactly; every other value, whether 2, larger or negative, returns
        // the value view.
        switch (index) {
            case 0:
                return owner.findViewById(R.id.icon_image);
            case 1:
                return owner.findViewById(R.id.title_text);
            default:
                return owner.findViewById(R.id.value_text);
        }
    }
}
