/*
 * Collects an upload form's views under a ConstraintLayout root: front and back
 * UploadImageCardView slots, a text input, two text views, a button and a toolbar. The constructor
 * assigns each field once, and getRoot returns the root for display.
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

import copr.loxi.d2pack.view.UploadImageCardView;

public final class UploadFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UploadImageCardView backUpload;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final UploadImageCardView frontUpload;

  @NonNull
  public final TextView noticeView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The eleven arguments are positional and several share a type. content2 is the first TextView
   * and noticeView the second, and frontUpload comes before backUpload, so a swapped call still
   * compiles.
   */
  public UploadFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout topUploadLayout, @NonNull LinearLayout bottomUploadLayout,
      @NonNull TextView content2, @NonNull UploadImageCardView frontUpload,
      @NonNull LinearLayout editLayout, @NonNull EditText content,
      @NonNull UploadImageCardView backUpload, @NonNull Button button,
      @NonNull TextView noticeView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backUpload = backUpload;
    this.button = button;
    this.content = content;
    this.content2 = content2;
    this.frontUpload = frontUpload;
    this.noticeView = noticeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
