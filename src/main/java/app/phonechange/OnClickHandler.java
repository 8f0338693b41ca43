/*
 * Routes a click on the lost-contact verification screen by the mode fixed at construction, with
 * one instance per button. The submit path reads the typed code and puts the load view into state
 * 0. It then starts LoseUserVerifyCodeJob in the PasswordViewModel's scope, and ViewModelObserver
 * sets the same view back to -1 on each result it receives.
 */
package app.phonechange;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.util.ToastUtil;
import app.viewmodel.LoseUserVerifyCodeJob;
import app.viewmodel.PasswordViewModel;
import copr.loxi.d2pack.activity3.ActivityUserLoseVerify;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import prima.Loan.peso.cash.lending.R;

/**
 * Clicks of the lost-contact verification screen: 0 picks the SMS code (shows the code entry and
 * sends the code), 1 picks customer service (back to the home card and its contact rows),
 * 2 resends the code, 3 submits it.
 */
public final class OnClickHandler implements View.OnClickListener {
    public final ActivityUserLoseVerify activity;
    /**
     * Fixed per instance. Modes 0, 1 and 2 have their own branches, and every other value submits,
     * not just 3.
     */
    public final int mode;

    public OnClickHandler(ActivityUserLoseVerify activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.getBinding().flSelect.setVisibility(View.GONE);
                activity.getBinding().svContent.setVisibility(View.VISIBLE);
                activity.startCountdown();
                return;
            case 1:
                activity.finish();
                return;
            case 2:
                activity.startCountdown();
                return;
            default:
                // The code is trimmed, so an entry of only spaces counts as empty and returns
                // before the load view is touched.
                String code = activity.getBinding().etPhone.getText().toString().trim();
                if (code.isEmpty()) {
                    ToastUtil.show(activity.getString(R.string.Please_input_verification_code));
                    return;
                }
                ActivityUserLoseVerify.access$getLoadAnimView(activity).setState(0);
                PasswordViewModel viewModel = (PasswordViewModel) activity.viewModel.getValue();
                // The job runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when this click handler returns.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LoseUserVerifyCodeJob(code, viewModel, null));
        }
    }
}
