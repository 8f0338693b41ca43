/*
 * Action used as a YesNoDialog2's yesListener: it ignores the string argument, which
 * YesNoClickListener passes as an empty one. It then closes the dialog and starts
 * ActivityChangeBoundPhone from that dialog's context.
 */
package app.dialog;

import android.content.Intent;

import copr.loxi.d2pack.activity3.ActivityChangeBoundPhone;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartBindPhoneAction extends Lambda implements Function1 {
   public final YesNoDialog2 $this_apply;

   public StartBindPhoneAction(YesNoDialog2 yesNoDialog) {
      super(1);
      this.$this_apply = yesNoDialog;
   }

   @Override
   public Object invoke(Object p1) {
      this.$this_apply.dismiss();
      this.$this_apply.getContext().startActivity(new Intent(this.$this_apply.getContext(), ActivityChangeBoundPhone.class));
      return Unit.INSTANCE;
   }
}
