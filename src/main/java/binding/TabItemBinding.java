package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import prima.Loan.peso.cash.lending.R;

/**
 * Binds one tab of the coupon screen: its title and the indicator shown under the selected tab.
 */
public final class TabItemBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView title;

  @NonNull
  public final View indicator;

  public TabItemBinding(@NonNull View root, @NonNull TextView title, @NonNull View indicator) {
    this.root = root;
    this.title = title;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Searches only below rootView, so the view passed in must be the tab's own root.
   */
  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the exception names the one view that is missing.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The indicator may be any View class; only the title has to be a TextView.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new TabItemBinding(rootView, title, indicator);
    }
    // getResourceName gives the package-qualified name for the message, such as
    // package:id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
