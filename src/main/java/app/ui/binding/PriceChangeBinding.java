/*
 * Holds the dialog's root, cancel and sure buttons, and six text views, which come in pairs of
 * content, new value and old value. The constructor only stores the views it keeps, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dialog that sets old values against new ones.
 */
public final class PriceChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView contentText1, contentText2, newValue1, newValue2, oldValue1, oldValue2;

  /**
   * The argument order is not the field order: sureButton comes after oldValue2 and not after
   * cancelButton. Callers must follow this parameter list.
   */
  public PriceChangeBinding(@NonNull LinearLayout rootLayout, @NonNull Button cancelButton,
      @NonNull TextView contentText1, @NonNull TextView contentText2, @NonNull TextView newValue1,
      @NonNull TextView newValue2, @NonNull TextView oldValue1, @NonNull TextView oldValue2,
      @NonNull Button sureButton, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.contentText1 = contentText1;
    this.contentText2 = contentText2;
    this.newValue1 = newValue1;
    this.newValue2 = newValue2;
    this.oldValue1 = oldValue1;
    this.oldValue2 = oldValue2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
