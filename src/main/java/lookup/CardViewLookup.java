package lookup;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import prima.Loan.peso.cash.lending.R;

/**
 * Finds one child of an upload card (layout pl_kkdd_layout_63): 0 the description row, 1 its text,
 * 2 the edit label, 3 the photo, 4 the title, 5 the "uploaded" label.
 */
public final class CardViewLookup extends Lambda implements Function0 {
    public final View owner;
    public final int index;

    public CardViewLookup(View owner, int index) {
        // Lambda's argument is the arity: invoke takes no arguments, as Function0 requires.
        super(0);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Any index outside 0 to 4 returns the uploaded label; findViewById runs on every call and
        // gives null if the owner lacks that id.
        switch (index) {
            case 0:
                return owner.findViewById(R.id.desc_item);
            case 1:
                return owner.findViewById(R.id.desc_text);
            case 2:
                return owner.findViewById(R.id.edit_view);
            case 3:
                return owner.findViewById(R.id.photo_image);
            case 4:
                return owner.findViewById(R.id.title_text);
            default:
                return owner.findViewById(R.id.uploaded_text);
        }
    }
}
