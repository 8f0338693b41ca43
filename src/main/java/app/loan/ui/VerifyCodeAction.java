/*
 * One-argument Kotlin function object that takes an entered verification code, closes its dialog
 * and starts phone verification in the activity's VerifyPhoneVM.
 */
package app.loan.ui;

import androidx.lifecycle.ViewModelKt;

import app.dialog.VerifyPhoneCodeDialog;
import app.viewmodel.VerifyPhoneContinuation;
import app.viewmodel.VerifyPhoneVM;

import copr.loxi.d2pack.activity.Activity2Confirm3Loan33Info9843pos;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VerifyCodeAction extends Lambda implements Function1 {
    public final VerifyPhoneCodeDialog $dialog;
    public final Activity2Confirm3Loan33Info9843pos $activity;

    public VerifyCodeAction(VerifyPhoneCodeDialog $dialog, Activity2Confirm3Loan33Info9843pos $activity) {
        super(1);
        this.$dialog = $dialog;
        this.$activity = $activity;
    }

    @Override
    public Object invoke(Object p0) {
        // The argument must be a String. The code is passed on without any check, so an empty
        // string is sent as it is.
        String code = (String) p0;
        this.$dialog.dismiss();
        this.$activity.getLoadingView().setState(0);
        VerifyPhoneVM verifyPhoneVM = Activity2Confirm3Loan33Info9843pos._access$getVerifyPhoneVM(this.$activity);
        Objects.requireNonNull(verifyPhoneVM);
        // The coroutine runs in the view model's scope. Nothing in this lambda clears the loading
        // view from state 0.
        BuildersKt.launch(ViewModelKt.getViewModelScope(verifyPhoneVM), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new VerifyPhoneContinuation(code, verifyPhoneVM, null));
        return Unit.INSTANCE;
    }
}
