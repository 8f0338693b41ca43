/*
 * Holds typed references to the views of the extension confirm layout, so callers reach them
 * without id lookups. It is built only through its constructor, and getRoot returns rootView, the
 * view a caller puts on screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the extension confirm screen.
 */
public final class ActivityExtenConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the outermost LinearLayout of the screen.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Many fields come in pairs: a LinearLayout named *Item and a TextView named *Value. Each is
   * held separately, so a row's container and its text can be handled apart.
   */
  @NonNull
  public final LinearLayout accruedInterestItem;

  @NonNull
  public final TextView accruedInterestValue;

  @NonNull
  public final TextView amountDueValue;

  /**
   * The ScrollView inside the LinearLayout root, so content taller than the screen scrolls within
   * it.
   */
  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final LinearLayout discountItem;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final TextView extendedDaysValue;

  @NonNull
  public final TextView extensionServiceFeeValue;

  @NonNull
  public final LinearLayout interestDiscountItem;

  @NonNull
  public final TextView interestDiscountValue;

  @NonNull
  public final TextView interestValue;

  @NonNull
  public final LinearLayout lastTimeOverpaymentItem;

  @NonNull
  public final TextView lastTimeOverpaymentValue;

  /**
   * Like amountDueValue and sumPayableValue, this has no matching *Item field, so only its text is
   * reachable through the binding.
   */
  @NonNull
  public final TextView loanAmountValue;

  @NonNull
  public final TextView noPaymentPenaltyValue;

  @NonNull
  public final LinearLayout overduePenaltyDiscountItem;

  @NonNull
  public final TextView overduePenaltyDiscountValue;

  @NonNull
  public final LinearLayout overduePenaltyItem;

  @NonNull
  public final TextView overduePenaltyValue;

  @NonNull
  public final LinearLayout repaidAmountItem;

  @NonNull
  public final TextView repaidAmountValue;

  @NonNull
  public final TextView repaymentChannelFeesValue;

  /**
   * A second fee TextView, held apart from repaymentChannelFeesValue, so each can be set on its
   * own.
   */
  @NonNull
  public final TextView repaymentChannelFeesValue1;

  @NonNull
  public final TextView sumPayableValue;

  @NonNull
  public final LinearLayout timeLimitOfferItem;

  @NonNull
  public final TextView timeLimitOfferValue;

  /**
   * The androidx Toolbar, not the platform one, which is the type AppCompat's setSupportActionBar
   * accepts.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView updatedDueDateValue;

  public ActivityExtenConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accruedInterestItem, @NonNull TextView accruedInterestValue,
      @NonNull TextView amountDueValue, @NonNull LinearLayout bottomLine,
      @NonNull Button confirmButton, @NonNull ScrollView contentView,
      @NonNull LinearLayout discountItem, @NonNull TextView discountValue,
      @NonNull TextView extendedDaysValue, @NonNull TextView extensionServiceFeeValue,
      @NonNull LinearLayout interestDiscountItem, @NonNull TextView interestDiscountValue,
      @NonNull TextView interestValue, @NonNull LinearLayout lastTimeOverpaymentItem,
      @NonNull TextView lastTimeOverpaymentValue, @NonNull TextView loanAmountValue,
      @NonNull LinearLayout noPaymentPenaltyItem, @NonNull TextView noPaymentPenaltyValue,
      @NonNull LinearLayout overduePenaltyDiscountItem,
      @NonNull TextView overduePenaltyDiscountValue, @NonNull LinearLayout overduePenaltyItem,
      @NonNull TextView overduePenaltyValue, @NonNull LinearLayout repaidAmountItem,
      @NonNull TextView repaidAmountValue, @NonNull LinearLayout repaymentChannelFeesItem,
      @NonNull LinearLayout repaymentChannelFeesItem1, @NonNull TextView repaymentChannelFeesValue,
      @NonNull TextView repaymentChannelFeesValue1, @NonNull TextView sumPayableValue,
      @NonNull LinearLayout timeLimitOfferItem, @NonNull TextView timeLimitOfferValue,
      @NonNull Toolbar toolBar, @NonNull TextView updatedDueDateValue) {
    // Each parameter goes to the field of the same name. The fields are final, so the views cannot
    // be swapped after construction.
    this.rootView = rootView;
    this.accruedInterestItem = accruedInterestItem;
    this.accruedInterestValue = accruedInterestValue;
    this.amountDueValue = amountDueValue;
    this.contentView = contentView;
    this.discountItem = discountItem;
    this.discountValue = discountValue;
    this.extendedDaysValue = extendedDaysValue;
    this.extensionServiceFeeValue = extensionServiceFeeValue;
    this.interestDiscountItem = interestDiscountItem;
    this.interestDiscountValue = interestDiscountValue;
    this.interestValue = interestValue;
    this.lastTimeOverpaymentItem = lastTimeOverpaymentItem;
    this.lastTimeOverpaymentValue = lastTimeOverpaymentValue;
    this.loanAmountValue = loanAmountValue;
    this.noPaymentPenaltyValue = noPaymentPenaltyValue;
    this.overduePenaltyDiscountItem = overduePenaltyDiscountItem;
    this.overduePenaltyDiscountValue = overduePenaltyDiscountValue;
    this.overduePenaltyItem = overduePenaltyItem;
    this.overduePenaltyValue = overduePenaltyValue;
    this.repaidAmountItem = repaidAmountItem;
    this.repaidAmountValue = repaidAmountValue;
    this.repaymentChannelFeesValue = repaymentChannelFeesValue;
    this.repaymentChannelFeesValue1 = repaymentChannelFeesValue1;
    this.sumPayableValue = sumPayableValue;
    this.timeLimitOfferItem = timeLimitOfferItem;
    this.timeLimitOfferValue = timeLimitOfferValue;
    this.toolBar = toolBar;
    this.updatedDueDateValue = updatedDueDateValue;
  }

  /**
   * Required by ViewBinding; it returns the same rootView instance on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
