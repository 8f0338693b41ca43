/*
 * Collects supplementary ID photos for the order given by the "orderNo" extra. The
 * "supplementPictures" extra decides which of the two photo cards are shown and clickable. Taking
 * a photo goes through a camera permission request, a dialog and then _access$realTakePhoto, which
 * records the file path. onActivityResult then hands that path and an image size to
 * PhotoUploadViewModel. Submitting first checks that each required photo's upload flag is set,
 * showing a tip otherwise, and then launches FillImageSubmitJob in NameViewModel's scope. Request
 * code 1 names the file "ID" and uses InstructionDialog, while 2 names it "Hand_ID" and uses
 * ConfirmDialog3.
 */
package copr.loxi.d2pack.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.viewmodel.PhotoUploadViewModel;
import app.viewmodel.NameViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.viewmodel.FillImageSubmitJob;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.ArraysKt;


import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.view.LoadingView;
import copr.loxi.d2pack.view.UploadImageCardView;

import app.loan.ui.ImageUploadClickListener;
import app.loan.ui.ToastHelper;
import app.loan.ui.TakePhotoCallback;
import app.loan.ui.TakePhotoAltCallback;
import app.loan.ui.UploadResultObserver;

import app.ui.binding.UploadActivityBinding;

import app.dialog.InstructionDialog;
import app.dialog.ConfirmDialog3;

import kotlin.jvm.functions.Function0;

import java.io.File;

import prima.Loan.peso.cash.lending.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.StatusBarHelper;

