/*
 * Holds the views of the withdrawal detail screen as final fields, so code reaches them without id
 * lookups. The object is built only through its constructor, which copies each passed view into
 * its field, and getRoot hands the outer LinearLayout to whoever shows the screen.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the withdrawal detail screen.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout. getRoot returns it, so it is the view that gets attached to
   * the window or to a parent.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountItem;

  @NonNull
  public final TextView accountValue;

  @NonNull
  public final TextView channelValue;

  @NonNull
  public final LinearLayout customerService;

  @NonNull
  public final LinearLayout customerServiceItem;

  @NonNull
  public final LinearLayout facebookItem;

  @NonNull
  public final TextView fullnameValue;

  @NonNull
  public final LinearLayout hotlineItem;

  @NonNull
  public final TextView idnumberValue;

  @NonNull
  public final TextView idtypeValue;

  @NonNull
  public final TextView modifyYourName;

  @NonNull
  public final TextView numberValue;

  @NonNull
  public final TextView payerValue;

  @NonNull
  public final TextView peroidValue;

  @NonNull
  public final TextView remindTip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView withdrawnValue;

  /**
   * Stores its arguments and looks nothing up, so each view must already be found and non-null.
   * Neighbouring parameters share types, and passing them out of order still compiles but binds
   * the wrong view.
   */
  public ActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountItem,
      @NonNull TextView accountValue, @NonNull TextView channelValue, @NonNull TextView csTitle,
      @NonNull LinearLayout customerService, @NonNull LinearLayout customerServiceContent,
      @NonNull LinearLayout customerServiceItem, @NonNull LinearLayout emailItem,
      @NonNull LinearLayout facebookItem, @NonNull TextView fullnameValue,
      @NonNull LinearLayout hotlineItem, @NonNull TextView idnumberValue,
      @NonNull TextView idtypeValue, @NonNull TextView modifyYourName, @NonNull TextView numberValue,
      @NonNull TextView payerValue, @NonNull TextView peroidValue, @NonNull TextView remindTip,
      @NonNull Toolbar toolbar, @NonNull TextView withdrawnValue) {
    this.rootView = rootView;
    this.accountItem = accountItem;
    this.accountValue = accountValue;
    this.channelValue = channelValue;
    this.customerService = customerService;
    this.customerServiceItem = customerServiceItem;
    this.facebookItem = facebookItem;
    this.fullnameValue = fullnameValue;
    this.hotlineItem = hotlineItem;
    this.idnumberValue = idnumberValue;
    this.idtypeValue = idtypeValue;
    this.modifyYourName = modifyYourName;
    this.numberValue = numberValue;
    this.payerValue = payerValue;
    this.peroidValue = peroidValue;
    this.remindTip = remindTip;
    this.toolbar = toolbar;
    this.withdrawnValue = withdrawnValue;
  }

  /**
   * Part of the ViewBinding contract: callers use it to get the single view to display.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
