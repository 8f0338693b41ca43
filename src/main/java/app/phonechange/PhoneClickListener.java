/*
 * Handles the two buttons of the new-phone screen, selected by the type given at construction.
 * Type 0 checks the typed number against the activity's phone regex, asks the view model to send a
 * verification code and restarts the resend countdown. Any other type submits the number and the
 * typed code as a change request. Both branches build a JSON payload and launch a coroutine in the
 * view model's scope, which ties the request to the view model's lifetime.
 */
package app.phonechange;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.util.ToastUtil;
import app.viewmodel.CountdownTask;
import app.viewmodel.CountdownViewModel;
import app.viewmodel.PhoneChangeCoroutine;
import app.viewmodel.PhoneCodeCoroutine;

import copr.loxi.d2pack.activity3.ActivityChangeBoundPhoneNewPhone;
import copr.loxi.d2pack.view.LoadingView;

import java.util.Objects;
import java.util.Timer;
import java.util.regex.Pattern;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.json.JSONObject;

import prima.Loan.peso.cash.lending.R;

public final class PhoneClickListener implements View.OnClickListener {
    /**
     * 0 selects the send-code branch; every other value selects the submit branch.
     */
    public final int type;
    public final ActivityChangeBoundPhoneNewPhone activity;

    public PhoneClickListener(ActivityChangeBoundPhoneNewPhone activityChangeBoundPhoneNewPhone, int i) {
        this.type = i;
        this.activity = activityChangeBoundPhoneNewPhone;
    }

    // lets the checked JSONException from JSONObject.put pass through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.type) {
                case 0: {
                    ActivityChangeBoundPhoneNewPhone activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    String newPhone = activity.getBinding().editText2.getText().toString();
                    // Pattern.matches needs the whole input to match, so a valid number with extra
                    // characters is rejected and only a toast is shown.
                    if (!Pattern.matches(activity.phoneRegex, newPhone)) {
                        String string = activity.getString(R.string.Please_input_a_valid_phone_number);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.Pleas\u2026put_a_valid_phone_number)");
                        ToastUtil.show(string);
                    } else {
                        CountdownViewModel viewModel = activity.getViewModel();
                        String oldPhone = activity.phone;
                        Intrinsics.checkNotNull(oldPhone);
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(newPhone, "newPhone");
                        JSONObject object = new JSONObject();
                        // The stored old phone gets a "63" prefix while the new phone is sent as
                        // typed; for example, old phone "9171234567" is sent as "639171234567".
                        object.put("original_phone", "63" + oldPhone);
                        object.put("new_phone", newPhone);
                        object.put("method", "get_valid_code");
                        // launch returns at once, so the code request runs on the view model scope
                        // while the countdown below starts in parallel.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneCodeCoroutine(object, viewModel, null));
                        // restart the 60 second resend countdown
                        CountdownViewModel countdownViewModel = activity.getViewModel();
                        countdownViewModel.seconds.setValue(60);
                        // Cancelling any earlier timer keeps one ticking task per view model, so
                        // repeated taps don't stack countdowns.
                        Timer oldTimer = countdownViewModel.timer;
                        if (oldTimer != null) {
                            oldTimer.cancel();
                        }
                        Timer timer = new Timer();
                        // The first tick runs immediately, then one runs every 1000 ms on the
                        // timer's own background thread.
                        timer.schedule(new CountdownTask(countdownViewModel), 0L, 1000L);
                        countdownViewModel.timer = timer;
                    }
                    return;
                }
                default: {
                    ActivityChangeBoundPhoneNewPhone activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ((LoadingView) activity.loadingView$delegate.getValue()).setState(0);
                    // Both fields are read as typed, with no trimming; the loading view was put in
                    // state 0 just above, before any request is built.
                    String newPhone = activity.getBinding().editText2.getText().toString();
                    String code = activity.getBinding().editText1.getText().toString();
                    CountdownViewModel viewModel = activity.getViewModel();
                    String oldPhone = activity.phone;
                    // checkNotNull throws if the activity has no stored old phone, so no request
                    // is launched without it.
                    Intrinsics.checkNotNull(oldPhone);
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(newPhone, "newPhone");
                    Intrinsics.checkNotNullParameter(code, "code");
                    JSONObject object = new JSONObject();
                    object.put("original_phone", "63" + oldPhone);
                    object.put("new_phone", newPhone);
                    // The typed code goes in as valid_code next to both phones, and method
                    // apply_change selects the change action rather than get_valid_code.
                    object.put("valid_code", code);
                    object.put("method", "apply_change");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneChangeCoroutine(object, viewModel, null));
                    return;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
