/*
 * Routes clicks on the personal-info screen to one of five actions, chosen by the code given at
 * construction: show the place picker, validate and submit the form, request the camera permission
 * with code 1 or 2, or show the date picker. The submit path reads every field from the fragment's
 * binding into a new UserInfoDao. When an upload view has no photo URL, it keeps the image already
 * stored in the view model's userInfo. Ordered checks then run, and the first failure is posted to
 * validationMessage. When all checks pass, it posts "success", may log an analytics event, and
 * launches LoanPersonalInfoUpdateJob in the view model's scope.
 */
package app.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsTracker;
import config.AppConfig;
import app.dao.OptionItem;
import app.dao.UserInfoDao;
import app.dialog.DatePickerDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import app.ui.PlacePickerPopup;
import app.ui.binding.IdentityUploadBinding;
import app.viewmodel.LoanPersonalInfoUpdateJob;
import app.viewmodel.LoginViewModel;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.TrackingEvents;

import copr.loxi.d2pack.PrimaApplication;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import prima.Loan.peso.cash.lending.R;

/**
 * Each instance is fixed to one action and one fragment when it is built, and onClick dispatches
 * on that action on every click, so one class serves several views.
 */
public final class ApplyClickListener implements View.OnClickListener {
    /**
     * Action code: 0 shows the place picker, 1 validates and submits, 2 and 3 request the camera
     * permission with 1 and 2, and any other value, negative ones included, shows the date picker.
     */
    public final int action;
    /**
     * Fragment whose binding, view model and lazily built pickers every branch reads at click
     * time.
     */
    public final PersonalInfoFragment screen;

