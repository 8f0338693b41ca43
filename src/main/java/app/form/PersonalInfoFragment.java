/*
 * Drives a personal and ID information form. onCreateView inflates the layout into an
 * IdentityUploadBinding, and onViewCreated shows a loading view, launches a coroutine that loads
 * saved info through LoginViewModel, and attaches listeners to the pickers, photo cards,
 * given-name field and submit button. updateView copies loaded info back into the fields. Lazily
 * built helpers are created on first use and then shared. Photo capture runs from
 * requestCameraPermission through onRequestPermissionsResult, a dialog and realTakePhoto to
 * onActivityResult, which hands the file to PhotoUploadViewModel; binding and photoPath carry
 * state between these steps.
 */
package app.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.dao.OptionItem;
import app.dao.UserInfoDao;
import app.dialog.ConfirmDialog3;
import app.dialog.DatePickerDialog;
import app.dialog.GenericListDialog;
import app.dialog.InstructionDialog;
import app.dialog.SimpleTextDialog;
import app.utils.IdNumberFormatter;
import app.loan.ui.ToastHelper;
import app.ui.PlacePickerPopup;
import app.ui.binding.IdentityUploadBinding;
import app.ui.listeners.ActionObserver;
import app.viewmodel.LoadPersonalInfoCoroutine;
import app.viewmodel.LoginViewModel;
import app.viewmodel.PhotoUploadViewModel;

import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.view.LoadingView;
import copr.loxi.d2pack.view.UploadImageCardView;
import copr.loxi.d2pack.view1.MyInputView;
import copr.loxi.d2pack.view1.MySelectView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import prima.Loan.peso.cash.lending.R;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

public final class PersonalInfoFragment extends Fragment {

    public static final int DEFAULT_CODE = 0;
    /**
     * Each Lazy runs its factory on the first getValue call only and then returns the same object.
     * Observers and callbacks set inside a factory are therefore attached once per fragment
     * instance.
     */
    public final Lazy loadingViewLazy;
    public final Lazy infoViewModelLazy;
    public final Lazy uploadViewModelLazy;
    public final Lazy optionSelectorLazy;
    public final Lazy datePickerLazy;
    public final Lazy placePickerLazy;
    /**
     * Set by onCreateView and not cleared in onDestroyView, so a later onCreateView reuses it and
     * returns the same root view. It is null until the first inflation, and the methods here check
     * for that.
     */
    public IdentityUploadBinding binding;
    public int pageType;
    /**
     * Absolute path of the pending capture file. It is set just before the camera intent starts
     * and reset to null once onActivityResult handles request code 1 or 2.
     */
    public String photoPath;
    public Function1<? super Integer, Unit> finishCallback;


