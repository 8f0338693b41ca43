/*
 * Click listener for RemindChangeAccountDialog's buttons. Each click first dismisses the dialog
 * and then reports the choice to onConfirmCallback: mode 0 sends true and any other mode sends
 * false.
 */
package app.dialog;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    public final int mode;
    public final RemindChangeAccountDialog dialog;

    public DialogButtonListener(RemindChangeAccountDialog remindChangeAccountDialog, int i) {
        this.mode = i;
        this.dialog = remindChangeAccountDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RemindChangeAccountDialog remindChangeAccountDialog = this.dialog;
                Intrinsics.checkNotNullParameter(remindChangeAccountDialog, "this$0");
                // Dismissing before the callback closes the dialog even when no callback is set,
                // and it is already closed when the callback runs.
                remindChangeAccountDialog.dismiss();
                Function1<? super Boolean, Unit> function1 = remindChangeAccountDialog.onConfirmCallback;
                if (function1 != null) {
                    // The callback is read after dismiss, so it may be assigned at any point
                    // before the click.
                    function1.invoke(Boolean.TRUE);
                    return;
                }
                return;
            // Every mode other than 0 reports false, the same answer as declining.
            default:
                RemindChangeAccountDialog remindChangeAccountDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(remindChangeAccountDialog2, "this$0");
                remindChangeAccountDialog2.dismiss();
                Function1<? super Boolean, Unit> function12 = remindChangeAccountDialog2.onConfirmCallback;
                if (function12 != null) {
                    function12.invoke(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
