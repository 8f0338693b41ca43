/*
 * Inflates layout pl_kkdd_layout_3 and gathers eleven of its views by ID into one holder. inflate
 * looks each ID up under the new root in a fixed order. It stops at the first one that is absent
 * and throws an exception naming it; otherwise it builds the binding, whose getRoot gives the view
 * to put on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import prima.Loan.peso.cash.lending.R;

/**
 * Binding for the extension repayment detail screen (layout pl_kkdd_layout_3).
 */
public final class PlKkddLayout3Binding implements ViewBinding {
  /**
   * The inflated layout's top view, which inflate does not look up by ID.
   */
  @NonNull
  public final View rootView;

  /**
   * refreshItem, bottomLine, contentView and repaymentAccountNameItem are typed only as View, so
   * anything beyond View's methods needs a cast by the caller.
   */
  @NonNull
  public final View refreshItem;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View contentView;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView sumPayableValue;

  @NonNull
  public final TextView repaymentCodeValue;

  @NonNull
  public final TextView supportedRepaymentChannelsValue;

  @NonNull
  public final TextView effectiveTimeToValue;

  /**
   * This row is kept as well as repaymentAccountNameValue, so both the whole row and its text can
   * be reached.
   */
  @NonNull
  public final View repaymentAccountNameItem;

  @NonNull
  public final TextView repaymentAccountNameValue;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar, so the layout's view must be of that
   * class for the lookup below to succeed.
   */
  @NonNull
  public final Toolbar toolBar;

  public PlKkddLayout3Binding(@NonNull View rootView, @NonNull View refreshItem,
      @NonNull View bottomLine, @NonNull View contentView, @NonNull TextView tip1,
      @NonNull TextView sumPayableValue, @NonNull TextView repaymentCodeValue,
      @NonNull TextView supportedRepaymentChannelsValue, @NonNull TextView effectiveTimeToValue,
      @NonNull View repaymentAccountNameItem, @NonNull TextView repaymentAccountNameValue,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.refreshItem = refreshItem;
    this.bottomLine = bottomLine;
    this.contentView = contentView;
    this.tip1 = tip1;
    this.sumPayableValue = sumPayableValue;
    this.repaymentCodeValue = repaymentCodeValue;
    this.supportedRepaymentChannelsValue = supportedRepaymentChannelsValue;
    this.effectiveTimeToValue = effectiveTimeToValue;
    this.repaymentAccountNameItem = repaymentAccountNameItem;
    this.repaymentAccountNameValue = repaymentAccountNameValue;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The null parent with attachToRoot false returns a detached view, and the root's layout_
   * attributes are not turned into LayoutParams. The caller attaches the view itself.
   */
  @NonNull
  public static PlKkddLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.pl_kkdd_layout_3, null, false);
    // The current ID is kept outside the block so that the error path after it can still name the
    // failed lookup.
    int id;
    // Checks run in field order, so when several views are absent the error reports the earliest,
    // for example refresh_item ahead of tool_bar.
    missingId: {
      id = R.id.refresh_item;
      // The generic lookup is cast to the declared type at the assignment. A view of another class
      // throws ClassCastException here instead of reaching the null check.
      View refreshItem = ViewBindings.findChildViewById(root, id);
      if (refreshItem == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(root, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(root, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(root, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.sum_payable_value;
      TextView sumPayableValue = ViewBindings.findChildViewById(root, id);
      if (sumPayableValue == null) {
        break missingId;
      }

      id = R.id.repayment_code_value;
      TextView repaymentCodeValue = ViewBindings.findChildViewById(root, id);
      if (repaymentCodeValue == null) {
        break missingId;
      }

      id = R.id.supported_repayment_channels_value;
      TextView supportedRepaymentChannelsValue = ViewBindings.findChildViewById(root, id);
      if (supportedRepaymentChannelsValue == null) {
        break missingId;
      }

      id = R.id.effective_time_to_value;
      TextView effectiveTimeToValue = ViewBindings.findChildViewById(root, id);
      if (effectiveTimeToValue == null) {
        break missingId;
      }

      id = R.id.repayment_account_name_item;
      View repaymentAccountNameItem = ViewBindings.findChildViewById(root, id);
      if (repaymentAccountNameItem == null) {
        break missingId;
      }

      id = R.id.repayment_account_name_value;
      TextView repaymentAccountNameValue = ViewBindings.findChildViewById(root, id);
      if (repaymentAccountNameValue == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(root, id);
      if (toolBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and almost all of them are View or
      // TextView. A misplaced argument of the same type compiles and binds the wrong view.
      return new PlKkddLayout3Binding(root, refreshItem, bottomLine, contentView, tip1,
          sumPayableValue, repaymentCodeValue, supportedRepaymentChannelsValue,
          effectiveTimeToValue, repaymentAccountNameItem, repaymentAccountNameValue, toolBar);
    }
    // A missing view is reported as a NullPointerException that carries the resource name from the
    // last ID tried.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
