/*
 * Holds the three views of one titled row and finds them under a row view it is given. bind looks
 * up title, value and arrow in that order and returns a binding over all three, or throws naming
 * the first one it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import prima.Loan.peso.cash.lending.R;

/**
 * Binds one row of the profile list (title, value, arrow); ContactFormBinding holds one per row.
 */
public final class FormSectionBinding implements ViewBinding {
  /**
   * The row view passed to bind, kept as it was given and handed back by getRoot; it is not itself
   * found by ID.
   */
  @NonNull
  public final View root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final View arrow;

  public FormSectionBinding(@NonNull View root, @NonNull TextView title, @NonNull TextView value,
      @NonNull View arrow) {
    this.root = root;
    this.title = title;
    this.value = value;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Searches only below rootView, so the view passed in must be the row's own root.
   */
  @NonNull
  public static FormSectionBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it is exactly the ID of the view
    // that was not found.
    int id;
    // A failed lookup leaves this block early and falls through to the throw below; only the
    // return inside the block avoids it.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      return new FormSectionBinding(rootView, title, value, arrow);
    }
    // getResourceName gives the full package:type/entry form, so the message names the missing
    // view by its resource name, not by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
