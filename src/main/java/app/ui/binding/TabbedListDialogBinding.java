/*
 * Inflates a dialog layout with a title, a subtitle, a close image, a content frame, a
 * RecyclerView and three tabs, and collects them in one object. inflate looks up every required id
 * in a fixed order, wraps each tab view in a TabItemBinding, and throws on the first id it cannot
 * find. The constructor only stores what inflate found, and getRoot returns the ConstraintLayout
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import prima.Loan.peso.cash.lending.R;

public final class TabbedListDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView colseButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View contentBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitle;

  /**
   * Each tab is a nested binding, so a tab's point and select_value views are reached as
   * tab1.point and tab1.selectValue rather than through fields of this class.
   */
  @NonNull
  public final TabItemBinding tab1;

  @NonNull
  public final TabItemBinding tab2;

  @NonNull
  public final TabItemBinding tab3;

  @NonNull
  public final View tabLine1;

  @NonNull
  public final View tabLine2;

  @NonNull
  public final TextView title;

  public TabbedListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colseButton, @NonNull FrameLayout content, @NonNull View contentBg,
      @NonNull View dividerLine, @NonNull RecyclerView recyclerView, @NonNull TextView subTitle,
      @NonNull TabItemBinding tab1, @NonNull TabItemBinding tab2, @NonNull TabItemBinding tab3,
      @NonNull View tabLine1, @NonNull View tabLine2, @NonNull TextView title) {
    this.rootView = rootView;
    this.colseButton = colseButton;
    this.content = content;
    this.contentBg = contentBg;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabLine1 = tabLine1;
    this.tabLine2 = tabLine2;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attachToRoot leave the root detached, so the caller adds it to a
    // window or parent afterwards.
    View rootView = inflater.inflate(R.layout.pl_kkdd_layout_55, null, false);
    int id;
    // Every lookup first writes id, so a break leaves id at the view that failed. With all twelve
    // ids present, control reaches the return and never the throw.
    missingId: {
      id = R.id.colse_button;
      ImageView colseButton = ViewBindings.findChildViewById(rootView, id);
      if (colseButton == null) {
        break missingId;
      }

      // This id and the title id are read from com.facebook.R's id table rather than the app's R,
      // so these two lookups search for whatever values that class holds.
      id = com.facebook.R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_bg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tab1;
      View tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }
      // bind runs its own checks. If this tab lacks point or select_value, it throws with that id
      // and the remaining lookups never run. The tab view must also be a LinearLayout.
      TabItemBinding binding_tab1 = TabItemBinding.bind(tab1);

      id = R.id.tab2;
      View tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }
      TabItemBinding binding_tab2 = TabItemBinding.bind(tab2);

      id = R.id.tab3;
      View tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }
      TabItemBinding binding_tab3 = TabItemBinding.bind(tab3);

      id = R.id.tab_line1;
      View tabLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLine1 == null) {
        break missingId;
      }

      id = R.id.tab_line2;
      View tabLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLine2 == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TabbedListDialogBinding((ConstraintLayout) rootView, colseButton, content,
          contentBg, dividerLine, recyclerView, subTitle, binding_tab1, binding_tab2, binding_tab3,
          tabLine1, tabLine2, title);
    }
    // For example, if sub_title is absent, id still holds R.id.sub_title, getResourceName turns it
    // into its full resource name, and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
