/*
 * Shows a screen where the user finishes verification with an SMS code. It builds its views
 * through a lazily inflated binding, fills two texts with a value from UserSession, and gives four
 * views their own OnClickHandler. A resend countdown keeps its remaining seconds in
 * countdownSeconds and runs a java.util.Timer task every second, while updateResendButton turns
 * that number into the resend label, color and clickability. Starting the countdown also launches
 * a send-code job on PasswordViewModel, and the first access to that model attaches observers to
 * its password and valid data. The timer is cancelled before any restart and when the activity is
 * destroyed.
 */
package copr.loxi.d2pack.activity3;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.viewmodel.LoseUserSendCodeJob;
import app.viewmodel.PasswordViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;


import app.phonechange.OnClickHandler;
import app.phonechange.ResendTimerTask;
import app.phonechange.ViewModelObserver;

import app.ui.binding.FormScreenBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import copr.loxi.d2pack.view.LoadingView;

import java.util.Arrays;
import java.util.Timer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import prima.Loan.peso.cash.lending.R;

import app.session.UserSession;
import app.session.UserSession.SessionProvider;

import util.StatusBarHelper;

public final class ActivityUserLoseVerify extends AppCompatActivity {
    /**
     * Null when no countdown is running; stopTimer cancels and clears it, so at most one timer
     * started here is live at a time.
     */
    public Timer countdownTimer;


    /**
     * Built on first access; the initializer makes it fill its parent below a 65 dp top margin and
     * ties it to this activity.
     */
    public final Lazy loadingView = LazyKt.lazy(new LoadingViewInitializer());

    /**
     * Inflated on the first getBinding call, which onCreate makes through setContentView, so the
     * views exist from then on.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingInitializer());

    /**
     * A Handler on the main looper, created only when it is first requested through
     * access$getHandler.
     */
    public final Lazy mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    public  int countdownSeconds = 60; // 倒计时剩余秒数

    /**
     * Resolved on first use, and that first resolution also subscribes this activity to the
     * model's password and valid data.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());
    public static final int INITIAL_INDEX = 0;

    /**
     * Static accessor that forces the lazy main-thread handler into being and returns it.
     */
    public static final Handler access$getHandler(ActivityUserLoseVerify activity) {
        return (Handler) activity.mainHandler.getValue();
    }

    /**
     * Static accessor that builds the loading view on first call and returns the same instance
     * afterwards.
     */
    public static final LoadingView access$getLoadAnimView(ActivityUserLoseVerify activity) {
        return (LoadingView) activity.loadingView.getValue();
    }


