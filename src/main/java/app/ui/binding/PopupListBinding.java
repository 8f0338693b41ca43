/*
 * Holds the e-mail suffix popup's root and eleven text views, all given from outside. It looks
 * nothing up, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the e-mail suffix popup: eleven clickable suffix texts.
 */
public final class PopupListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The fields run text1, text10, text11, text2 and on to text9, sorted as strings and not as
   * numbers. The constructor takes them in the same order, so text10 is its third argument and
   * text2 its fifth.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  /**
   * All eleven texts share one type, so arguments given out of order still compile and end up
   * bound to the wrong fields.
   */
  public PopupListBinding(@NonNull LinearLayout root, @NonNull TextView text1,
      @NonNull TextView text10, @NonNull TextView text11, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9) {
    this.root = root;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
