/*
 * Collects the loan period and amount, the withdrawal channel and account, the bank details and
 * the e-mail in one form. onCreate reads the order and source extras, wires SubmitClickListener
 * actions 0–11 to twelve views, and starts the loads: loan options unless the source is
 * change_card, and the withdrawal detail in every case. Results come back through
 * SubmitLoanObserver kinds on the view models and are drawn by the update methods, each of which
 * reads the current LiveData value. submitWithdrawalInfo checks the form and launches a bank or
 * non-bank save coroutine, and _access$bankInfoUploadSuccess then decides where to go. Pickers and
 * dialogs are made lazily and reused.
 */
package copr.loxi.d2pack.activity1;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.dao.BankInfoDao;
import app.dao.OptionItem;
import app.dao.OptionListItemDao;
import app.dao.UserLoanWithdrawalInfoDao;
import app.dao.WithdrawChannelFeeChangeDao;
import app.dao.WithdrawChannelOptionsItemDao;
import app.dao.WithdrawInfoListDao;
import app.dao.WithdrawalBankInfoDao;
import app.dialog.DatePickerDialog;
import app.dialog.GenericListDialog;
import app.dialog.PriceChangeDialog;
import app.dialog.SelectionDialog;
import app.ui.ProvincePickerPopup;
import app.ui.binding.PriceChangeBinding;
import app.ui.listeners.EmailInputWatcher;
import app.ui.listeners.EmailSuffixWatcher;
import app.ui.listeners.OptionLabelFormatter;
import app.ui.listeners.ReloadAction;
import app.ui.listeners.SubmitClickListener;
import app.ui.listeners.SubmitLoanObserver;
import app.util.ToastUtil;
import app.viewmodel.DetailViewModel;
import app.viewmodel.LoanMoreInfoVM;
import app.viewmodel.UpdateBankChannelCoroutine;
import app.viewmodel.UpdateOtherChannelCoroutine;

import binding.ActivitySubmit3Binding;

import copr.loxi.d2pack.view.LoadingView;
import copr.loxi.d2pack.view1.MyInputView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

import popup.TextListPopup;

import prima.Loan.peso.cash.lending.R;

import util.StatusBarHelper;

/**
 * Loan "more info": the loan period and amount (not asked when changing the card of an order,
 * from "change_card"), the withdrawal channel and account with the bank details, and the e-mail.
 * Once the account is saved it goes on to the confirm screen with the chosen option, or, for
 * change_card, back to the order.
 */
public final class ActivitySubmit3Loan33Info8437more extends AppCompatActivity {
    public static final int INVALID_CODE = -1;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null for a new application; when set, it is sent as order_no, passed on to the save
     * coroutine and forwarded to the confirm screen.
     */
    public String orderNum;
    /**
     * The value "change_card" hides the loan fields, skips loading the options and makes a
     * successful save finish instead of moving on.
     */
    public String fromSource;
    /**
     * These three extras only decide whether the Facebook and hotline rows are shown.
     */
    public String fbAccount;
    public String guestPhone;
    public String guestPhoneList;
    /**
     * Neither is assigned by the code in this class; both must be set before a successful
     * non-change_card save, which reads loanOption.getLoanOptionId.
     */
    public OptionListItemDao loanOption;
    public Integer loanAmount;
    // The amounts offered for loanOption
    public List<Integer> selectedIds;
    // Set when the channel picker is to open by itself once the withdrawal detail has loaded.
    public boolean autoOpenChannel;
    /**
     * Kept so the current watcher can be removed before the field is filled again; without that,
     * every refill would add one more watcher.
     */
    public EmailInputWatcher emailWatcher;

