/*
 * Gives a form screen's single text input, button and toolbar as fields of one object rooted in a
 * ConstraintLayout. The constructor sets each field once, and getRoot returns the ConstraintLayout
 * for use as the content view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditFormToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional: the EditText, Button and Toolbar come after the root and the two
   * LinearLayouts.
   */
  public EditFormToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull EditText editText, @NonNull Button button, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
