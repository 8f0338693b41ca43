/*
 * Builds a full-width consent dialog that lists what each permission is used for and reports the
 * user's answer through onResult. The view binding is created lazily by BindingFactory on the
 * first binding() call, which the constructor makes right away, so every required view must exist
 * before any text is set. The constructor fills each text view from string resources. Several of
 * these are Base64-decoded and then URL-decoded, and "xxDomain" is swapped for NetConfig.baseUrl.
 * Both buttons use ChoiceClickListener2, which calls onResult but never dismisses, so the caller's
 * callback must close the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.PermissionDialogBinding;
import app.codec.Base64Utils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.net.NetConfig;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import prima.Loan.peso.cash.lending.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * A custom dialog for displaying permission details and obtaining user consent.
 */
public final class PermissionDialog extends Dialog {
    
    /** Binding to handle views in the layout. */
    public final Lazy binding = LazyKt.lazy(new BindingFactory());

    /** Callback to handle the result of the dialog. */
    public @Nullable Function1<? super Boolean, Unit> onResult;

    /**
     * Assign onResult after construction and before the user can press a button; while it is null,
     * clicks do nothing and the dialog stays open.
     */
    public PermissionDialog(@NotNull Context context) {
        super(context);
        // The try exists only because URLDecoder.decode(String, String) declares
        // UnsupportedEncodingException; with "UTF-8", which every Java platform supports, the
        // catch is not expected to run.
        try {
            // Configure the dialog window and content
            setCanceledOnTouchOutside(false);
            // Together with the previous call, this blocks both outside touches and the back key,
            // so the two buttons are the only way out.
            setCancelable(false);
            // The first binding() call inflates the layout; if any required view is missing, the
            // constructor fails here with a NullPointerException.
            setContentView(binding().rootView);

            // Set dialog to full width
            Window window = getWindow();
            // getWindow() may return null, so both the read and the write of the attributes are
            // guarded.
            WindowManager.LayoutParams params = (window != null) ? window.getAttributes() : null;
            if (params != null) {
                // Only the width is changed; the height keeps whatever the window theme gave it.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            if (window != null) {
                // The attributes are written back because editing the params object alone is not
                // relied on to resize the window.
                window.setAttributes(params);
            }

            // Set the main title with app name placeholder replaced
            binding().title.setText(StringsKt.replace(
                getContext().getString(R.string.Permissions_desc_dialog_title), "xxApp", getContext().getString(R.string.app_name1), false));

            // Set text for various permission descriptions
            String startText = URLDecoder.decode(
                Base64Utils.decodeBase64(getContext().getString(R.string.Permissions_desc_dialog_text_start_urlEncode_base64)), "UTF-8");
            // The decode order matters: Base64 first, then URL-decoding as UTF-8. URLDecoder also
            // turns '+' into a space, so a literal plus sign in the resource must be stored as
            // %2B.
            binding().textStart.setText(startText);

            // This header is a plain resource string, with no decoding or replacement.
            binding().textContacts.setText(getContext().getString(R.string.Contacts));
            // The replace uses ignoreCase false, so every exact "xxDomain" is swapped for
            // NetConfig.baseUrl and other spellings are left as they are.
            String contactsText = StringsKt.replace(
                URLDecoder.decode(Base64Utils.decodeBase64(getContext().getString(R.string.Permissions_desc_dialog_text_Contacts_urlEncode_base64)), "UTF-8"), 
                "xxDomain", NetConfig.baseUrl, false);
            // The text is still filled in before the views are hidden, so setting them back to
            // VISIBLE would show complete content.
            binding().textContactsDesc.setText(contactsText);

            // Hide Contacts-related views
            binding().textContacts.setVisibility(View.GONE);
            // GONE, unlike INVISIBLE, removes both views from the LinearLayout's measurement, so
            // no blank gap is left.
            binding().textContactsDesc.setVisibility(View.GONE);

            // Set text for device data permission
            binding().textMobileDeviceData.setText(URLDecoder.decode(
                Base64Utils.decodeBase64(getContext().getString(R.string.Mobile_device_data_urlEncode_base64)), "UTF-8"));

            // Same decode-then-replace steps as the contacts text, but the result is parsed as
            // HTML below rather than set as plain text.
            String desc = StringsKt.replace(
                URLDecoder.decode(Base64Utils.decodeBase64(getContext().getString(R.string.Mobile_device_data_desc_urlEncode_base64)), "UTF-8"), 
                "xxDomain", NetConfig.baseUrl, false);
            // Only this description is rendered as HTML. On API 24 and later the flags overload is
            // used with 0, the legacy mode; older versions use the one-argument form. Every other
            // text view shows markup characters literally.
            binding().textMobileDeviceDataDesc.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(desc, 0) : Html.fromHtml(desc));

            // Set text for location permission
            binding().textLocation.setText(getContext().getString(R.string.Permission_to_access_your_location));
            // The location description also gets the base URL in place of "xxDomain".
            String locationText = StringsKt.replace(
                URLDecoder.decode(Base64Utils.decodeBase64(getContext().getString(R.string.Permissions_desc_dialog_text_location_urlEncode_base64)), "UTF-8"), 
                "xxDomain", NetConfig.baseUrl, false);
            // Set as plain text, so any HTML tags in the decoded string appear as written.
            binding().textLocationDesc.setText(locationText);

            // Set text for camera permission
            binding().textCamera.setText(getContext().getString(R.string.Your_camera_permissions));
            // The camera description is decoded but not passed through the "xxDomain" replacement,
            // so a placeholder in it would stay visible.
            String cameraText = URLDecoder.decode(
                Base64Utils.decodeBase64(getContext().getString(R.string.Permissions_desc_dialog_text_camera_urlEncode_base64)), "UTF-8");
            // Plain text, like the other decoded descriptions apart from device data.
            binding().textCameraDesc.setText(cameraText);

            // Set text for calendar permission
            binding().textCalendar.setText(getContext().getString(R.string.Permission_to_access_your_calendar));
            // Calendar text takes the same Base64-then-URL decoding path, again with no domain
            // substitution.
            String calendarText = URLDecoder.decode(
                Base64Utils.decodeBase64(getContext().getString(R.string.Permissions_desc_dialog_text_calendar_urlEncode_base64)), "UTF-8");
            binding().textCalendarDesc.setText(calendarText);

            // Set text for credit permission
            binding().textCredit.setText(getContext().getString(R.string.Fill_in_credit_information));
            // Credit text is decoded the same way as the camera and calendar texts.
            String creditText = URLDecoder.decode(
                Base64Utils.decodeBase64(getContext().getString(R.string.Permissions_desc_dialog_text_credit_urlEncode_base64)), "UTF-8");
            binding().textCreditDesc.setText(creditText);

            // Set text for app data permission
            binding().textAppData.setText(getContext().getString(R.string.App_data));
            // App data text is the last decoded string; the closing text below is a plain
            // resource.
            String appDataText = URLDecoder.decode(
                Base64Utils.decodeBase64(getContext().getString(R.string.Permissions_desc_dialog_text_app_data_urlEncode_base64)), "UTF-8");
            binding().textAppDataDesc.setText(appDataText);

            // Set text for end permission
            binding().textEndDesc.setText(getContext().getString(R.string.Permissions_desc_dialog_text_end));

            // Configure button click listeners
            binding().cancelButton.setOnClickListener(new ChoiceClickListener2(this, 0));
            // Mode 1 here only needs to be non-zero: ChoiceClickListener2 sends Boolean.TRUE for
            // every mode except 0, which the cancel button uses to send FALSE.
            binding().sureButtom.setOnClickListener(new ChoiceClickListener2(this, 1));
        } catch (UnsupportedEncodingException e) {
            // Rethrown unchanged without declaring the checked exception
            throw sneakyThrow(e);
        }
    }

    /** Factory for creating the view binding for the dialog. */
    private final class BindingFactory extends Lambda implements Function0 {

        /**
         * Runs once per dialog, when the lazy field is initialised at construction.
         */
        BindingFactory() {
            // The argument 0 is the Kotlin Lambda arity, matching the no-argument invoke.
            super(0);
        }

        /**
         * Called by the Lazy on its first getValue(). The result is cached, so the layout is
         * inflated only once per dialog.
         */
        @Override
        public Object invoke() {
            // Inflate the view hierarchy for the dialog
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.pl_kkdd_layout_24, null, false);
            // viewId always holds the ID of the latest lookup, so if a lookup fails, the exception
            // message names the first view that was not found.
            int viewId;

            // Bind views using their IDs
            viewId = com.facebook.R.id.cancel_button;
            // Each lookup runs only if all earlier ones succeeded, so the checks stop at the first
            // missing view.
            Button btnCancel = ViewBindings.findChildViewById(rootView, viewId);
            // A null here skips the rest of the nesting and falls through to the throw at the end.
            if (btnCancel != null) {
                viewId = R.id.sure_buttom;
                Button btnSure = ViewBindings.findChildViewById(rootView, viewId);
                if (btnSure != null) {
                    viewId = R.id.text_app_data;
                    TextView tvAppData = ViewBindings.findChildViewById(rootView, viewId);
                    if (tvAppData != null) {
                        viewId = R.id.text_app_data_desc;
                        TextView tvAppDataDesc = ViewBindings.findChildViewById(rootView, viewId);
                        if (tvAppDataDesc != null) {
                            viewId = R.id.text_calendar;
                            TextView tvCalendar = ViewBindings.findChildViewById(rootView, viewId);
                            if (tvCalendar != null) {
                                viewId = R.id.text_calendar_desc;
                                TextView tvCalendarDesc = ViewBindings.findChildViewById(rootView, viewId);
                                if (tvCalendarDesc != null) {
                                    viewId = R.id.text_camera;
                                    TextView tvCamera = ViewBindings.findChildViewById(rootView, viewId);
                                    if (tvCamera != null) {
                                        viewId = R.id.text_camera_desc;
                                        TextView tvCameraDesc = ViewBindings.findChildViewById(rootView, viewId);
                                        if (tvCameraDesc != null) {
                                            viewId = R.id.text_contacts;
                                            TextView tvContacts = ViewBindings.findChildViewById(rootView, viewId);
                                            if (tvContacts != null) {
                                                viewId = R.id.text_contacts_desc;
                                                TextView tvContactsDesc = ViewBindings.findChildViewById(rootView, viewId);
                                                if (tvContactsDesc != null) {
                                                    viewId = R.id.text_credit;
                                                    TextView tvCredit = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (tvCredit != null) {
                                                        viewId = R.id.text_credit_desc;
                                                        TextView tvCreditDesc = ViewBindings.findChildViewById(rootView, viewId);
                                                        if (tvCreditDesc != null) {
                                                            viewId = R.id.text_end_desc;
                                                            TextView tvEndDesc = ViewBindings.findChildViewById(rootView, viewId);
                                                            if (tvEndDesc != null) {
                                                                viewId = R.id.text_location;
                                                                TextView tvLocation = ViewBindings.findChildViewById(rootView, viewId);
                                                                if (tvLocation != null) {
                                                                    viewId = R.id.text_location_desc;
                                                                    TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (tvLocationDesc != null) {
                                                                        viewId = R.id.text_mobile_device_data;
                                                                        TextView tvMobileDeviceData = ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (tvMobileDeviceData != null) {
                                                                            viewId = R.id.text_mobile_device_data_desc;
                                                                            TextView tvMobileDeviceDataDesc = ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (tvMobileDeviceDataDesc != null) {
                                                                                viewId = R.id.text_start;
                                                                                TextView tvStart = ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (tvStart != null) {
                                                                                    // The title ID comes from a library R class rather
                                                                                    // than the app's own, so the layout must use that ID
                                                                                    // for the title view.
                                                                                    viewId = com.facebook.R.id.title;
                                                                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
                                                                                    // Reaching this point means all 19 child views were
                                                                                    // found. The root is then cast to LinearLayout, so
                                                                                    // the layout's root element must be one.
                                                                                    if (tvTitle != null) {
                                                                                        // Return the bound views
                                                                                        return new PermissionDialogBinding((LinearLayout) rootView, btnCancel, btnSure, tvAppData, tvAppDataDesc, tvCalendar, tvCalendarDesc, tvCamera, tvCameraDesc, tvContacts, tvContactsDesc, tvCredit, tvCreditDesc, tvEndDesc, tvLocation, tvLocationDesc, tvMobileDeviceData, tvMobileDeviceDataDesc, tvStart, tvTitle);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Throw an exception if any required views are missing
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
    }
    
    /** Accessor for the dialog's view binding. */
    public final PermissionDialogBinding binding() {
        // Every call returns the same cached PermissionDialogBinding, so the repeated binding()
        // calls in the constructor cost one inflation in total.
        return (PermissionDialogBinding) binding.getValue();
    }

    /** Throws the given throwable unchanged, even if it is a checked exception. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the original exception is thrown unchanged. The
        // RuntimeException return type exists only so that callers can write "throw
        // sneakyThrow(e)"; the method never returns.
        throw (E) thrown;
    }
}
