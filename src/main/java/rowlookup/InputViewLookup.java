package rowlookup;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import prima.Loan.peso.cash.lending.R;

/**
 * Finds one child of an input row (layout pl_kkdd_layout_45): 0 the edit text, 1 the title hint, 2 the title.
 */
public final class InputViewLookup extends Lambda implements Function0 {
    public final View owner;
    public final int index;

    public InputViewLookup(View owner, int index) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Any index other than 0 or 1 returns the title; findViewById gives null if the owner
        // lacks that id.
        switch (index) {
            case 0:
                return owner.findViewById(R.id.edit_text);
            case 1:
                return owner.findViewById(R.id.title_hint_text);
            default:
                return owner.findViewById(R.id.title_text);
        }
    }
}
