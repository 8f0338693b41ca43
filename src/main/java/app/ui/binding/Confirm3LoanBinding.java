/*
 * Binds the loan confirm layout. inflate() looks up twenty-one child views by id in declaration
 * order and stops at the first one absent, throwing with its resource name. Otherwise it builds
 * the binding, whose final fields expose the views, and getRoot returns the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copr.loxi.d2pack.view1.MyPhotoTakeItemRowView;
import prima.Loan.peso.cash.lending.R;

/**
 * Binding for the loan confirm screen: its content with the loan figures, the selfie photo row,
 * the face and phone checks, the agreement tick and the apply button.
 */
public final class Confirm3LoanBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Filled from R.id.tool_bar, so the field name differs from the id; search for tool_bar in the
   * layout.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View contentLayout;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView periodValue;

  @NonNull
  public final TextView receivedValue;

  @NonNull
  public final TextView feeValue;

  @NonNull
  public final TextView interestValue;

  @NonNull
  public final TextView dailyRateValue;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final TextView repayValue;

  @NonNull
  public final TextView dueDateValue;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final TextView channelValue;

  @NonNull
  public final TextView overdueTip;

  /**
   * A custom view class. inflate's assignment fails with ClassCastException if the layout's
   * photo_row is any other class.
   */
  @NonNull
  public final MyPhotoTakeItemRowView photoRow;

  @NonNull
  public final TextView livenessValue;

  @NonNull
  public final TextView phoneValue;

  /**
   * An ImageView, which holds no checked state of its own, so whatever tracks the tick lives
   * outside this binding.
   */
  @NonNull
  public final ImageView agreementCheck;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView qualificationText;

  /**
   * Typed Button, so a layout using another view class for apply_button would fail the cast in
   * inflate.
   */
  @NonNull
  public final Button applyButton;

  public Confirm3LoanBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
      @NonNull View contentLayout, @NonNull TextView amountValue, @NonNull TextView periodValue,
      @NonNull TextView receivedValue, @NonNull TextView feeValue, @NonNull TextView interestValue,
      @NonNull TextView dailyRateValue, @NonNull TextView couponValue,
      @NonNull TextView repayValue, @NonNull TextView dueDateValue, @NonNull TextView scheduleText,
      @NonNull TextView channelValue, @NonNull TextView overdueTip,
      @NonNull MyPhotoTakeItemRowView photoRow, @NonNull TextView livenessValue,
      @NonNull TextView phoneValue, @NonNull ImageView agreementCheck,
      @NonNull TextView agreementText, @NonNull TextView qualificationText,
      @NonNull Button applyButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.amountValue = amountValue;
    this.periodValue = periodValue;
    this.receivedValue = receivedValue;
    this.feeValue = feeValue;
    this.interestValue = interestValue;
    this.dailyRateValue = dailyRateValue;
    this.couponValue = couponValue;
    this.repayValue = repayValue;
    this.dueDateValue = dueDateValue;
    this.scheduleText = scheduleText;
    this.channelValue = channelValue;
    this.overdueTip = overdueTip;
    this.photoRow = photoRow;
    this.livenessValue = livenessValue;
    this.phoneValue = phoneValue;
    this.agreementCheck = agreementCheck;
    this.agreementText = agreementText;
    this.qualificationText = qualificationText;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same root given at construction.
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach, so the caller supplies layout params when it
   * shows root.
   */
  @NonNull
  public static Confirm3LoanBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.confirm3_loan, null, false);
    // Tracks the id being looked up; a break leaves it on the absent one for the message below.
    int id;
    // Success returns from inside the block, so only a break reaches the lines after it.
    missingId: {
      id = R.id.tool_bar;
      // Searches below root, excluding root itself, so a view with this id on root alone would not
      // be found.
      Toolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.amount_value;
      TextView amountValue = ViewBindings.findChildViewById(root, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.period_value;
      TextView periodValue = ViewBindings.findChildViewById(root, id);
      if (periodValue == null) {
        break missingId;
      }

      id = R.id.received_value;
      TextView receivedValue = ViewBindings.findChildViewById(root, id);
      if (receivedValue == null) {
        break missingId;
      }

      id = R.id.fee_value;
      TextView feeValue = ViewBindings.findChildViewById(root, id);
      if (feeValue == null) {
        break missingId;
      }

      id = R.id.interest_value;
      TextView interestValue = ViewBindings.findChildViewById(root, id);
      if (interestValue == null) {
        break missingId;
      }

      id = R.id.daily_rate_value;
      TextView dailyRateValue = ViewBindings.findChildViewById(root, id);
      if (dailyRateValue == null) {
        break missingId;
      }

      id = R.id.coupon_value;
      TextView couponValue = ViewBindings.findChildViewById(root, id);
      if (couponValue == null) {
        break missingId;
      }

      id = R.id.repay_value;
      TextView repayValue = ViewBindings.findChildViewById(root, id);
      if (repayValue == null) {
        break missingId;
      }

      id = R.id.due_date_value;
      TextView dueDateValue = ViewBindings.findChildViewById(root, id);
      if (dueDateValue == null) {
        break missingId;
      }

      id = R.id.schedule_text;
      TextView scheduleText = ViewBindings.findChildViewById(root, id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.channel_value;
      TextView channelValue = ViewBindings.findChildViewById(root, id);
      if (channelValue == null) {
        break missingId;
      }

      id = R.id.overdue_tip;
      TextView overdueTip = ViewBindings.findChildViewById(root, id);
      if (overdueTip == null) {
        break missingId;
      }

      // Checked after the loan figures, so a layout lacking both overdue_tip and photo_row reports
      // only overdue_tip.
      id = R.id.photo_row;
      MyPhotoTakeItemRowView photoRow = ViewBindings.findChildViewById(root, id);
      if (photoRow == null) {
        break missingId;
      }

      id = R.id.liveness_value;
      TextView livenessValue = ViewBindings.findChildViewById(root, id);
      if (livenessValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(root, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.agreement_check;
      ImageView agreementCheck = ViewBindings.findChildViewById(root, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(root, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.qualification_text;
      TextView qualificationText = ViewBindings.findChildViewById(root, id);
      if (qualificationText == null) {
        break missingId;
      }

      // The last lookup; passing it means every required view exists.
      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(root, id);
      if (applyButton == null) {
        break missingId;
      }

      // Same order as the constructor's parameters. Many of them are TextViews, so an argument out
      // of order compiles and binds the wrong text field.
      return new Confirm3LoanBinding(root, toolbar, contentLayout, amountValue, periodValue,
          receivedValue, feeValue, interestValue, dailyRateValue, couponValue, repayValue,
          dueDateValue, scheduleText, channelValue, overdueTip, photoRow, livenessValue, phoneValue,
          agreementCheck, agreementText, qualificationText, applyButton);
    }
    // Turns the numeric id into package:id/name, so the message names, for example,
    // id/apply_button rather than a number.
    String missingId = root.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches the caller of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
