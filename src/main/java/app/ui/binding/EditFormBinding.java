/*
 * Keeps a form's views (two text inputs, a text view, a button and a toolbar) under a
 * ConstraintLayout root. The constructor sets each of them once, and callers read them through
 * public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter names differ from field names: content1 goes to editText1, content1Value goes to
   * textView and content2 goes to editText2. Callers must pass the views in this parameter order,
   * because the two EditText arguments share a type.
   */
  public EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText content1,
      @NonNull LinearLayout content1Layout, @NonNull TextView content1Value,
      @NonNull LinearLayout content2Layout, @NonNull LinearLayout linearLayout,
      @NonNull EditText content2, @NonNull Button button, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editText1 = content1;
    this.textView = content1Value;
    this.editText2 = content2;
    this.button = button;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
