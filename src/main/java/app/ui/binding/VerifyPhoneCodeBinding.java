/*
 * Inflates the verify_phone_code layout and finds seven views by ID: tip text, can't-get-OTP text,
 * resend button, no and yes buttons, code input and tip view. inflate checks them in that order
 * and throws an exception naming the first one missing; otherwise getRoot on the result gives the
 * inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import prima.Loan.peso.cash.lending.R;

/**
 * Binding for the SMS code dialog shown before a loan is submitted.
 */
public final class VerifyPhoneCodeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tipText;

  /**
   * Typed only as View, like noButton, yesButton and tipView, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View canNotGetOtpText;

  /**
   * Although named as a button, it is bound as a TextView, and the layout's view must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView resendButton;

  @NonNull
  public final View noButton;

  @NonNull
  public final View yesButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final View tipView;

  public VerifyPhoneCodeBinding(@NonNull View rootView, @NonNull TextView tipText,
      @NonNull View canNotGetOtpText, @NonNull TextView resendButton, @NonNull View noButton,
      @NonNull View yesButton, @NonNull EditText codeInput, @NonNull View tipView) {
    this.rootView = rootView;
    this.tipText = tipText;
    this.canNotGetOtpText = canNotGetOtpText;
    this.resendButton = resendButton;
    this.noButton = noButton;
    this.yesButton = yesButton;
    this.codeInput = codeInput;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back detached. The caller must
    // attach it, for example as a dialog's content.
    View root = inflater.inflate(R.layout.verify_phone_code, null, false);
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    // Each miss breaks straight to the throw, and later IDs are not tried at all.
    missingId: {
      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(root, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.can_not_get_otp_text;
      View canNotGetOtpText = ViewBindings.findChildViewById(root, id);
      if (canNotGetOtpText == null) {
        break missingId;
      }

      id = R.id.resend_button;
      TextView resendButton = ViewBindings.findChildViewById(root, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.no_button;
      View noButton = ViewBindings.findChildViewById(root, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yes_button;
      View yesButton = ViewBindings.findChildViewById(root, id);
      if (yesButton == null) {
        break missingId;
      }

      // R.id constants are app-wide, so code_input has the same value as in other layouts. The
      // lookup is limited to this root, so views with that ID elsewhere are not matched.
      id = R.id.code_input;
      EditText codeInput = ViewBindings.findChildViewById(root, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.tip_view;
      View tipView = ViewBindings.findChildViewById(root, id);
      if (tipView == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed, with arguments in constructor order.
      return new VerifyPhoneCodeBinding(root, tipText, canNotGetOtpText, resendButton, noButton,
          yesButton, codeInput, tipView);
    }
    // The message carries the resource name of the ID that failed, as a NullPointerException.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
