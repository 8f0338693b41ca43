/*
 * Runs the last step before applying for a loan, where the server prices the loan and the user
 * finishes each check. onCreate reads the three extras, gives every tappable view a
 * LoanActionClickListener by index, subscribes Confirm3LoanObserver kinds 0–6 to the three view
 * models, and then requests the first pricing. Every pricing request goes through submitApply,
 * which launches LoanInfoLoadContinuation in the LoanApplyViewModel scope; _access$updateView
 * draws whatever value loanInfo currently holds. Coupon, face-check and camera results come back
 * through onActivityResult, keyed by the REQUEST_ constants. The camera path depends on
 * onRequestPermissionsResult running first, because that method creates the output file and stores
 * currentImagePath for onActivityResult to use and then clear.
 */
package copr.loxi.d2pack.activity;

import ai.advance.liveness.lib.LivenessResult;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.dao.LoanInfoConfirmDao;
import app.loan.ui.Confirm3LoanObserver;
import app.loan.ui.LoanActionClickListener;
import app.loan.ui.PermissionResultCallback;
import app.loan.ui.ToastHelper;
import app.ui.binding.Confirm3LoanBinding;
import app.viewmodel.LivenessUploadContinuation;
import app.viewmodel.LoanApplyViewModel;
import app.viewmodel.LoanInfoLoadContinuation;
import app.viewmodel.PhotoUploadViewModel;
import app.viewmodel.VerifyPhoneVM;

import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.view.LoadingView;

import java.io.File;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import prima.Loan.peso.cash.lending.R;

import util.StatusBarHelper;

/**
 * Confirm-and-apply screen, opened by the loan-option screen with the extras loanOptionId,
 * loanAmount and orderNum (empty for a new application). It shows the loan as the server priced
 * it, lets the user pick a coupon, take the selfie, pass the face check, verify the phone and tick
 * the agreement, then applies. Clicks go to LoanActionClickListener, results to
 * Confirm3LoanObserver.
 */
public final class Activity2Confirm3Loan33Info9843pos extends AppCompatActivity {
    public static final int INVALID_CODE = -1;
    /**
     * Request code for the coupon screen; onActivityResult reprices only when this code comes back
     * with RESULT_OK and a non-null Intent.
     */
    public final int REQUEST_COUPON = 1;
    /**
     * Request code for the face-check screen; its outcome is read from the static LivenessResult,
     * not from resultCode or the returned Intent.
     */
    public final int REQUEST_LIVENESS = 2;
    // Also the selfie's picture_type on upload.
    public final int REQUEST_CAMERA = 3;
    /**
     * Set from the starting Intent in onCreate and passed unchanged to every
     * LoanInfoLoadContinuation; each is null when its extra is absent.
     */
    public String loanOptionId;
    public String loanAmount;
    public String orderNum;
    // The loan-agreement tick (LoanActionClickListener 4 toggles it, 9 requires it).
    public boolean hasOrderNum;
    // Whether the loan is priced with a coupon, and which one (set from the coupon screen).
    public boolean applyOption;
    public String applyExtra;
    /**
     * Absolute path the camera is told to write to, set just before the camera opens and cleared
     * after any REQUEST_CAMERA result, so a later result with no new capture finds null.
     */
    public String currentImagePath;
    public final ActivityResultLauncher<String[]> permissionLauncher;
    public final Lazy bindingLazy;
    public final Lazy loadingViewLazy;
    public final Lazy loanVMLazy;
    public final Lazy verifyPhoneVMLazy;
    public final Lazy photoVMLazy;

    public Activity2Confirm3Loan33Info9843pos() {
        // Registered in the constructor because registerForActivityResult must be called before
        // the activity is started; results go to PermissionResultCallback kind 0.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionResultCallback(this, 0));
        // Each Lazy wraps a Factory whose kind selects a branch of Factory.invoke; nothing is
        // built until the matching getter first runs. If an index changes without the switch
        // changing too, the getter's cast fails with ClassCastException.
        this.bindingLazy = LazyKt.lazy(new Factory(0));
        this.loadingViewLazy = LazyKt.lazy(new Factory(1));
        this.loanVMLazy = LazyKt.lazy(new Factory(2));
        this.verifyPhoneVMLazy = LazyKt.lazy(new Factory(3));
        this.photoVMLazy = LazyKt.lazy(new Factory(4));
    }

