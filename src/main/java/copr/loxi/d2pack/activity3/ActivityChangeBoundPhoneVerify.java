/*
 * Runs the identity check for changing the bound phone number: the user takes an ID photo and a
 * selfie, types a 4-character entry, and each photo is compressed and uploaded through a
 * CountdownViewModel. onCreate reads the phone, email and ID number extras and wires the click
 * listeners. Taking a photo goes requestTakePhoto, then the permission result, then a confirmation
 * dialog, then realTakePhoto, which stores the target file in photoPath for onActivityResult to
 * read and clear. Request code 1 marks the ID photo and 2 the selfie all along that path.
 * verifyError counts failures per day in SharedPreferences, and verifySuccess moves on to the
 * new-phone screen.
 */
package copr.loxi.d2pack.activity3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.dialog.ConfirmDialog3;
import app.dialog.EmailEntryDialog;
import app.dialog.InstructionDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import app.loan.ui.ToastHelper;
import app.phonechange.IdPhotoConfirmListener;
import app.phonechange.PhoneVerifyObserver;
import app.phonechange.SelfiePhotoConfirmListener;
import app.phonechange.VerifyClickListener;
import kotlin.text.StringsKt;
import app.ui.binding.TextButtonItemBinding;
import app.ui.binding.UploadFormBinding;
import util.StatusBarHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.utils.ImageCompressor;
import app.viewmodel.ChangeBoundPhoneUpload;
import app.viewmodel.CountdownViewModel;

import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.view.LoadingView;
import copr.loxi.d2pack.view.UploadImageCardView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import model.PhotoDecodeBean;
import model.UploadPhotoResult;

import org.json.JSONObject;

