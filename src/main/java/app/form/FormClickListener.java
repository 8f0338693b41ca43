/*
 * Dispatches clicks on the employment form of EmploymentFragment by action code. Codes 0 to 2 call
 * pickContact with that index. Code 3 gathers, validates and submits the whole form. Any other
 * code opens the place picker popup. For code 3, every field is copied into an AdditionalInfoDao
 * and checked in a fixed order. The first failing check posts its message on the view model's
 * validationMessage and stops. Only when every check passes is "success" posted and a
 * LoanInfoUpdateCoroutine launched with the DAO and the view model.
 */
package app.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.EventNames;

import copr.loxi.d2pack.PrimaApplication;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import prima.Loan.peso.cash.lending.R;

import app.analytics.AnalyticsTracker;
import app.ui.binding.LoanApplicationBinding;
import config.AppConfig;
import app.dao.AdditionalInfoDao;
import app.dao.OptionItem;
import app.ui.PlacePickerPopup;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.LoanInfoUpdateCoroutine;
import app.viewmodel.LoanViewModel;

public final class FormClickListener implements View.OnClickListener {

  /**
   * The code is chosen when the listener is created and never changes. onClick branches on it: 0
   * to 2 for contacts, 3 for submit, any other value for the place picker.
   */
  public final int action;
  public final EmploymentFragment owner;

