/*
 * Handles clicks for ConfirmDialog3 by action code. Code 0 dismisses the dialog and then runs its
 * onConfirm callback if one is set; any other code cancels the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements View.OnClickListener {

  public final int action;
  public final ConfirmDialog3 owner;

  public DialogClickListener2(ConfirmDialog3 confirmDialog, int i) {
      this.action = i;
      this.owner = confirmDialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
      // Dismiss happens before the callback runs. The default branch uses cancel, which also
      // notifies any cancel listener before dismissing.
      switch (this.action) {
          case 0:
              ConfirmDialog3 dialog = this.owner;
              Intrinsics.checkNotNullParameter(dialog, "this$0");
              dialog.dismiss();
              Function0<Unit> callback = dialog.onConfirm;
              if (callback != null) {
                  callback.invoke();
                  return;
              }
              return;
          default:
              Dialog baseDialog = this.owner;
              Intrinsics.checkNotNullParameter(baseDialog, "this$0");
              baseDialog.cancel();
              return;
      }
  }
}