    /**
     * The count is reset before the old timer is stopped, so a restart always begins from the full
     * count: a call with 12 seconds left shows "Resend(60s)" again.
     */
    public final void startCountdown() {
        countdownSeconds = 60;
        stopTimer();

        // 启动定时器
        Timer timer = new Timer();
        // A zero delay and a 1000 ms period run the task at once and then every second, on the
        // Timer's own background thread rather than the main thread.
        timer.schedule(new ResendTimerTask(this),0, 1000); // 每秒执行一次任务
        countdownTimer = timer;
        // Refreshing here shows the full count and greys the label out without waiting for the
        // timer's first run.
        updateResendButton(); // 初始状态下更新按钮
        PasswordViewModel passwordViewModel = (PasswordViewModel) viewModel.getValue();
        // Passes the view model's scope and a send-code job to BuildersKt.launch. This reads viewModel, so
        // its observers are attached here on first call.
        BuildersKt.launch(ViewModelKt.getViewModelScope(passwordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoseUserSendCodeJob(passwordViewModel, null));
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding call inflates the layout, and a missing child view throws from the
        // initializer before anything is shown.
        setContentView(getBinding().rootView);
        StatusBarHelper.INSTANCE.setStatusBar(this, -1, true, false);
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, so each use of it is guarded.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setTitle(getString(R.string.To_Finish_the_Verification));
        }

        getBinding().flSelect.setVisibility(View.VISIBLE);
        TextView textView = getBinding().tvSelect;
        String string = getString(R.string.SMS_verification_code_send_tip);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SMS_verification_code_send_tip)");
        Object[] objArr = new Object[1];
        // The provider's invoke result is the single format argument: a template such as "sent to
        // %s" shows that value in place of %s.
        SessionProvider provider = (SessionProvider) UserSession.provider;
        objArr[0] = provider.invoke();
        String format = String.format(string, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
        TextView textView2 = getBinding().tvPhone;
        String string2 = getString(R.string.To_Finish_the_Verification_text2);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.To_Fi…h_the_Verification_text2)");
        // The same provider value fills the second template, so both texts show one value.
        String format2 = String.format(string2, Arrays.copyOf(new Object[]{provider.invoke()}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        textView2.setText(format2);
        // Each listener holds this activity and an index from 0 to 3 that tells the four handlers
        // apart.
        getBinding().clHeader.setOnClickListener(new OnClickHandler(this,0));
        getBinding().clInputRow.setOnClickListener(new OnClickHandler(this,1));
        getBinding().titleText.setOnClickListener(new OnClickHandler(this,2));
        getBinding().btnSubmit.setOnClickListener(new OnClickHandler(this,3));
    }


    /**
     * Builds the FormScreenBinding by inflating the layout and looking up each required child view
     * in turn, failing on the first one that is absent.
     */
    final class ViewBindingInitializer extends Lambda<FormScreenBinding> implements Function0<FormScreenBinding> {
        ViewBindingInitializer() {
            super(0);
        }

        @Override
        public final FormScreenBinding invoke() {
            // Inflated with no parent and without attaching, so the root view is returned as is
            // and later cast to ConstraintLayout.
            View inflate = ActivityUserLoseVerify.this.getLayoutInflater().inflate(R.layout.pl_kkdd_layout_78, (ViewGroup) null, false);
            // i always holds the id currently being looked up, so the exception at the end names
            // the view that was missing.
            int i = R.id.code_btn_tip;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.code_btn_tip);
            if (textView != null) {
                i = R.id.code_edittext;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.code_edittext);
                if (editText != null) {
                    i = R.id.code_view;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.code_view);
                    if (relativeLayout != null) {
                        i = R.id.content;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.content);
                        if (linearLayout != null) {
                            i = R.id.first_view;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.first_view);
                            if (frameLayout != null) {
                                i = R.id.image1;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image1);
                                if (imageView != null) {
                                    i = R.id.image21;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image21);
                                    if (imageView2 != null) {
                                        i = R.id.second_view;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.second_view);
                                        if (scrollView != null) {
                                            i = R.id.submit_button;
                                            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.submit_button);
                                            if (button != null) {
                                                i = R.id.tab_1;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.tab_1);
                                                if (constraintLayout != null) {
                                                    i = R.id.tab_2;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.tab_2);
                                                    if (constraintLayout2 != null) {
                                                        i = R.id.text1;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text1);
                                                        if (textView2 != null) {
                                                            i = R.id.text2;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text2);
                                                            if (textView3 != null) {
                                                                i = R.id.text21;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text21);
                                                                if (textView4 != null) {
                                                                    i = R.id.text22;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text22);
                                                                    if (textView5 != null) {
                                                                        i = R.id.tip;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tip);
                                                                        if (textView6 != null) {
                                                                            i = R.id.tool_bar;
                                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.tool_bar);
                                                                            if (toolbar != null) {
                                                                                // Reached only when all seventeen child views are
                                                                                // found.
                                                                                return new FormScreenBinding((ConstraintLayout) inflate, textView, editText, relativeLayout, linearLayout, frameLayout, imageView, imageView2, scrollView, button, constraintLayout, constraintLayout2, textView2, textView3, textView4, textView5, textView6, toolbar);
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
            // For example, if code_edittext is absent, i is still R.id.code_edittext and the
            // message ends with that id's resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    public final FormScreenBinding getBinding() {
        return (FormScreenBinding) this.binding.getValue();
    }

    public final void updateResendButton() {
        String formatted;
        TextView textView = getBinding().titleText;
        // While seconds remain, the label is the Resend string plus the count, so 60 gives
        // "Resend(60s)"; at zero or below only the Resend string shows.
        if (countdownSeconds > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.Resend));
            sb.append('(');
            sb.append(countdownSeconds);
            sb.append("s)");
            formatted = sb.toString();
        } else {
            formatted = getString(R.string.Resend);
        }
        textView.setText(formatted);
        // Taps are accepted only once the count reaches zero or less, so a new code cannot be
        // requested in the middle of a countdown.
        getBinding().titleText.setClickable(countdownSeconds <= 0);
        TextView codesss = getBinding().titleText;
        String codes = "#007AFF";
        // Grey while counting and blue once resending is allowed, matching the clickable state set
        // above.
        if (countdownSeconds > 0) {
            codes = "#999999";
        }
        codesss.setTextColor(Color.parseColor(codes));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps the timer task from running on after the activity is gone.
        stopTimer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow enabled in onCreate closes the screen, and the superclass result is
        // returned either way.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gets the PasswordViewModel for this activity and, before returning it, subscribes the
     * activity to its password and valid data.
     */
    final class ViewModelInitializer extends Lambda<PasswordViewModel> implements Function0<PasswordViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final PasswordViewModel invoke() {
            // With the activity as owner, the provider returns the same PasswordViewModel across
            // configuration changes of this activity.
            ViewModel viewModel = new ViewModelProvider(ActivityUserLoseVerify.this).get(PasswordViewModel.class);
            ActivityUserLoseVerify user = ActivityUserLoseVerify.this;
            PasswordViewModel model = (PasswordViewModel) viewModel;
            // The observers follow the activity's lifecycle and stop getting updates once it is
            // destroyed; index 0 handles password and index 1 handles valid.
            model.password.observe(user, new ViewModelObserver(user,0));
            model.valid.observe(user, new ViewModelObserver(user,1));
            return model;
        }
    }

    /**
     * With no timer running this only clears the field; cancel stops any further runs of the
     * scheduled task.
     */
    public final void stopTimer() {
        Timer timer = this.countdownTimer;
        if (timer != null) {
            timer.cancel();
        }
        countdownTimer = null;
    }

    final class LoadingViewInitializer extends Lambda<LoadingView> implements Function0<LoadingView> {
        LoadingViewInitializer() {
            super(0);
        }

        @Override
        public final LoadingView invoke() {
            LoadingView mineLoadingView = new LoadingView(ActivityUserLoseVerify.this);
            ActivityUserLoseVerify mine = ActivityUserLoseVerify.this;

                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            Context context = mineLoadingView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Converts 65 dp to pixels, rounding to the nearest pixel: at density 2.0, 65 × 2.0 +
            // 0.5 = 130.5, truncated to 130; at 2.75 the result 179.25 becomes 179.
            layoutParams.topMargin = (int) ((context.getResources().getDisplayMetrics().density * 65.0f) + 0.5f);
            mineLoadingView.setLayoutParams(layoutParams);

            mineLoadingView.attachLifecycle(mine);
            mineLoadingView.parentContainer = (ViewGroup) mine.getWindow().getDecorView().findViewById(android.R.id.content);
            return mineLoadingView;
        }
    }


}
