/*
 * Bundles two buttons and a text input from a LinearLayout root, so screen code reads button1,
 * editText1 and button2 directly, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EditTextFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final Button button2;

  /**
   * Order matters because button1 and button2 share a type, so swapping them at the call site
   * compiles but wires each field to the other button.
   */
  public EditTextFormBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull EditText editText1, @NonNull Button button2, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.button1 = button1;
    this.editText1 = editText1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
