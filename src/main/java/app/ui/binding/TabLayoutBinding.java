/*
 * Keeps a TabLayout reference next to its ConstraintLayout root. getRoot returns the root for
 * display, and the tabs are reached through the tabLayout field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Arguments are positional: the FrameLayout sits between the root and the TabLayout.
   */
  public TabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
