/*
 * Binds the repayment detail layout. inflate() creates the layout and finds each required child by
 * id in a fixed order. It either returns a binding holding the root plus thirty found views, or
 * throws naming the first id that was not found. The final fields are set once by the constructor,
 * and getRoot returns the inflated root. Fields typed as plain View give callers only View
 * methods, such as visibility, unless they cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import prima.Loan.peso.cash.lending.R;

/**
 * Binding for the repayment detail screen: amount, deadline, bank account or repayment code and barcode.
 */
public final class ActivityRepayDetailBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class, because inflate passes the inflated root straight in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Declared as View, so code using it cannot call subclass methods without a cast. Its concrete
   * class is whatever the layout declares.
   */
  @NonNull
  public final View refreshItem;

  @NonNull
  public final View detailItem;

  @NonNull
  public final View help;

  @NonNull
  public final View repaymentCodeItem;

  /**
   * Typed TextView, so its text can be set directly; inflate requires the layout's title view to
   * be a TextView or a subclass.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final View contentView;

  @NonNull
  public final TextView amountToBeRepaidText;

  @NonNull
  public final TextView originRepayAmountText;

  @NonNull
  public final TextView nextRepayValue;

  @NonNull
  public final TextView nextRepayMaxAmountTip;

  @NonNull
  public final TextView changeRepayType;

  @NonNull
  public final TextView repaymentDeadlineText;

  @NonNull
  public final TextView receivingBankText;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final TextView supportedRepaymentChannelsText;

  @NonNull
  public final TextView repaymentCodeText;

  @NonNull
  public final TextView repaymentCodeTip1Text;

  @NonNull
  public final TextView repaymentCodeTipText;

  @NonNull
  public final TextView billerNameText;

  @NonNull
  public final TextView repaymentBarcodeTipText;

  @NonNull
  public final View remindTip;

  @NonNull
  public final View repayBankInfoItem;

  @NonNull
  public final View repayInfoItem;

  @NonNull
  public final View accountNameItem;

  @NonNull
  public final View accountNumberItem;

  @NonNull
  public final View billerNameItem;

  @NonNull
  public final View barcodeItem;

  @NonNull
  public final ImageView barcodeImage;

  /**
   * Stores every argument without checks. inflate guarantees none is null, but a direct caller
   * must ensure that itself.
   */
  public ActivityRepayDetailBinding(@NonNull View rootView, @NonNull Toolbar toolBar,
      @NonNull View refreshItem, @NonNull View detailItem, @NonNull View help,
      @NonNull View repaymentCodeItem, @NonNull TextView title, @NonNull View contentView,
      @NonNull TextView amountToBeRepaidText, @NonNull TextView originRepayAmountText,
      @NonNull TextView nextRepayValue, @NonNull TextView nextRepayMaxAmountTip,
      @NonNull TextView changeRepayType, @NonNull TextView repaymentDeadlineText,
      @NonNull TextView receivingBankText, @NonNull TextView accountNumberText,
      @NonNull TextView accountNameText, @NonNull TextView supportedRepaymentChannelsText,
      @NonNull TextView repaymentCodeText, @NonNull TextView repaymentCodeTip1Text,
      @NonNull TextView repaymentCodeTipText, @NonNull TextView billerNameText,
      @NonNull TextView repaymentBarcodeTipText, @NonNull View remindTip,
      @NonNull View repayBankInfoItem, @NonNull View repayInfoItem, @NonNull View accountNameItem,
      @NonNull View accountNumberItem, @NonNull View billerNameItem, @NonNull View barcodeItem,
      @NonNull ImageView barcodeImage) {
    // Plain assignments to final fields, so a binding's views stay the same for its whole life.
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.refreshItem = refreshItem;
    this.detailItem = detailItem;
    this.help = help;
    this.repaymentCodeItem = repaymentCodeItem;
    this.title = title;
    this.contentView = contentView;
    this.amountToBeRepaidText = amountToBeRepaidText;
    this.originRepayAmountText = originRepayAmountText;
    this.nextRepayValue = nextRepayValue;
    this.nextRepayMaxAmountTip = nextRepayMaxAmountTip;
    this.changeRepayType = changeRepayType;
    this.repaymentDeadlineText = repaymentDeadlineText;
    this.receivingBankText = receivingBankText;
    this.accountNumberText = accountNumberText;
    this.accountNameText = accountNameText;
    this.supportedRepaymentChannelsText = supportedRepaymentChannelsText;
    this.repaymentCodeText = repaymentCodeText;
    this.repaymentCodeTip1Text = repaymentCodeTip1Text;
    this.repaymentCodeTipText = repaymentCodeTipText;
    this.billerNameText = billerNameText;
    this.repaymentBarcodeTipText = repaymentBarcodeTipText;
    this.remindTip = remindTip;
    this.repayBankInfoItem = repayBankInfoItem;
    this.repayInfoItem = repayInfoItem;
    this.accountNameItem = accountNameItem;
    this.accountNumberItem = accountNumberItem;
    this.billerNameItem = billerNameItem;
    this.barcodeItem = barcodeItem;
    this.barcodeImage = barcodeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root, the same instance for the life of the binding.
    return rootView;
  }

  /**
   * The only factory here besides the constructor; no variant takes a parent, so the root is
   * always inflated detached.
   */
  @NonNull
  public static ActivityRepayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToRoot false: the root gets no layout params from a parent, and
    // whoever shows it, for example via setContentView, supplies them.
    View root = inflater.inflate(R.layout.activity_repay_detail, null, false);
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which the error message uses.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, while full success returns
    // from inside. Code after the block therefore runs only on a miss.
    missingId: {
      id = R.id.tool_bar;
      // findChildViewById searches the children of root and their descendants, not root itself,
      // and returns the first match. The generic result is checked against the declared type at
      // this assignment, so a view of another class with this id throws ClassCastException here
      // rather than the NullPointerException below.
      Toolbar toolBar = ViewBindings.findChildViewById(root, id);
      if (toolBar == null) {
        break missingId;
      }

      // Checks run in a fixed order and stop at the first miss. If both help and title were
      // absent, only help would be reported.
      id = R.id.refresh_item;
      View refreshItem = ViewBindings.findChildViewById(root, id);
      if (refreshItem == null) {
        break missingId;
      }

      id = R.id.detail_item;
      View detailItem = ViewBindings.findChildViewById(root, id);
      if (detailItem == null) {
        break missingId;
      }

      id = R.id.help;
      View help = ViewBindings.findChildViewById(root, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.repayment_code_item;
      View repaymentCodeItem = ViewBindings.findChildViewById(root, id);
      if (repaymentCodeItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // This id is camelCase while the others are snake_case, so a search for it in the layout
      // must use that spelling.
      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(root, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.amount_to_be_repaid_text;
      TextView amountToBeRepaidText = ViewBindings.findChildViewById(root, id);
      if (amountToBeRepaidText == null) {
        break missingId;
      }

      id = R.id.origin_repay_amount_text;
      TextView originRepayAmountText = ViewBindings.findChildViewById(root, id);
      if (originRepayAmountText == null) {
        break missingId;
      }

      id = R.id.next_repay_value;
      TextView nextRepayValue = ViewBindings.findChildViewById(root, id);
      if (nextRepayValue == null) {
        break missingId;
      }

      id = R.id.next_repay_max_amount_tip;
      TextView nextRepayMaxAmountTip = ViewBindings.findChildViewById(root, id);
      if (nextRepayMaxAmountTip == null) {
        break missingId;
      }

      id = R.id.change_repay_type;
      TextView changeRepayType = ViewBindings.findChildViewById(root, id);
      if (changeRepayType == null) {
        break missingId;
      }

      id = R.id.repayment_deadline_text;
      TextView repaymentDeadlineText = ViewBindings.findChildViewById(root, id);
      if (repaymentDeadlineText == null) {
        break missingId;
      }

      id = R.id.receiving_bank_text;
      TextView receivingBankText = ViewBindings.findChildViewById(root, id);
      if (receivingBankText == null) {
        break missingId;
      }

      id = R.id.account_number_text;
      TextView accountNumberText = ViewBindings.findChildViewById(root, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.account_name_text;
      TextView accountNameText = ViewBindings.findChildViewById(root, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.supported_repayment_channels_text;
      TextView supportedRepaymentChannelsText = ViewBindings.findChildViewById(root, id);
      if (supportedRepaymentChannelsText == null) {
        break missingId;
      }

      id = R.id.repayment_code_text;
      TextView repaymentCodeText = ViewBindings.findChildViewById(root, id);
      if (repaymentCodeText == null) {
        break missingId;
      }

      id = R.id.repayment_code_tip1_text;
      TextView repaymentCodeTip1Text = ViewBindings.findChildViewById(root, id);
      if (repaymentCodeTip1Text == null) {
        break missingId;
      }

      id = R.id.repayment_code_tip_text;
      TextView repaymentCodeTipText = ViewBindings.findChildViewById(root, id);
      if (repaymentCodeTipText == null) {
        break missingId;
      }

      id = R.id.biller_name_text;
      TextView billerNameText = ViewBindings.findChildViewById(root, id);
      if (billerNameText == null) {
        break missingId;
      }

      id = R.id.repayment_barcode_tip_text;
      TextView repaymentBarcodeTipText = ViewBindings.findChildViewById(root, id);
      if (repaymentBarcodeTipText == null) {
        break missingId;
      }

      id = R.id.remind_tip;
      View remindTip = ViewBindings.findChildViewById(root, id);
      if (remindTip == null) {
        break missingId;
      }

      id = R.id.repay_bank_info_item;
      View repayBankInfoItem = ViewBindings.findChildViewById(root, id);
      if (repayBankInfoItem == null) {
        break missingId;
      }

      id = R.id.repay_info_item;
      View repayInfoItem = ViewBindings.findChildViewById(root, id);
      if (repayInfoItem == null) {
        break missingId;
      }

      id = R.id.account_name_item;
      View accountNameItem = ViewBindings.findChildViewById(root, id);
      if (accountNameItem == null) {
        break missingId;
      }

      id = R.id.account_number_item;
      View accountNumberItem = ViewBindings.findChildViewById(root, id);
      if (accountNumberItem == null) {
        break missingId;
      }

      id = R.id.biller_name_item;
      View billerNameItem = ViewBindings.findChildViewById(root, id);
      if (billerNameItem == null) {
        break missingId;
      }

      id = R.id.barcode_item;
      View barcodeItem = ViewBindings.findChildViewById(root, id);
      if (barcodeItem == null) {
        break missingId;
      }

      // The only ImageView field and the last lookup. Reaching the return means all thirty lookups
      // succeeded.
      id = R.id.barcode_image;
      ImageView barcodeImage = ViewBindings.findChildViewById(root, id);
      if (barcodeImage == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Most parameters
      // share a type, View or TextView, so a swapped pair would still compile and silently bind
      // the wrong views.
      return new ActivityRepayDetailBinding(root, toolBar, refreshItem, detailItem, help,
          repaymentCodeItem, title, contentView, amountToBeRepaidText, originRepayAmountText,
          nextRepayValue, nextRepayMaxAmountTip, changeRepayType, repaymentDeadlineText,
          receivingBankText, accountNumberText, accountNameText, supportedRepaymentChannelsText,
          repaymentCodeText, repaymentCodeTip1Text, repaymentCodeTipText, billerNameText,
          repaymentBarcodeTipText, remindTip, repayBankInfoItem, repayInfoItem, accountNameItem,
          accountNumberItem, billerNameItem, barcodeItem, barcodeImage);
    }
    // getResourceName gives the full name in the form package:id/entry. For example, an absent
    // help view produces "Missing required view with ID: <package>:id/help".
    String missingId = root.getResources().getResourceName(id);
    // The type thrown is NullPointerException, so callers of inflate see that exception for an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
