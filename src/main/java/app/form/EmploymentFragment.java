/*
 * Runs one step of a loan application form: an employment section whose visible fields depend on
 * the chosen employment status, plus three reference contacts. onCreateView inflates the layout
 * into a LoanApplicationBinding held in binding. onViewCreated then creates the loading view and
 * the LoanViewModel, whose creation registers LiveData observers, starts LoanExtraInfoLoader in
 * the view model's scope, and attaches click listeners to all thirteen select fields and the
 * submit button. _access$updateView fills the form from an AdditionalInfoDao and calls resetFields
 * to clear and re-show the status fields before it writes values. Contact phones come back from a
 * system pick intent handled in onActivityResult, keyed by request codes 0 to 2.
 */
package app.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.dao.OptionItem;
import app.dao.AdditionalInfoDao;
import app.dialog.GenericListDialog;
import app.ui.PlacePickerPopup;
import app.ui.binding.LoanApplicationBinding;
import app.ui.listeners.ActionObserver;
import app.viewmodel.LoanExtraInfoLoader;
import app.viewmodel.LoanViewModel;

import copr.loxi.d2pack.view.LoadingView;
import copr.loxi.d2pack.view1.MyInputView;
import copr.loxi.d2pack.view1.MySelectView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import prima.Loan.peso.cash.lending.R;

public final class EmploymentFragment extends Fragment {

    public static final int DEFAULT_STEP = 0;

    /**
     * Set together with finishCallback by init. It holds 1 until init is called, and nothing in
     * this class reads it.
     */
    public int stepIndex = 1;
    public Function1<? super Integer, Unit> finishCallback;

    /**
     * Assigned in onCreateView and never set back to null in this class. The null checks elsewhere
     * therefore only matter for calls made before the view is first created.
     */
    public LoanApplicationBinding binding;
    /**
     * Created on the first getValue, which needs the fragment attached to a context because the
     * factory calls requireContext. The factory also reads binding at that moment. The result is
     * cached, so the first access must come after onCreateView, or the loading view keeps a null
     * parentContainer for good.
     */
    public final Lazy loadingView$delegate = LazyKt.lazy(new LoadingViewFactory());

    /**
     * The first getValue both fetches the view model and registers its four observers. Because the
     * value is cached, the observers are added once per fragment instance, however often
     * getViewModel is called.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelObserver());

    /**
     * One list dialog per fragment, created with the fragment's context the first time
     * getPickerAdapter is called.
     */
    public final Lazy pickerAdapter$delegate = LazyKt.lazy(new PickerAdapterFactory());

    /**
     * Holds the popup built by OptionPickerFactory, created on first access with its completion
     * handler already set.
     */
    public final Lazy optionPicker$delegate = LazyKt.lazy(new OptionPickerFactory());

    public final LoadingView getLoadAnimView() {
        return (LoadingView) this.loadingView$delegate.getValue();
    }

