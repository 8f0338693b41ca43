package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copr.loxi.d2pack.view1.MyInputView;

/**
 * Binding for a form of five MyInputView fields, a submit button and a toolbar under a
 * ConstraintLayout root.
 */
public final class MultiInputFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyInputView input1;

  @NonNull
  public final MyInputView input2;

  @NonNull
  public final MyInputView input3;

  @NonNull
  public final MyInputView input4;

  @NonNull
  public final MyInputView input5;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The five inputs share one type, so their positions alone fix which field receives which view.
   * Reordering them compiles without error.
   */
  public MultiInputFormBinding(@NonNull ConstraintLayout rootView, @NonNull MyInputView input1,
      @NonNull MyInputView input2, @NonNull MyInputView input3, @NonNull MyInputView input4,
      @NonNull MyInputView input5, @NonNull Button submitButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
