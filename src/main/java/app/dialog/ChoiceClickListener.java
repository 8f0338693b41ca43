/*
 * Click handler that ChoiceDialog puts on its two buttons; the action code fixed at construction
 * decides which Boolean goes to the dialog's callback.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceClickListener implements View.OnClickListener {
   public final int action;
   public final ChoiceDialog owner;

   public ChoiceClickListener(ChoiceDialog dialog, int action) {
      this.action = action;
      owner = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Code 0 reports false and any other code reports true. The callback is read from the dialog
      // at click time, so it may be set after the listener exists. With no callback the click does
      // nothing, and this listener never closes the dialog.
      switch (action) {
         case 0:
            {
               ChoiceDialog dialog = this.owner;
               Intrinsics.checkNotNullParameter(dialog, "this$0");
               Function1 callback = dialog.callback;
               if (callback != null) {
                  callback.invoke(Boolean.FALSE);
               }
               return;
            }
         default:
            {
               ChoiceDialog dialog = this.owner;
               Intrinsics.checkNotNullParameter(dialog, "this$0");
               Function1 callback = dialog.callback;
               if (callback != null) {
                  callback.invoke(Boolean.TRUE);
               }
               return;
            }
      }
   }
}