    public ApplyClickListener(PersonalInfoFragment screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                PersonalInfoFragment fragment = this.screen;
                int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
                // Fails at once if screen was constructed as null, before any field is read; each
                // branch opens with the same guard.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((PlacePickerPopup) fragment.placePickerLazy.getValue()).showAtLocation(it, Gravity.BOTTOM, 0, 0);
                return;
            }
            case 1: {
                PersonalInfoFragment fragment = this.screen;
                int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                IdentityUploadBinding form = fragment.binding;
                // A null binding makes this branch return without validating or posting anything;
                // see the final else.
                if (form != null) {
                    // Collect the form into a bean, validate it and submit it.
                    OptionItem identityType = form.selectIdType.getOption();
                    String identityNumber = form.inputIdNo.getValue();
                    // The ID number loses its "PRN " prefix (case-sensitive, because ignoreCase is
                    // false) and then every dash, so "PRN 1234-5678-9012" becomes "123456789012";
                    // a null value stays null and fails the ID-number check below.
                    if (identityNumber != null) {
                        identityNumber = StringsKt.replace(identityNumber, "PRN ", "", false);
                    } else {
                        identityNumber = null;
                    }
                    if (identityNumber != null) {
                        identityNumber = StringsKt.replace(identityNumber, "-", "", false);
                    }

                    String firstName = form.inputFirstName.getValue();
                    String middleName = form.inputMiddleName.getValue();
                    String lastName = form.inputLastName.getValue();
                    OptionItem gender = form.selectGender.getOption();
                    String dateOfBirth = form.selectBirthDate.getValue();
                    OptionItem maritalState = form.selectMaritalStatus.getOption();
                    OptionItem monthlyIncome = form.selectFamilyIncome.getOption();
                    OptionItem children = form.selectChildren.getOption();
                    OptionItem educationLevel = form.selectEducation.getOption();
                    String[] addressArray = form.selectPresentAddress.getValueArray();
                    String fullAddress = form.inputDetailAddress.getValue();
                    OptionItem residenceDuration = form.selectResidenceLength.getOption();
                    OptionItem homeOwnership = form.selectHousingStatus.getOption();
                    String email = form.inputContactEmail.getValue();
                    String facebookAccount = form.inputFacebook.getValue();
                    OptionItem loanPurpose = form.selectPurpose.getOption();
                    String purposeOtherDesc = form.inputPurposeOther.getValue();
                    String expectedCreditAmount = form.inputExpectedAmount.getValue();
                    OptionItem inPhilippines = form.selectInPhilippines.getOption();
                    UserInfoDao infoBean =
                            fragment.getInfoViewModel().userInfo.getValue();

                    // Each selected option is reduced to its value key for the bean, and a field
                    // with no selection yields null here.
                    String identityTypeKey = identityType != null ? identityType.getValue() : null;
                    String genderKey = gender != null ? gender.getValue() : null;
                    String maritalStateKey = maritalState != null ? maritalState.getValue() : null;
                    String monthlyIncomeKey = monthlyIncome != null ? monthlyIncome.getValue() : null;
                    String childrenKey = children != null ? children.getValue() : null;
                    String educationLevelKey = educationLevel != null ? educationLevel.getValue() : null;
                    // The address array holds province, city and district at indices 0, 1 and 2; a
                    // missing array or a null entry becomes an empty string, and the province
                    // check below rejects an empty province.
                    String province = addressArray != null ? addressArray[0] : null;
                    if (province == null) {
                        province = "";
                    }

                    String districtCity = addressArray != null ? addressArray[1] : null;
                    if (districtCity == null) {
                        districtCity = "";
                    }

                    String district = addressArray != null ? addressArray[2] : null;
                    if (district == null) {
                        district = "";
                    }

                    String residenceDurationKey = residenceDuration != null ? residenceDuration.getValue() : null;
                    String homeOwnershipKey = homeOwnership != null ? homeOwnership.getValue() : null;
                    String purposeKey = loanPurpose != null ? loanPurpose.getValue() : null;

                    IdentityUploadBinding frontBinding = fragment.binding;
                    // The photo URL from uploadBack becomes the ID front image; when that view has
                    // no URL, the value already stored in userInfo is used, so an earlier upload
                    // still passes the image check.
                    String frontImage = frontBinding != null && frontBinding.uploadBack != null
                            ? frontBinding.uploadBack.getPhotoUrl()
                            : null;
                    if (frontImage == null && infoBean != null) {
                        frontImage = infoBean.getIdcardFront();
                    }

                    IdentityUploadBinding handBinding = fragment.binding;
                    // In the same way, uploadFront supplies the handheld image, with a fallback to
                    // the stored idcardHand.
                    String handImage = handBinding != null && handBinding.uploadFront != null
                            ? handBinding.uploadFront.getPhotoUrl()
                            : null;
                    if (handImage == null && infoBean != null) {
                        handImage = infoBean.getIdcardHand();
                    }

                    String isPhilippines = inPhilippines != null ? inPhilippines.getValue() : null;

                    // Arguments are positional and must follow the UserInfoDao constructor order;
                    // lastName is passed before middleName here, unlike the order in which the
                    // fields were read.
                    UserInfoDao updatedBean = new UserInfoDao(identityTypeKey, identityNumber,
                            firstName, lastName, middleName, genderKey,
                            dateOfBirth, maritalStateKey, monthlyIncomeKey,
                            childrenKey, educationLevelKey,
                            province, districtCity, district, fullAddress,
                            residenceDurationKey, homeOwnershipKey, email, facebookAccount,
                            purposeKey, purposeOtherDesc, expectedCreditAmount, frontImage, handImage,
                            null, isPhilippines);

                    // The option items are set on the bean as well as their keys, because the
                    // checks below test these items for null, not the keys.
                    updatedBean.setIdTypeOptionItem(identityType);
                    updatedBean.setGenderOptionItem(gender);
                    updatedBean.setMaritalStatusOptionItem(maritalState);
                    updatedBean.setFamilyMonthlyIncomeOptionItem(monthlyIncome);
                    updatedBean.setQuantityOfChildrenOptionItem(children);
                    updatedBean.setEducationDegreeOptionItem(educationLevel);
                    updatedBean.setPresentAddressTimeOptionItem(residenceDuration);
                    updatedBean.setHouseStatusOptionItem(homeOwnership);
                    updatedBean.setLoanPurposeOptionItem(loanPurpose);
                    updatedBean.setInPhilippinesOptionItem(inPhilippines);

                    LoginViewModel viewModel = fragment.getInfoViewModel();
                    Objects.requireNonNull(viewModel);
                    // Messages are resolved from the application context, not from the fragment.
                    Context context = PrimaApplication.Companion
                            .getPublicApplicationContext();
                    String errorMsg = null;
                    String message = null;
                    // Checks run in a fixed order and only the first failure is shown. Its message
                    // is posted to viewModel.validationMessage. Reordering these branches changes which
                    // message the user sees first.
                    if (updatedBean.getIdTypeOptionItem() == null) {
                        // This check posts its message and returns directly, while most later
                        // checks set errorMsg and post it after the chain; the user sees the same
                        // result either way.
                        message = context.getString(R.string.Please_select_ID_type_item_xx);
                        viewModel.validationMessage.setValue(message);
                        return;
                    } else if (TextUtils.isEmpty(updatedBean.getIdNo())) {
                        errorMsg = context.getString(R.string.Please_input_ID_number);
                    } else if (TextUtils.isEmpty(updatedBean.getIdcardFront()) || TextUtils.isEmpty(updatedBean.getIdcardHand())) {
                        // This message is a literal string, not a string resource like the others.
                        errorMsg = "Please complete the image upload";
                    } else if (TextUtils.isEmpty(updatedBean.getFirstName())) {
                        errorMsg = context.getString(R.string.Please_input_your_first_name);
                    } else if (TextUtils.isEmpty(updatedBean.getLastName())) {
                        errorMsg = context.getString(R.string.Please_input_your_last_name);
                    } else if (updatedBean.getGenderOptionItem() == null) {
                        errorMsg = context.getString(R.string.Please_select_your_gender);
                    } else if (TextUtils.isEmpty(updatedBean.getBirthday())) {
                        errorMsg = context.getString(R.string.Please_select_your_birth_date);
                    } else if (updatedBean.getMaritalStatusOptionItem() == null) {
                        errorMsg = context.getString(R.string.Please_select_marital_status);
                    } else if (updatedBean.getFamilyMonthlyIncomeOptionItem() == null) {
                        errorMsg = context.getString(R.string.Please_select_your_family_monthly_income_hhhh_text_item);
                    } else if (updatedBean.getEducationDegreeOptionItem() == null) {
                        errorMsg = context.getString(R.string.Please_select_education_text);
                    } else if (TextUtils.isEmpty(updatedBean.getPresentProvince())) {
                        errorMsg = context.getString(R.string.Please_select_present_address_item_xxx);
                    } else if (TextUtils.isEmpty(updatedBean.getPresentDetailAddress())) {
                        errorMsg = context.getString(R.string.Please_input_your_address3_in2_detail44);
                    } else {
                        String presentDetailAddress = updatedBean.getPresentDetailAddress();
                        Intrinsics.checkNotNull(presentDetailAddress);
                        // The detail address must be at least five characters after trimming; "
                        // 12 B " trims to "12 B" (4) and gets the same message as an empty
                        // address, while "12 Main" (7) passes.
                        if (StringsKt.trim(presentDetailAddress).toString().length() < 5) {
                            errorMsg = context.getString(R.string.Please_input_your_address3_in2_detail44);
                        } else if (updatedBean.getPresentAddressTimeOptionItem() == null) {
                            errorMsg = context.getString(R.string.Please_select_length_of_residence);
                        } else if (updatedBean.getHouseStatusOptionItem() == null) {
                            errorMsg = context.getString(R.string.Please_select_your_housing_status);
                        } else if (!Pattern.matches(viewModel.emailPattern, updatedBean.getEmail1())) {
                            errorMsg = context.getString(R.string.Email_format_error);
                        } else if (updatedBean.getLoanPurposeOptionItem() == null) {
                            errorMsg = context.getString(R.string.Please_select_your_purpose_of_borrowing);
                        } else {
                            OptionItem loanPurposeItem = updatedBean.getLoanPurposeOptionItem();
                            Intrinsics.checkNotNull(loanPurposeItem);
                            // Lower-casing with Locale.ROOT lets "Other" or "OTHER" match and
                            // avoids locale-specific case rules.
                            String purposeValue = loanPurposeItem.getValue().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(purposeValue, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            // && binds tighter than ||, so this fails when the purpose is other
                            // with no description, or when the amount is empty for any purpose;
                            // both cases show the expected-amount message.
                            if (Intrinsics.areEqual(purposeValue, "other") && TextUtils.isEmpty(updatedBean.getLoanPurposeOtherDesc())
                                    || TextUtils.isEmpty(updatedBean.getExpectedAmount())) {
                                errorMsg = context.getString(R.string.Please_input_your_expected_credit_amount);
                            } else {
                                // This point is reached only with a non-empty amount. "0" or "-5"
                                // parse to a value of zero or less, and text such as "1,000"
                                // throws NumberFormatException; both cases post the same message
                                // and return.
                                try {
                                    String expectedAmount = updatedBean.getExpectedAmount();
                                    Intrinsics.checkNotNull(expectedAmount);
                                    if (Double.parseDouble(expectedAmount) <= 0.0) {
                                        String errInfo = context.getString(R.string.Please_input_22your_wwexpected_33credit_amount1_000);
                                        viewModel.validationMessage.setValue(errInfo);
                                        return;
                                    }
                                } catch (Exception e) {
                                    errorMsg = context.getString(R.string.Please_input_22your_wwexpected_33credit_amount1_000);
                                    viewModel.validationMessage.setValue(errorMsg);
                                    return;
                                }
                            }
                        }
                    }

                    // Any errorMsg set in the chain above is posted here, so each click shows the
                    // user at most one message.
                    if (errorMsg != null) {
                        viewModel.validationMessage.setValue(errorMsg);
                        return;
                    } else if (updatedBean.isInPhilippinesOptionItem() == null) {
                        message = context.getString(R.string.Please_select_is_in_phi);
                        viewModel.validationMessage.setValue(message);
                        return;
                    } else {
                        // "success" is posted before the update job is launched, so observers
                        // receive it before the request runs.
                        viewModel.validationMessage.setValue("success");
                        // Analytics are skipped only when skipTrackingFlag equals exactly "1";
                        // areEqual treats a null flag as not equal, so a null flag still logs.
                        if (!Intrinsics.areEqual(AppConfig.skipTrackingFlag, "1")) {
                            AnalyticsTracker.log(TrackingEvents.PERSONAL_INFO_SUBMITTED);
                        }

                        // The update runs as a coroutine in the view model's scope with default
                        // start, so the click handler returns at once and the job follows the view
                        // model's lifetime, not the fragment's.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new LoanPersonalInfoUpdateJob(updatedBean, viewModel));
                        return;
                    }
                } else {
                    return;
                }
            }
            case 2: {
                PersonalInfoFragment fragment = this.screen;
                int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Request code 1 is the only difference between this action and action 3, which
                // passes 2.
                fragment.requestCameraPermission(1);
                return;
            }
            case 3: {
                PersonalInfoFragment fragment = this.screen;
                int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requestCameraPermission(2);
                return;
            }
            // Any action code not matched above ends up here and shows the date picker, which is
            // built lazily on first use.
            default:
                PersonalInfoFragment fragment = this.screen;
                int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((DatePickerDialog) fragment.datePickerLazy.getValue()).show();
        }
    }
}
