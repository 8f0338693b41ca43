/*
 * Click listener for the two ConfirmDialog buttons, where mode selects the answer. Mode 0 reports
 * false to the dialog's resultListener, and any other mode reports true. resultListener is read at
 * click time; when it is null the click does nothing. The listener never dismisses the dialog
 * itself.
 */
package app.dialog;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ConfirmDialog dialog;

    public ConfirmDialogClickListener(ConfirmDialog confirmDialog, int i) {
        this.mode = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so every other mode value, not just 1, counts as the
        // positive answer.
        switch (this.mode) {
            case 0:
                ConfirmDialog confirmDialog = this.dialog;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                Function1<? super Boolean, Unit> function1 = confirmDialog.resultListener;
                if (function1 != null) {
                    function1.invoke(Boolean.FALSE);
                    return;
                }
                return;
            default:
                ConfirmDialog confirmDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(confirmDialog2, "this$0");
                Function1<? super Boolean, Unit> function12 = confirmDialog2.resultListener;
                if (function12 != null) {
                    function12.invoke(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
