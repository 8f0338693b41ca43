/*
 * Takes an OptionItem array and passes it to the optionSelector in the given activity's binding,
 * then returns Unit.
 */
package copr.loxi.d2pack.activity1;

import app.dao.OptionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OptionArrayCallback extends Lambda implements Function1 {
    public final ActivitySubmit3Loan33Info8437more this$0;

    public OptionArrayCallback(ActivitySubmit3Loan33Info8437more $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be an OptionItem array, or this cast throws ClassCastException.
        OptionItem[] optionArray = (OptionItem[]) o;
        this.this$0.getBinding().optionSelector.setOptionArray(optionArray);
        return Unit.INSTANCE;
    }
}
