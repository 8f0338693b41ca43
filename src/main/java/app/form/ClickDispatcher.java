/*
 * Click listener for the employment form's option fields. The kind fixed at construction picks
 * which option list is read from the host's view model and which handler receives the chosen item.
 * The list is read when the click arrives, so options loaded after the listener was built are
 * still used. If the options object or the needed list is null, the click does nothing. Each
 * handler writes the pick into a field of the shared LoanApplicationBinding, and the kind 0
 * handler also calls the host's resetFields.
 */
package app.form;

import android.view.View;

import app.dao.AdditionalInfoOptions;
import app.dao.OptionItem;
import app.dialog.GenericListDialog;
import app.ui.binding.LoanApplicationBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds map to target fields: 0 to selectEmploymentStatus, 1 to selectJobType, 2 to selectJob, 3
 * to selectWorkYears, 4 to selectMonthlyIncome, 5 to selectRecentIncome, 6 to selectRelationship01
 * and 7 to selectRelationship02. Any other value, such as 8 or -1, falls to the default branch.
 */
public final class ClickDispatcher implements View.OnClickListener {
    // selects which option picker this listener opens
    public final int kind;
    /**
     * Binding handed to every handler so a pick lands in one of its select fields; kind 2 also
     * reads its selectEmploymentStatus to choose a list.
     */
    public final LoanApplicationBinding state;
    /**
     * Host that supplies both the view model options and the picker dialog; kind 0 also hands it
     * to its handler so resetFields can run after the status is stored.
     */
    public final EmploymentFragment host;

