/*
 * Runs a two-stage SMS login screen. onCreate inflates the binding, gives seven views a
 * LoginClickListener with modes 0–6, and then forces the lazy view model to be created, which
 * subscribes QuickLoginObserver kinds 0–3 to its four LiveData. Sending codes, the countdown and
 * the login itself are handled by the listener, the observers and CodeTimerViewModel; this class
 * holds the state they share, which is the agreement tick in initialized, codeSent and phoneRegex.
 * updateCodePartView switches the screen from its code-request stage to its login stage, and
 * showChangePhoneTipDialog offers to change the bound phone.
 */
package copr.loxi.d2pack.activity1;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.YesNoDialog2;
import app.ui.binding.QuickLoginBinding;
import app.ui.listeners.ChangeBoundPhoneAction;
import app.ui.listeners.DismissAction;
import app.ui.listeners.LoginClickListener;
import app.ui.listeners.QuickLoginObserver;
import app.viewmodel.CodeTimerViewModel;

import copr.loxi.d2pack.view.LoadingView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import prima.Loan.peso.cash.lending.R;

import util.StatusBarHelper;

/**
 * Log in with a phone number and an SMS code. The main button first asks for a code, then (once
 * codeSent) logs in; a successful login only finishes, and the screen below refreshes on resume.
 */
public final class Activity2QuickLogin7338login extends AppCompatActivity {
    public static final int NONE = 0;
    public final Lazy binding$delegate;
    public final Lazy loadingView$delegate;
    /**
     * Three lazy holders; the view-model one also subscribes observers, so it must first be read
     * once the activity can observe, as onCreate does.
     */
    public final Lazy viewModel$delegate;
    // The agreement tick, flipped by LoginClickListener mode 4; it starts unticked.
    public boolean initialized;
    // Set by updateCodePartView once the first code has been sent.
    public boolean codeSent;
    // Optional leading 0, then ten digits starting with 8 or 9
    public final String phoneRegex = "^0?[89]\\d{9}$";

    public Activity2QuickLogin7338login() {
        super();
        this.binding$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final QuickLoginBinding invoke() {
                return QuickLoginBinding.inflate(Activity2QuickLogin7338login.this.getLayoutInflater());
            }
        });
        this.loadingView$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final LoadingView invoke() {
                LoadingView loadingView = new LoadingView(Activity2QuickLogin7338login.this);
                Activity2QuickLogin7338login activity = Activity2QuickLogin7338login.this;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                Context context = loadingView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // This overlay starts 65 dp down; at density 3.0 that is (195 + 0.5) cut to 195
                // px.
                layoutParams.topMargin = (int) (context.getResources().getDisplayMetrics().density * 65.0F + 0.5F);
                loadingView.setLayoutParams(layoutParams);
                loadingView.attachLifecycle(activity);
                loadingView.parentContainer = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                return loadingView;
            }
        });
        this.viewModel$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final CodeTimerViewModel invoke() {
                // The observers are registered inside the lazy initializer, so they are added once
                // however often getViewModel is called.
                CodeTimerViewModel viewModel = (CodeTimerViewModel) new ViewModelProvider(Activity2QuickLogin7338login.this).get(CodeTimerViewModel.class);
                Activity2QuickLogin7338login activity = Activity2QuickLogin7338login.this;
                // Kinds 0–3 follow the result, the error, whether sending is enabled, and the
                // countdown seconds.
                viewModel.getResultLiveData().observe(activity, new QuickLoginObserver(activity, 0));
                viewModel.getErrorLiveData().observe(activity, new QuickLoginObserver(activity, 1));
                viewModel.getSendEnabled().observe(activity, new QuickLoginObserver(activity, 2));
                viewModel.getCountdownSeconds().observe(activity, new QuickLoginObserver(activity, 3));
                return viewModel;
            }
        });
    }

    public final QuickLoginBinding getBinding() {
        return (QuickLoginBinding) this.binding$delegate.getValue();
    }

    public final LoadingView getLoadingView() {
        return (LoadingView) this.loadingView$delegate.getValue();
    }

    public final CodeTimerViewModel getViewModel() {
        return (CodeTimerViewModel) this.viewModel$delegate.getValue();
    }

    /** Shows the code input and its resend text, and turns the main button into the login one. */
    public final void updateCodePartView() {
        // No code in this class resets codeSent, so once the first code is sent the button stays
        // in login mode for the life of this screen.
        this.codeSent = true;
        getBinding().codePart.setVisibility(View.VISIBLE);
        getBinding().mainButton.setText(R.string.quick_login_login);
    }

    /** Second "changed phone?" step: yes opens the bound-phone change, no only closes. */
    public final void showChangePhoneTipDialog() {
        // Both listeners are set before show, so both buttons work from the first time the dialog
        // appears.
        YesNoDialog2 dialog = new YesNoDialog2(this);
        dialog.noListener = new DismissAction(dialog);
        dialog.yesListener = new ChangeBoundPhoneAction(dialog, this);
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);
        StatusBarHelper.INSTANCE.setStatusBar(this, -1, true, false);
        // These mode numbers are what LoginClickListener branches on; if one changes here, its
        // handler must change to match.
        getBinding().closeButton.setOnClickListener(new LoginClickListener(this, 0));
        getBinding().mainButton.setOnClickListener(new LoginClickListener(this, 1));
        getBinding().resendText.setOnClickListener(new LoginClickListener(this, 2));
        getBinding().changedPhoneText.setOnClickListener(new LoginClickListener(this, 3));
        getBinding().agreementCheck.setOnClickListener(new LoginClickListener(this, 4));
        getBinding().privacyPolicy.setOnClickListener(new LoginClickListener(this, 5));
        getBinding().userServiceAgreement.setOnClickListener(new LoginClickListener(this, 6));
        // Creating the view model registers the four observers.
        getViewModel();
    }
}