    public final Confirm3LoanBinding getBinding() {
        return (Confirm3LoanBinding) this.bindingLazy.getValue();
    }

    public final LoadingView getLoadingView() {
        return (LoadingView) this.loadingViewLazy.getValue();
    }

    public final LoanApplyViewModel getLoanVM() {
        return (LoanApplyViewModel) this.loanVMLazy.getValue();
    }

    /**
     * Static accessor for the lazily made VerifyPhoneVM; onCreate uses it to subscribe the
     * phone-check observers.
     */
    public static final VerifyPhoneVM _access$getVerifyPhoneVM(Activity2Confirm3Loan33Info9843pos activity) {
        return (VerifyPhoneVM) activity.verifyPhoneVMLazy.getValue();
    }

    /** Loads the priced loan again; bit 2 of mask keeps the current coupon flag, bit 4 the coupon id. */
    public static final void loadData(Activity2Confirm3Loan33Info9843pos activity, boolean showLoading, boolean useCoupon,
                                      Object couponIds, int mask) {
        // Example: onCreate passes mask 6, which has both bits set, so the useCoupon false and
        // null ids it passes are ignored and the stored applyOption and applyExtra are sent
        // instead (false and null on the first load).
        activity.submitApply(showLoading, (mask & 2) != 0 ? activity.applyOption : useCoupon,
                (mask & 4) != 0 ? activity.applyExtra : (String) couponIds);
    }

    /** Asks the server to price the chosen loan (with the coupon, if any); the answer goes to loanInfo. */
    public final void submitApply(boolean showLoading, boolean useCoupon, String couponIds) {
        // Quiet refreshes pass false so the loading overlay is not shown.
        if (showLoading) {
            getLoadingView().setState(0);
        }
        LoanApplyViewModel viewModel = getLoanVM();
        // The coroutine runs in the view model's scope, so it outlives a rotation of this activity
        // and is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoanInfoLoadContinuation(loanOptionId, loanAmount, useCoupon, couponIds, orderNum, viewModel, null));
    }

