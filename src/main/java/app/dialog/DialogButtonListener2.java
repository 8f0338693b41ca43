package app.dialog;

import android.view.View;

/**
 * Click listener for dialog buttons in the instruction dialog.
 */
public final class DialogButtonListener2 implements View.OnClickListener {
    
    /** 0 confirms, any other value cancels the dialog. */
    public final int mode;
    
    /** Reference to the parent dialog. */
    public final InstructionDialog owner;

    public DialogButtonListener2(InstructionDialog dialog, int i) {
        this.mode = i;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Confirming dismisses before onConfirm runs, so the callback sees the dialog already
        // closed. Any nonzero mode calls cancel(), which notifies a cancel listener before
        // dismissing.
        switch (mode) {
            case 0:
                // Handle confirmation button click
                owner.dismiss();
                if (owner.onConfirm != null) {
                    owner.onConfirm.invoke();
                }
                break;
            default:
                // Handle cancel button click
                owner.cancel();
                break;
        }
    }
}
