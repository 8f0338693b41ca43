/*
 * Click listener for YesNoDialog's two text buttons, with mode picking the action. Mode 0 runs
 * onPositive; any other mode calls onNegative with a fixed string argument. Both callbacks are
 * read when the click happens and skipped if null, and the dialog is not dismissed here.
 */
package app.dialog;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements View.OnClickListener {
    public final int mode;
    public final YesNoDialog dialog;

    public DialogActionListener(YesNoDialog yesNoDialog, int i) {
        this.mode = i;
        this.dialog = yesNoDialog;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 takes the negative branch.
        switch (this.mode) {
            case 0:
                YesNoDialog yesNoDialog = this.dialog;
                Intrinsics.checkNotNullParameter(yesNoDialog, "this$0");
                Function0<Unit> function0 = yesNoDialog.onPositive;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                YesNoDialog yesNoDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(yesNoDialog2, "this$0");
                Function1<? super String, Unit> function1 = yesNoDialog2.onNegative;
                if (function1 != null) {
                    function1.invoke("");
                    return;
                }
                return;
        }
    }
}
