/*
 * Lets the user type a phone number and enables the submit button only while the whole text fits
 * phoneRegex. It then reacts to a ChangeBoundPhoneResultDao according to its apply status. The
 * view binding, loading overlay and view model are each built lazily on first access, so the
 * getBinding call in onCreate is what inflates the layout. The view model's statusText and
 * selectedItem are observed through PhoneChangeObserver instances tagged 0 and 1. Status "0" opens
 * ActivityChangeBoundPhoneVerify and closes this screen, "1" shows an email dialog, and "9" shows
 * a verification code dialog.
 */
package copr.loxi.d2pack.activity3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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

import app.ui.binding.EditFormToolbarBinding;
import app.ui.binding.TextButtonBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import copr.loxi.d2pack.view.LoadingView;

import app.dao.ChangeBoundPhoneResultDao;

import app.dialog.EmailInputDialog;
import app.dialog.VerificationCodeDialog;

import app.loan.ui.ConfirmClickListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.phonechange.DismissDialogAction;
import app.phonechange.DismissDialogOnStringAction;
import app.phonechange.DismissHostDialogAction;
import app.phonechange.DismissHostDialogOnStringAction;
import app.phonechange.PhoneChangeObserver;

import prima.Loan.peso.cash.lending.R;

import java.util.regex.Pattern;

import util.StatusBarHelper;
import app.viewmodel.CountdownViewModel;

