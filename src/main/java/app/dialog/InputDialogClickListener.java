/*
 * Click listener for InputDialog's buttons. Mode 0 runs the dialog's onCancelCallback, and any
 * other mode reads the text field and passes its contents to onConfirmCallback. Callbacks are read
 * at click time and skipped when null, and neither path dismisses the dialog.
 */
package app.dialog;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final InputDialog dialog;

    public InputDialogClickListener(InputDialog inputDialog, int i) {
        this.mode = i;
        this.dialog = inputDialog;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 is treated as confirm.
        switch (this.mode) {
            case 0:
                InputDialog inputDialog = this.dialog;
                Intrinsics.checkNotNullParameter(inputDialog, "this$0");
                Function0<Unit> function0 = inputDialog.onCancelCallback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                InputDialog inputDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(inputDialog2, "this$0");
                // Read at the moment of the click, so an empty field passes an empty string rather
                // than null.
                String obj = inputDialog2.getBinding().editText1.getText().toString();
                Function1<? super String, Unit> function1 = inputDialog2.onConfirmCallback;
                if (function1 != null) {
                    function1.invoke(obj);
                    return;
                }
                return;
        }
    }
}
