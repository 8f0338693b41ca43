/*
 * Holds the welcome dialog's root, agreement row and tick image, cancel and sure buttons, title,
 * two content texts, a privacy-policy text and a read-the-detail text. The constructor stores
 * these as given, and getRoot returns the root; nothing is looked up here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the first-run welcome dialog: texts, agreement tick and the two buttons.
 */
public final class WelcomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * An ImageView has no checked state, and the binding keeps none, so only the image is held here.
   */
  @NonNull
  public final ImageView agreementCheckButton;

  /**
   * Typed as LinearLayout, so its children and orientation can be reached without a cast.
   */
  @NonNull
  public final LinearLayout agreementItem;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView contentText1;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView readTheDetail;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView title;

  /**
   * Four of the arguments are TextView and two are Button. Swapping arguments of the same type
   * still compiles and binds the wrong views.
   */
  public WelcomeBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView agreementCheckButton,
      @NonNull LinearLayout agreementItem, @NonNull Button cancelButton,
      @NonNull TextView contentText1, @NonNull TextView contentText2,
      @NonNull TextView privacyPolicy, @NonNull TextView readTheDetail, @NonNull Button sureButton,
      @NonNull TextView title, @NonNull TextView userServiceAgreement) {
    this.rootLayout = rootLayout;
    this.agreementCheckButton = agreementCheckButton;
    this.agreementItem = agreementItem;
    this.cancelButton = cancelButton;
    this.contentText1 = contentText1;
    this.contentText2 = contentText2;
    this.privacyPolicy = privacyPolicy;
    this.readTheDetail = readTheDetail;
    this.sureButton = sureButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
