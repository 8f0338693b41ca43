/*
 * Click handler for the two buttons of PriceChangeDialog; the action code given at construction
 * selects cancel or confirm behavior.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
   public final int action;
   public final PriceChangeDialog owner;

   public DialogClickListener(PriceChangeDialog dialog, int action) {
      this.action = action;
      owner = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Code 0 only dismisses. Any other code runs the dialog's no-argument callback, if set,
      // before dismiss, so the callback runs while the dialog is still showing.
      switch (action) {
         case 0:
            {
               // cancel: just close
               Dialog dialog = this.owner;
               Intrinsics.checkNotNullParameter(dialog, "this$0");
               dialog.dismiss();
               return;
            }
         default:
            {
               // confirm: notify, then close
               PriceChangeDialog dialog = this.owner;
               Intrinsics.checkNotNullParameter(dialog, "this$0");
               Function0<Unit> callback = dialog.callback;
               if (callback != null) {
                  callback.invoke();
               }
               dialog.dismiss();
               return;
            }
      }
   }
}