    /**
     * Arguments are stored without checks; a null host or binding is only caught by the Intrinsics
     * checks when a click arrives.
     */
    public ClickDispatcher(EmploymentFragment employmentFragment, LoanApplicationBinding loanApplicationBinding, int i) {
        this.kind = i;
        this.host = employmentFragment;
        this.state = loanApplicationBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch shows at most one dialog and then returns.
        switch (this.kind) {
            case 0: {
                EmploymentFragment employmentFragment = this.host;
                LoanApplicationBinding loanApplicationBinding = this.state;
                // These checks throw if the listener was built with a null host or binding, before
                // any options are read or any dialog is touched.
                Intrinsics.checkNotNullParameter(employmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(loanApplicationBinding, "$this_run");
                // A click that arrives before the options are loaded finds null here and is
                // ignored without feedback.
                AdditionalInfoOptions additionalInfoOptions = employmentFragment.getViewModel().options;
                if (additionalInfoOptions != null) {
                    List<OptionItem> employmentStatusOptions = additionalInfoOptions.getEmploymentStatusOptions();
                    if (employmentStatusOptions != null) {
                        // The items, then the callback, then show: this order makes the dialog
                        // open on this list with this branch's handler, replacing whatever
                        // callback an earlier click left on it.
                        GenericListDialog genericListDialog = employmentFragment.getPickerAdapter();
                        genericListDialog.setItems(employmentStatusOptions);
                        // Besides storing the status, this handler calls resetFields on the host;
                        // the stored status later decides which list kind 2 offers.
                        genericListDialog.onItemSelected = new EmploymentOptionCallback(loanApplicationBinding, employmentFragment);
                        genericListDialog.show();
                    }
                }
                return;
            }
            case 1: {
                EmploymentFragment employmentFragment = this.host;
                LoanApplicationBinding loanApplicationBinding = this.state;
                Intrinsics.checkNotNullParameter(employmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(loanApplicationBinding, "$this_run");
                AdditionalInfoOptions additionalInfoOptions = employmentFragment.getViewModel().options;
                if (additionalInfoOptions != null) {
                    List<OptionItem> employeeJobTypeOptions = additionalInfoOptions.getEmployeeJobTypeOptions();
                    if (employeeJobTypeOptions != null) {
                        GenericListDialog genericListDialog = employmentFragment.getPickerAdapter();
                        genericListDialog.setItems(employeeJobTypeOptions);
                        // The pick is written to selectJobType.
                        genericListDialog.onItemSelected = new EmployeeJobTypeHandler(loanApplicationBinding);
                        genericListDialog.show();
                    }
                }
                return;
            }
            // The category list depends on the option currently chosen in selectEmploymentStatus. Id "1"
            // offers the JobCategory01 list, and id "2" offers the JobCategory02 list.
            case 2: {
                LoanApplicationBinding loanApplicationBinding = this.state;
                EmploymentFragment employmentFragment = this.host;
                Intrinsics.checkNotNullParameter(loanApplicationBinding, "$this_run");
                Intrinsics.checkNotNullParameter(employmentFragment, "this$0");
                // Stays null when no status is chosen, when the status id is neither "1" nor "2",
                // or when the options aren't loaded, and then no dialog opens. Example: a status
                // with id "3" leaves list null and the click does nothing.
                List<OptionItem> list = null;
                // getOption may return null, so the id is read null-safely; a null id never equals
                // "1" or "2".
                OptionItem option = loanApplicationBinding.selectEmploymentStatus.getOption();
                if (Intrinsics.areEqual(option != null ? option.getId() : null, "1")) {
                    AdditionalInfoOptions additionalInfoOptions = employmentFragment.getViewModel().options;
                    if (additionalInfoOptions != null) {
                        list = additionalInfoOptions.getJobCategory01Options();
                    }
                } else {
                    OptionItem option2 = loanApplicationBinding.selectEmploymentStatus.getOption();
                    if (Intrinsics.areEqual(option2 != null ? option2.getId() : null, "2")) {
                        AdditionalInfoOptions additionalInfoOptions2 = employmentFragment.getViewModel().options;
                        if (additionalInfoOptions2 != null) {
                            list = additionalInfoOptions2.getJobCategory02Options();
                        }
                    }
                }
                if (list != null) {
                    GenericListDialog genericListDialog = employmentFragment.getPickerAdapter();
                    genericListDialog.setItems(list);
                    // Both category lists share this handler, so a pick from either list lands in
                    // selectJob.
                    genericListDialog.onItemSelected = new JobCategory02Handler(loanApplicationBinding);
                    genericListDialog.show();
                    return;
                }
                return;
            }
            case 3: {
                EmploymentFragment employmentFragment = this.host;
                LoanApplicationBinding loanApplicationBinding = this.state;
                Intrinsics.checkNotNullParameter(employmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(loanApplicationBinding, "$this_run");
                AdditionalInfoOptions additionalInfoOptions = employmentFragment.getViewModel().options;
                if (additionalInfoOptions != null) {
                    List<OptionItem> currentWorkingYearOptions = additionalInfoOptions.getCurrentWorkingYearOptions();
                    if (currentWorkingYearOptions != null) {
                        GenericListDialog genericListDialog = employmentFragment.getPickerAdapter();
                        genericListDialog.setItems(currentWorkingYearOptions);
                        // The pick is written to selectWorkYears.
                        genericListDialog.onItemSelected = new WorkingYearHandler(loanApplicationBinding);
                        genericListDialog.show();
                    }
                }
                return;
            }
            case 4: {
                EmploymentFragment employmentFragment = this.host;
                LoanApplicationBinding loanApplicationBinding = this.state;
                Intrinsics.checkNotNullParameter(employmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(loanApplicationBinding, "$this_run");
                AdditionalInfoOptions additionalInfoOptions = employmentFragment.getViewModel().options;
                if (additionalInfoOptions != null) {
                    List<OptionItem> monthlyIncomeOptions = additionalInfoOptions.getMonthlyIncomeOptions();
                    if (monthlyIncomeOptions != null) {
                        GenericListDialog genericListDialog = employmentFragment.getPickerAdapter();
                        genericListDialog.setItems(monthlyIncomeOptions);
                        // The pick is written to selectMonthlyIncome.
                        genericListDialog.onItemSelected = new MonthlyIncomeHandler(loanApplicationBinding);
                        genericListDialog.show();
                    }
                }
                return;
            }
            case 5: {
                EmploymentFragment employmentFragment = this.host;
                LoanApplicationBinding loanApplicationBinding = this.state;
                Intrinsics.checkNotNullParameter(employmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(loanApplicationBinding, "$this_run");
                AdditionalInfoOptions additionalInfoOptions = employmentFragment.getViewModel().options;
                if (additionalInfoOptions != null) {
                    List<OptionItem> latest3MonthsIncomeOptions = additionalInfoOptions.getLatest3MonthsIncomeOptions();
                    if (latest3MonthsIncomeOptions != null) {
                        GenericListDialog genericListDialog = employmentFragment.getPickerAdapter();
                        genericListDialog.setItems(latest3MonthsIncomeOptions);
                        // The pick is written to selectRecentIncome.
                        genericListDialog.onItemSelected = new Latest3MonthsIncomeHandler(loanApplicationBinding);
                        genericListDialog.show();
                    }
                }
                return;
            }
            case 6: {
                EmploymentFragment employmentFragment = this.host;
                LoanApplicationBinding loanApplicationBinding = this.state;
                Intrinsics.checkNotNullParameter(employmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(loanApplicationBinding, "$this_run");
                AdditionalInfoOptions additionalInfoOptions = employmentFragment.getViewModel().options;
                if (additionalInfoOptions != null) {
                    List<OptionItem> contacter01RelationshipOptions = additionalInfoOptions.getContacter01RelationshipOptions();
                    if (contacter01RelationshipOptions != null) {
                        GenericListDialog genericListDialog = employmentFragment.getPickerAdapter();
                        genericListDialog.setItems(contacter01RelationshipOptions);
                        // The pick is written to selectRelationship01.
                        genericListDialog.onItemSelected = new Contacter01RelationHandler(loanApplicationBinding);
                        genericListDialog.show();
                    }
                }
                return;
            }
            case 7: {
                EmploymentFragment employmentFragment = this.host;
                LoanApplicationBinding loanApplicationBinding = this.state;
                Intrinsics.checkNotNullParameter(employmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(loanApplicationBinding, "$this_run");
                AdditionalInfoOptions additionalInfoOptions = employmentFragment.getViewModel().options;
                if (additionalInfoOptions != null) {
                    List<OptionItem> contacter02RelationshipOptions = additionalInfoOptions.getContacter02RelationshipOptions();
                    if (contacter02RelationshipOptions != null) {
                        GenericListDialog genericListDialog = employmentFragment.getPickerAdapter();
                        genericListDialog.setItems(contacter02RelationshipOptions);
                        // The pick is written to selectRelationship02.
                        genericListDialog.onItemSelected = new Contacter02RelationHandler(loanApplicationBinding);
                        genericListDialog.show();
                    }
                }
                return;
            }
            // Any kind outside 0 to 7 lands here. It shows the same contacter 02 relationship list
            // as kind 7, but routes the pick through BasicInfoOptionHandler into
            // selectRelationship03.
            default: {
                EmploymentFragment employmentFragment = this.host;
                LoanApplicationBinding loanApplicationBinding = this.state;
                Intrinsics.checkNotNullParameter(employmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(loanApplicationBinding, "$this_run");
                AdditionalInfoOptions additionalInfoOptions = employmentFragment.getViewModel().options;
                if (additionalInfoOptions != null) {
                    List<OptionItem> contacter02RelationshipOptions = additionalInfoOptions.getContacter02RelationshipOptions();
                    if (contacter02RelationshipOptions != null) {
                        GenericListDialog genericListDialog = employmentFragment.getPickerAdapter();
                        genericListDialog.setItems(contacter02RelationshipOptions);
                        genericListDialog.onItemSelected = new BasicInfoOptionHandler(loanApplicationBinding);
                        genericListDialog.show();
                    }
                }
                return;
            }
        }
    }

    /**
     * This constructor always builds the kind 2 listener, the one whose list depends on
     * selectEmploymentStatus.
     */
    public ClickDispatcher(LoanApplicationBinding loanApplicationBinding, EmploymentFragment employmentFragment) {
        // Sets the same three fields as the general constructor; only the parameter order differs.
        this.kind = 2;
        this.state = loanApplicationBinding;
        this.host = employmentFragment;
    }
}
