/*
 * Shows one withdrawal order's details: onCreate reads an order number and up to four contact
 * values from the launching Intent, shows or hides the contact rows, puts the loading view in its
 * initial state and starts a coroutine load of that order on the view model. The view binding,
 * loading view and view model are each built lazily on first access through three Function0
 * factories, so onCreate must touch the binding before anything else uses it. The view model
 * factory subscribes observers to the model's error and detail LiveData. The static
 * _access$updateView copies the fields of a WithdrawDetailInfoDao into the layout's text views.
 */
package copr.loxi.d2pack.activity1;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.viewmodel.WithdrawDetailLoad;
import app.viewmodel.OptionViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import copr.loxi.d2pack.view.LoadingView;

import app.ui.listeners.ContactLinkListener;
import app.ui.listeners.DetailObserver;

import binding.ActivityDetailBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.dao.WithdrawDetailInfoDao;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import util.StatusBarHelper;

import prima.Loan.peso.cash.lending.R;

public final class Activity22Withdraw33Detail83473info extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public static final int INVALID_CODE = -1;
    public String mOrderNo;
    public String customerService;
    public String mFbAccount;
    public String guestPhone;
    public String guestPhoneList;
    /**
     * Built on the first getBinding call, which onCreate makes at setContentView; every later call
     * returns that same inflated binding.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new BindingInflater());

    /**
     * Created on first access, so its layout parameters and parent container are fixed once per
     * activity instance.
     */
    public final Lazy loadAnimView$delegate = LazyKt.lazy(new LoadingViewFactory());

    /**
     * Accessing this value the first time also registers the LiveData observers, so that happens
     * exactly once per activity instance.
     */
    public final Lazy withdrawDetailVM$delegate = LazyKt.lazy(new OptionViewModelFactory());

    /**
     * Static accessors let code outside this class reach the lazy values without needing the
     * delegate fields.
     */
    public static final LoadingView _access$getLoadAnimView(Activity22Withdraw33Detail83473info activity) {
        return (LoadingView) activity.loadAnimView$delegate.getValue();
    }

    public static final OptionViewModel _access$getWithdrawDetailVM(Activity22Withdraw33Detail83473info activity) {
        return (OptionViewModel) activity.withdrawDetailVM$delegate.getValue();
    }

    /**
     * Fills each value label straight from the detail object, with no null or empty checks except
     * on the account number. The account row shows only when the display flag is true and the
     * account number is non-empty; otherwise it is GONE. For example, a true flag with an empty
     * number still hides the row.
     */
    public static final void _access$updateView(Activity22Withdraw33Detail83473info activity, WithdrawDetailInfoDao detail) {
        activity.getBinding().fullnameValue.setText(detail.getRealName());
        activity.getBinding().idtypeValue.setText(detail.getIdType());
        activity.getBinding().idnumberValue.setText(detail.getIdNo());
        activity.getBinding().withdrawnValue.setText(detail.getWithdrawAmount());
        activity.getBinding().payerValue.setText(detail.getSender());
        activity.getBinding().channelValue.setText(detail.getWithdrawChannel());
        if (detail.getDisplayWithdrawAccountNo() && !TextUtils.isEmpty(detail.getWithdrawAccountNo())) {
            activity.getBinding().accountValue.setText(detail.getWithdrawAccountNo());
            activity.getBinding().accountItem.setVisibility(View.VISIBLE);
        } else {
            activity.getBinding().accountItem.setVisibility(View.GONE);
        }
        activity.getBinding().numberValue.setText(detail.getControlNo());
        activity.getBinding().peroidValue.setText(detail.getEndValidTime());
        activity.getBinding().remindTip.setText(detail.getWithdrawRemind());
    }

    public final ActivityDetailBinding getBinding() {
        return (ActivityDetailBinding) binding$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call inflates the layout here, so any missing view throws before
        // the rest of onCreate runs.
        setContentView(getBinding().rootView);

        StatusBarHelper.INSTANCE.setStatusBar(this, -1, true, false);

        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it; the null check covers the case where no action bar is present.
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // A missing orderNo extra becomes an empty string, so mOrderNo and the value passed to
        // WithdrawDetailLoad are never null. The other four extras stay null when absent.
        String stringExtra = getIntent().getStringExtra("orderNo");
        if (stringExtra == null) {
            stringExtra = "";
        }
        mOrderNo = stringExtra;
        this.customerService = getIntent().getStringExtra("customerService");
        this.mFbAccount = getIntent().getStringExtra("fbAccount");
        this.guestPhone = getIntent().getStringExtra("guestPhone");
        this.guestPhoneList = getIntent().getStringExtra("guestPhoneList");
        final ActivityDetailBinding _this = getBinding();
        if (_this != null) {
            // guestPhoneList only decides whether the whole contact section shows; it has no row
            // of its own. If it alone is non-empty, the section is visible but the Facebook,
            // hotline and customer-service rows are all GONE.
            boolean noPhone = android.text.TextUtils.isEmpty(guestPhone);
            boolean noPhoneList = android.text.TextUtils.isEmpty(guestPhoneList);
            boolean noFb = android.text.TextUtils.isEmpty(mFbAccount);
            boolean noCs = android.text.TextUtils.isEmpty(customerService);
            if (noPhone && noPhoneList && noFb && noCs) {
                getBinding().customerService.setVisibility(View.GONE);
            } else {
                getBinding().customerService.setVisibility(View.VISIBLE);
                // Each contact row is toggled on its own, and a click listener is attached only
                // when the row becomes visible. The integer passed to ContactLinkListener picks
                // the behaviour; this activity uses 0, 1 and 2.
                if (TextUtils.isEmpty(mFbAccount)) {
                    getBinding().facebookItem.setVisibility(View.GONE);
                } else {
                    getBinding().facebookItem.setVisibility(View.VISIBLE);
                    getBinding().facebookItem.setOnClickListener(new ContactLinkListener(this, 1));
                }
                String tel2 = guestPhone;
                if (TextUtils.isEmpty(tel2)) {
                    getBinding().hotlineItem.setVisibility(View.GONE);
                } else {
                    getBinding().hotlineItem.setVisibility(View.VISIBLE);
                    getBinding().hotlineItem.setOnClickListener(new ContactLinkListener(this, 2));
                }
                String cs = customerService;
                if (android.text.TextUtils.isEmpty(cs)) {
                    getBinding().customerServiceItem.setVisibility(View.GONE);
                } else {
                    getBinding().customerServiceItem.setVisibility(View.VISIBLE);
                    // The customer-service value is passed to the listener directly; the Facebook
                    // and hotline listeners get only the activity and a code.
                    getBinding().customerServiceItem.setOnClickListener(new com.google.android.material.snackbar.AppClickListener(this, cs, 1));
                }
            }
        }
        ((LoadingView) loadAnimView$delegate.getValue()).setState(0);
        // This first access creates or reuses the view model and registers its observers before
        // the load starts, so a result that arrives quickly still reaches an active observer.
        OptionViewModel viewModel = (OptionViewModel) withdrawDetailVM$delegate.getValue();
        String str = mOrderNo;
        // The load runs in viewModelScope, so it is cancelled only when the view model is cleared,
        // not when this activity is destroyed. Each onCreate starts a new load, so a recreated
        // activity fetches the order again.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WithdrawDetailLoad(str, viewModel, null));
        getBinding().modifyYourName.setOnClickListener(new ContactLinkListener(this, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When the item id matches, the activity finishes, but the call still falls through to the
        // superclass, whose return value is what gets returned.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Inflates the layout without a parent and then looks up each required child in a fixed order.
     * The variable id always holds the id being checked, so when a lookup returns null, the
     * nesting falls through and the exception names that first missing view.
     */
    private final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Passing a null parent with attachToRoot false returns the layout's own root, which
            // onCreate then sets as the content view.
            View rootView = getLayoutInflater().inflate(R.layout.pl_kkdd_layout_16, null, false);
            int id = R.id.account_item;
            LinearLayout template = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.account_item);
            if (template != null) {
                id = R.id.account_value;
                TextView template2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.account_value);
                if (template2 != null) {
                    id = R.id.channel_value;
                    TextView template3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.channel_value);
                    if (template3 != null) {
                        id = R.id.cs_title;
                        TextView template4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.cs_title);
                        if (template4 != null) {
                            id = R.id.customer_service;
                            LinearLayout template5 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.customer_service);
                            if (template5 != null) {
                                id = R.id.customer_service_content;
                                LinearLayout template6 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.customer_service_content);
                                if (template6 != null) {
                                    id = R.id.customer_service_item;
                                    LinearLayout template7 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.customer_service_item);
                                    if (template7 != null) {
                                        id = R.id.email_item;
                                        LinearLayout template8 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.email_item);
                                        if (template8 != null) {
                                            id = R.id.facebook_item;
                                            LinearLayout template9 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.facebook_item);
                                            if (template9 != null) {
                                                id = R.id.fullname_value;
                                                TextView template10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.fullname_value);
                                                if (template10 != null) {
                                                    id = R.id.hotline_item;
                                                    LinearLayout template11 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.hotline_item);
                                                    if (template11 != null) {
                                                        id = R.id.idnumber_value;
                                                        TextView template12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.idnumber_value);
                                                        if (template12 != null) {
                                                            id = R.id.idtype_value;
                                                            TextView template13 = (TextView) ViewBindings.findChildViewById(rootView, R.id.idtype_value);
                                                            if (template13 != null) {
                                                                id = R.id.modify_your_name;
                                                                TextView template14 = (TextView) ViewBindings.findChildViewById(rootView, R.id.modify_your_name);
                                                                if (template14 != null) {
                                                                    id = R.id.number_value;
                                                                    TextView template15 = (TextView) ViewBindings.findChildViewById(rootView, R.id.number_value);
                                                                    if (template15 != null) {
                                                                        id = R.id.payer_value;
                                                                        TextView template16 = (TextView) ViewBindings.findChildViewById(rootView, R.id.payer_value);
                                                                        if (template16 != null) {
                                                                            id = R.id.peroid_value;
                                                                            TextView template17 = (TextView) ViewBindings.findChildViewById(rootView, R.id.peroid_value);
                                                                            if (template17 != null) {
                                                                                id = R.id.remind_tip;
                                                                                TextView template18 = (TextView) ViewBindings.findChildViewById(rootView, R.id.remind_tip);
                                                                                if (template18 != null) {
                                                                                    id = R.id.tool_bar;
                                                                                    Toolbar template19 = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.tool_bar);
                                                                                    if (template19 != null) {
                                                                                        id = R.id.withdrawn_value;
                                                                                        TextView template20 = (TextView) ViewBindings.findChildViewById(rootView, R.id.withdrawn_value);
                                                                                        if (template20 != null) {
                                                                                            // The root is cast to LinearLayout, so the layout's
                                                                                            // top-level element must be one. Argument order must
                                                                                            // match the ActivityDetailBinding constructor;
                                                                                            // swapping two views of the same type would compile
                                                                                            // but bind the wrong fields.
                                                                                            return new ActivityDetailBinding((LinearLayout) rootView, template, template2, template3, template4, template5, template6, template7, template8, template9, template10, template11, template12, template13, template14, template15, template16, template17, template18, template19, template20);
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
                    }
                }
            }
            // Reached only after some lookup failed. For example, if customer_service is absent,
            // id was last set to R.id.customer_service, and the message ends with that resource's
            // full name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    /**
     * Builds a full-size loading view below a fixed top margin and points it at the window's
     * content frame as its parent container.
     */
    private final class LoadingViewFactory extends Lambda implements Function0 {
        LoadingViewFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            LoadingView loadingView = new LoadingView(Activity22Withdraw33Detail83473info.this);
            Activity22Withdraw33Detail83473info activity = Activity22Withdraw33Detail83473info.this;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // 70dp converted to pixels, rounded
            params.topMargin = (int) (activity.getResources().getDisplayMetrics().density * 70.0F + 0.5F);
            loadingView.setLayoutParams(params);
            // Ties the loading view to this activity's lifecycle; parentContainer is assigned only
            // after this call.
            loadingView.attachLifecycle(activity);
            // android.R.id.content is the frame that holds the activity's own layout. The view
            // uses it as its parent container instead of the binding root.
            loadingView.parentContainer = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            return loadingView;
        }
    }

    /**
     * Fetches the view model through a ViewModelProvider scoped to this activity, so a recreated
     * activity gets the same instance and any load already running in its scope.
     */
    private final class OptionViewModelFactory extends Lambda implements Function0 {
        OptionViewModelFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            OptionViewModel viewModel = (OptionViewModel) new ViewModelProvider(Activity22Withdraw33Detail83473info.this).get(OptionViewModel.class);
            final Activity22Withdraw33Detail83473info activity = Activity22Withdraw33Detail83473info.this;
            // Both observers use the activity as lifecycle owner, so LiveData delivers updates
            // only while it is started and drops them on destroy. The integer tells DetailObserver
            // which stream it is handling: 0 for errors, 1 for details.
            viewModel.optionError.observe(activity, new DetailObserver(activity, 0));
            viewModel.detail.observe(activity, new DetailObserver(activity, 1));
            return viewModel;
        }
    }
}