    /** Shows the loaded loan: its figures, the coupon, the selfie, face and phone checks. */
    public static final void _access$updateView(Activity2Confirm3Loan33Info9843pos activity) {
        // Drawing always reads the current loanInfo value; while no loan has loaded, nothing on
        // screen changes.
        LoanInfoConfirmDao info = activity.getLoanVM().loanInfo.getValue();
        if (info == null) {
            return;
        }
        Confirm3LoanBinding binding = activity.getBinding();
        String unit = activity.getString(R.string.monetary_unit_xx);
        String amount = info.getApplyAmount();
        // The currency unit is added only if the server's amount lacks it; with unit "U", an
        // amount of "5000" shows as "U 5000" and "U 5000" is shown as it is.
        binding.amountValue.setText(activity.getString(R.string.Loan_amount) + ": "
                + (amount.contains(unit) ? amount : unit + " " + amount));
        binding.periodValue.setText(activity.getString(R.string.Loan_period) + ": " + info.getLoanDays() + " "
                + activity.getString(R.string.days));
        binding.receivedValue.setText(activity.getString(R.string.Withdrawn_amount) + ": " + info.getLoanRealAmount());
        binding.feeValue.setText(activity.getString(R.string.Processing_Fee) + ": " + info.getServiceFee() + "  ⓘ");
        binding.interestValue.setText(activity.getString(R.string.Interest) + ": " + info.getInterestFee()
                + (info.getInterestRate() != null ? " (" + info.getInterestRate() + ")" : ""));
        binding.dailyRateValue.setText("Effective daily rate: " + info.getEffectiveDailyRate() + "  ⓘ");
        List<String> couponIds = info.getCouponIds();
        String coupon;
        // A loan priced with coupons shows the discount amount; otherwise the text says whether
        // coupons could be picked.
        if (couponIds != null && !couponIds.isEmpty()) {
            coupon = "- " + info.getCouponAmount();
        } else {
            coupon = activity.getString(info.getCouponAvailable() ? R.string.Available_Coupons : R.string.no_coupon_available_tip);
        }
        binding.couponValue.setText(activity.getString(R.string.Coupon_text) + ": " + coupon + " >");
        binding.repayValue.setText(activity.getString(R.string.Total_repayment_amount) + ": " + info.getRepayAmount());
        binding.dueDateValue.setText(activity.getString(R.string.Repayment_deadline) + ": " + info.getExpectRepayEndTime());
        List<?> schedule = info.getRepaymentSchedule();
        // The schedule link is hidden when the schedule is null or empty.
        binding.scheduleText.setVisibility(schedule == null || schedule.isEmpty() ? View.GONE : View.VISIBLE);
        binding.channelValue.setText(activity.getString(R.string.Withdrawal_channel) + ": " + info.getWithdrawChannel());
        binding.overdueTip.setText(info.getOverdueTip());
        // A selfie just taken stays; otherwise the one the server holds, or the placeholder.
        if (binding.photoRow.getBitmapIsNull()) {
            binding.photoRow.setPhotoUrlValue(info.getSelfiePhoto());
        }
        // The face-check row shows only when the server's switch is on; a state of "1" shows
        // success, and any other value asks for the check and adds an arrow.
        binding.livenessValue.setVisibility(info.getLivenessSwitch() ? View.VISIBLE : View.GONE);
        binding.livenessValue.setText("1".equals(info.getLivenessState())
                ? activity.getString(R.string.Face_recognition_already_success)
                : activity.getString(R.string.Facxe_recxognition_tip) + " >");
        // A phoneVerify of "1" shows the verify prompt with an arrow; any other value shows the
        // verified text.
        binding.phoneValue.setText("1".equals(info.getPhoneVerify())
                ? activity.getString(R.string.application_confirm_verify_phone_tip1) + " >"
                : "Phone number verified");
        // The tick image follows hasOrderNum, which starts false, so a fresh screen shows the
        // agreement unticked.
        binding.agreementCheck.setImageResource(activity.hasOrderNum ? R.drawable.pl_image_17 : R.drawable.pl_image_16);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Confirm3LoanBinding binding = getBinding();
        // The first getBinding call inflates the layout, so every later call gets the same views.
        setContentView(binding.rootView);
        StatusBarHelper.INSTANCE.setStatusBar(this, -1, true, false);
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        this.loanOptionId = intent.getStringExtra("loanOptionId");
        this.loanAmount = intent.getStringExtra("loanAmount");
        this.orderNum = intent.getStringExtra("orderNum");
        // The position in this array is the action number (0–10) that LoanActionClickListener
        // receives, so adding or moving a view changes what each tap does.
        View[] clickable = {binding.couponValue, binding.photoRow, binding.livenessValue, binding.phoneValue,
                binding.agreementCheck, binding.agreementText, binding.feeValue, binding.scheduleText,
                binding.dailyRateValue, binding.applyButton, binding.qualificationText};
        // Each view's index is its LoanActionClickListener action.
        for (int i = 0; i < clickable.length; i++) {
            clickable[i].setOnClickListener(new LoanActionClickListener(this, i));
        }
        LoanApplyViewModel loanVM = getLoanVM();
        // Kinds 0–3 watch LoanApplyViewModel, 4 watches the photo upload and 5–6 watch phone
        // verification; all are tied to this activity's lifecycle.
        loanVM.loanInfo.observe(this, new Confirm3LoanObserver(this, 0));
        loanVM.errorMessage.observe(this, new Confirm3LoanObserver(this, 1));
        loanVM.applyMessage.observe(this, new Confirm3LoanObserver(this, 2));
        loanVM.livenessResult.observe(this, new Confirm3LoanObserver(this, 3));
        ((PhotoUploadViewModel) this.photoVMLazy.getValue()).uploadResult.observe(this, new Confirm3LoanObserver(this, 4));
        VerifyPhoneVM verifyPhoneVM = _access$getVerifyPhoneVM(this);
        verifyPhoneVM.errorMessage.observe(this, new Confirm3LoanObserver(this, 5));
        verifyPhoneVM.verifySuccess.observe(this, new Confirm3LoanObserver(this, 6));
        // The first pricing uses mask 6, so it goes out with the stored coupon state and shows the
        // loading overlay.
        loadData(this, true, false, null, 6);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUPON) {
            // The coupon screen returns the tapped coupon's id; the loan is priced again with it.
            if (resultCode == RESULT_OK && data != null) {
                this.applyOption = true;
                this.applyExtra = data.getStringExtra("couponIds");
                // Reprices at once with the chosen coupon id and shows the loading overlay.
                submitApply(true, this.applyOption, this.applyExtra);
            }
        } else if (requestCode == REQUEST_LIVENESS) {
            // The SDK leaves its outcome in LivenessResult; a passed check's id goes to the server,
            // whose answer arrives in livenessResult.
            if (LivenessResult.isSuccess()) {
                // The overlay is shown before the passed check's id is uploaded.
                getLoadingView().setState(0);
                LoanApplyViewModel viewModel = getLoanVM();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LivenessUploadContinuation(LivenessResult.getLivenessId(), viewModel, null));
            } else if (LivenessResult.getErrorMsg() != null) {
                // A failed check with no error message shows nothing.
                ToastHelper.showToast(PrimaApplication.Companion, LivenessResult.getErrorMsg(), 0, 17, 0, 0);
            }
        } else if (requestCode == REQUEST_CAMERA) {
            // A cancelled capture or a missing path skips processing; otherwise the picture goes
            // to PhotoUploadViewModel with the picture type and the photo row's current width and
            // height.
            if (resultCode == RESULT_OK && this.currentImagePath != null) {
                getLoadingView().setState(0);
                Confirm3LoanBinding binding = getBinding();
                ((PhotoUploadViewModel) this.photoVMLazy.getValue()).processPhoto(REQUEST_CAMERA, this.currentImagePath,
                        binding.photoRow.getShowImageViewWidth(), binding.photoRow.getShowImageViewHeight());
            }
            this.currentImagePath = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is handled; an empty grantResults, which Android reports when a
        // request is interrupted, is ignored.
        if (requestCode != REQUEST_CAMERA || grantResults.length == 0) {
            return;
        }
        // Every requested permission must be granted; the first refusal shows a toast and stops
        // before the camera opens.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                ToastHelper.showToast(PrimaApplication.Companion, getString(R.string.app_need_camera_permission), 0, 17, 0, 0);
                return;
            }
        }
        // The camera writes the selfie to a file of ours; its path is kept for onActivityResult.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "image_take_Selfie_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared for this package with the
        // ".fileProvider" suffix, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
        this.currentImagePath = file.getAbsolutePath();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // With the "output" extra set, the camera writes the full picture to the file instead of
        // returning a small thumbnail.
        intent.putExtra("output", uri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow closes the screen; the superclass still receives the item afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /** The lazily made parts: 0 binding, 1 loading view, 2-4 the view models. */
    private final class Factory extends Lambda implements Function0 {
        private final int kind;

        Factory(int kind) {
            super(0);
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            Activity2Confirm3Loan33Info9843pos activity = Activity2Confirm3Loan33Info9843pos.this;
            // Kinds 0–4 match the indexes given to the Lazy fields in the constructor; 4 falls to
            // default.
            switch (kind) {
                case 0:
                    return Confirm3LoanBinding.inflate(activity.getLayoutInflater());
                case 1:
                    LoadingView loadingView = new LoadingView(activity);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    // Below the 56 dp toolbar, so the back arrow stays usable while loading.
                    layoutParams.topMargin = (int) ((activity.getResources().getDisplayMetrics().density * 56.0f) + 0.5f);
                    loadingView.setLayoutParams(layoutParams);
                    loadingView.attachLifecycle(activity);
                    // parentContainer is the window's android.R.id.content frame.
                    loadingView.parentContainer = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                    return loadingView;
                case 2:
                    // A ViewModelProvider scoped to this activity returns the same instance after
                    // a rotation, so a load that is already running keeps reporting to the new
                    // screen.
                    return new ViewModelProvider(activity).get(LoanApplyViewModel.class);
                case 3:
                    return new ViewModelProvider(activity).get(VerifyPhoneVM.class);
                default:
                    return new ViewModelProvider(activity).get(PhotoUploadViewModel.class);
            }
        }
    }
}
