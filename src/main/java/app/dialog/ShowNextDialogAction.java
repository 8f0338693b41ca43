/*
 * Action that VerifyClickListener installs as a YesNoDialog's onNegative. It ignores its argument,
 * closes that dialog and opens a YesNoDialog2 whose no path shows the VerifyPhoneCodeDialog again
 * and whose yes path opens ActivityChangeBoundPhone.
 */
package app.dialog;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowNextDialogAction extends Lambda implements Function1 {
   public final YesNoDialog $this_apply;
   public final VerifyPhoneCodeDialog this$0;

   public ShowNextDialogAction(YesNoDialog yesNoDialog, VerifyPhoneCodeDialog dialog) {
      super(1);
      this.$this_apply = yesNoDialog;
      this.this$0 = dialog;
   }

   @Override
   public Object invoke(Object p1) {
      this.$this_apply.dismiss();
      VerifyPhoneCodeDialog dialog = this.this$0;
      Context context = dialog.getContext();
      YesNoDialog2 nextDialog = new YesNoDialog2(context);
      // Both listeners are set before show, so the first tap already reaches them.
      nextDialog.noListener = new DismissAndReshowAction(nextDialog, dialog);
      nextDialog.yesListener = new StartBindPhoneAction(nextDialog);
      nextDialog.show();
      return Unit.INSTANCE;
   }
}