    /**
     * Writes saved answers from info back into the form; info must be non-null because it is
     * dereferenced before any check. The status is set first and resetFields runs next.
     * resetFields both reads that status to choose which fields to show and clears the
     * status-specific values, so filling those values before the reset would wipe them. If the
     * view does not exist yet, the call does nothing.
     */
    public static final void _access$updateView(EmploymentFragment fragment, AdditionalInfoDao info) {
        LoanApplicationBinding loanApplicationBinding = fragment.binding;
        if (loanApplicationBinding == null) {
            return;
        }
        loanApplicationBinding.selectEmploymentStatus.setOption(info.getEmploymentStatusOptionItem());
        fragment.resetFields();
        // The status is read back from the view rather than from info, so the branch follows
        // whatever setOption left in place. A null option or a null id skips straight to the
        // contact fields.
        LoanApplicationBinding current = fragment.binding;
        MySelectView statusView;
        OptionItem option = null;
        if (current != null && (statusView = current.selectEmploymentStatus) != null) {
            option = statusView.getOption();
        }
        String id = option != null ? option.getId() : null;
        if (id != null) {
            // Fill only the fields that belong to the selected employment status
            if (Intrinsics.areEqual(id, "1")) {
                current = fragment.binding;
                if (current != null && current.selectJob != null) {
                    current.selectJob.setOption(info.getJobOptionItem());
                }
                current = fragment.binding;
                if (current != null && current.selectRecentIncome != null) {
                    current.selectRecentIncome.setOption(info.getLatest3MonthsIncomeOptionItem());
                }
                current = fragment.binding;
                if (current != null && current.inputJobDescription != null) {
                    current.inputJobDescription.setValue(info.getJobDesc());
                }
            } else if (Intrinsics.areEqual(id, "2")) {
                // Status "2" fills eight fields: job type, job, job description, company name,
                // company phone, company address, work years and monthly income. These are the
                // same eight that resetFields makes visible for that status.
                current = fragment.binding;
                if (current != null && current.selectJobType != null) {
                    current.selectJobType.setOption(info.getJobTypeOptionItem());
                }
                current = fragment.binding;
                if (current != null && current.selectJob != null) {
                    current.selectJob.setOption(info.getJobOptionItem());
                }
                current = fragment.binding;
                if (current != null && current.inputJobDescription != null) {
                    current.inputJobDescription.setValue(info.getJobDesc());
                }
                current = fragment.binding;
                if (current != null && current.inputCompanyName != null) {
                    current.inputCompanyName.setValue(info.getCompanyName());
                }
                current = fragment.binding;
                if (current != null && current.inputCompanyPhone != null) {
                    current.inputCompanyPhone.setValue(info.getCompanyPhone());
                }
                current = fragment.binding;
                if (current != null && current.selectCompanyAddress != null) {
                    current.selectCompanyAddress.setValue(info.getCompanyAddress());
                }
                current = fragment.binding;
                if (current != null && current.selectWorkYears != null) {
                    current.selectWorkYears.setOption(info.getWorkingYearOptionItem());
                }
                current = fragment.binding;
                if (current != null && current.selectMonthlyIncome != null) {
                    current.selectMonthlyIncome.setOption(info.getMonthlyIncomeOptionItem());
                }
            } else {
                // Any other non-null id, for example "3", fills only the recent-income field,
                // which is also the only field resetFields shows in that case.
                current = fragment.binding;
                if (current != null && current.selectRecentIncome != null) {
                    current.selectRecentIncome.setOption(info.getLatest3MonthsIncomeOptionItem());
                }
            }
        }
        // Contact fields are filled for every status, including a null one. Group 01 goes to
        // selectRelationship01, inputContactName01 and selectContactPhone01; group 02 to selectRelationship02,
        // inputContactName02 and selectContactPhone02; group 03 to selectRelationship03, inputContactName03 and
        // selectContactPhone03.
        loanApplicationBinding.selectRelationship01.setOption(info.getRelationship01OptionItem());
        loanApplicationBinding.inputContactName01.setValue(info.getContacterrName01());
        loanApplicationBinding.selectContactPhone01.setValue(info.getContacterrPhone01());
        loanApplicationBinding.selectRelationship02.setOption(info.getRelationship02OptionItem());
        loanApplicationBinding.inputContactName02.setValue(info.getContacterrName02());
        loanApplicationBinding.selectContactPhone02.setValue(info.getContacterrPhone02());
        loanApplicationBinding.selectRelationship03.setOption(info.getRelationship03OptionItem());
        loanApplicationBinding.inputContactName03.setValue(info.getContacterrName03());
        loanApplicationBinding.selectContactPhone03.setValue(info.getContacterrPhone03());
    }

