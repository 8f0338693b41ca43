/*
 * Handles the result map of a multi-permission request for one of two hosts, chosen by kind. Kind
 * 0 casts host to the confirmation activity and, unless the camera was refused, initialises the
 * liveness SDK once and starts the liveness screen under REQUEST_LIVENESS. Any other kind casts
 * host to LoanRepayFragment and needs phone state and coarse location before it starts location
 * and calls gotoSubmitLoanInfo. The host passed in must match the kind, or the cast throws
 * ClassCastException. Only an explicit FALSE counts as refused, so a permission absent from the
 * map is treated as granted.
 */
package app.loan.ui;

import ai.advance.liveness.lib.GuardianLivenessDetectionSDK;
import ai.advance.liveness.sdk.activity.LivenessActivity;

import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.action.LoanRepayFragment;
import app.service.LivenessConfig;
import data.LocationProvider;
import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.activity.Activity2Confirm3Loan33Info9843pos;
import kotlin.jvm.internal.Intrinsics;
import prima.Loan.peso.cash.lending.R;

import java.util.Map;

/**
 * 权限申请结果回调
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {

    public final int kind;
    /**
     * Typed Object so one class can serve both an activity and a fragment. Kind decides which type
     * it is cast to.
     */
    public final Object host;

    public PermissionResultCallback(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        switch (kind){
            case 0:
                Activity2Confirm3Loan33Info9843pos confirmActivity = (Activity2Confirm3Loan33Info9843pos) host;
                Map permissions = (Map) result;
                int invalidCode = Activity2Confirm3Loan33Info9843pos.INVALID_CODE;
                // A missing camera key yields null, which is not FALSE, so the flow continues as
                // if the permission had been granted.
                if (!Intrinsics.areEqual(permissions.get("android.permission.CAMERA"), Boolean.FALSE)) {

                    /** 首次使用时初始化活体检测 SDK */
                    LivenessConfig config = LivenessConfig.INSTANCE;
                    // The static flag is set before init runs, so init is attempted at most once
                    // per process, even if it throws.
                    if (!LivenessConfig.isInitialized) {
                        LivenessConfig.isInitialized = true;
                        GuardianLivenessDetectionSDK.init(
                                (Application) PrimaApplication.Companion.getPublicApplicationContext(),
                                "YOUR_ACCESS_KEY",
                                "YOUR_SECRET_KEY",
                                LivenessConfig.market
                        );
                        // Occlusion detection is switched on only together with the first init.
                        GuardianLivenessDetectionSDK.isDetectOcclusion(true);
                    }

                    /** 启动活体检测 Activity */
                    confirmActivity.startActivityForResult(
                            new Intent(confirmActivity, LivenessActivity.class),
                            confirmActivity.REQUEST_LIVENESS
                    );
                } else {
                    // A refusal only shows a centered toast. The liveness screen is not started.
                    String toastMessage = confirmActivity.getString(R.string.app_need_camera_permission);
                    Toast toast = Toast.makeText(PrimaApplication.Companion.getPublicApplicationContext(), toastMessage, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;

            default:
                LoanRepayFragment fragment = (LoanRepayFragment) host;
                Map grantResults = (Map) result;
                int defaultIndex = LoanRepayFragment.DEFAULT_INDEX;
                Object phoneStateResult = grantResults.get("android.permission.READ_PHONE_STATE");
                boolean phoneStateDenied = Intrinsics.areEqual(phoneStateResult, Boolean.FALSE);
                StringBuilder builder;
                int tipRes;
                // Phone state is checked first, so when both are refused the toast shows the
                // phone-state tip.
                if (!phoneStateDenied) {
                    // Only when location is also not refused does the fragment start location and
                    // move on. Both calls happen in that order, then return without a toast.
                    if (!Intrinsics.areEqual(grantResults.get("android.permission.ACCESS_COARSE_LOCATION"), Boolean.FALSE)) {
                        LocationProvider.INSTANCE.startLocation();
                        fragment.gotoSubmitLoanInfo();
                        return;
                    }

                    builder = new StringBuilder();
                    builder = builder.append(fragment.getString(R.string.app_name1)).append(' ');
                    tipRes = R.string.Permission_location_deny_tip;
                } else {
                    builder = new StringBuilder();
                    builder = builder.append(fragment.getString(R.string.app_name1)).append(' ');
                    tipRes = R.string.Permission_phone_state_deny_tip;
                }

                // The toast text is the app name, a space, and the matching denial tip.
                String toastMsg = builder.append(fragment.getString(tipRes)).toString();
                Toast toast = Toast.makeText(PrimaApplication.Companion.getPublicApplicationContext(), toastMsg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

                break;
        }
    }
}
