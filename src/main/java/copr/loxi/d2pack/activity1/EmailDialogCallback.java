/*
 * Receives a string and a numeric id. Ids 1 and 2 are forwarded with the string to the activity's
 * _access$emailEndValue without dismissing anything, and any other id dismisses the stored popup.
 */
package copr.loxi.d2pack.activity1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import popup.TextListPopup;

public final class EmailDialogCallback extends Lambda implements Function2 {
    public final ActivitySubmit3Loan33Info8437more this$0;
    public final TextListPopup $dialog;

    public EmailDialogCallback(ActivitySubmit3Loan33Info8437more $receiver, TextListPopup $dialog) {
        super(2);
        this.this$0 = $receiver;
        this.$dialog = $dialog;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        String s = (String) o;
        int messageId = ((Number) o1).intValue();
        // A null string fails this check before any branch runs. The second argument must be a
        // Number, or the earlier cast throws.
        Intrinsics.checkNotNullParameter(s, "s");
        if (messageId != 1 && messageId != 2) {
            this.$dialog.dismiss();
        } else {
            ActivitySubmit3Loan33Info8437more._access$emailEndValue(this.this$0, s, messageId);
        }
        return Unit.INSTANCE;
    }
}