    public final Lazy binding$delegate = LazyKt.lazy(new Function0() {
        @Override
        public ActivitySubmit3Binding invoke() {
            return ActivitySubmit3Binding.inflate(getLayoutInflater());
        }
    });
    public final Lazy loadingView$delegate = LazyKt.lazy(new Function0() {
        @Override
        public LoadingView invoke() {
            LoadingView loadingView = new LoadingView(ActivitySubmit3Loan33Info8437more.this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // 56dp, below the toolbar
            params.topMargin = (int) (getResources().getDisplayMetrics().density * 56.0F + 0.5F);
            loadingView.setLayoutParams(params);
            loadingView.attachLifecycle(ActivitySubmit3Loan33Info8437more.this);
            loadingView.parentContainer = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            return loadingView;
        }
    });
    /**
     * Kinds 0, 2, 3, 4, 5 and 7 watch LoanMoreInfoVM; kind 0 also watches the detail model's
     * title, so both feed the same handling.
     */
    public final Lazy submitViewModel$delegate = LazyKt.lazy(new Function0() {
        @Override
        public LoanMoreInfoVM invoke() {
            ActivitySubmit3Loan33Info8437more activity = ActivitySubmit3Loan33Info8437more.this;
            LoanMoreInfoVM viewModel = new ViewModelProvider(activity).get(LoanMoreInfoVM.class);
            viewModel.message.observe(activity, new SubmitLoanObserver(activity, 0));
            viewModel.loanInfo.observe(activity, new SubmitLoanObserver(activity, 2));
            viewModel.withdrawalInfo.observe(activity, new SubmitLoanObserver(activity, 3));
            viewModel.options.observe(activity, new SubmitLoanObserver(activity, 4));
            viewModel.error.observe(activity, new SubmitLoanObserver(activity, 5));
            viewModel.notice.observe(activity, new SubmitLoanObserver(activity, 7));
            return viewModel;
        }
    });
    /**
     * Kind 1 receives the withdrawal detail and kind 0 its title.
     */
    public final Lazy<DetailViewModel> withdrawalViewModelLazy = LazyKt.lazy(new Function0() {
        @Override
        public DetailViewModel invoke() {
            ActivitySubmit3Loan33Info8437more activity = ActivitySubmit3Loan33Info8437more.this;
            DetailViewModel viewModel = new ViewModelProvider(activity).get(DetailViewModel.class);
            viewModel.detail.observe(activity, new SubmitLoanObserver(activity, 1));
            viewModel.title.observe(activity, new SubmitLoanObserver(activity, 0));
            return viewModel;
        }
    });
    // The loan period and amount lists share this dialog.
    public final Lazy<SelectionDialog<Object>> progressViewLazy = LazyKt.lazy(new Function0() {
        @Override
        public SelectionDialog<Object> invoke() {
            return new SelectionDialog<>(ActivitySubmit3Loan33Info8437more.this);
        }
    });
    // The two date fields share this dialog.
    public final Lazy<DatePickerDialog> datePickerLazy = LazyKt.lazy(new Function0() {
        @Override
        public DatePickerDialog invoke() {
            return new DatePickerDialog(ActivitySubmit3Loan33Info8437more.this);
        }
    });
    // Province, then town/city
    public final Lazy<ProvincePickerPopup> provincePickerLazy = LazyKt.lazy(new Function0() {
        @Override
        public ProvincePickerPopup invoke() {
            ProvincePickerPopup picker = new ProvincePickerPopup(ActivitySubmit3Loan33Info8437more.this, ActivitySubmit3Loan33Info8437more.this);
            // Two levels match the two-item array that updateBankInfoView gives optionSelector and
            // that submitWithdrawalInfo reads back as province and town_city.
            picker.setLevelCount(2);
            picker.setOnCompleted(new OptionArrayCallback(ActivitySubmit3Loan33Info8437more.this));
            return picker;
        }
    });
    // Channel, bank, ID type and civil status lists
    public final Lazy optionPicker$delegate = LazyKt.lazy(new Function0() {
        @Override
        public GenericListDialog<Object> invoke() {
            return new GenericListDialog<>(ActivitySubmit3Loan33Info8437more.this);
        }
    });
    public final Lazy emailEndArrayPopupWindow$delegate = LazyKt.lazy(new Function0() {
        @Override
        public TextListPopup invoke() {
            TextListPopup window = new TextListPopup(ActivitySubmit3Loan33Info8437more.this);
            // The selection callback is given both this activity and the window it belongs to.
            window.onItemSelected = new EmailDialogCallback(ActivitySubmit3Loan33Info8437more.this, window);
            return window;
        }
    });

    public final ActivitySubmit3Binding getBinding() {
        return (ActivitySubmit3Binding) binding$delegate.getValue();
    }

    public final LoadingView getLoadingView() {
        return (LoadingView) loadingView$delegate.getValue();
    }

    public final LoanMoreInfoVM getSubmitViewModel() {
        return (LoanMoreInfoVM) submitViewModel$delegate.getValue();
    }

    public final GenericListDialog<Object> getOptionPicker() {
        return (GenericListDialog<Object>) optionPicker$delegate.getValue();
    }

    public final TextListPopup getEmailEndArrayPopupWindow() {
        return (TextListPopup) emailEndArrayPopupWindow$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySubmit3Binding binding = getBinding();
        setContentView(binding.rootView);
        StatusBarHelper.INSTANCE.setStatusBar(this, -1, true, false);
        setSupportActionBar(binding.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.submit_title);
        orderNum = getIntent().getStringExtra("orderNum");
        fromSource = getIntent().getStringExtra("from");
        fbAccount = getIntent().getStringExtra("fbAccount");
        guestPhone = getIntent().getStringExtra("guestPhone");
        guestPhoneList = getIntent().getStringExtra("guestPhoneList");
        boolean changeCard = "change_card".equals(fromSource);
        binding.loanPeriodView.setVisibility(changeCard ? View.GONE : View.VISIBLE);
        binding.loanAmountView.setVisibility(changeCard ? View.GONE : View.VISIBLE);
        // The position in this array is the SubmitClickListener action, so adding or moving a view
        // changes what each tap does.
        View[] clickable = {binding.loanPeriodView, binding.loanAmountView, binding.channelSelectView, binding.firstOptionView,
                binding.secondOptionView, binding.thirdOptionView, binding.endDateView, binding.startDateView,
                binding.optionSelector, binding.submitButton, binding.facebookItem, binding.hotlineItem};
        for (int i = 0; i < clickable.length; i++) {
            clickable[i].setOnClickListener(new SubmitClickListener(this, i));
        }
        binding.facebookItem.setVisibility(TextUtils.isEmpty(fbAccount) ? View.GONE : View.VISIBLE);
        // The hotline row shows when either guest-phone extra is non-empty.
        binding.hotlineItem.setVisibility(TextUtils.isEmpty(guestPhone) && TextUtils.isEmpty(guestPhoneList) ? View.GONE : View.VISIBLE);
        // Only the confirm field gets its suffix watcher here; the main field gets an
        // EmailInputWatcher once the withdrawal detail fills it.
        binding.confirmEmailView.getEditText().addTextChangedListener(new EmailSuffixWatcher(this));
        // The loading state is set before either load starts.
        getLoadingView().setState(0);
        if (!changeCard) {
            getSubmitViewModel().loadLoanOptions(orderNum);
        }
        getSubmitViewModel().loadWithdrawalDetail();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public static final void _access$updateView(ActivitySubmit3Loan33Info8437more activity) {
        activity.updateLoanInfoView();
    }

    public final void updateLoanInfoView() {
        // A null option or amount clears its field; OptionLabelFormatter turns the option into the
        // label that is shown.
        getBinding().loanPeriodView.setValue(loanOption == null ? null : new OptionLabelFormatter(this).invoke(loanOption));
        getBinding().loanAmountView.setValue(loanAmount == null ? null : String.valueOf(loanAmount));
    }

    private WithdrawInfoListDao withdrawInfoList() {
        // Returns null if the withdrawal detail has not loaded yet; every caller checks for that.
        UserLoanWithdrawalInfoDao info = getSubmitViewModel().withdrawalInfo.getValue();
        return info == null ? null : info.getWithdrawInfolist();
    }

    /** Shows the channel, with the account field when the channel needs one and the bank details for a bank. */
    public final void selectWithdrawChannel(String channel) {
        getBinding().channelSelectView.setValue(channel);
        WithdrawInfoListDao list = withdrawInfoList();
        // The account field shows only when the channel is in the list and needs an account
        // number; an unknown channel hides it.
        WithdrawChannelOptionsItemDao item = list == null ? null : list.findWithdrawChannel(channel);
        getBinding().accountView.setVisibility(item != null && item.getRequireAccountNo() ? View.VISIBLE : View.GONE);
        // The bank details appear for "bank" written in any letter case.
        getBinding().bankInfoLayout.setVisibility("bank".equalsIgnoreCase(channel) ? View.VISIBLE : View.GONE);
    }

    public static final void _access$updateWithdrawalInfoView(ActivitySubmit3Loan33Info8437more activity) {
        WithdrawInfoListDao list = activity.withdrawInfoList();
        // The channel and account are filled only when the server already holds withdrawal info;
        // otherwise the form stays as it is.
        if (list != null && list.getWithdrawInfo() != null) {
            activity.selectWithdrawChannel(list.getWithdrawInfo().getWithdrawChannel());
            activity.getBinding().accountView.setValue(list.getWithdrawInfo().getWithdrawAccountNo());
        }
    }

    public static final void _access$updateTopTip(ActivitySubmit3Loan33Info8437more activity) {
        WithdrawInfoListDao list = activity.withdrawInfoList();
        if (list != null) {
            // Example: a tip "A" with input tips ["B","C"] gives "A\nB\nC"; with no tip the
            // leading newline is removed by trim.
            String tip = list.getWithdrawTip() == null ? "" : list.getWithdrawTip();
            if (list.getWithdrawInputTipList() != null) {
                tip = tip + "\n" + TextUtils.join("\n", list.getWithdrawInputTipList());
            }
            activity.getBinding().topTip.setText(tip.trim());
        }
    }

    /** Fills the saved e-mail; the confirm field is asked for only when it is changed. */
    public static final void _access$updateEmailInfo(ActivitySubmit3Loan33Info8437more activity) {
        WithdrawInfoListDao list = activity.withdrawInfoList();
        String email = list == null || list.getWithdrawInfo() == null ? null : list.getWithdrawInfo().getEmail();
        EditText input = activity.getBinding().emailView.getEditText();
        // The old watcher is removed before setValue so that filling the field is not treated as
        // an edit; the new one is added after.
        input.removeTextChangedListener(activity.emailWatcher);
        activity.getBinding().emailView.setValue(email);
        // With no saved e-mail, the confirm field is shown from the start.
        activity.getBinding().confirmEmailView.setVisibility(TextUtils.isEmpty(email) ? View.VISIBLE : View.GONE);
        activity.emailWatcher = new EmailInputWatcher(activity, email);
        input.addTextChangedListener(activity.emailWatcher);
    }

    /** Replaces what follows '@' in e-mail field 1 or 2 with the picked suffix. */
    public static final void _access$emailEndValue(ActivitySubmit3Loan33Info8437more activity, String suffix, int target) {
        // Any target other than 1 means the confirm field.
        MyInputView view = target == 1 ? activity.getBinding().emailView : activity.getBinding().confirmEmailView;
        String text = view.getValue() == null ? "" : view.getValue();
        int at = text.indexOf('@');
        view.setValue((at < 0 ? text : text.substring(0, at)) + suffix);
        activity.getEmailEndArrayPopupWindow().dismiss();
    }

    public final void updateBankInfoView() {
        WithdrawalBankInfoDao info = getSubmitViewModel().options.getValue();
        if (info == null) {
            return;
        }
        // This step runs before the bank's option items are read below.
        info.findOptionItemDao();
        BankInfoDao bank = info.getBankInfo();
        getBinding().firstOptionView.setOption(bank.getBankOptionItem());
        getBinding().secondOptionView.setOption(bank.getIdTypeOptionItem());
        getBinding().thirdOptionView.setOption(bank.getCivilStatusOptionItem());
        getBinding().optionSelector.setOptionArray(new OptionItem[]{bank.getProvinceOptionItem(), bank.getTownCityOptionItem()});
        getBinding().startDateView.setValue(bank.getIssueDate());
        getBinding().endDateView.setValue(bank.getExpiryDate());
    }

    /** The new channel changes the fee; confirming submits with it. */
    public static final void _access$realShowChannelFeeChangeDialog(ActivitySubmit3Loan33Info8437more activity, WithdrawChannelFeeChangeDao fee) {
        // The dialog shows the old and new processing fee and the old and new amount received;
        // ReloadAction is what it calls back when the user confirms.
        PriceChangeDialog dialog = new PriceChangeDialog(activity);
        PriceChangeBinding binding = dialog.getBinding();
        binding.contentText1.setText(R.string.submit_fee_label);
        binding.oldValue1.setText(fee.getOriginalLoanFeeCharge());
        binding.newValue1.setText(fee.getNewLoanFeeCharge());
        binding.contentText2.setText(R.string.submit_real_label);
        binding.oldValue2.setText(fee.getOriginalLoanRealVal());
        binding.newValue2.setText(fee.getNewLoanRealVal());
        dialog.callback = new ReloadAction(activity);
        dialog.show();
    }

    private static void putOption(Map<String, Object> params, String key, OptionItem item) {
        // A null option adds no keys; a set one adds its id under key and its text under key +
        // "_desc", for example bank_code and bank_code_desc.
        if (item != null) {
            params.put(key, item.getId());
            params.put(key + "_desc", item.getValue());
        }
    }

    /** Checks the channel, account and e-mail, then saves them (with the bank details for a bank). */
    public final void submitWithdrawalInfo() {
        ActivitySubmit3Binding binding = getBinding();
        String channel = binding.channelSelectView.getValue();
        String email = binding.emailView.getValue();
        boolean needsAccount = binding.accountView.getVisibility() == View.VISIBLE;
        // The checks run in order, and only the first one that fails is shown.
        int error = 0;
        if (TextUtils.isEmpty(channel)) {
            error = R.string.Please_select_withdrawal_channel;
        } else if (needsAccount && TextUtils.isEmpty(binding.accountView.getValue())) {
            error = R.string.submit_account_empty;
        } else if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            error = R.string.Email_format_error;
        } else if (binding.confirmEmailView.getVisibility() == View.VISIBLE && !email.equals(binding.confirmEmailView.getValue())) {
            error = R.string.submit_email_mismatch;
        }
        if (error != 0) {
            ToastUtil.show(getString(error));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("withdraw_channel", channel);
        params.put("email", email);
        // The account number is sent only when its field is shown for this channel.
        if (needsAccount) {
            params.put("withdraw_account_no", binding.accountView.getValue());
        }
        if (orderNum != null) {
            params.put("order_no", orderNum);
        }
        // With an order the account is uploaded for it, otherwise it is only saved.
        String code = orderNum == null ? "" : orderNum;
        LoanMoreInfoVM viewModel = getSubmitViewModel();
        Function2 job;
        // A bank save adds each option's id and text, the area pair when both levels exist, and
        // both dates, and sends the account again as bank_account_no.
        if ("bank".equalsIgnoreCase(channel)) {
            putOption(params, "bank_code", binding.firstOptionView.getOption());
            putOption(params, "identification_type", binding.secondOptionView.getOption());
            putOption(params, "civil_status", binding.thirdOptionView.getOption());
            OptionItem[] area = binding.optionSelector.getOptionArray();
            // An area array with fewer than two items adds neither province nor town_city.
            if (area != null && area.length > 1) {
                putOption(params, "province", area[0]);
                putOption(params, "town_city", area[1]);
            }
            params.put("bank_account_no", binding.accountView.getValue());
            params.put("issue_date", binding.startDateView.getValue());
            params.put("expiry_date", binding.endDateView.getValue());
            // new JSONObject copies the map's entries now, so later changes to params would not be
            // sent.
            job = new UpdateBankChannelCoroutine(code, new JSONObject(params), viewModel);
        } else {
            job = new UpdateOtherChannelCoroutine(code, new JSONObject(params), viewModel);
        }
        getLoadingView().setState(LoadingView.SUBMIT_STATE);
        // Launched in the view model's scope, so the save carries on through a rotation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    /** The account is saved: on to the confirm screen with the chosen loan, or back for change_card. */
    public static final void _access$bankInfoUploadSuccess(ActivitySubmit3Loan33Info8437more activity) {
        // For change_card the order already has its loan, so the screen only closes.
        if ("change_card".equals(activity.fromSource)) {
            activity.finish();
            return;
        }
        Intent intent = new Intent().setClassName(activity, "copr.loxi.d2pack.activity.Activity2Confirm3Loan33Info9843pos");
        // The extra names match the ones the confirm screen reads in onCreate; loanOption must be
        // non-null here.
        intent.putExtra("loanOptionId", activity.loanOption.getLoanOptionId());
        // String.valueOf turns the Integer into text, for example 5000 into "5000".
        intent.putExtra("loanAmount", String.valueOf(activity.loanAmount));
        intent.putExtra("orderNum", activity.orderNum);
        activity.startActivity(intent);
    }
}
