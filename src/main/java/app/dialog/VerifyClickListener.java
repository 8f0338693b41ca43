/*
 * Routes taps in a VerifyPhoneCodeDialog by action code. Code 0 replaces this dialog with a
 * YesNoDialog wired to DismissAndShowAction and ShowNextDialogAction. Code 1 calls sendCode, code
 * 2 runs closeListener and then stops the countdown, and any other code submits the typed code.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import prima.Loan.peso.cash.lending.R;

public final class VerifyClickListener implements View.OnClickListener {
   public final int action;
   public final VerifyPhoneCodeDialog dialog;

   public VerifyClickListener(VerifyPhoneCodeDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (this.action) {
         case 0: {
            VerifyPhoneCodeDialog this$0 = this.dialog;
            // Dismissed before the yes/no dialog appears; either of that dialog's actions can lead
            // back to this one.
            this$0.dismiss();
            Context context = this$0.getContext();
            YesNoDialog yesNoDialog = new YesNoDialog(context);
            yesNoDialog.onPositive = new DismissAndShowAction(yesNoDialog, this$0);
            yesNoDialog.onNegative = new ShowNextDialogAction(yesNoDialog, this$0);
            yesNoDialog.show();
            return;
         }
         case 1: {
            VerifyPhoneCodeDialog this$0 = this.dialog;
            this$0.sendCode();
            return;
         }
         case 2: {
            VerifyPhoneCodeDialog this$0 = this.dialog;
            Function0<Unit> closeListener = this$0.closeListener;
            if (closeListener != null) {
               closeListener.invoke();
            }
            // stopCountdown runs even when closeListener is null, so this tap always stops the
            // countdown.
            this$0.stopCountdown();
            return;
         }
         default: {
            VerifyPhoneCodeDialog this$0 = this.dialog;
            String code = this$0.getBinding().codeInput.getText().toString();
            // An empty code shows a toast and leaves the countdown running; a blank field never
            // reaches codeListener.
            if (code == null || code.length() == 0) {
               Toast.makeText(this$0.getContext(),
                     this$0.getContext().getString(R.string.Please_input_verification_code), Toast.LENGTH_SHORT).show();
            } else {
               Function1 codeListener = this$0.codeListener;
               if (codeListener != null) {
                  codeListener.invoke(code);
               }
               // The listener is called before the countdown stops, and the countdown stops even
               // when codeListener is null.
               this$0.stopCountdown();
            }
            return;
         }
      }
   }
}
