/*
 * Holds the permission dialog's views: the root, cancel and confirm buttons, a title, a start and
 * an end text, and a heading with a description text for each of seven data kinds. The constructor
 * only stores what it is given, and getRoot returns the root. Nothing here looks views up or
 * checks that they come from one layout, so the caller supplies views from the same inflated
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the permission description dialog.
 */
public final class PermissionDialogBinding implements ViewBinding {
  /**
   * The only view getRoot returns, so it is the one to place in the dialog.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * The field is spelled sureButtom, and any code that reaches it has to use that spelling.
   */
  @NonNull
  public final Button sureButtom;

  /**
   * Each heading from here on has a matching Desc text. The seven pairs are app data, calendar,
   * camera, contacts, credit, location and mobile device data.
   */
  @NonNull
  public final TextView textAppData;

  @NonNull
  public final TextView textAppDataDesc;

  @NonNull
  public final TextView textCalendar;

  @NonNull
  public final TextView textCalendarDesc;

  @NonNull
  public final TextView textCamera;

  @NonNull
  public final TextView textCameraDesc;

  @NonNull
  public final TextView textContacts;

  @NonNull
  public final TextView textContactsDesc;

  @NonNull
  public final TextView textCredit;

  @NonNull
  public final TextView textCreditDesc;

  /**
   * textEndDesc and textStart stand alone, with no heading or description to pair with.
   */
  @NonNull
  public final TextView textEndDesc;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textLocationDesc;

  @NonNull
  public final TextView textMobileDeviceData;

  @NonNull
  public final TextView textMobileDeviceDataDesc;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView title;

  /**
   * Apart from the root and the two buttons, every argument is a TextView. Two swapped text
   * arguments still compile, and the wrong text is then bound to the field.
   */
  public PermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button sureButtom, @NonNull TextView textAppData, @NonNull TextView textAppDataDesc,
      @NonNull TextView textCalendar, @NonNull TextView textCalendarDesc,
      @NonNull TextView textCamera, @NonNull TextView textCameraDesc, @NonNull TextView textContacts,
      @NonNull TextView textContactsDesc, @NonNull TextView textCredit,
      @NonNull TextView textCreditDesc, @NonNull TextView textEndDesc,
      @NonNull TextView textLocation, @NonNull TextView textLocationDesc,
      @NonNull TextView textMobileDeviceData, @NonNull TextView textMobileDeviceDataDesc,
      @NonNull TextView textStart, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.sureButtom = sureButtom;
    this.textAppData = textAppData;
    this.textAppDataDesc = textAppDataDesc;
    this.textCalendar = textCalendar;
    this.textCalendarDesc = textCalendarDesc;
    this.textCamera = textCamera;
    this.textCameraDesc = textCameraDesc;
    this.textContacts = textContacts;
    this.textContactsDesc = textContactsDesc;
    this.textCredit = textCredit;
    this.textCreditDesc = textCreditDesc;
    this.textEndDesc = textEndDesc;
    this.textLocation = textLocation;
    this.textLocationDesc = textLocationDesc;
    this.textMobileDeviceData = textMobileDeviceData;
    this.textMobileDeviceDataDesc = textMobileDeviceDataDesc;
    this.textStart = textStart;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
