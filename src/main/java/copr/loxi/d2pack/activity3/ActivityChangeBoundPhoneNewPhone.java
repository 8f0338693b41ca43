/*
 * Collects a new phone number and a second text field, and enables submit only when the number
 * fits phoneRegex and the other field is non-empty. It also reacts to a ChangeBoundPhoneResultDao
 * according to its apply status. It needs the "phone" intent extra and finishes at once without
 * it; the "email" extra is kept for the status "2" dialog. The binding, loading overlay and view
 * model are created lazily, and the view model's statusText, resultItem, finished and seconds are
 * observed through PhoneChangeStateObserver tags 0 to 3. onDestroy cancels and clears the view
 * model's timer.
 */
package copr.loxi.d2pack.activity3;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.EditFormBinding;
import app.ui.binding.TextButtonRowBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import copr.loxi.d2pack.view.LoadingView;

import app.dao.ChangeBoundPhoneResultDao;

import app.dialog.EmailVerifyDialog;
import app.dialog.VerificationCodeDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.phonechange.DismissAndFinishAction;
import app.phonechange.DismissAndFinishOnStringAction;
import app.phonechange.DismissDialogAndFinishAction;
import app.phonechange.DismissDialogAndFinishOnStringAction;
import app.phonechange.PhoneChangeStateObserver;
import app.phonechange.PhoneClickListener;

import prima.Loan.peso.cash.lending.R;

import java.util.Timer;
import java.util.regex.Pattern;

import util.StatusBarHelper;
import app.viewmodel.CountdownViewModel;

