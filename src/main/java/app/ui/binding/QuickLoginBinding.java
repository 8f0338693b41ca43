/*
 * Inflates the quick_login layout and finds ten views by ID: close button, phone input, code part
 * and its code input and resend text, main button, changed-phone text, agreement tick and the two
 * policy links. inflate checks them in a fixed order and throws an exception naming the first one
 * missing, or returns a binding whose getRoot is the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import prima.Loan.peso.cash.lending.R;

/**
 * Binding for the quick-login screen: phone, the code part (code input and resend text, hidden
 * until a code is sent), the main button, the agreement tick and its two policy links.
 */
public final class QuickLoginBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText phoneInput;

  /**
   * codeInput and resendText are looked up from the root and not from codePart, so they are found
   * wherever they sit below the root.
   */
  @NonNull
  public final View codePart;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final Button mainButton;

  @NonNull
  public final TextView changedPhoneText;

  /**
   * An ImageView has no checked state of its own, and the binding stores none, so this field gives
   * only the image.
   */
  @NonNull
  public final ImageView agreementCheck;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView userServiceAgreement;

  public QuickLoginBinding(@NonNull View rootView, @NonNull ImageView closeButton,
      @NonNull EditText phoneInput, @NonNull View codePart, @NonNull EditText codeInput,
      @NonNull TextView resendText, @NonNull Button mainButton,
      @NonNull TextView changedPhoneText, @NonNull ImageView agreementCheck,
      @NonNull TextView privacyPolicy, @NonNull TextView userServiceAgreement) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.phoneInput = phoneInput;
    this.codePart = codePart;
    this.codeInput = codeInput;
    this.resendText = resendText;
    this.mainButton = mainButton;
    this.changedPhoneText = changedPhoneText;
    this.agreementCheck = agreementCheck;
    this.privacyPolicy = privacyPolicy;
    this.userServiceAgreement = userServiceAgreement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller adds the returned root to the screen
    // itself. The root's layout_ attributes are not applied as LayoutParams.
    View root = inflater.inflate(R.layout.quick_login, null, false);
    // Tracks the ID under lookup so that the code after the block can name the failed one.
    int id;
    // Lookups run in field order and any miss breaks out. If both close_button and
    // user_service_agreement were absent, only close_button would be reported.
    missingId: {
      id = R.id.close_button;
      // The assignment casts the found view to ImageView, so a view of another class fails with
      // ClassCastException and not with the missing-view error.
      ImageView closeButton = ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(root, id);
      if (phoneInput == null) {
        break missingId;
      }

      // code_part is required like every other view here, so a layout without it fails even when
      // its inner views exist.
      id = R.id.code_part;
      View codePart = ViewBindings.findChildViewById(root, id);
      if (codePart == null) {
        break missingId;
      }

      id = R.id.code_input;
      EditText codeInput = ViewBindings.findChildViewById(root, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.resend_text;
      TextView resendText = ViewBindings.findChildViewById(root, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.main_button;
      Button mainButton = ViewBindings.findChildViewById(root, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.changed_phone_text;
      TextView changedPhoneText = ViewBindings.findChildViewById(root, id);
      if (changedPhoneText == null) {
        break missingId;
      }

      id = R.id.agreement_check;
      ImageView agreementCheck = ViewBindings.findChildViewById(root, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(root, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.user_service_agreement;
      TextView userServiceAgreement = ViewBindings.findChildViewById(root, id);
      if (userServiceAgreement == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The arguments keep the constructor's
      // order.
      return new QuickLoginBinding(root, closeButton, phoneInput, codePart, codeInput, resendText,
          mainButton, changedPhoneText, agreementCheck, privacyPolicy, userServiceAgreement);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