import prima.Loan.peso.cash.lending.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class ActivityChangeBoundPhoneVerify extends AppCompatActivity {
    /**
     * Read by checkSubmitButton together with selfiePhotoUploaded; both must be true before the
     * submit button can be enabled.
     */
    public boolean idPhotoUploaded;
    /**
     * Absolute path of the pending camera file. It is set just before the camera starts and reset
     * to null after every result for request codes 1 and 2.
     */
    public String photoPath;
    /**
     * Set in onCreate and never null after it; a missing extra becomes an empty string, which
     * finishes the activity. Uploads send it with "63" in front.
     */
    public String phone;
    public boolean selfiePhotoUploaded;
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInitializer(this));
    public final Lazy loadingView = LazyKt.lazy(new LoadingViewInitializer(this));
    public String email;
    public String idNo;
    /**
     * The first access creates the view model and registers its observers; in this class that
     * happens in onActivityResult.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer(this));
    public static final int DEFAULT_MODE = 0;

    /**
     * Builds a full-screen loading view whose top margin is 65dp converted to pixels. It is tied
     * to this activity's lifecycle and given the decor view child with the shown id as its parent
     * container.
     */
    public static final class LoadingViewInitializer extends Lambda<LoadingView> implements Function0<LoadingView> {
        public final ActivityChangeBoundPhoneVerify activity;

        public LoadingViewInitializer(ActivityChangeBoundPhoneVerify activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public LoadingView invoke() {
            LoadingView loadingView = new LoadingView(this.activity);
            ActivityChangeBoundPhoneVerify activityChangeBoundPhoneVerify = this.activity;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            Context context = loadingView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Rounds the dp-to-pixel value to the nearest pixel: at density 2.0, 65 × 2 + 0.5 =
            // 130.5, which truncates to 130.
            layoutParams.topMargin = (int) ((context.getResources().getDisplayMetrics().density * ((float) 65)) + 0.5f);
            loadingView.setLayoutParams(layoutParams);
            loadingView.attachLifecycle(activityChangeBoundPhoneVerify);
            loadingView.parentContainer = (ViewGroup) activityChangeBoundPhoneVerify.getWindow().getDecorView().findViewById(16908290);
            return loadingView;
        }
    }

    /**
     * Gets the activity-scoped CountdownViewModel and observes three of its LiveData fields. Each
     * observer gets this activity and its own index (0, 1 or 2), so one observer class can handle
     * all three.
     */
    public static final class ViewModelInitializer extends Lambda<CountdownViewModel> implements Function0<CountdownViewModel> {
        public final ActivityChangeBoundPhoneVerify activity;

        public ViewModelInitializer(ActivityChangeBoundPhoneVerify activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public CountdownViewModel invoke() {
            ActivityChangeBoundPhoneVerify activityChangeBoundPhoneVerify = this.activity;
            CountdownViewModel countdownViewModel = (CountdownViewModel) new ViewModelProvider(activityChangeBoundPhoneVerify).get(CountdownViewModel.class);
            ActivityChangeBoundPhoneVerify activityChangeBoundPhoneVerify2 = this.activity;
            // Observers are bound to the activity's lifecycle, so LiveData drops them when the
            // activity is destroyed.
            countdownViewModel.statusText.observe(activityChangeBoundPhoneVerify2, new PhoneVerifyObserver(activityChangeBoundPhoneVerify2, 0));
            countdownViewModel.pendingItem.observe(activityChangeBoundPhoneVerify2, new PhoneVerifyObserver(activityChangeBoundPhoneVerify2, 1));
            countdownViewModel.settings.observe(activityChangeBoundPhoneVerify2, new PhoneVerifyObserver(activityChangeBoundPhoneVerify2, 2));
            return countdownViewModel;
        }
    }

    /**
     * Inflates the form layout and looks up each required child in a fixed order. Before each
     * lookup, i is set to that view's id, so the exception names the first view that could not be
     * found.
     */
    public static final class BindingInitializer extends Lambda<UploadFormBinding> implements Function0<UploadFormBinding> {
        public final ActivityChangeBoundPhoneVerify activity;

        public BindingInitializer(ActivityChangeBoundPhoneVerify activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public UploadFormBinding invoke() {
            View inflate = this.activity.getLayoutInflater().inflate(R.layout.pl_kkdd_layout_71, null, false);
            int i = com.facebook.R.id.content;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, com.facebook.R.id.content);
            if (linearLayout != null) {
                i = R.id.content1;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.content1);
                if (linearLayout2 != null) {
                    i = R.id.id_no_tip;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.id_no_tip);
                    if (textView != null) {
                        i = R.id.id_photo_item_view;
                        UploadImageCardView uploadImageCardView = (UploadImageCardView) ViewBindings.findChildViewById(inflate, R.id.id_photo_item_view);
                        if (uploadImageCardView != null) {
                            i = R.id.linearLayout;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout);
                            if (linearLayout3 != null) {
                                i = R.id.phone_edittext;
                                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.phone_edittext);
                                if (editText != null) {
                                    i = R.id.selfie_photo_item_view;
                                    UploadImageCardView uploadImageCardView2 = (UploadImageCardView) ViewBindings.findChildViewById(inflate, R.id.selfie_photo_item_view);
                                    if (uploadImageCardView2 != null) {
                                        i = R.id.submit_button;
                                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.submit_button);
                                        if (button != null) {
                                            i = R.id.tip2;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tip2);
                                            if (textView2 != null) {
                                                i = R.id.tool_bar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.tool_bar);
                                                if (toolbar != null) {
                                                    return new UploadFormBinding((ConstraintLayout) inflate, linearLayout, linearLayout2, textView, uploadImageCardView, linearLayout3, editText, uploadImageCardView2, button, textView2, toolbar);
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
            // Reached only when a lookup returned null; the message gives the resource name of the
            // id held in i.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    // The submit button needs both photos and a 4-character code.
    public static final void checkSubmitButton(ActivityChangeBoundPhoneVerify verify) {
        // The length is checked on the raw text, with no trimming: "123" or "12345" leave the
        // button disabled.
        String text = verify.getBinding().content.getText().toString();
        verify.getBinding().button.setEnabled(verify.idPhotoUploaded && verify.selfiePhotoUploaded && text.length() == 4);
    }

    /**
     * Starts the camera writing to a new file in the app's external Pictures directory. Request
     * code 1 gives names like "image_take_ID_<millis>.jpg", and any other code gives
     * "image_take_Hand_ID_<millis>.jpg".
     */
    public static final void realTakePhoto(ActivityChangeBoundPhoneVerify verify, int requestCode) {
        Objects.requireNonNull(verify);
        String fileName = new StringBuilder().append("image_take_").append(requestCode == 1 ? "ID" : "Hand_ID").append('_')
                .append(System.currentTimeMillis()).append(".jpg").toString();
        File file = new File(verify.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        // The authority must match a FileProvider declared in the manifest under the package name
        // plus ".fileProvider", or getUriForFile throws.
        Uri uriForFile = FileProvider.getUriForFile(verify, verify.getPackageName() + ".fileProvider", file);
        // Must be stored before the launch, since onActivityResult only gets the request code back
        // and reads the file from this path.
        verify.photoPath = file.getAbsolutePath();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The "output" extra makes the camera write the full image to the URI rather than
        // returning a thumbnail.
        intent.putExtra("output", uriForFile);
        verify.startActivityForResult(intent, requestCode);
    }

    // Counts failed verifications per day; once the limit is reached the email dialog is shown instead.
    public static final void verifyError(ActivityChangeBoundPhoneVerify verify, String message) {
        // The limit is checked before counting. Counts 0, 1 and 2 each show the toast and rise to
        // 1, 2 and 3. The fourth call that day sees 3, shows the email dialog and does not
        // increment.
        if (verify.isVerifyErrorLimitReached()) {
            verify.showEmailDialog();
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            String day = null;
            try {
                Date date = new Date(currentTimeMillis);
                // The key is the local date, so each day starts from a fresh count without any
                // reset code.
                day = new SimpleDateFormat("yyyy-MM-dd").format(date);
            } catch (Exception ignored) {
            }
            if (day == null) {
                day = "";
            }
            SharedPreferences sharedPreferences = verify.getSharedPreferences("verifyErrorTimes", Context.MODE_PRIVATE);
            int errorTimes = sharedPreferences.getInt(day, 0);
            // apply() writes in the background but updates the in-memory preferences at once, so
            // the next isVerifyErrorLimitReached call sees the new count.
            sharedPreferences.edit().putInt(day, errorTimes + 1).apply();
            String text = String.valueOf(message);
            ToastHelper.showToast(PrimaApplication.Companion, text, 0, 17, 0, 0);
        }
    }

    /**
     * Passes the phone and the email (which may be null) to the new-phone activity. This activity
     * then finishes, so Back does not return to it.
     */
    public static final void verifySuccess(ActivityChangeBoundPhoneVerify verify) {
        Objects.requireNonNull(verify);
        Intent intent = new Intent(verify, ActivityChangeBoundPhoneNewPhone.class);
        String phone = verify.phone;
        // phone is only null if this runs before onCreate has set it; the Kotlin
        // uninitialized-property exception is thrown then.
        if (phone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phone");
            throw null;
        }
        intent.putExtra("phone", phone);
        intent.putExtra("email", verify.email);
        verify.startActivity(intent);
        verify.finish();
    }

    /**
     * Must use the same preferences file and date key as verifyError, or the counter and the limit
     * check would read different entries.
     */
    public final boolean isVerifyErrorLimitReached() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = null;
        try {
            str = new SimpleDateFormat("yyyy-MM-dd").format(new Date(currentTimeMillis));
        } catch (Exception ignored) {
        }
        if (str == null) {
            str = "";
        }
        // Three failures on the same day reach the limit.
        if (getSharedPreferences("verifyErrorTimes", Context.MODE_PRIVATE).getInt(str, 0) >= 3) {
            return true;
        }
        return false;
    }

    /**
     * Shows the email entry dialog prefilled with the email extra; String.valueOf renders a
     * missing email as the text "null".
     */
    public final void showEmailDialog() {
        EmailEntryDialog emailEntryDialog = new EmailEntryDialog(this);
        emailEntryDialog.email = this.email;
        TextButtonItemBinding escrowListAddId = emailEntryDialog.getBinding();
        TextView textView = escrowListAddId != null ? escrowListAddId.textView : null;
        if (textView != null) {
            textView.setText(String.valueOf(emailEntryDialog.email));
        }
        new DismissDialogAction(emailEntryDialog);
        // The submit callback only dismisses the dialog; the entered text is not stored or sent
        // from here.
        emailEntryDialog.emailListener = new DismissDialogWithTextAction(emailEntryDialog);
        emailEntryDialog.show();
    }

    public final UploadFormBinding getBinding() {
        return (UploadFormBinding) this.binding.getValue();
    }

    public final LoadingView getLoadingView() {
        return (LoadingView) this.loadingView.getValue();
    }

    /**
     * On API 23 and up, the camera permission is requested at runtime and the matching dialog
     * opens in onRequestPermissionsResult under the same request code. On older versions,
     * install-time permissions apply and the dialog opens directly.
     */
    public final void requestTakePhoto(int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{"android.permission.CAMERA"}, requestCode);
        } else if (requestCode == 1) {
            InstructionDialog instructionDialog = new InstructionDialog(this);
            instructionDialog.onConfirm = new IdPhotoConfirmListener(this);
            instructionDialog.show();
        } else {
            ConfirmDialog3 confirmDialog3 = new ConfirmDialog3(this);
            confirmDialog3.onConfirm = new SelfiePhotoConfirmListener(this);
            confirmDialog3.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // Only the two photo request codes are handled; other results just reach super.
            if (requestCode == 1 || requestCode == 2) {
                // A cancelled capture uploads nothing.
                if (resultCode == Activity.RESULT_OK) {
                    String path = this.photoPath;
                    if (path != null) {
                        getLoadingView().setState(0);
                        UploadFormBinding formBinding = getBinding();
                        UploadImageCardView widthCardView;
                        int showImageViewWidth;
                        // The target size for both photos comes from the frontUpload card; if the
                        // binding or the card is null, it falls back to 0.
                        if (formBinding != null && (widthCardView = formBinding.frontUpload) != null) {
                            showImageViewWidth = widthCardView.getShowImageViewWidth();
                        } else {
                            showImageViewWidth = 0;
                        }
                        UploadFormBinding formBinding2 = getBinding();
                        UploadImageCardView heightCardView;
                        int showImageViewHeight;
                        if (formBinding2 != null && (heightCardView = formBinding2.frontUpload) != null) {
                            showImageViewHeight = heightCardView.getShowImageViewHeight();
                        } else {
                            showImageViewHeight = 0;
                        }
                        CountdownViewModel countdownViewModel = (CountdownViewModel) this.viewModel.getValue();
                        String phoneNumber = this.phone;
                        if (phoneNumber == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phone");
                            throw null;
                        }
                        Objects.requireNonNull(countdownViewModel);
                        // A null result (the file could not be loaded) posts a failed
                        // UploadPhotoResult carrying the request code and an error string to
                        // settings instead of uploading.
                        PhotoDecodeBean photo = ImageCompressor.compress(path, 1632, 1224, showImageViewWidth, showImageViewHeight);
                        if (photo == null) {
                            countdownViewModel.settings.setValue(new UploadPhotoResult(false, requestCode, null,
                                    PrimaApplication.Companion.getPublicApplicationContext().getString(R.string.Load_photo_file_error)));
                        } else {
                            String mimeType = photo.mineType;
                            // The subtype is the part after the last "/": "image/png" gives "png"
                            // and a data URL starting "data:image/png;base64,". A null mime type
                            // falls back to "jpeg".
                            List<String> mimeParts = mimeType != null ? StringsKt.split(mimeType, new String[]{"/"}, false, 0) : null;
                            StringBuilder builder = new StringBuilder("data:image/");
                            String extension = "jpeg";
                            String subtype;
                            if (mimeParts == null || (subtype = (String) CollectionsKt.lastOrNull(mimeParts)) == null) {
                                subtype = "jpeg";
                            }
                            String content = builder.append(subtype).append(";base64,").append(photo.base64Data).toString();
                            JSONObject jSONObject = new JSONObject();
                            // Request code 1 uploads as "id_photo"; any other handled code (2)
                            // uploads as "selfie".
                            jSONObject.put("image_type", requestCode == 1 ? "id_photo" : "selfie");
                            jSONObject.put("method", "upload_image");
                            jSONObject.put("original_phone", "63" + phoneNumber);
                            JSONObject jSONObject2 = new JSONObject();
                            jSONObject2.put("content", content);
                            if (mimeParts != null) {
                                String lastPart = (String) CollectionsKt.lastOrNull(mimeParts);
                                if (lastPart != null) {
                                    extension = lastPart;
                                }
                            }
                            // Uses the same subtype as the data URL, with the same "jpeg"
                            // fallback.
                            jSONObject2.put("extension", extension);
                            jSONObject.put("picture", jSONObject2);
                            // The upload runs in the view model's scope, so it outlives activity
                            // recreation and is cancelled only when the view model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(countdownViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new ChangeBoundPhoneUpload(jSONObject, countdownViewModel, requestCode, photo, null));
                        }
                    }
                }
                // Reset after every result, including a cancelled capture, so a later result
                // cannot reuse a stale file.
                this.photoPath = null;
            }
        } catch (Throwable throwable) {
            // Rethrows checked exceptions such as JSONException from the put calls without
            // wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootView);
        String stringExtra = getIntent().getStringExtra("phone");
        String str = "";
        // A missing phone extra becomes an empty string, which finishes the activity before any
        // view setup.
        if (stringExtra == null) {
            stringExtra = str;
        }
        this.phone = stringExtra;
        this.email = getIntent().getStringExtra("email");
        this.idNo = getIntent().getStringExtra("id_no");
        if (this.phone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phone");
            throw null;
        } else if (this.phone.length() == 0) {
            // No toolbar, text or listeners are set up on this path; the activity only closes.
            finish();
        } else {
            StatusBarHelper statusBar = StatusBarHelper.INSTANCE;
            statusBar.setStatusBar(this, -1, true, false);
            setSupportActionBar(getBinding().toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.setTitle(getString(R.string.Change_Bound_Phone_Number));
            }
            TextView textView = getBinding().content2;
            String string = getString(R.string.Change_Bound_Phone_Number_verify_tip1);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.Chang…Phone_Number_verify_tip1)");
            // Fills the tip's format argument with the ID number; a missing id_no extra shows as
            // "null".
            String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(this.idNo)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            TextView textView2 = getBinding().noticeView;
            String string2 = getString(R.string.Change_Bound_Phone_Number_verify_tip4);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.Chang…Phone_Number_verify_tip4)");
            String format2 = String.format(string2, Arrays.copyOf(new Object[]{String.valueOf(this.idNo)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            textView2.setText(format2);
            // Re-checks the submit button after every edit to the entry field.
            getBinding().content.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    ActivityChangeBoundPhoneVerify.checkSubmitButton(ActivityChangeBoundPhoneVerify.this);
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                }
            });
            // Index 0 handles the front photo card, 1 the back photo card and 2 the submit button,
            // all in one listener class.
            getBinding().frontUpload.setOnClickListener(new VerifyClickListener(this, 0));
            getBinding().backUpload.setOnClickListener(new VerifyClickListener(this, 1));
            getBinding().button.setOnClickListener(new VerifyClickListener(this, 2));
        }
    }

    /**
     * Handles the camera permission answer for request codes 1 and 2. If granted, it opens the
     * same dialog that requestTakePhoto opens directly on older versions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == 1 || requestCode == 2) {
            boolean granted = grantResults.length > 0;
            // Each denied entry shows the toast, and any denial stops the flow. An empty result
            // array (a cancelled request) stops it too.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    String string = getString(R.string.app_need_camera_permission);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_need_camera_permission)");
                    ToastHelper.showToast(PrimaApplication.Companion, string, 0, 17, 0, 0);
                    granted = false;
                }
            }
            if (!granted) {
                return;
            }
            // Code 1 opens the ID photo instruction dialog and code 2 the selfie confirmation
            // dialog, each with a listener holding this activity.
            if (requestCode == 1) {
                InstructionDialog instructionDialog = new InstructionDialog(this);
                instructionDialog.onConfirm = new IdPhotoConfirmListener(this);
                instructionDialog.show();
            } else {
                ConfirmDialog3 confirmDialog3 = new ConfirmDialog3(this);
                confirmDialog3.onConfirm = new SelfiePhotoConfirmListener(this);
                confirmDialog3.show();
            }
        }
        // Denied photo requests return before this line, so super is skipped for them but reached
        // for granted and unrelated requests.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // When the item id equals this constant, the activity finishes; the item is still passed
        // on to super.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
