/*
 * Action that ShowNextDialogAction installs as a YesNoDialog2's noListener: it closes that dialog
 * and shows the VerifyPhoneCodeDialog again.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAndReshowAction extends Lambda implements Function0 {
   public final YesNoDialog2 $this_apply;
   public final VerifyPhoneCodeDialog this$0;

   public DismissAndReshowAction(YesNoDialog2 yesNoDialog, VerifyPhoneCodeDialog dialog) {
      super(0);
      this.$this_apply = yesNoDialog;
      this.this$0 = dialog;
   }

   @Override
   public Object invoke() {
      this.$this_apply.dismiss();
      this.this$0.show();
      return Unit.INSTANCE;
   }
}