public final class ActivityImage7Upload69238i extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Absolute path of the file the camera was last asked to write; set in _access$realTakePhoto,
     * then read and cleared in onActivityResult for request codes 1 and 2.
     */
    public String currentImagePath;
    public String orderNo;
    /**
     * May be null when the extra is missing; every check treats null as "not required", so both
     * cards are then hidden and submission needs no uploads.
     */
    public String[] supplementPictures;
    /**
     * Read by _access$submit: a required photo whose flag is false blocks submission.
     */
    public boolean uploadIdcardSuccess;
    public boolean uploadIdcardHandSuccess;
    public final Lazy bindingLazy;
    public final Lazy loadingViewLazy;
    public final Lazy idPhotoViewModelLazy;
    public final Lazy submitViewModelLazy;

    public static final void _access$realTakePhoto(ActivityImage7Upload69238i activity, int requestCode) {
        // For example, request code 1 at time 123456 gives image_take_ID_123456.jpg, and any other
        // code gives image_take_Hand_ID_123456.jpg.
        String fileName = new StringBuilder().append("image_take_").append(requestCode == 1 ? "ID" : "Hand_ID").append('_')
                .append(System.currentTimeMillis()).append(".jpg").toString();
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        Uri uriForFile = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        // onActivityResult reads the photo from this stored path, not from the result intent.
        activity.currentImagePath = file.getAbsolutePath();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", uriForFile);
        // The request code is passed through so that onActivityResult knows which photo came back.
        activity.startActivityForResult(intent, requestCode);
    }

    public static final void _access$submit(ActivityImage7Upload69238i activity) {
        String[] pictures = activity.supplementPictures;
        int tipResId;
        // The front check comes first, so when both required photos are missing only the front tip
        // is shown. For example, with ["idcard_front","idcard_hand"], front uploaded and hand-held
        // not, the hand-held tip is shown; with both uploaded, the submission starts.
        if (pictures != null && ArraysKt.contains(pictures, "idcard_front") && !activity.uploadIdcardSuccess) {
            tipResId = R.string.front_id_tip;
        } else {
            String[] pictures2 = activity.supplementPictures;
            if (!(pictures2 != null && ArraysKt.contains(pictures2, "idcard_hand")) || activity.uploadIdcardHandSuccess) {
                // The loading view is put into state 0 before the coroutine is launched.
                activity.getLoadingView().setState(0);
                NameViewModel viewModel = (NameViewModel) activity.submitViewModelLazy.getValue();
                String currentOrderNo = activity.orderNo;
                if (currentOrderNo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orderNo");
                    throw null;
                }
                // Launched in the view model's scope, so the job is cancelled when that view model
                // is cleared, not when the activity is recreated.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new FillImageSubmitJob(currentOrderNo, viewModel, null));
                return;
            }
            tipResId = R.string.handheld_id_tip;
        }
        Toast.makeText(activity, activity.getString(tipResId), Toast.LENGTH_LONG).show();
    }

    public final void requestCameraPermission(int requestCode) {
        // Before API 23 the permission is granted at install, so the dialog that a granted request
        // would open is shown directly, chosen by request code in the same way.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{"android.permission.CAMERA"}, requestCode);
        } else if (requestCode == 1) {
            InstructionDialog instructionDialog = new InstructionDialog(this);
            instructionDialog.onConfirm = new TakePhotoCallback(this);
            instructionDialog.show();
        } else {
            ConfirmDialog3 confirmDialog = new ConfirmDialog3(this);
            confirmDialog.onConfirm = new TakePhotoAltCallback(this);
            confirmDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only codes 1 and 2 are handled here; other codes go only to super.
        if (requestCode == 1 || requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                String imagePath = this.currentImagePath;
                // A null path means no capture is pending, so nothing is processed.
                if (imagePath != null) {
                    getLoadingView().setState(0);
                    UploadActivityBinding binding = getBinding();
                    UploadImageCardView uploadImageCardView;
                    UploadImageCardView uploadImageCardView2;
                    int showImageViewHeight = DEFAULT_VALUE;
                    // processPhoto receives the request code, the saved path and the width and
                    // height of idPhotoItemView's image view, with DEFAULT_VALUE (0) for a size
                    // that cannot be read.
                    int showImageViewWidth = (binding == null || (uploadImageCardView2 = binding.idPhotoItemView) == null) ? DEFAULT_VALUE : uploadImageCardView2.getShowImageViewWidth();
                    UploadActivityBinding binding2 = getBinding();
                    if (!(binding2 == null || (uploadImageCardView = binding2.idPhotoItemView) == null)) {
                        showImageViewHeight = uploadImageCardView.getShowImageViewHeight();
                    }
                    ((PhotoUploadViewModel) this.idPhotoViewModelLazy.getValue()).processPhoto(requestCode, imagePath, showImageViewWidth, showImageViewHeight);
                }
            }
            // Cleared for every result, including a cancelled capture, so a later result cannot
            // reuse an old path.
            this.currentImagePath = null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        StatusBarHelper.INSTANCE.setStatusBar(this, -1, true, false);
        setSupportActionBar(getBinding().toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        String stringExtra = getIntent().getStringExtra("orderNo");
        // A missing extra becomes the empty string, so orderNo is non-null once onCreate has run.
        this.orderNo = stringExtra == null ? "" : stringExtra;
        this.supplementPictures = getIntent().getStringArrayExtra("supplementPictures");
        String[] strArr = this.supplementPictures;
        boolean needsFront = false;
        if (strArr != null && ArraysKt.contains(strArr, "idcard_front")) {
            needsFront = true;
        }
        // Only required cards get a click listener; a card not listed is set to GONE and takes no
        // layout space.
        if (needsFront) {
            getBinding().idPhotoItemView.setOnTakePhotoClickListener(new ImageUploadClickListener(this, 0));
        } else {
            getBinding().idPhotoItemView.setVisibility(View.GONE);
        }
        String[] strArr2 = this.supplementPictures;
        boolean needsHand = strArr2 != null && ArraysKt.contains(strArr2, "idcard_hand");
        UploadImageCardView uploadImageCardView = getBinding().handHeldIdPhotoItemView;
        if (needsHand) {
            // Listener index 0 is used for the front card, 1 for the hand-held card, and 2 for the
            // submit button set in BindingFactory.
            uploadImageCardView.setOnTakePhotoClickListener(new ImageUploadClickListener(this, 1));
        } else {
            uploadImageCardView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == 1 || requestCode == 2) {
            boolean allGranted = grantResults.length > 0;
            // Each denied entry shows the toast. An empty array
            // (a cancelled request) counts as refused.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    String string = getString(R.string.app_need_camera_permission);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_need_camera_permission)");
                    PrimaApplication.Companion companion = PrimaApplication.Companion;
                    ToastHelper.showToast(companion, string, DEFAULT_VALUE, 17, DEFAULT_VALUE, DEFAULT_VALUE);
                    allGranted = false;
                }
            }
            if (!allGranted) {
                return;
            }
            // Granted: request code 1 shows InstructionDialog and any other code shows
            // ConfirmDialog3, each with its own onConfirm callback.
            if (requestCode == 1) {
                InstructionDialog instructionDialog = new InstructionDialog(this);
                instructionDialog.onConfirm = new TakePhotoCallback(this);
                instructionDialog.show();
            } else {
                ConfirmDialog3 confirmDialog = new ConfirmDialog3(this);
                confirmDialog.onConfirm = new TakePhotoAltCallback(this);
                confirmDialog.show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public ActivityImage7Upload69238i() {
        // The factories use the inflater, window and ViewModelProvider, so the lazy values must
        // not be read before onCreate. idPhotoViewModelLazy is first read in onActivityResult and
        // submitViewModelLazy in _access$submit, so their observers are registered only then.
        this.bindingLazy = LazyKt.lazy(new BindingFactory());
        this.loadingViewLazy = LazyKt.lazy(new LoadingViewFactory());
        this.idPhotoViewModelLazy = LazyKt.lazy(new PhotoUploadViewModelFactory());
        this.submitViewModelLazy = LazyKt.lazy(new NameViewModelFactory());
    }

    /**
     * Static setter for uploadIdcardHandSuccess, the flag _access$submit checks before allowing
     * submission when "idcard_hand" is required.
     */
    public static final void access$setUploadIdcardHandSuccess$p(ActivityImage7Upload69238i activity, boolean success) {
        activity.uploadIdcardHandSuccess = success;
    }

    public final UploadActivityBinding getBinding() {
        return (UploadActivityBinding) this.bindingLazy.getValue();
    }

    public final LoadingView getLoadingView() {
        return (LoadingView) this.loadingViewLazy.getValue();
    }

    private final class BindingFactory extends Lambda implements Function0 {
        public BindingFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Inflated without a parent; setContentView in onCreate attaches the root.
            View inflate = ActivityImage7Upload69238i.this.getLayoutInflater().inflate(R.layout.pl_kkdd_layout_4, null, false);
            // i holds the id being looked up, so the exception names the first required view that
            // is missing.
            int i = R.id.hand_held_id_photo_item_view;
            UploadImageCardView uploadImageCardView = (UploadImageCardView) ViewBindings.findChildViewById(inflate, R.id.hand_held_id_photo_item_view);
            if (uploadImageCardView != null) {
                i = R.id.id_photo_item_view;
                UploadImageCardView uploadImageCardView2 = (UploadImageCardView) ViewBindings.findChildViewById(inflate, R.id.id_photo_item_view);
                if (uploadImageCardView2 != null) {
                    i = R.id.submit_button;
                    Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.submit_button);
                    if (button != null) {
                        i = R.id.tool_bar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.tool_bar);
                        if (toolbar != null) {
                            UploadActivityBinding uploadActivityBinding = new UploadActivityBinding((LinearLayout) inflate, uploadImageCardView, uploadImageCardView2, button, toolbar);
                            ActivityImage7Upload69238i activityImage7UploadActivity = ActivityImage7Upload69238i.this;
                            // The submit listener is attached inside the factory, so it is set
                            // when the binding is first built, which happens in onCreate.
                            button.setOnClickListener(new ImageUploadClickListener(activityImage7UploadActivity, 2));
                            return uploadActivityBinding;
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    private final class LoadingViewFactory extends Lambda implements Function0 {
        public LoadingViewFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            ActivityImage7Upload69238i activityImage7UploadActivity = ActivityImage7Upload69238i.this;
            LoadingView loadingView = new LoadingView(activityImage7UploadActivity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            Intrinsics.checkNotNullParameter(activityImage7UploadActivity, "context");
            // Converts 70 dp to pixels, rounding to the nearest pixel: at density 2.0 the margin
            // is (int)(140 + 0.5) = 140 px, and at 2.625 it is (int)(183.75 + 0.5) = 184 px.
            layoutParams.topMargin = (int) ((activityImage7UploadActivity.getResources().getDisplayMetrics().density * 70.0f) + 0.5f);
            loadingView.setLayoutParams(layoutParams);
            loadingView.attachLifecycle(activityImage7UploadActivity);
            // The loading view is not added to a parent here; it only gets a reference to a
            // container found in the window's decor view.
            loadingView.parentContainer = (ViewGroup) activityImage7UploadActivity.getWindow().getDecorView().findViewById(16908290);
            return loadingView;
        }
    }

    private final class PhotoUploadViewModelFactory extends Lambda implements Function0 {
        public PhotoUploadViewModelFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            ActivityImage7Upload69238i activityImage7UploadActivity = ActivityImage7Upload69238i.this;
            // ViewModelProvider scoped to the activity returns the same instance across
            // configuration changes. The observer is registered with the activity as lifecycle
            // owner, using UploadResultObserver with index 1.
            PhotoUploadViewModel photoUploadViewModel = (PhotoUploadViewModel) new ViewModelProvider(activityImage7UploadActivity).get(PhotoUploadViewModel.class);
            photoUploadViewModel.uploadResult.observe(activityImage7UploadActivity, new UploadResultObserver(activityImage7UploadActivity, 1));
            return photoUploadViewModel;
        }
    }

    private final class NameViewModelFactory extends Lambda implements Function0 {
        public NameViewModelFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            ActivityImage7Upload69238i activityImage7UploadActivity = ActivityImage7Upload69238i.this;
            NameViewModel submitViewModel = (NameViewModel) new ViewModelProvider(activityImage7UploadActivity).get(NameViewModel.class);
            // The same observer class is used as for uploadResult, here with index 0.
            submitViewModel.name.observe(activityImage7UploadActivity, new UploadResultObserver(activityImage7UploadActivity, 0));
            return submitViewModel;
        }
    }
}
