/*
 * Holds the reminder dialog's root, its two buttons and its message text, which the constructor
 * stores as given. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the change-of-account reminder dialog.
 */
public final class RemindDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button confirmButton;

  /**
   * cancelButton and confirmButton are both Button, so swapping them still compiles and wires each
   * button to the other's role.
   */
  public RemindDialogBinding(@NonNull LinearLayout rootLayout, @NonNull Button cancelButton,
      @NonNull TextView messageText, @NonNull Button confirmButton) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
