package app.dialog;

import android.view.View;

/**
 * Click listener for handling user choice in the permission dialog.
 */
public final class ChoiceClickListener2 implements View.OnClickListener {
    
    /** 0 reports a negative choice, any other value a positive one. */
    public final int mode;
    
    /** Reference to the parent dialog. */
    public final PermissionDialog dialog;

    public ChoiceClickListener2(PermissionDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is negative; every other mode reports true. Neither branch dismisses the dialog,
        // and a null onResult makes the click do nothing.
        switch (mode) {
            case 0:
                // Handle negative choice
                if (dialog.onResult != null) {
                    dialog.onResult.invoke(Boolean.FALSE);
                }
                break;
            default:
                // Handle positive choice
                if (dialog.onResult != null) {
                    dialog.onResult.invoke(Boolean.TRUE);
                }
                break;
        }
    }
}