    /**
     * Opens the system picker limited to phone entries. The chosen entry returns through
     * onActivityResult with the same requestCode, and only 0, 1 and 2 lead to a filled field
     * there.
     */
    public final void pickContact(int requestCode) {
        Intent mIntent = new Intent("android.intent.action.PICK");
        mIntent.setType("vnd.android.cursor.dir/phone_v2");
        startActivityForResult(mIntent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String string;
        MySelectView mySelectView;
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code, or a pick the user cancelled, leaves the form unchanged.
        if (!(requestCode == 0 || requestCode == 1 || requestCode == 2) || resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri uri = null;
        if (data != null) {
            uri = data.getData();
        }
        Context mContext = getContext();
        Cursor mCursor;
        // Only the first row is read, and for a phone entry the data1 column holds the number. The
        // cursor is closed right after the read. With no context, no uri, a null cursor or an
        // empty cursor, string ends up null.
        if (mContext != null && uri != null && (mCursor = mContext.getContentResolver().query(uri, new String[]{"data1", "display_name"}, null, null, null)) != null) {
            string = mCursor.moveToFirst() ? mCursor.getString(mCursor.getColumnIndex("data1")) : null;
            mCursor.close();
        } else {
            string = null;
        }
        // The mapping 0 to selectContactPhone01, 1 to selectContactPhone02 and 2 to selectContactPhone03 must match
        // the codes given to the FormClickListener on those same fields in onViewCreated. It must
        // also match the contact phone slots filled in updateView. If the binding is gone, the
        // result is dropped.
        if (requestCode == 0) {
            LoanApplicationBinding loanApplicationBinding = this.binding;
            mySelectView = loanApplicationBinding == null ? null : loanApplicationBinding.selectContactPhone01;
            if (mySelectView == null) {
                return;
            }
        } else if (requestCode == 1) {
            LoanApplicationBinding loanApplicationBinding2 = this.binding;
            mySelectView = loanApplicationBinding2 == null ? null : loanApplicationBinding2.selectContactPhone02;
            if (mySelectView == null) {
                return;
            }
        } else if (requestCode != 2) {
            return;
        } else {
            LoanApplicationBinding loanApplicationBinding3 = this.binding;
            mySelectView = loanApplicationBinding3 == null ? null : loanApplicationBinding3.selectContactPhone03;
            if (mySelectView == null) {
                return;
            }
        }
        // A null string still reaches setValue, so a pick whose lookup fails clears the slot
        // rather than keeping its old number. For example, code 1 with RESULT_OK and a row whose
        // data1 holds a number puts that number into selectContactPhone02.
        mySelectView.setValue(string);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View inflate;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // When a binding already exists, its root view is returned without inflating again.
        // Because binding is never cleared here, the fragment keeps one view hierarchy for its
        // whole life.
        LoanApplicationBinding loanApplicationBinding = this.binding;
        if (loanApplicationBinding == null) {
            // attachToRoot is false, so the fragment framework adds the returned view to container
            // itself.
            inflate = inflater.inflate(R.layout.pl_kkdd_layout_39, container, false);
            // i always holds the id that is being looked up. If any lookup returns null, the
            // nested chain falls through with i still naming the missing view.
            int i = R.id.input_item_company_name;
            final MyInputView myInputView = (MyInputView) ViewBindings.findChildViewById(inflate, R.id.input_item_company_name);
            if (myInputView != null) {
                i = R.id.input_item_company_phone;
                final MyInputView myInputView2 = (MyInputView) ViewBindings.findChildViewById(inflate, i);
                if (myInputView2 != null) {
                    i = R.id.input_item_contact_name01;
                    final MyInputView myInputView3 = (MyInputView) ViewBindings.findChildViewById(inflate, i);
                    if (myInputView3 != null) {
                        i = R.id.input_item_contact_name02;
                        final MyInputView myInputView4 = (MyInputView) ViewBindings.findChildViewById(inflate, i);
                        if (myInputView4 != null) {
                            i = R.id.input_item_contact_name03;
                            final MyInputView myInputView5 = (MyInputView) ViewBindings.findChildViewById(inflate, i);
                            if (myInputView5 != null) {
                                i = R.id.input_item_describe_your_job;
                                final MyInputView myInputView6 = (MyInputView) ViewBindings.findChildViewById(inflate, i);
                                if (myInputView6 != null) {
                                    i = R.id.select_item_company_address;
                                    final MySelectView mySelectView = (MySelectView) ViewBindings.findChildViewById(inflate, i);
                                    if (mySelectView != null) {
                                        i = R.id.select_item_contact_phone01;
                                        final MySelectView mySelectView2 = (MySelectView) ViewBindings.findChildViewById(inflate, i);
                                        if (mySelectView2 != null) {
                                            i = R.id.select_item_contact_phone02;
                                            final MySelectView mySelectView3 = (MySelectView) ViewBindings.findChildViewById(inflate, i);
                                            if (mySelectView3 != null) {
                                                i = R.id.select_item_contact_phone03;
                                                final MySelectView mySelectView4 = (MySelectView) ViewBindings.findChildViewById(inflate, i);
                                                if (mySelectView4 != null) {
                                                    i = R.id.select_item_employment_status;
                                                    final MySelectView mySelectView5 = (MySelectView) ViewBindings.findChildViewById(inflate, i);
                                                    if (mySelectView5 != null) {
                                                        i = R.id.select_item_income_in_recent_3_months;
                                                        final MySelectView mySelectView6 = (MySelectView) ViewBindings.findChildViewById(inflate, i);
                                                        if (mySelectView6 != null) {
                                                            i = R.id.select_item_job;
                                                            final MySelectView mySelectView7 = (MySelectView) ViewBindings.findChildViewById(inflate, i);
                                                            if (mySelectView7 != null) {
                                                                i = R.id.select_item_job_type;
                                                                final MySelectView mySelectView8 = (MySelectView) ViewBindings.findChildViewById(inflate, i);
                                                                if (mySelectView8 != null) {
                                                                    i = R.id.select_item_monthly_income;
                                                                    final MySelectView mySelectView9 = (MySelectView) ViewBindings.findChildViewById(inflate, i);
                                                                    if (mySelectView9 != null) {
                                                                        i = R.id.select_item_relationship01;
                                                                        final MySelectView mySelectView10 = (MySelectView) ViewBindings.findChildViewById(inflate, i);
                                                                        if (mySelectView10 != null) {
                                                                            i = R.id.select_item_relationship02;
                                                                            final MySelectView mySelectView11 = (MySelectView) ViewBindings.findChildViewById(inflate, i);
                                                                            if (mySelectView11 != null) {
                                                                                i = R.id.select_item_relationship03;
                                                                                final MySelectView mySelectView12 = (MySelectView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (mySelectView12 != null) {
                                                                                    i = R.id.select_item_work_years;
                                                                                    final MySelectView mySelectView13 = (MySelectView) ViewBindings.findChildViewById(inflate, i);
                                                                                    if (mySelectView13 != null) {
                                                                                        i = R.id.submit_button;
                                                                                        final Button button = (Button) ViewBindings.findChildViewById(inflate, i);
                                                                                        if (button != null) {
                                                                                            // The root must be a FrameLayout or the cast throws.
                                                                                            // The twenty children are passed in the
                                                                                            // constructor's parameter order, so reordering the
                                                                                            // lookups means reordering the arguments too.
                                                                                            loanApplicationBinding = new LoanApplicationBinding((FrameLayout) inflate, myInputView, myInputView2, myInputView3, myInputView4, myInputView5, myInputView6, mySelectView, mySelectView2, mySelectView3, mySelectView4, mySelectView5, mySelectView6, mySelectView7, mySelectView8, mySelectView9, mySelectView10, mySelectView11, mySelectView12, mySelectView13, button);
                                                                                            this.binding = loanApplicationBinding;
                                                                                            return loanApplicationBinding.rootView;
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
            // Reached only when some lookup returned null. For example, if only the submit button
            // is absent, i is R.id.submit_button and the message carries that resource name.
            final String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reuse path: the cached binding is kept and its existing root is returned.
        this.binding = loanApplicationBinding;
        inflate = loanApplicationBinding.rootView;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((LoadingView) this.loadingView$delegate.getValue()).setState(0);
        // Creating the view model here registers its observers before the loader below is
        // launched, so they are in place before it runs.
        LoanViewModel loanViewModel = getViewModel();
        // Runs on the view model's scope, so the load is tied to the view model's lifetime rather
        // than the view's and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(loanViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoanExtraInfoLoader(loanViewModel));
        LoanApplicationBinding loanApplicationBinding = this.binding;
        // onCreateView either sets binding or throws, so after it this check passes.
        if (loanApplicationBinding != null) {
            loanApplicationBinding.inputCompanyPhone.setInputType(3);
            // The integer given to each listener selects which picker or action it runs, so values
            // within one listener class must stay distinct. selectJob uses the other
            // ClickDispatcher constructor, which takes no code.
            loanApplicationBinding.selectEmploymentStatus.setOnClickListener(new ClickDispatcher(this, loanApplicationBinding, 0));
            loanApplicationBinding.selectJobType.setOnClickListener(new ClickDispatcher(this, loanApplicationBinding, 1));
            loanApplicationBinding.selectJob.setOnClickListener(new ClickDispatcher(loanApplicationBinding, this));
            // selectCompanyAddress uses FormClickListener code 4, the same number ClickDispatcher
            // gives monthly income. This causes no clash, because each class reads only its own
            // codes.
            loanApplicationBinding.selectCompanyAddress.setOnClickListener(new FormClickListener(this, 4));
            loanApplicationBinding.selectWorkYears.setOnClickListener(new ClickDispatcher(this, loanApplicationBinding, 3));
            loanApplicationBinding.selectMonthlyIncome.setOnClickListener(new ClickDispatcher(this, loanApplicationBinding, 4));
            loanApplicationBinding.selectRecentIncome.setOnClickListener(new ClickDispatcher(this, loanApplicationBinding, 5));
            loanApplicationBinding.selectRelationship01.setOnClickListener(new ClickDispatcher(this, loanApplicationBinding, 6));
            loanApplicationBinding.selectRelationship02.setOnClickListener(new ClickDispatcher(this, loanApplicationBinding, 7));
            loanApplicationBinding.selectRelationship03.setOnClickListener(new ClickDispatcher(this, loanApplicationBinding, 8));
            loanApplicationBinding.selectContactPhone01.setOnClickListener(new FormClickListener(this, 0));
            loanApplicationBinding.selectContactPhone02.setOnClickListener(new FormClickListener(this, 1));
            loanApplicationBinding.selectContactPhone03.setOnClickListener(new FormClickListener(this, 2));
            // Submit uses FormClickListener code 3, which is outside the 0 to 2 range that
            // onActivityResult treats as contact slots.
            loanApplicationBinding.submitButton.setOnClickListener(new FormClickListener(this, 3));
        }
    }

    /**
     * Builds the loading overlay, ties it to this fragment's lifecycle and parents it to the form
     * root. loadingView$delegate runs it at most once.
     */
    private final class LoadingViewFactory extends Lambda implements Function0 {
        public LoadingViewFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            Context requireContext = EmploymentFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            LoadingView view = new LoadingView(requireContext);
            EmploymentFragment fragment = EmploymentFragment.this;
            view.attachLifecycle(fragment);
            LoanApplicationBinding loanApplicationBinding = fragment.binding;
            // binding is read only at creation time. A null here is never revisited, because the
            // lazy value is cached.
            view.parentContainer = loanApplicationBinding == null ? null : loanApplicationBinding.rootView;
            return view;
        }
    }

    public final LoanViewModel getViewModel() {
        return (LoanViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Uses ViewModelProvider(this), so the view model is scoped to this fragment, not to its
     * activity, and is kept across configuration changes for as long as the fragment is.
     */
    private final class ViewModelObserver extends Lambda implements Function0 {
        public ViewModelObserver() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            ViewModel viewModel = new ViewModelProvider(EmploymentFragment.this).get(LoanViewModel.class);
            EmploymentFragment fragment = EmploymentFragment.this;
            LoanViewModel loanViewModel = (LoanViewModel) viewModel;
            // Every observer uses the fragment, not its view lifecycle, as owner, so each stays
            // registered until the fragment is destroyed. The three LoadStateObserver instances
            // differ only in the code passed with them, 0, 1 or 2.
            loanViewModel.additionalInfo.observe(fragment, new LoadStateObserver(fragment, 0));
            loanViewModel.errorMessage.observe(fragment, new ActionObserver(fragment, loanViewModel, 1));
            loanViewModel.validationMessage.observe(fragment, new LoadStateObserver(fragment, 1));
            loanViewModel.updateStatus.observe(fragment, new LoadStateObserver(fragment, 2));
            return loanViewModel;
        }
    }

    /**
     * Runs at most once through pickerAdapter$delegate and needs an attached context, because
     * requireContext throws otherwise.
     */
    private final class PickerAdapterFactory extends Lambda implements Function0 {
        public PickerAdapterFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            Context requireContext = EmploymentFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            return new GenericListDialog<>(requireContext);
        }
    }

    public final GenericListDialog<OptionItem> getPickerAdapter() {
        return (GenericListDialog) this.pickerAdapter$delegate.getValue();
    }

    /**
     * Builds the popup with this fragment as its second argument. onCompleted is set before the
     * instance is returned, so the cached popup always carries ComposedValueHandler.
     */
    private final class OptionPickerFactory extends Lambda implements Function0 {
        public OptionPickerFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            Context requireContext = EmploymentFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            EmploymentFragment fragment = EmploymentFragment.this;
            PlacePickerPopup placePickerPopup = new PlacePickerPopup(requireContext, fragment);
            placePickerPopup.onCompleted = new ComposedValueHandler(fragment);
            return placePickerPopup;
        }
    }

    /**
     * Rebuilds the status-specific part of the form in three passes. First it drops the current
     * options and values, then it hides every status-specific field, then it
     * shows only the fields for the selected status. With no status chosen,
     * all of them stay hidden. The status field and the contact fields are never changed here.
     */
    public final void resetFields() {
        RelativeLayout relativeLayout;
        MySelectView mySelectView;
        MyInputView myInputView;

        // This pass clears eight of the nine status fields. inputJobDescription keeps its text,
        // and only its visibility changes below.
        LoanApplicationBinding loanApplicationBinding1 = this.binding;
        if (loanApplicationBinding1 != null && (mySelectView = loanApplicationBinding1.selectJobType) != null) {
            mySelectView.setOption(null);
        }
        LoanApplicationBinding loanApplicationBinding2 = this.binding;
        if (loanApplicationBinding2 != null && (mySelectView = loanApplicationBinding2.selectJob) != null) {
            mySelectView.setOption(null);
        }
        LoanApplicationBinding loanApplicationBinding3 = this.binding;
        if (loanApplicationBinding3 != null && (myInputView = loanApplicationBinding3.inputCompanyName) != null) {
            myInputView.setValue(null);
        }
        LoanApplicationBinding loanApplicationBinding4 = this.binding;
        if (loanApplicationBinding4 != null && (myInputView = loanApplicationBinding4.inputCompanyPhone) != null) {
            myInputView.setValue(null);
        }
        LoanApplicationBinding loanApplicationBinding5 = this.binding;
        if (loanApplicationBinding5 != null && (mySelectView = loanApplicationBinding5.selectCompanyAddress) != null) {
            mySelectView.setOption(null);
        }
        LoanApplicationBinding loanApplicationBinding6 = this.binding;
        if (loanApplicationBinding6 != null && (mySelectView = loanApplicationBinding6.selectWorkYears) != null) {
            mySelectView.setOption(null);
        }
        LoanApplicationBinding loanApplicationBinding7 = this.binding;
        if (loanApplicationBinding7 != null && (mySelectView = loanApplicationBinding7.selectMonthlyIncome) != null) {
            mySelectView.setOption(null);
        }
        LoanApplicationBinding loanApplicationBinding8 = this.binding;
        if (loanApplicationBinding8 != null && (mySelectView = loanApplicationBinding8.selectRecentIncome) != null) {
            mySelectView.setOption(null);
        }

        // The custom views can be assigned to a RelativeLayout variable because they extend
        // RelativeLayout. All nine status fields are hidden here before the chosen set is shown.
        LoanApplicationBinding loanApplicationBinding17 = this.binding;
        if (loanApplicationBinding17 != null && (relativeLayout = loanApplicationBinding17.selectJobType) != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        LoanApplicationBinding loanApplicationBinding18 = this.binding;
        if (loanApplicationBinding18 != null && (relativeLayout = loanApplicationBinding18.selectJob) != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        LoanApplicationBinding loanApplicationBinding19 = this.binding;
        if (loanApplicationBinding19 != null && (relativeLayout = loanApplicationBinding19.inputJobDescription) != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        LoanApplicationBinding loanApplicationBinding20 = this.binding;
        if (loanApplicationBinding20 != null && (relativeLayout = loanApplicationBinding20.inputCompanyName) != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        LoanApplicationBinding loanApplicationBinding21 = this.binding;
        if (loanApplicationBinding21 != null && (relativeLayout = loanApplicationBinding21.inputCompanyPhone) != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        LoanApplicationBinding loanApplicationBinding22 = this.binding;
        if (loanApplicationBinding22 != null && (relativeLayout = loanApplicationBinding22.selectCompanyAddress) != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        LoanApplicationBinding loanApplicationBinding23 = this.binding;
        if (loanApplicationBinding23 != null && (relativeLayout = loanApplicationBinding23.selectWorkYears) != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        LoanApplicationBinding loanApplicationBinding24 = this.binding;
        if (loanApplicationBinding24 != null && (relativeLayout = loanApplicationBinding24.selectMonthlyIncome) != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        LoanApplicationBinding loanApplicationBinding25 = this.binding;
        if (loanApplicationBinding25 != null && (relativeLayout = loanApplicationBinding25.selectRecentIncome) != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        LoanApplicationBinding loanApplicationBinding26 = this.binding;
        if (loanApplicationBinding26 != null) {
            MySelectView mySelectView2 = loanApplicationBinding26.selectEmploymentStatus;
            OptionItem option;
            if (mySelectView2 != null && (option = mySelectView2.getOption()) != null) {
                String id = option.getId();
                // Show only the fields that belong to the selected employment status
                if (Intrinsics.areEqual(id, "1")) {
                    LoanApplicationBinding loanApplicationBinding27 = this.binding;
                    if (loanApplicationBinding27 != null && (relativeLayout = loanApplicationBinding27.selectJob) != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                    LoanApplicationBinding loanApplicationBinding28 = this.binding;
                    if (loanApplicationBinding28 != null && (relativeLayout = loanApplicationBinding28.selectRecentIncome) != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                    LoanApplicationBinding loanApplicationBinding29 = this.binding;
                    if (loanApplicationBinding29 != null && (relativeLayout = loanApplicationBinding29.inputJobDescription) != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                } else if (Intrinsics.areEqual(id, "2")) {
                    // Status "2" shows eight fields and leaves recent income hidden. Status "1"
                    // shows three: job, recent income and job description.
                    LoanApplicationBinding loanApplicationBinding31 = this.binding;
                    if (loanApplicationBinding31 != null && (relativeLayout = loanApplicationBinding31.selectJobType) != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                    LoanApplicationBinding loanApplicationBinding32 = this.binding;
                    if (loanApplicationBinding32 != null && (relativeLayout = loanApplicationBinding32.selectJob) != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                    LoanApplicationBinding loanApplicationBinding33 = this.binding;
                    if (loanApplicationBinding33 != null && (relativeLayout = loanApplicationBinding33.inputJobDescription) != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                    LoanApplicationBinding loanApplicationBinding34 = this.binding;
                    if (loanApplicationBinding34 != null && (relativeLayout = loanApplicationBinding34.inputCompanyName) != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                    LoanApplicationBinding loanApplicationBinding35 = this.binding;
                    if (loanApplicationBinding35 != null && (relativeLayout = loanApplicationBinding35.inputCompanyPhone) != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                    LoanApplicationBinding loanApplicationBinding36 = this.binding;
                    if (loanApplicationBinding36 != null && (relativeLayout = loanApplicationBinding36.selectCompanyAddress) != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                    LoanApplicationBinding loanApplicationBinding37 = this.binding;
                    if (loanApplicationBinding37 != null && (relativeLayout = loanApplicationBinding37.selectWorkYears) != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                    LoanApplicationBinding loanApplicationBinding38 = this.binding;
                    if (loanApplicationBinding38 != null && (relativeLayout = loanApplicationBinding38.selectMonthlyIncome) != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                    LoanApplicationBinding loanApplicationBinding39 = this.binding;
                    if (loanApplicationBinding39 != null && (relativeLayout = loanApplicationBinding39.selectRecentIncome) != null) {
                        relativeLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Any other non-null id shows only recent income. For example, an id of "3"
                    // makes that field the single visible one in the status section.
                    LoanApplicationBinding loanApplicationBinding40 = this.binding;
                    if (loanApplicationBinding40 != null && (relativeLayout = loanApplicationBinding40.selectRecentIncome) != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Stores the step number and the completion callback. A null callback makes
     * checkNotNullParameter throw before either field changes.
     */
    public final void init(int i, Function1<? super Integer, Unit> finishCallbackFunction) {
        Intrinsics.checkNotNullParameter(finishCallbackFunction, "finishCallbackFunction");
        this.stepIndex = i;
        this.finishCallback = finishCallbackFunction;
    }

    /**
     * Pass-through override that adds nothing beyond the superclass.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only calls super and leaves binding set, so a later onCreateView returns the same root view
     * instead of inflating a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Pass-through overrides; onPause and onResume add nothing beyond the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