public final class ActivityChangeBoundPhoneNewPhone extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public final Lazy binding$delegate;
    /**
     * Comes from the "email" intent extra and may be null; the status "2" dialog displays it.
     */
    public String email;
    /**
     * Comes from the "phone" intent extra; onCreate finishes the activity when it is null or
     * empty.
     */
    public String phone;
    // Optional leading 0, then ten digits starting with 8 or 9
    public final String phoneRegex = "^0?[89]\\d{9}$";
    public final Lazy loadingView$delegate;
    public final Lazy viewModel$delegate;

    /**
     * Enables submit only when editText2 fully matches phoneRegex and editText1 holds at least one
     * character. For example, "9171234567" with an empty editText1 stays disabled, and so does a
     * filled editText1 with "12345".
     */
    public static final void _access$checkSubmitButton(ActivityChangeBoundPhoneNewPhone phone) {
        String s = phone.getBinding().editText2.getText().toString();
        String s1 = phone.getBinding().editText1.getText().toString();
        phone.getBinding().button.setEnabled(Pattern.matches(phone.phoneRegex, s) && !TextUtils.isEmpty(s1));
    }

    public static final LoadingView _access$getLoadAnimView(ActivityChangeBoundPhoneNewPhone phone) {
        return (LoadingView) phone.loadingView$delegate.getValue();
    }

    /**
     * A null result is ignored, and any status other than "9" or "2" leaves the screen unchanged.
     */
    public static final void _access$onChangeBoundPhoneResultDaoGet(ActivityChangeBoundPhoneNewPhone phone, ChangeBoundPhoneResultDao result) {
        if (result != null) {
            if (Intrinsics.areEqual(result.getApplyStatus(), "9")) {
                // Status "9": shows a verification code dialog whose actions, unlike those on the
                // first phone screen, are also given this activity.
                VerificationCodeDialog dialog = new VerificationCodeDialog(phone);
                new DismissDialogAndFinishAction(dialog, phone);
                dialog.codeListener = new DismissDialogAndFinishOnStringAction(dialog, phone);
                dialog.show();
            } else if (Intrinsics.areEqual(result.getApplyStatus(), "2")) {
                // Status "2": the dialog gets the email from the intent and shows it only if its
                // binding exists. A null email appears as the text "null".
                EmailVerifyDialog dialog = new EmailVerifyDialog(phone);
                dialog.email = phone.email;
                TextButtonRowBinding dialogBinding = dialog.getBinding();
                TextView emailText;
                if (dialogBinding != null) {
                    emailText = dialogBinding.textView;
                } else {
                    emailText = null;
                }
                if (emailText != null) {
                    emailText.setText(String.valueOf(dialog.email));
                }
                new DismissAndFinishAction(dialog, phone);
                dialog.emailListener = new DismissAndFinishOnStringAction(dialog, phone);
                dialog.show();
            }
        }
    }

    public ActivityChangeBoundPhoneNewPhone() {
        super();
        // The lookups run in a fixed order and i holds the ID currently being sought, so the
        // exception names the first missing view. For example, if code_edittext is absent, nothing
        // else is looked up and its name is reported.
        this.binding$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final EditFormBinding invoke() {
                View viewInflate = ActivityChangeBoundPhoneNewPhone.this.getLayoutInflater().inflate(R.layout.pl_kkdd_layout_73, null, false);
                int i = R.id.code_edittext;
                EditText codeEdittext = (EditText) ViewBindings.findChildViewById(viewInflate, R.id.code_edittext);
                if (codeEdittext != null) {
                    i = com.facebook.R.id.content;
                    LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(viewInflate, com.facebook.R.id.content);
                    if (content != null) {
                        i = R.id.get_code_textview;
                        TextView getCodeTextview = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.get_code_textview);
                        if (getCodeTextview != null) {
                            i = R.id.linearLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linearLayout);
                            if (linearLayout != null) {
                                i = R.id.linearLayout1;
                                LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linearLayout1);
                                if (linearLayout1 != null) {
                                    i = R.id.phone_edittext;
                                    EditText phoneEdittext = (EditText) ViewBindings.findChildViewById(viewInflate, R.id.phone_edittext);
                                    if (phoneEdittext != null) {
                                        i = R.id.submit_button;
                                        Button submitButton = (Button) ViewBindings.findChildViewById(viewInflate, R.id.submit_button);
                                        if (submitButton != null) {
                                            i = R.id.tool_bar;
                                            Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(viewInflate, R.id.tool_bar);
                                            if (toolBar != null) {
                                                return new EditFormBinding((ConstraintLayout) viewInflate, codeEdittext, content, getCodeTextview, linearLayout, linearLayout1, phoneEdittext, submitButton, toolBar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = viewInflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
        // Uses the same overlay setup as the first phone screen: full size with a 65dp top margin
        // rounded to the nearest pixel. It is tied to this activity's lifecycle and to the
        // window's content frame.
        this.loadingView$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final LoadingView invoke() {
                LoadingView loadingView = new LoadingView(ActivityChangeBoundPhoneNewPhone.this);
                ActivityChangeBoundPhoneNewPhone activityChangeBoundPhoneNewPhone = ActivityChangeBoundPhoneNewPhone.this;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                Context context = loadingView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                layoutParams.topMargin = (int) (context.getResources().getDisplayMetrics().density * 65.0F + 0.5F);
                loadingView.setLayoutParams(layoutParams);
                loadingView.attachLifecycle(activityChangeBoundPhoneNewPhone);
                loadingView.parentContainer = (ViewGroup) activityChangeBoundPhoneNewPhone.getWindow().getDecorView().findViewById(android.R.id.content);
                return loadingView;
            }
        });
        // The first getViewModel call gets the activity-scoped view model and registers four
        // observers. The block runs only once per activity instance, so reading the view model
        // again adds no more observers.
        this.viewModel$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final CountdownViewModel invoke() {
                CountdownViewModel viewModel = (CountdownViewModel) new ViewModelProvider(ActivityChangeBoundPhoneNewPhone.this).get(CountdownViewModel.class);
                final ActivityChangeBoundPhoneNewPhone activityChangeBoundPhoneNewPhone = ActivityChangeBoundPhoneNewPhone.this;
                viewModel.statusText.observe(activityChangeBoundPhoneNewPhone, new PhoneChangeStateObserver(activityChangeBoundPhoneNewPhone, 0));
                viewModel.resultItem.observe(activityChangeBoundPhoneNewPhone, new PhoneChangeStateObserver(activityChangeBoundPhoneNewPhone, 1));
                viewModel.finished.observe(activityChangeBoundPhoneNewPhone, new PhoneChangeStateObserver(activityChangeBoundPhoneNewPhone, 2));
                viewModel.seconds.observe(activityChangeBoundPhoneNewPhone, new PhoneChangeStateObserver(activityChangeBoundPhoneNewPhone, 3));
                return viewModel;
            }
        });
    }

    /**
     * Forces the lazy block above, so whichever caller comes first also triggers the observer
     * registration.
     */
    public final CountdownViewModel getViewModel() {
        return (CountdownViewModel) this.viewModel$delegate.getValue();
    }

    public final EditFormBinding getBinding() {
        return (EditFormBinding) this.binding$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through the lazy binding before the extras are checked, so the
        // content view is already set even when the activity finishes early.
        setContentView(getBinding().rootView);
        this.email = getIntent().getStringExtra("email");
        String stringExtra = getIntent().getStringExtra("phone");
        this.phone = stringExtra;
        // An absent or empty phone extra ends the screen before the toolbar, watchers and click
        // listeners are wired up.
        if (stringExtra == null || stringExtra.length() == 0) {
            finish();
            return;
        }
        StatusBarHelper statusBarHelper = StatusBarHelper.INSTANCE;
        statusBarHelper.setStatusBar(this, -1, true, false);
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setTitle(getString(R.string.Change_Bound_Phone_Number));
        }
        // Both watchers run the same check, so editing either field re-evaluates both conditions
        // together.
        getBinding().editText2.addTextChangedListener(new TextWatcher() {
            @Override  // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                String string = getBinding().editText2.getText().toString();
                String string2 = getBinding().editText1.getText().toString();
                getBinding().button.setEnabled(Pattern.matches(phoneRegex, string) && !TextUtils.isEmpty(string2));
            }

            @Override  // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override  // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        getBinding().editText1.addTextChangedListener(new TextWatcher() {
            @Override  // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                String string = getBinding().editText2.getText().toString();
                String string2 = getBinding().editText1.getText().toString();
                getBinding().button.setEnabled(Pattern.matches(phoneRegex, string) && !TextUtils.isEmpty(string2));
            }

            @Override  // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override  // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Taps on the text view go to PhoneClickListener with tag 0, and taps on the button go to
        // one with tag 1.
        getBinding().textView.setOnClickListener(new PhoneClickListener(this, 0));
        getBinding().button.setOnClickListener(new PhoneClickListener(this, 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Up closes the screen, but the item is still passed on to super, whose result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // getViewModel creates the view model here if nothing has used it yet. This cancel runs on
        // every destroy, including those caused by configuration changes, even though the view
        // model itself survives them.
        CountdownViewModel viewModel = getViewModel();
        Timer timer = viewModel.timer;
        if (timer != null) {
            timer.cancel();
        }
        // Cleared even when it was already null, so after destruction the view model never holds a
        // cancelled Timer.
        viewModel.timer = null;
        super.onDestroy();
    }
}
