/*
 * Builds and holds the views of the loan "more info" form. inflate creates the layout and looks up
 * every required child by id in a fixed order. Only when all of them are found does it pass them
 * to the constructor, which stores each in a final field, and getRoot then returns the inflated
 * view. The first view that cannot be found ends the lookup with a NullPointerException naming its
 * resource id, so a layout lacking any of these views fails at inflation rather than on later use.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copr.loxi.d2pack.view1.MyInputView;
import copr.loxi.d2pack.view1.MySelectView;
import prima.Loan.peso.cash.lending.R;

/**
 * Binding for the loan "more info" screen: loan period and amount, withdrawal channel and account,
 * bank pickers and dates, e-mail, submit and the contact rows.
 */
public final class ActivitySubmit3Binding implements ViewBinding {
  /**
   * The inflated layout's top view, typed as a plain View because inflate never checks its class;
   * getRoot returns it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MySelectView firstOptionView;

  @NonNull
  public final MySelectView secondOptionView;

  @NonNull
  public final MySelectView thirdOptionView;

  @NonNull
  public final MySelectView loanAmountView;

  @NonNull
  public final MySelectView channelSelectView;

  @NonNull
  public final MySelectView optionSelector;

  @NonNull
  public final MySelectView startDateView;

  @NonNull
  public final MySelectView endDateView;

  @NonNull
  public final MyInputView emailView;

  @NonNull
  public final MyInputView confirmEmailView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * One declaration carries three TextViews. In the constructor, facebookItem and hotlineItem come
   * last, after submitButton, not beside topTip.
   */
  @NonNull
  public final TextView topTip, facebookItem, hotlineItem;

  @NonNull
  public final MySelectView loanPeriodView;

  @NonNull
  public final MyInputView accountView;

  @NonNull
  public final LinearLayout bankInfoLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Only stores its arguments. There are nine MySelectView and three MyInputView parameters, so
   * swapped arguments still compile and silently bind the wrong view.
   */
  public ActivitySubmit3Binding(@NonNull View rootView, @NonNull MySelectView firstOptionView,
      @NonNull MySelectView secondOptionView, @NonNull MySelectView thirdOptionView,
      @NonNull MySelectView loanAmountView, @NonNull MySelectView channelSelectView,
      @NonNull MySelectView optionSelector, @NonNull MySelectView startDateView,
      @NonNull MySelectView endDateView, @NonNull MyInputView emailView,
      @NonNull MyInputView confirmEmailView, @NonNull Toolbar toolBar, @NonNull TextView topTip,
      @NonNull MySelectView loanPeriodView, @NonNull MyInputView accountView,
      @NonNull LinearLayout bankInfoLayout, @NonNull Button submitButton,
      @NonNull TextView facebookItem, @NonNull TextView hotlineItem) {
    this.rootView = rootView;
    this.firstOptionView = firstOptionView;
    this.secondOptionView = secondOptionView;
    this.thirdOptionView = thirdOptionView;
    this.loanAmountView = loanAmountView;
    this.channelSelectView = channelSelectView;
    this.optionSelector = optionSelector;
    this.startDateView = startDateView;
    this.endDateView = endDateView;
    this.emailView = emailView;
    this.confirmEmailView = confirmEmailView;
    this.toolBar = toolBar;
    this.topTip = topTip;
    this.loanPeriodView = loanPeriodView;
    this.accountView = accountView;
    this.bankInfoLayout = bankInfoLayout;
    this.submitButton = submitButton;
    this.facebookItem = facebookItem;
    this.hotlineItem = hotlineItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmit3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root unattached, so the
    // caller must set it as content or add it to a parent.
    View root = inflater.inflate(R.layout.activity_submit3, null, false);
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Leaving this block by break means a view is missing. The block ends in return, so execution
    // never falls off its end.
    missingId: {
      id = R.id.first_option_view;
      // findChildViewById searches the descendants of root and yields null when no view has this
      // id; that is the only case that breaks out.
      MySelectView firstOptionView = ViewBindings.findChildViewById(root, id);
      if (firstOptionView == null) {
        break missingId;
      }

      id = R.id.second_option_view;
      MySelectView secondOptionView = ViewBindings.findChildViewById(root, id);
      if (secondOptionView == null) {
        break missingId;
      }

      id = R.id.third_option_view;
      MySelectView thirdOptionView = ViewBindings.findChildViewById(root, id);
      if (thirdOptionView == null) {
        break missingId;
      }

      id = R.id.loan_amount_view;
      MySelectView loanAmountView = ViewBindings.findChildViewById(root, id);
      if (loanAmountView == null) {
        break missingId;
      }

      id = R.id.channel_select_view;
      MySelectView channelSelectView = ViewBindings.findChildViewById(root, id);
      if (channelSelectView == null) {
        break missingId;
      }

      id = R.id.option_selector;
      MySelectView optionSelector = ViewBindings.findChildViewById(root, id);
      if (optionSelector == null) {
        break missingId;
      }

      id = R.id.start_date_view;
      MySelectView startDateView = ViewBindings.findChildViewById(root, id);
      if (startDateView == null) {
        break missingId;
      }

      id = R.id.end_date_view;
      MySelectView endDateView = ViewBindings.findChildViewById(root, id);
      if (endDateView == null) {
        break missingId;
      }

      id = R.id.email_view;
      MyInputView emailView = ViewBindings.findChildViewById(root, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.confirm_email_view;
      MyInputView confirmEmailView = ViewBindings.findChildViewById(root, id);
      if (confirmEmailView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(root, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.top_tip;
      TextView topTip = ViewBindings.findChildViewById(root, id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.loan_period_view;
      MySelectView loanPeriodView = ViewBindings.findChildViewById(root, id);
      if (loanPeriodView == null) {
        break missingId;
      }

      id = R.id.account_view;
      MyInputView accountView = ViewBindings.findChildViewById(root, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.bank_info_layout;
      LinearLayout bankInfoLayout = ViewBindings.findChildViewById(root, id);
      if (bankInfoLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(root, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.facebook_item;
      TextView facebookItem = ViewBindings.findChildViewById(root, id);
      if (facebookItem == null) {
        break missingId;
      }

      id = R.id.hotline_item;
      TextView hotlineItem = ViewBindings.findChildViewById(root, id);
      if (hotlineItem == null) {
        break missingId;
      }

      // Reached only when all 18 lookups found a view. The arguments follow the constructor's
      // order, with facebookItem and hotlineItem last.
      return new ActivitySubmit3Binding(root, firstOptionView, secondOptionView, thirdOptionView,
          loanAmountView, channelSelectView, optionSelector, startDateView, endDateView, emailView,
          confirmEmailView, toolBar, topTip, loanPeriodView, accountView, bankInfoLayout,
          submitButton, facebookItem, hotlineItem);
    }
    // getResourceName gives the id's full package:type/entry name. For example, if
    // confirm_email_view is absent, id still holds R.id.confirm_email_view and the message ends
    // with that name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