    public PersonalInfoFragment() {
        // Reads binding when first built, so parentContainer would be null if the loading view
        // were first used before onCreateView. The first use in onViewCreated comes after
        // inflation.
        loadingViewLazy = LazyKt.lazy(new Function0<LoadingView>() {
            @Override
            public LoadingView invoke() {
                LoadingView loadingView = new LoadingView(requireContext());
                loadingView.attachLifecycle(PersonalInfoFragment.this);
                IdentityUploadBinding loadBinding = binding;
                loadingView.parentContainer = loadBinding == null ? null : loadBinding.rootView;
                return loadingView;
            }
        });
        infoViewModelLazy = LazyKt.lazy(new Function0<LoginViewModel>() {
            @Override
            public LoginViewModel invoke() {
                // Scoped to this fragment, and the observers use the fragment as lifecycle owner.
                // The numeric argument of each ImageUploadObserver picks which handler it runs.
                LoginViewModel loginViewModel = new ViewModelProvider(PersonalInfoFragment.this).get(LoginViewModel.class);
                PersonalInfoFragment fragment = PersonalInfoFragment.this;
                loginViewModel.userInfo.observe(fragment, new ImageUploadObserver(fragment, 0));
                loginViewModel.errorMessage.observe(fragment, new ActionObserver(fragment, loginViewModel, 2));
                loginViewModel.validationMessage.observe(fragment, new ImageUploadObserver(fragment, 1));
                loginViewModel.message.observe(fragment, new ImageUploadObserver(fragment, 2));
                return loginViewModel;
            }
        });
        uploadViewModelLazy = LazyKt.lazy(new Function0<PhotoUploadViewModel>() {
            @Override
            public PhotoUploadViewModel invoke() {
                PhotoUploadViewModel uploadViewModel = new ViewModelProvider(PersonalInfoFragment.this).get(PhotoUploadViewModel.class);
                PersonalInfoFragment fragment = PersonalInfoFragment.this;
                // Receives the outcome of the processPhoto call made in onActivityResult.
                uploadViewModel.uploadResult.observe(fragment, new ImageUploadObserver(fragment, 3));
                return uploadViewModel;
            }
        });
        // Built with requireContext, which throws when the fragment is not attached. The same
        // holds for the loading view, date picker and place picker factories, so their first use
        // must happen while attached.
        optionSelectorLazy = LazyKt.lazy(new Function0<GenericListDialog<OptionItem>>() {
            @Override
            public GenericListDialog<OptionItem> invoke() {
                return new GenericListDialog<>(requireContext());
            }
        });
        datePickerLazy = LazyKt.lazy(new Function0<DatePickerDialog>() {
            @Override
            public DatePickerDialog invoke() {
                DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext());
                // A date chosen in the dialog comes back to the form through ValueSetAction.
                datePickerDialog.callback = new ValueSetAction(PersonalInfoFragment.this);
                return datePickerDialog;
            }
        });
        placePickerLazy = LazyKt.lazy(new Function0<PlacePickerPopup>() {
            @Override
            public PlacePickerPopup invoke() {
                PlacePickerPopup placePickerPopup = new PlacePickerPopup(requireContext(), PersonalInfoFragment.this);
                // The chosen place is delivered through ValueArrayUpdater when the popup
                // completes.
                placePickerPopup.onCompleted = new ValueArrayUpdater(PersonalInfoFragment.this);
                return placePickerPopup;
            }
        });
    }

    /**
     * Returns true until showGivenNameFocusFirstDialogI has stored the flag; a missing key counts
     * as not yet shown.
     */
    final boolean needShowGivenNameFocusFirstDialogI() {
        return !requireContext().getSharedPreferences("needShowGivenNameFocusFirstDialogI", Context.MODE_PRIVATE)
                .getBoolean("showyyy3", false);
    }

    /**
     * Stores the flag right after show, so needShowGivenNameFocusFirstDialogI turns false at once
     * and the dialog appears only on the first qualifying tap. apply writes the preference
     * asynchronously.
     */
    final void showGivenNameFocusFirstDialogI() {
        Context context = requireContext();
        new SimpleTextDialog(context).show();
        requireContext().getSharedPreferences("needShowGivenNameFocusFirstDialogI", Context.MODE_PRIVATE).edit()
                .putBoolean("showyyy3", true).apply();
    }

    final void realTakePhoto(int requestCode) {
        // Example: request code 1 with a clock of 123456 ms gives image_take_ID_123456.jpg. Any
        // other code, such as 2, gets the Hand_ID label instead.
        String fileName = new StringBuilder().append("image_take_").append(requestCode == 1 ? "ID" : "Hand_ID").append('_')
                .append(System.currentTimeMillis()).append(".jpg").toString();
        File file = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        Uri uri = null;
        try {
            // FileProvider needs a provider declared with this authority and a path that covers
            // the app's external Pictures directory. Otherwise it throws and uri stays null.
            uri = FileProvider.getUriForFile(requireContext(),
                    requireContext().getPackageName() + ".fileProvider", file);
        } catch (Exception ignored) {
            // the capture intent is still started, without an output uri
        }
        // Kept on the fragment because the result arrives later in onActivityResult, which reads
        // this path rather than the returned intent.
        photoPath = file.getAbsolutePath();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The output extra tells the camera app where to write the full-size image. The request
        // code comes back in onActivityResult to tell ID from hand-held handling.
        intent.putExtra("output", uri);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Copies a loaded PersonalInfo into the form and does nothing when no view exists. The mapping
     * follows the getters, not the view names; for example, the first name goes into inputFirstName.
     */
    final void updateView(UserInfoDao info) {
        // Reads binding once into a local, so every field below is written to the same binding.
        IdentityUploadBinding current = binding;
        if (current != null) {
            current.selectIdType.setOption(info.getIdTypeOptionItem());
            OptionItem idTypeOptionItem = info.getIdTypeOptionItem();
            String purpose = null;
            // A null ID type passes null to the formatter. The patterns are joined into the hint,
            // stored as the view's tag, and used to format the saved number.
            String[] idPattern = IdNumberFormatter.getIdPatterns(idTypeOptionItem != null ? idTypeOptionItem.getValue() : null);
            current.inputIdNo.setTitleHint(IdNumberFormatter.joinAlternatives(idPattern));
            current.inputIdNo.setTag(idPattern);
            current.inputIdNo.setValue(IdNumberFormatter.formatIdNumber(idPattern, info.getIdNo()));
            // Only the exact string "1" unlocks editing. Null or any other value makes the ID
            // number and both photo cards read-only.
            current.inputIdNo.setEditable(Objects.equals(info.getIdEditable(), "1"));
            current.inputFirstName.setValue(info.getFirstName());
            current.inputMiddleName.setValue(info.getMiddleName());
            current.inputLastName.setValue(info.getLastName());
            current.selectGender.setOption(info.getGenderOptionItem());
            current.selectBirthDate.setValue(info.getBirthday());
            current.selectMaritalStatus.setOption(info.getMaritalStatusOptionItem());
            current.selectFamilyIncome.setOption(info.getFamilyMonthlyIncomeOptionItem());
            current.selectChildren.setOption(info.getQuantityOfChildrenOptionItem());
            current.selectEducation.setOption(info.getEducationDegreeOptionItem());
            // Province, city and area are passed as a three-element array in that order, and each
            // may be null.
            current.selectPresentAddress.setValueArray(new String[]{info.getPresentProvince(), info.getPresentCity(), info.getPresentArea()});
            current.inputDetailAddress.setValue(info.getPresentDetailAddress());
            current.selectResidenceLength.setOption(info.getPresentAddressTimeOptionItem());
            current.selectHousingStatus.setOption(info.getHouseStatusOptionItem());
            current.inputContactEmail.setValue(info.getEmail1());
            current.inputFacebook.setValue(info.getFacebookAccount());
            current.selectPurpose.setOption(info.getLoanPurposeOptionItem());
            current.inputPurposeOther.setValue(info.getLoanPurposeOtherDesc());
            OptionItem loanPurposeOptionItem = info.getLoanPurposeOptionItem();
            if (loanPurposeOptionItem != null) {
                String value = loanPurposeOptionItem.getValue();
                if (value != null) {
                    // Locale.ROOT keeps the lower-casing independent of device language, so Other
                    // and OTHER both become other. A missing item or value leaves purpose null,
                    // which hides the field.
                    purpose = value.toLowerCase(Locale.ROOT);
                }
            }
            // the free-text purpose field is only shown for the "other" purpose
            if (Objects.equals(purpose, "other")) {
                current.inputPurposeOther.setVisibility(View.VISIBLE);
            } else {
                current.inputPurposeOther.setVisibility(View.GONE);
            }
            current.inputExpectedAmount.setValue(info.getExpectedAmount());
            current.uploadBack.setPhotoUrlValue(info.getIdcardFront());
            current.uploadBack.setEditable(Objects.equals(info.getIdEditable(), "1"));
            current.uploadFront.setPhotoUrlValue(info.getIdcardHand());
            current.uploadFront.setEditable(Objects.equals(info.getIdEditable(), "1"));
            current.selectInPhilippines.setOption(info.isInPhilippinesOptionItem());
        }
    }

    /**
     * Opened for request code 1, after permission is granted or directly below API 23. Confirming
     * starts the ID capture.
     */
    public final void showIdPhotoDialog() {
        Context context = requireContext();
        InstructionDialog dialog = new InstructionDialog(context);
        dialog.onConfirm = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                realTakePhoto(1);
                return Unit.INSTANCE;
            }
        };
        dialog.show();
    }

    /**
     * Same flow for request code 2, using the hand-held photo dialog.
     */
    public final void showHandPhotoDialog() {
        Context context = requireContext();
        ConfirmDialog3 dialog = new ConfirmDialog3(context);
        dialog.onConfirm = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                realTakePhoto(2);
                return Unit.INSTANCE;
            }
        };
        dialog.show();
    }

    public final LoadingView getLoadingView() {
        return (LoadingView) loadingViewLazy.getValue();
    }

    /**
     * The first call forces the Lazy, which also registers the four LiveData observers on the view
     * model.
     */
    public final LoginViewModel getInfoViewModel() {
        return (LoginViewModel) infoViewModelLazy.getValue();
    }

    /**
     * The cast is unchecked because the Lazy field is raw. Its factory builds a GenericListDialog
     * of OptionItem.
     */
    @SuppressWarnings("unchecked")
    public final GenericListDialog<OptionItem> getOptionSelector() {
        return (GenericListDialog<OptionItem>) optionSelectorLazy.getValue();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two capture codes are handled here. Other results only reach super.
        if (requestCode == 1 || requestCode == 2) {
            // A cancelled capture skips processing but still clears
            // photoPath below.
            if (resultCode == Activity.RESULT_OK) {
                String path = photoPath;
                if (path != null) {
                    // Enters loading state 0 before processing. Both ID and hand-held captures
                    // measure the uploadBack card, and a missing binding or card gives 0 for width
                    // and height.
                    getLoadingView().setState(0);
                    int width;
                    IdentityUploadBinding widthBinding = binding;
                    UploadImageCardView widthCard;
                    if (widthBinding != null && (widthCard = widthBinding.uploadBack) != null) {
                        width = widthCard.getShowImageViewWidth();
                    } else {
                        width = 0;
                    }

                    int height = 0;
                    IdentityUploadBinding heightBinding = binding;
                    if (heightBinding != null) {
                        UploadImageCardView heightCard = heightBinding.uploadBack;
                        if (heightCard != null) {
                            height = heightCard.getShowImageViewHeight();
                        }
                    }

                    ((PhotoUploadViewModel) uploadViewModelLazy.getValue()).processPhoto(requestCode, path, width, height);
                }
            }

            photoPath = null;
        }

    }

    public final void requestCameraPermission(int requestCode) {
        // Runtime permissions start at API 23. From that level the result returns through
        // onRequestPermissionsResult with the same code; below it, the permission was granted at
        // install, so the dialog opens directly. Code 1 maps to the ID dialog and any other code
        // to the hand-held one.
        if (Build.VERSION.SDK_INT >= 23) {
            this.requestPermissions(new String[]{"android.permission.CAMERA"}, requestCode);
        } else if (requestCode == 1) {
            this.showIdPhotoDialog();
        } else {
            this.showHandPhotoDialog();
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // A binding kept from an earlier view is reused, so the layout is inflated only once per
        // fragment instance.
        IdentityUploadBinding current = this.binding;
        if (current == null) {
            View root = inflater.inflate(R.layout.pl_kkdd_layout_40, container, false);
            // missingId always holds the ID being looked up next. When a lookup returns null, the
            // chain falls out and the exception names exactly that absent view.
            int missingId = R.id.hand_held_id_photo_item_view;
            UploadImageCardView handHeldIdPhotoItemView = (UploadImageCardView) ViewBindings.findChildViewById(root, R.id.hand_held_id_photo_item_view);
            if (handHeldIdPhotoItemView != null) {
                missingId = R.id.id_photo_item_view;
                UploadImageCardView idPhotoItemView = (UploadImageCardView) ViewBindings.findChildViewById(root, R.id.id_photo_item_view);
                if (idPhotoItemView != null) {
                    missingId = R.id.input_item_email;
                    MyInputView inputItemEmail = (MyInputView) ViewBindings.findChildViewById(root, R.id.input_item_email);
                    if (inputItemEmail != null) {
                        missingId = R.id.input_item_facebook_name;
                        MyInputView inputItemFacebookName = (MyInputView) ViewBindings.findChildViewById(root, R.id.input_item_facebook_name);
                        if (inputItemFacebookName != null) {
                            missingId = R.id.input_item_first_name;
                            MyInputView inputItemFirstName = (MyInputView) ViewBindings.findChildViewById(root, R.id.input_item_first_name);
                            if (inputItemFirstName != null) {
                                missingId = R.id.input_item_id_no;
                                MyInputView inputItemIdNo = (MyInputView) ViewBindings.findChildViewById(root, R.id.input_item_id_no);
                                if (inputItemIdNo != null) {
                                    missingId = R.id.input_item_last_name;
                                    MyInputView inputItemLastName = (MyInputView) ViewBindings.findChildViewById(root, R.id.input_item_last_name);
                                    if (inputItemLastName != null) {
                                        missingId = R.id.input_item_middle_name;
                                        MyInputView inputItemMiddleName = (MyInputView) ViewBindings.findChildViewById(root, R.id.input_item_middle_name);
                                        if (inputItemMiddleName != null) {
                                            missingId = R.id.input_item_present_detail_address;
                                            MyInputView inputItemPresentDetailAddress = (MyInputView) ViewBindings.findChildViewById(root, R.id.input_item_present_detail_address);
                                            if (inputItemPresentDetailAddress != null) {
                                                missingId = R.id.input_your_expected_credit_amount;
                                                MyInputView inputYourExpectedCreditAmount = (MyInputView) ViewBindings.findChildViewById(root, R.id.input_your_expected_credit_amount);
                                                if (inputYourExpectedCreditAmount != null) {
                                                    missingId = R.id.input_your_purpose_of_borrowing_other;
                                                    MyInputView inputYourPurposeOfBorrowingOther = (MyInputView) ViewBindings.findChildViewById(root, R.id.input_your_purpose_of_borrowing_other);
                                                    if (inputYourPurposeOfBorrowingOther != null) {
                                                        missingId = R.id.select_is_in_phi;
                                                        MySelectView selectIsInPhi = (MySelectView) ViewBindings.findChildViewById(root, R.id.select_is_in_phi);
                                                        if (selectIsInPhi != null) {
                                                            missingId = R.id.select_item_birth_date;
                                                            MySelectView selectItemBirthDate = (MySelectView) ViewBindings.findChildViewById(root, R.id.select_item_birth_date);
                                                            if (selectItemBirthDate != null) {
                                                                missingId = R.id.select_item_family_mothly_income;
                                                                MySelectView selectItemFamilyMothlyIncome = (MySelectView) ViewBindings.findChildViewById(root, R.id.select_item_family_mothly_income);
                                                                if (selectItemFamilyMothlyIncome != null) {
                                                                    missingId = R.id.select_item_gender;
                                                                    MySelectView selectItemGender = (MySelectView) ViewBindings.findChildViewById(root, R.id.select_item_gender);
                                                                    if (selectItemGender != null) {
                                                                        missingId = R.id.select_item_highest_education;
                                                                        MySelectView selectItemHighestEducation = (MySelectView) ViewBindings.findChildViewById(root, R.id.select_item_highest_education);
                                                                        if (selectItemHighestEducation != null) {
                                                                            missingId = R.id.select_item_housing_status;
                                                                            MySelectView selectItemHousingStatus = (MySelectView) ViewBindings.findChildViewById(root, R.id.select_item_housing_status);
                                                                            if (selectItemHousingStatus != null) {
                                                                                missingId = R.id.select_item_id_type;
                                                                                MySelectView selectItemIdType = (MySelectView) ViewBindings.findChildViewById(root, R.id.select_item_id_type);
                                                                                if (selectItemIdType != null) {
                                                                                    missingId = R.id.select_item_length_of_residence;
                                                                                    MySelectView selectItemLengthOfResidence = (MySelectView) ViewBindings.findChildViewById(root, R.id.select_item_length_of_residence);
                                                                                    if (selectItemLengthOfResidence != null) {
                                                                                        missingId = R.id.select_item_matital_status;
                                                                                        MySelectView selectItemMatitalStatus = (MySelectView) ViewBindings.findChildViewById(root, R.id.select_item_matital_status);
                                                                                        if (selectItemMatitalStatus != null) {
                                                                                            missingId = R.id.select_item_present_address;
                                                                                            MySelectView selectItemPresentAddress = (MySelectView) ViewBindings.findChildViewById(root, R.id.select_item_present_address);
                                                                                            if (selectItemPresentAddress != null) {
                                                                                                missingId = R.id.select_item_quantity_of_children;
                                                                                                MySelectView selectItemQuantityOfChildren = (MySelectView) ViewBindings.findChildViewById(root, R.id.select_item_quantity_of_children);
                                                                                                if (selectItemQuantityOfChildren != null) {
                                                                                                    missingId = R.id.select_your_purpose_of_borrowing;
                                                                                                    MySelectView selectYourPurposeOfBorrowing = (MySelectView) ViewBindings.findChildViewById(root, R.id.select_your_purpose_of_borrowing);
                                                                                                    if (selectYourPurposeOfBorrowing != null) {
                                                                                                        missingId = R.id.submit_button;
                                                                                                        Button submitButton = (Button) ViewBindings.findChildViewById(root, R.id.submit_button);
                                                                                                        if (submitButton != null) {
                                                                                                            // All 24 child views were found. The root is cast to
                                                                                                            // FrameLayout, so the layout's root element must be
                                                                                                            // one or this throws ClassCastException.
                                                                                                            current = new IdentityUploadBinding((FrameLayout) root, handHeldIdPhotoItemView, idPhotoItemView, inputItemEmail, inputItemFacebookName, inputItemFirstName, inputItemIdNo, inputItemLastName, inputItemMiddleName, inputItemPresentDetailAddress, inputYourExpectedCreditAmount, inputYourPurposeOfBorrowingOther, selectIsInPhi, selectItemBirthDate, selectItemFamilyMothlyIncome, selectItemGender, selectItemHighestEducation, selectItemHousingStatus, selectItemIdType, selectItemLengthOfResidence, selectItemMatitalStatus, selectItemPresentAddress, selectItemQuantityOfChildren, selectYourPurposeOfBorrowing, submitButton);
                                                                                                            this.binding = current;
                                                                                                            return current.rootView;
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
                        }
                    }
                }
            }

            // Reached only when a lookup failed. getResourceName turns the integer ID into its
            // package:type/name form for the message.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            this.binding = current;
            return current.rootView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Handles only the two capture codes. Any other code goes straight to super.
        if (requestCode == 1 || requestCode == 2) {
            // An empty grantResults, as when the request is interrupted, starts as not granted, so
            // no dialog opens and no toast is shown.
            boolean allGranted = grantResults.length > 0;

            for (int result : grantResults) {
                // Each denied entry shows the camera
                // toast; with only CAMERA requested, that is at most one toast.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    String err = this.getString(R.string.app_need_camera_permission);
                    ToastHelper.showToast(PrimaApplication.Companion, err, 0, 17, 0, 0);
                    allGranted = false;
                }
            }

            // On any denial the method returns here, before super is called.
            if (!allGranted) {
                return;
            }

            // Example: code 2 with a single granted result reaches the hand-held dialog.
            if (requestCode == 1) {
                this.showIdPhotoDialog();
            } else {
                this.showHandPhotoDialog();
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the loading view to state 0 and creates the info view model, which registers its
        // observers before the load coroutine is launched.
        this.getLoadingView().setState(0);
        LoginViewModel infoViewModel = this.getInfoViewModel();
        // Runs in the view model's scope, so the load is cancelled when the view model is cleared,
        // not when the view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(infoViewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadPersonalInfoCoroutine(infoViewModel));
        final IdentityUploadBinding binding = this.binding;
        if (binding != null) {
            // The touch listener holds back touches on the given-name EditText until the hint
            // dialog has been shown once. The focus listener on the same EditText gets only the
            // binding.
            binding.inputFirstName.getEditText().setOnTouchListener(new GivenNameTouchListener(binding, this));
            EditText getGivenNameEditText = binding.inputFirstName.getEditText();
            getGivenNameEditText.setOnFocusChangeListener(new FocusChangeListener(binding));

            // The integer passed to each listener selects its action. OptionPickerListener uses 0
            // to 9, one per select field. ApplyClickListener uses 0 for present address, 1 for
            // submit, 2 and 3 for the two photo cards, and 4 for birth date.
            binding.selectIdType.setOnClickListener(new OptionPickerListener(this, binding, 4));
            binding.inputIdNo.getEditText().addTextChangedListener(new FormTextWatcher(binding));
            binding.uploadBack.setOnTakePhotoClickListener(new ApplyClickListener(this, 2));
            binding.uploadFront.setOnTakePhotoClickListener(new ApplyClickListener(this, 3));

            binding.selectGender.setOnClickListener(new OptionPickerListener(this, binding, 5));
            binding.selectBirthDate.setOnClickListener(new ApplyClickListener(this, 4));
            binding.selectMaritalStatus.setOnClickListener(new OptionPickerListener(this, binding, 6));
            binding.selectFamilyIncome.setOnClickListener(new OptionPickerListener(this, binding, 7));
            binding.selectChildren.setOnClickListener(new OptionPickerListener(this, binding, 8));
            binding.selectEducation.setOnClickListener(new OptionPickerListener(this, binding, 9));
            binding.selectPresentAddress.setOnClickListener(new ApplyClickListener(this, 0));
            binding.selectResidenceLength.setOnClickListener(new OptionPickerListener(this, binding, 0));
            binding.selectHousingStatus.setOnClickListener(new OptionPickerListener(this, binding, 1));
            binding.selectPurpose.setOnClickListener(new OptionPickerListener(this, binding, 2));
            // 2 is InputType.TYPE_CLASS_NUMBER, so the expected amount field opens a numeric
            // keyboard.
            binding.inputExpectedAmount.getEditText().setInputType(2);
            binding.selectInPhilippines.setOnClickListener(new OptionPickerListener(this, binding, 3));
            binding.submitButton.setOnClickListener(new ApplyClickListener(this, 1));
        }

    }

    /**
     * Overwrites pageType and finishCallback on each call. The callback takes an Integer and
     * returns Unit.
     */
    public final void init(final int pageType, final Function1<? super Integer, Unit> finishCallbackFunction) {
        this.pageType = pageType;
        this.finishCallback = finishCallbackFunction;
    }
}