  public FormClickListener(EmploymentFragment employmentFragment, int i) {
      this.action = i;
      this.owner = employmentFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
      switch (this.action) {
          case 0: {
              EmploymentFragment fragment = this.owner;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // Index 0 selects the first contact; cases 1 and 2 pass 1 and 2 the same way.
              fragment.pickContact(0);
              return;
          }
          case 1: {
              EmploymentFragment fragment = this.owner;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              fragment.pickContact(1);
              return;
          }
          case 2: {
              EmploymentFragment fragment = this.owner;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              fragment.pickContact(2);
              return;
          }
          case 3: {
              EmploymentFragment fragment = this.owner;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              LoanApplicationBinding binding = fragment.binding;
              // With no binding there are no fields to read, so the click is ignored.
              if (binding != null) {
                  // Collect the form, validate it and submit it when every field is valid.
                  OptionItem option = binding.selectEmploymentStatus.getOption();
                  OptionItem option2 = binding.selectJobType.getOption();
                  OptionItem option3 = binding.selectJob.getOption();
                  String value = binding.inputJobDescription.getValue();
                  String value2 = binding.inputCompanyName.getValue();
                  String value3 = binding.inputCompanyPhone.getValue();
                  String value4 = binding.selectCompanyAddress.getValue();
                  OptionItem option4 = binding.selectWorkYears.getOption();
                  OptionItem option5 = binding.selectMonthlyIncome.getOption();
                  OptionItem option6 = binding.selectRecentIncome.getOption();
                  OptionItem option7 = binding.selectRelationship01.getOption();
                  String value5 = binding.inputContactName01.getValue();
                  String value6 = binding.selectContactPhone01.getValue();
                  OptionItem option8 = binding.selectRelationship02.getOption();
                  String value7 = binding.inputContactName02.getValue();
                  String value8 = binding.selectContactPhone02.getValue();
                  OptionItem option9 = binding.selectRelationship03.getOption();
                  String value9 = binding.inputContactName03.getValue();
                  String value10 = binding.selectContactPhone03.getValue();
                  // Each selector contributes its option's value, or null when nothing is picked.
                  // Text inputs pass their strings as they are.
                  AdditionalInfoDao additionalInfoDao = new AdditionalInfoDao(option != null ? option.getValue() : null, option2 != null ? option2.getValue() : null, option3 != null ? option3.getValue() : null, value, value2, value3, value4, option4 != null ? option4.getValue() : null, option5 != null ? option5.getValue() : null, option6 != null ? option6.getValue() : null, option7 != null ? option7.getValue() : null, value5, value6, option8 != null ? option8.getValue() : null, value7, value8, option9 != null ? option9.getValue() : null, value9, value10);
                  // The OptionItem objects are kept as well, because validation tests them for
                  // null and reads the employment status id from them.
                  additionalInfoDao.setEmploymentStatusOptionItem(option);
                  additionalInfoDao.setJobTypeOptionItem(option2);
                  additionalInfoDao.setJobOptionItem(option3);
                  additionalInfoDao.setWorkingYearOptionItem(option4);
                  additionalInfoDao.setMonthlyIncomeOptionItem(option5);
                  additionalInfoDao.setLatest3MonthsIncomeOptionItem(option6);
                  additionalInfoDao.setRelationship01OptionItem(option7);
                  additionalInfoDao.setRelationship02OptionItem(option8);
                  additionalInfoDao.setRelationship03OptionItem(option9);
                  LoanViewModel viewModel = fragment.getViewModel();
                  // Messages are loaded from the application context exposed by PrimaApplication
                  // rather than from the fragment.
                  Context context = PrimaApplication.Companion.getPublicApplicationContext();
                  OptionItem employmentStatusOptionItem = additionalInfoDao.getEmploymentStatusOptionItem();
                  // Employment status is checked first because its id decides which other fields
                  // are required.
                  if (employmentStatusOptionItem == null) {
                      viewModel.validationMessage.setValue(context.getString(R.string.Please_select_your4_employment3_status_text));
                      return;
                  }
                  OptionItem employmentStatusOptionItem2 = additionalInfoDao.getEmploymentStatusOptionItem();
                  Intrinsics.checkNotNull(employmentStatusOptionItem2);
                  String id = employmentStatusOptionItem2.getId();
                  // Status id "1" requires only a job and the recent three-month income; company,
                  // working years and monthly income are not checked.
                  if (Intrinsics.areEqual(id, "1")) {
                      if (additionalInfoDao.getJobOptionItem() == null) {
                          viewModel.validationMessage.setValue(context.getString(R.string.Please_select_job));
                          return;
                      } else if (additionalInfoDao.getLatest3MonthsIncomeOptionItem() == null) {
                          viewModel.validationMessage.setValue(context.getString(R.string.Please_select_your_income_in_recent_3_months));
                          return;
                      }
                  } else if (Intrinsics.areEqual(id, "2")) {
                      if (additionalInfoDao.getJobTypeOptionItem() == null) {
                          viewModel.validationMessage.setValue(context.getString(R.string.Please_select_job_type));
                          return;
                      } else if (additionalInfoDao.getJobOptionItem() == null) {
                          viewModel.validationMessage.setValue(context.getString(R.string.Please_select_job));
                          return;
                      } else if (TextUtils.isEmpty(additionalInfoDao.getCompanyName())) {
                          viewModel.validationMessage.setValue(context.getString(R.string.Please_input_your_company_name));
                          return;
                      } else if (TextUtils.isEmpty(additionalInfoDao.getCompanyPhone())) {
                          viewModel.validationMessage.setValue(context.getString(R.string.Please_input_your_company_phone_number));
                          return;
                      } else if (TextUtils.isEmpty(additionalInfoDao.getCompanyAddress())) {
                          viewModel.validationMessage.setValue(context.getString(R.string.Please_select_your_company_address));
                          return;
                      } else if (additionalInfoDao.getWorkingYearOptionItem() == null) {
                          viewModel.validationMessage.setValue(context.getString(R.string.Please_select_your_working_years));
                          return;
                      } else if (additionalInfoDao.getMonthlyIncomeOptionItem() == null) {
                          viewModel.validationMessage.setValue(context.getString(R.string.Please_select_your_monthly_income));
                          return;
                      } else if (additionalInfoDao.getMonthlyIncomeOptionItem() == null) {
                          viewModel.validationMessage.setValue(context.getString(R.string.Please_select_your_monthly_income));
                          return;
                      }
                  } else if (additionalInfoDao.getLatest3MonthsIncomeOptionItem() == null) {
                      viewModel.validationMessage.setValue(context.getString(R.string.Please_select_your_income_in_recent_3_months));
                      return;
                  }
                  // All three contacts are checked for every status: relationship, then name, then
                  // phone, for contact 1, then 2, then 3. Only the first gap found is reported.
                  if (additionalInfoDao.getRelationship01OptionItem() == null) {
                      viewModel.validationMessage.setValue(context.getString(R.string.Please_select_contact_01_relationship));
                      return;
                  } else if (TextUtils.isEmpty(additionalInfoDao.getContacterrName01())) {
                      viewModel.validationMessage.setValue(context.getString(R.string.Please_input_contact_01_name));
                      return;
                  } else if (TextUtils.isEmpty(additionalInfoDao.getContacterrPhone01())) {
                      viewModel.validationMessage.setValue(context.getString(R.string.Please_select_contact_01_phone_jjjjj4443));
                      return;
                  } else if (additionalInfoDao.getRelationship02OptionItem() == null) {
                      viewModel.validationMessage.setValue(context.getString(R.string.Please_select_contact_02_relationship));
                      return;
                  } else if (TextUtils.isEmpty(additionalInfoDao.getContacterrName02())) {
                      viewModel.validationMessage.setValue(context.getString(R.string.Please_input_contact_02_name));
                      return;
                  } else if (TextUtils.isEmpty(additionalInfoDao.getContacterrPhone02())) {
                      viewModel.validationMessage.setValue(context.getString(R.string.Please_select_contact_02_phone));
                      return;
                  } else if (additionalInfoDao.getRelationship03OptionItem() == null) {
                      viewModel.validationMessage.setValue(context.getString(R.string.Please_select_xxxxxcontact443_03_relationship32));
                      return;
                  } else if (TextUtils.isEmpty(additionalInfoDao.getContacterrName03())) {
                      viewModel.validationMessage.setValue(context.getString(R.string.Please_input_contact_03_name_jiaoshenme));
                      return;
                  } else if (TextUtils.isEmpty(additionalInfoDao.getContacterrPhone03())) {
                      viewModel.validationMessage.setValue(context.getString(R.string.Please_select_contact_03_phone));
                      return;
                  } else if (Intrinsics.areEqual(additionalInfoDao.getContacterrPhone01(), additionalInfoDao.getContacterrPhone02()) || Intrinsics.areEqual(additionalInfoDao.getContacterrPhone01(), additionalInfoDao.getContacterrPhone03()) || Intrinsics.areEqual(additionalInfoDao.getContacterrPhone02(), additionalInfoDao.getContacterrPhone03())) {
                      viewModel.validationMessage.setValue(context.getString(R.string.Please_selectdff_differentxxx_222contact_phone_text));
                      return;
                  } else {
                      // The analytics event is logged only when AppConfig.eventSwitch holds any
                      // value other than "1".
                      if (!Intrinsics.areEqual(AppConfig.eventSwitch, "1")) {
                          AnalyticsTracker.log(EventNames.infoSubmitted);
                      }
                      // validationMessage carries both the error texts above and this fixed
                      // "success" marker.
                      viewModel.validationMessage.setValue("success");
                      // The coroutine is launched in viewModelScope, so it is tied to the view
                      // model's lifetime rather than the fragment's view.
                      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoanInfoUpdateCoroutine(additionalInfoDao, viewModel));
                      return;
                  }
              }
              return;
          }
          // Any code other than 0 to 3 arrives here. The lazily created place picker is shown at
          // the bottom of the window holding the clicked view, with no offset.
          default: {
              EmploymentFragment fragment = this.owner;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              ((PlacePickerPopup) fragment.optionPicker$delegate.getValue()).showAtLocation(view, Gravity.BOTTOM, 0, 0);
              return;
          }
      }
  }
}
