/*
 * A click listener shared by buttons on many screens and dialogs. The type given at construction
 * picks a branch, and the target is cast to the activity, dialog or fragment that branch expects.
 * Branches reload a web page, confirm or refresh a repayment, close result screens or request a
 * review, validate and save a changed name, request a bound-phone change, send an empty value to a
 * dialog's listener, dismiss or expand a dialog, or call the main activity's goHomeAndGotoLoan. A
 * target of the wrong class for its type throws ClassCastException on click.
 */
package app.loan.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.action.EmptyOrderFragment;
import app.dialog.ChannelSelectDialog;
import app.dialog.EmailEntryDialog;
import app.dialog.EmailInputDialog;
import app.dialog.EmailVerifyDialog;
import app.dialog.SimpleTextDialog;
import app.dialog.VerificationCodeDialog;
import app.util.ToastUtil;
import app.viewmodel.ChangeBoundPhoneRequestContinuation;
import app.viewmodel.CountdownViewModel;
import app.viewmodel.ModifyNameSaveJob;
import app.viewmodel.ResponseViewModel;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.activity.ActivityAppH5o222;
import copr.loxi.d2pack.activity.ActivityExtenConfirm9273;
import copr.loxi.d2pack.activity.ActivityExtenDetailRepay0748oo;
import copr.loxi.d2pack.activity.ActivityMain0123;
import copr.loxi.d2pack.activity.ActivityResuLoan88Comfirm8473p;
import copr.loxi.d2pack.activity.ActivityResultScore95754fs;
import copr.loxi.d2pack.activity1.Activity22Withdraw33Detail83473ModifyNameInfo;
import copr.loxi.d2pack.activity3.ActivityChangeBoundPhone;
import copr.loxi.d2pack.view.LoadingView;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;
import prima.Loan.peso.cash.lending.R;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ConfirmClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: {
                // Type 0 reloads the WebView and sets the load view to state 0.
                ActivityAppH5o222 h5Activity = (ActivityAppH5o222) this.target;
                h5Activity.getBinding().webView.reload();
                ActivityAppH5o222._access$getLoadAnimView(h5Activity).setState(0);
                return;
            }
            case 1: {
                // Type 1 calls confirm on the target activity.
                ActivityExtenConfirm9273 extenConfirm = (ActivityExtenConfirm9273) this.target;
                extenConfirm.confirm();
                return;
            }
            case 2: {
                ActivityExtenDetailRepay0748oo detailRepay = (ActivityExtenDetailRepay0748oo) this.target;
                // Type 2 shows the refresh string as a toast before calling requestRepay.
                String string = detailRepay.getString(R.string.xxrefresh);
                ToastUtil.show(string);
                detailRepay.requestRepay();
                return;
            }
            case 3: {
                ActivityResuLoan88Comfirm8473p loanResult = (ActivityResuLoan88Comfirm8473p) this.target;
                // Type 3 requests the Play review flow when shouldRequestReview is true, and its
                // completion goes to an AppTaskCompleteListener given the manager, the activity
                // and type 2. Otherwise the activity just finishes; in the review case it is not
                // finished here.
                if (loanResult.shouldRequestReview()) {
                    ReviewManager manager = ReviewManagerFactory.create(loanResult);
                    Task task = manager.requestReviewFlow();
                    task.addOnCompleteListener(new com.google.android.datatransport.runtime.scheduling.jobscheduling.AppTaskCompleteListener(manager,
                            loanResult, 2));
                } else {
                    loanResult.finish();
                }
                return;
            }
            case 4: {
                Activity scoreResult = (ActivityResultScore95754fs) this.target;
                scoreResult.finish();
                return;
            }
            case 5: {
                Activity22Withdraw33Detail83473ModifyNameInfo modifyName = (Activity22Withdraw33Detail83473ModifyNameInfo) this.target;
                String givenName = modifyName.getBinding().input3.getValue();
                String middleName = modifyName.getBinding().input4.getValue();
                String surName = modifyName.getBinding().input5.getValue();
                String message;
                // Type 5 checks the given name first and then the surname; the middle name may be
                // empty. For example, given "Ana" with an empty surname shows the surname prompt
                // and saves nothing.
                if (TextUtils.isEmpty(givenName)) {
                    message = modifyName.getString(R.string.Please_input_your_given_name);
                } else {
                    if (!TextUtils.isEmpty(surName)) {
                        // Only when both names are present does the load view go to state 1 and
                        // the save coroutine start. A toast is shown only when validation fails.
                        modifyName.loadAnimView.getValue().setState(1);
                        ResponseViewModel viewModel = modifyName.viewModel.getValue();
                        String orderNo = modifyName.orderNo;
                        // orderNo must have been set on the activity. Otherwise Kotlin's
                        // uninitialized-property exception is thrown after the load view has
                        // already changed state.
                        if (orderNo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("orderNo");
                            throw null;
                        }
                        Objects.requireNonNull(viewModel);
                        // ModifyNameSaveJob runs in the view model's scope, so it is cancelled
                        // when the view model is cleared, not when this click ends.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ModifyNameSaveJob(viewModel, orderNo, givenName, middleName, surName, null));
                        return;
                    }
                    message = modifyName.getString(R.string.Please_input_your_sur_name);
                }
                Toast toast = Toast.makeText(PrimaApplication.Companion.getPublicApplicationContext(), message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            case 6: {
                ActivityChangeBoundPhone changePhone = (ActivityChangeBoundPhone) this.target;
                ((LoadingView) changePhone.loadingView$delegate.getValue()).setState(0);
                // Type 6 stores the typed text in the activity's phone field before launching, so
                // that field and the request carry the same number. No format check is made here.
                changePhone.phone = changePhone.getBinding().editText.getText().toString();
                CountdownViewModel viewModel = (CountdownViewModel) changePhone.viewModel$delegate.getValue();
                String phone = changePhone.phone;
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ChangeBoundPhoneRequestContinuation(phone, viewModel, null));
                return;
            }
            case 7: {
                VerificationCodeDialog dialog = (VerificationCodeDialog) this.target;
                // Types 7 to 10 each call their dialog's listener with an empty string when one is
                // set, and do nothing when it is null.
                Function1 callback = dialog.codeListener;
                if (callback != null) {
                    callback.invoke("");
                }
                return;
            }
            case 8: {
                EmailInputDialog dialog = (EmailInputDialog) this.target;
                Function1 callback = dialog.emailListener;
                if (callback != null) {
                    callback.invoke("");
                }
                return;
            }
            case 9: {
                EmailEntryDialog dialog = (EmailEntryDialog) this.target;
                Function1 callback = dialog.emailListener;
                if (callback != null) {
                    callback.invoke("");
                }
                return;
            }
            case 10: {
                EmailVerifyDialog dialog = (EmailVerifyDialog) this.target;
                Function1 callback = dialog.emailListener;
                if (callback != null) {
                    callback.invoke("");
                }
                return;
            }
            case 11: {
                // Type 11 only dismisses the dialog.
                Dialog dialog = (SimpleTextDialog) this.target;
                dialog.dismiss();
                return;
            }
            case 12: {
                ChannelSelectDialog dialog = (ChannelSelectDialog) this.target;
                // Toggles showAll and redraws the same channel list. Once everything is shown the
                // button is hidden, so it cannot collapse the list again.
                dialog.showAll ^= true;
                dialog.setItems(dialog.items);
                if (dialog.showAll) {
                    view.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // Any other type treats the target as an EmptyOrderFragment. requireActivity
                // throws if the fragment is not attached, and hosts other than ActivityMain0123
                // are left untouched.
                Fragment fragment = (EmptyOrderFragment) this.target;
                FragmentActivity activity = fragment.requireActivity();
                if (activity instanceof ActivityMain0123) {
                    ((ActivityMain0123) activity).goHomeAndGotoLoan();
                }
                return;
            }
        }
    }
}
