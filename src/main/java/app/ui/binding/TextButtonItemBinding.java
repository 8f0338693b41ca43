/*
 * Holds a text view and a button under a LinearLayout root in final fields, and getRoot returns
 * the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextButtonItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  /**
   * Both TextView arguments share a type; the one before the button becomes textView, so a swapped
   * call compiles silently.
   */
  public TextButtonItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull Button button, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
