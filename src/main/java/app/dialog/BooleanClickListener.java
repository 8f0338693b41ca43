/*
 * Turns a tap into a yes/no answer for a ConfirmDialog2: action 0 passes Boolean.FALSE to the
 * dialog's callback, and every other code passes Boolean.TRUE.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BooleanClickListener implements View.OnClickListener {
   public final int action;
   public final ConfirmDialog2 dialog;

   public BooleanClickListener(ConfirmDialog2 dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (this.action) {
         case 0: {
            // The callback is read at click time, so one assigned after this listener was attached
            // is still used. When it is null the tap does nothing, and this class never dismisses
            // the dialog.
            ConfirmDialog2 this$0 = this.dialog;
            Function1 callback = this$0.callback;
            if (callback != null) {
               callback.invoke(Boolean.FALSE);
            }
            return;
         }
         default: {
            ConfirmDialog2 this$0 = this.dialog;
            Function1 callback = this$0.callback;
            if (callback != null) {
               callback.invoke(Boolean.TRUE);
            }
            return;
         }
      }
   }
}
