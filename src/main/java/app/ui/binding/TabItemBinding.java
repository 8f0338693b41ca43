/*
 * Binds one tab item, a point view and a select_value text view, from an already inflated
 * LinearLayout. bind checks both ids and throws when either is absent, and otherwise builds the
 * binding. The root field here is named rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import prima.Loan.peso.cash.lending.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View point;

  @NonNull
  public final TextView selectValue;

  public TabItemBinding(@NonNull LinearLayout rootView, @NonNull View point,
      @NonNull TextView selectValue) {
    this.rootLayout = rootView;
    this.point = point;
    this.selectValue = selectValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it holding the missing id. If point is
    // absent, the message names point and select_value is never searched.
    int id;
    missingId: {
      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.select_value;
      TextView selectValue = ViewBindings.findChildViewById(rootView, id);
      if (selectValue == null) {
        break missingId;
      }

      // The passed view must be a LinearLayout, or this cast throws ClassCastException.
      return new TabItemBinding((LinearLayout) rootView, point, selectValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
