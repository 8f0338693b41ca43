/*
 * Holds the coupon screen's views: the two tabs as nested TabItemBindings, their container, the
 * toolbar and the ViewPager2. All of them are passed in ready-made to the constructor and kept as
 * final fields.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for the coupon screen: two tabs above a ViewPager2.
 */
public final class CouponShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A nested binding rather than a view, so the tab's title and indicator are reached through it;
   * tab2 works the same way.
   */
  @NonNull
  public final TabItemBinding tab1;

  @NonNull
  public final TabItemBinding tab2;

  @NonNull
  public final LinearLayout tabItem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public CouponShowBinding(@NonNull ConstraintLayout root, @NonNull TabItemBinding tab1,
      @NonNull TabItemBinding tab2, @NonNull LinearLayout tabItem, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabItem = tabItem;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Returns the ConstraintLayout given as root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
