/*
 * Forwards taps on a YesNoDialog2 to its listeners: action 0 calls the zero-argument noListener,
 * and every other code calls yesListener. Nothing here dismisses the dialog, so each listener must
 * close it itself.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class YesNoClickListener implements View.OnClickListener {
   public final int action;
   public final YesNoDialog2 dialog;

   public YesNoClickListener(YesNoDialog2 dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (this.action) {
         case 0: {
            YesNoDialog2 this$0 = this.dialog;
            Function0<Unit> noListener = this$0.noListener;
            if (noListener != null) {
               noListener.invoke();
            }
            return;
         }
         default: {
            YesNoDialog2 this$0 = this.dialog;
            Function1 yesListener = this$0.yesListener;
            if (yesListener != null) {
               // yesListener takes a String, so an empty one is passed as the argument.
               yesListener.invoke("");
            }
            return;
         }
      }
   }
}