public final class ActivityChangeBoundPhone extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the layout binding; it is created on the first getValue and the same views are reused
     * afterwards.
     */
    public final Lazy binding$delegate;
    // Optional leading 0, then ten digits starting with 8 or 9
    public final String phoneRegex = "^0?[89]\\d{9}$";
    public final Lazy loadingView$delegate;
    /**
     * The result handler reads this as the "phone" extra for the next screen; nothing in this
     * class assigns it except setPhone, so it stays null until that is called.
     */
    public String phone;
    public final Lazy viewModel$delegate;

    /**
     * Runs the same check as the text watcher in onCreate, with the activity passed in. For
     * example "09171234567" or "9171234567" enables the button, while "08123" (too short) or
     * "07171234567" (7 is not in [89]) disables it.
     */
    public static final void _access$checkSubmitButton(ActivityChangeBoundPhone phone) {
        String s = phone.getBinding().editText.getText().toString();
        phone.getBinding().button.setEnabled(Pattern.matches(phone.phoneRegex, s));
    }

    /**
     * The first call builds the overlay through the lazy block; later calls return that same
     * LoadingView.
     */
    public static final LoadingView _access$getLoadAnimView(ActivityChangeBoundPhone phone) {
        return (LoadingView) phone.loadingView$delegate.getValue();
    }

    /**
     * A null result is ignored, and the status is compared as an exact string.
     */
    public static final void _access$onChangeBoundPhoneResultDaoGet(ActivityChangeBoundPhone phone, ChangeBoundPhoneResultDao result) {
        if (result != null) {
            if (Intrinsics.areEqual(result.getApplyStatus(), "0")) {
                String customerServiceEmail = result.getCustomerServiceEmail();
                String idNo = result.getIdNo();
                // Status "0": the stored phone and the result's email and ID number go to the
                // verify screen as the "phone", "email" and "id_no" extras. This activity then
                // finishes, so Back does not return to it.
                Intent intent = new Intent(phone, ActivityChangeBoundPhoneVerify.class);
                intent.putExtra("phone", phone.phone);
                intent.putExtra("email", customerServiceEmail);
                intent.putExtra("id_no", idNo);
                phone.startActivity(intent);
                phone.finish();
            } else if (Intrinsics.areEqual(result.getApplyStatus(), "1")) {
                String customerServiceEmail = result.getCustomerServiceEmail();
                // Status "1": the dialog gets the result's customer service email and shows it in
                // its text view only if the dialog binding already exists. String.valueOf turns a
                // null email into the text "null".
                EmailInputDialog dialog = new EmailInputDialog(phone);
                dialog.email = customerServiceEmail;
                TextButtonBinding dialogBinding = dialog.getBinding();
                TextView emailText;
                if (dialogBinding != null) {
                    emailText = dialogBinding.textView;
                } else {
                    emailText = null;
                }
                if (emailText != null) {
                    emailText.setText(String.valueOf(dialog.email));
                }
                new DismissHostDialogAction(dialog);
                dialog.emailListener = new DismissHostDialogOnStringAction(dialog);
                dialog.show();
            } else if (!Intrinsics.areEqual(result.getApplyStatus(), "2") && Intrinsics.areEqual(result.getApplyStatus(), "9")) {
                VerificationCodeDialog dialog = new VerificationCodeDialog(phone);
                new DismissDialogAction(dialog);
                dialog.codeListener = new DismissDialogOnStringAction(dialog);
                dialog.show();
            }
        }
    }

    public ActivityChangeBoundPhone() {
        super();
        // Each lookup first stores its ID in i, so when a view is missing the exception names the
        // first one that is absent. For example, a layout without submit_button fails with that
        // resource name after content, linearLayout and phone_edittext were found.
        this.binding$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final EditFormToolbarBinding invoke() {
                View viewInflate = ActivityChangeBoundPhone.this.getLayoutInflater().inflate(R.layout.pl_kkdd_layout_68, null, false);
                int i = com.facebook.R.id.content;
                LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(viewInflate, com.facebook.R.id.content);
                if (content != null) {
                    i = R.id.linearLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linearLayout);
                    if (linearLayout != null) {
                        i = R.id.phone_edittext;
                        EditText phoneEdittext = (EditText) ViewBindings.findChildViewById(viewInflate, R.id.phone_edittext);
                        if (phoneEdittext != null) {
                            i = R.id.submit_button;
                            Button submitButton = (Button) ViewBindings.findChildViewById(viewInflate, R.id.submit_button);
                            if (submitButton != null) {
                                i = R.id.tool_bar;
                                Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(viewInflate, R.id.tool_bar);
                                if (toolBar != null) {
                                    return new EditFormToolbarBinding((ConstraintLayout) viewInflate, content, linearLayout, phoneEdittext, submitButton, toolBar);
                                }
                            }
                        }
                    }
                }
                String resourceName = viewInflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
        // Built once on first access. It is tied to this activity's lifecycle, and the window's
        // content frame is set as its parent container.
        this.loadingView$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final LoadingView invoke() {
                LoadingView loadingView = new LoadingView(ActivityChangeBoundPhone.this);
                ActivityChangeBoundPhone activityChangeBoundPhone = ActivityChangeBoundPhone.this;
                // Fills the parent but starts 65dp down. At density 2.0 that
                // is 130.5, truncated to 130 px; the +0.5 makes the truncation round to nearest.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                Context context = loadingView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                layoutParams.topMargin = (int) (context.getResources().getDisplayMetrics().density * 65.0F + 0.5F);
                loadingView.setLayoutParams(layoutParams);
                loadingView.attachLifecycle(activityChangeBoundPhone);
                loadingView.parentContainer = (ViewGroup) activityChangeBoundPhone.getWindow().getDecorView().findViewById(android.R.id.content);
                return loadingView;
            }
        });
        // The first access gets the activity-scoped CountdownViewModel, which ViewModelProvider
        // keeps across configuration changes, and registers both observers. The lazy block runs
        // once per activity instance, so the observers are never added twice, and they follow this
        // activity's lifecycle.
        this.viewModel$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final CountdownViewModel invoke() {
                CountdownViewModel viewModel = (CountdownViewModel) new ViewModelProvider(ActivityChangeBoundPhone.this).get(CountdownViewModel.class);
                final ActivityChangeBoundPhone activityChangeBoundPhone = ActivityChangeBoundPhone.this;
                viewModel.statusText.observe(activityChangeBoundPhone, new PhoneChangeObserver(activityChangeBoundPhone, 0));
                viewModel.selectedItem.observe(activityChangeBoundPhone, new PhoneChangeObserver(activityChangeBoundPhone, 1));
                return viewModel;
            }
        });
    }

    /**
     * The first call inflates and binds the layout; every later call returns the same binding.
     */
    public final EditFormToolbarBinding getBinding() {
        return (EditFormToolbarBinding) this.binding$delegate.getValue();
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling getBinding here is what inflates the layout, so it must come before the toolbar
        // and listener setup below touches any view.
        setContentView(getBinding().rootView);
        StatusBarHelper statusBarHelper = StatusBarHelper.INSTANCE;
        statusBarHelper.setStatusBar(this, -1, true, false);
        // Making the toolbar the action bar means its up arrow reaches onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setTitle(getString(R.string.Change_Bound_Phone_Number));
        }
        // The pattern is re-checked after every edit. Until the first edit, the button keeps
        // whatever enabled state it was inflated with.
        getBinding().editText.addTextChangedListener(new TextWatcher() {
            @Override  // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                String string = getBinding().editText.getText().toString();
                getBinding().button.setEnabled(Pattern.matches(phoneRegex, string));
            }

            @Override  // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override  // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        getBinding().button.setOnClickListener(new ConfirmClickListener(this, 6));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Up closes the screen, but the item is still passed to super, and super's result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
