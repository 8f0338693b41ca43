/*
 * Action that VerifyClickListener installs as a YesNoDialog's onPositive: it closes the yes/no
 * dialog, shows the VerifyPhoneCodeDialog again and makes that dialog's tipView visible.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAndShowAction extends Lambda implements Function0 {
   public final YesNoDialog $this_apply;
   public final VerifyPhoneCodeDialog this$0;

   public DismissAndShowAction(YesNoDialog yesNoDialog, VerifyPhoneCodeDialog dialog) {
      super(0);
      this.$this_apply = yesNoDialog;
      this.this$0 = dialog;
   }

   @Override
   public Object invoke() {
      this.$this_apply.dismiss();
      this.this$0.show();
      this.this$0.getBinding().tipView.setVisibility(View.VISIBLE);
      return Unit.INSTANCE;
   }
}
