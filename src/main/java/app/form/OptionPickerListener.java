/*
 * Opens a list selector for one personal-info field, chosen by an action code fixed at
 * construction. Each branch reads that field's list from the view model's options and loads it
 * into the dialog returned by the fragment's getOptionSelector. It then sets a callback built on
 * the stored binding as onItemSelected and shows the dialog. Nothing opens while options, or the
 * list for that field, is null. The ID-type branch first requires the stored userInfo to have
 * idEditable equal to "1"; otherwise it shows a toast and opens no dialog.
 */
package app.form;

import android.view.View;
import android.widget.Toast;

import app.dao.OptionItem;
import app.dao.PersonalInfoOptionsDao;
import app.dao.UserInfoDao;
import app.dialog.GenericListDialog;
import app.ui.binding.IdentityUploadBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Opens the option selector for one form field, chosen by {@code action}. */
public final class OptionPickerListener implements View.OnClickListener {
    /**
     * Action code: 0 residence length, 1 housing status, 2 loan purpose, 3 in-Philippines, 4 ID
     * type, 5 gender, 6 marital status, 7 family monthly income, 8 number of children, and any
     * other value education degree.
     */
    public final int action;

    /**
     * Every selection callback is built with the binding stored here, not with whatever binding
     * the fragment holds when the click arrives.
     */
    public OptionPickerListener(PersonalInfoFragment screen, IdentityUploadBinding binding, int action) {
        this.action = action;
        this.screen = screen;
        this.binding = binding;
    }

    /**
     * Supplies the view model, the option lists and the selector dialog that each branch uses.
     */
    public final PersonalInfoFragment screen;
    public final IdentityUploadBinding binding;

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            // Residence length: the selector receives the present-address-time list and a
            // MaritalOptionAction built on the binding as its callback.
            case 0: {
                PersonalInfoFragment fragment = this.screen;
                IdentityUploadBinding formBinding = this.binding;
                int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both checks fail at once if either reference was constructed as null, and every
                // branch repeats them.
                Intrinsics.checkNotNullParameter(formBinding, "$this_run");
                PersonalInfoOptionsDao options = fragment.getInfoViewModel().options;
                // Nothing opens until the option lists are loaded into options, or when the list
                // for this field is null.
                if (options != null) {
                    List<OptionItem> items = options.getPresentAddressTimeOptions();
                    if (items != null) {
                        // The items and the callback are both set before show() on every click, so
                        // the dialog opens with this field's list and its pick goes to this
                        // field's callback, whichever field set up the dialog last.
                        GenericListDialog selector = fragment.getOptionSelector();
                        selector.setItems(items);
                        selector.onItemSelected =
                                new MaritalOptionAction(formBinding);
                        selector.show();
                    }
                }
                // Every branch returns after its work, so no case falls through into the next one.
                return;
            }
            // Housing status uses getHouseStatusOptions with a PurposeOptionAction callback.
            case 1: {
                PersonalInfoFragment fragment = this.screen;
                IdentityUploadBinding formBinding = this.binding;
                int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_run");
                PersonalInfoOptionsDao options = fragment.getInfoViewModel().options;
                if (options != null) {
                    List<OptionItem> items = options.getHouseStatusOptions();
                    if (items != null) {
                        GenericListDialog selector = fragment.getOptionSelector();
                        selector.setItems(items);
                        selector.onItemSelected =
                                new PurposeOptionAction(formBinding);
                        selector.show();
                    }
                }
                return;
            }
            // Loan purpose uses getLoanPurposeOptions with a VisibilityAction callback.
            case 2: {
                PersonalInfoFragment fragment = this.screen;
                IdentityUploadBinding formBinding = this.binding;
                int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_run");
                PersonalInfoOptionsDao options = fragment.getInfoViewModel().options;
                if (options != null) {
                    List<OptionItem> items = options.getLoanPurposeOptions();
                    if (items != null) {
                        GenericListDialog selector = fragment.getOptionSelector();
                        selector.setItems(items);
                        selector.onItemSelected =
                                new VisibilityAction(formBinding);
                        selector.show();
                    }
                }
                return;
            }
            // In-Philippines uses isInPhilippinesOptions with an OptionSaveAction callback.
            case 3: {
                PersonalInfoFragment fragment = this.screen;
                IdentityUploadBinding formBinding = this.binding;
                int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_run");
                PersonalInfoOptionsDao options = fragment.getInfoViewModel().options;
                if (options != null) {
                    List<OptionItem> items = options.isInPhilippinesOptions();
                    if (items != null) {
                        GenericListDialog selector = fragment.getOptionSelector();
                        selector.setItems(items);
                        selector.onItemSelected =
                                new OptionSaveAction(formBinding);
                        selector.show();
                    }
                }
                return;
            }
            // ID type is the only field that checks the stored profile before its option list is
            // read.
            case 4: {
                PersonalInfoFragment fragment = this.screen;
                IdentityUploadBinding formBinding = this.binding;
                int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_run");
                UserInfoDao account =
                        fragment.getInfoViewModel().userInfo.getValue();
                // areEqual is null-safe: with no userInfo, a null idEditable, or any value other
                // than "1" (such as "0"), the toast shows and no dialog opens.
                if (!Intrinsics.areEqual(account != null ? account.getIdEditable() : null, "1")) {
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when the click arrives.
                    Toast.makeText(fragment.requireContext(), "For editing, please contact customer service", Toast.LENGTH_LONG).show();
                } else {
                    PersonalInfoOptionsDao options = fragment.getInfoViewModel().options;
                    if (options != null) {
                        // When editing is allowed, the ID-type list opens with an
                        // OptionValueHandler callback, under the same null rules as the other
                        // fields.
                        List<OptionItem> items = options.getIdTypeOptions();
                        if (items != null) {
                            GenericListDialog selector = fragment.getOptionSelector();
                            selector.setItems(items);
                            selector.onItemSelected =
                                    new OptionValueHandler(formBinding);
                            selector.show();
                        }
                    }
                }
                return;
            }
            // Gender uses getGenderOptions with a SimpleOptionHandler callback.
            case 5: {
                PersonalInfoFragment fragment = this.screen;
                IdentityUploadBinding formBinding = this.binding;
                int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_run");
                PersonalInfoOptionsDao options = fragment.getInfoViewModel().options;
                if (options != null) {
                    List<OptionItem> items = options.getGenderOptions();
                    if (items != null) {
                        GenericListDialog selector = fragment.getOptionSelector();
                        selector.setItems(items);
                        selector.onItemSelected =
                                new SimpleOptionHandler(formBinding);
                        selector.show();
                    }
                }
                return;
            }
            // Marital status uses getMaritalStatusOptions with an OptionLookupHandler callback.
            case 6: {
                PersonalInfoFragment fragment = this.screen;
                IdentityUploadBinding formBinding = this.binding;
                int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_run");
                PersonalInfoOptionsDao options = fragment.getInfoViewModel().options;
                if (options != null) {
                    List<OptionItem> items = options.getMaritalStatusOptions();
                    if (items != null) {
                        GenericListDialog selector = fragment.getOptionSelector();
                        selector.setItems(items);
                        selector.onItemSelected =
                                new OptionLookupHandler(formBinding);
                        selector.show();
                    }
                }
                return;
            }
            // Family monthly income uses getFamilyMonthlyIncomeOptions with a DecodeOptionAction
            // callback.
            case 7: {
                PersonalInfoFragment fragment = this.screen;
                IdentityUploadBinding formBinding = this.binding;
                int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_run");
                PersonalInfoOptionsDao options = fragment.getInfoViewModel().options;
                if (options != null) {
                    List<OptionItem> items = options.getFamilyMonthlyIncomeOptions();
                    if (items != null) {
                        GenericListDialog selector = fragment.getOptionSelector();
                        selector.setItems(items);
                        selector.onItemSelected =
                                new DecodeOptionAction(formBinding);
                        selector.show();
                    }
                }
                return;
            }
            // Number of children uses getQuantityOfChildrenOptions with an AssignOptionAction
            // callback.
            case 8: {
                PersonalInfoFragment fragment = this.screen;
                IdentityUploadBinding formBinding = this.binding;
                int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_run");
                PersonalInfoOptionsDao options = fragment.getInfoViewModel().options;
                if (options != null) {
                    List<OptionItem> items = options.getQuantityOfChildrenOptions();
                    if (items != null) {
                        GenericListDialog selector = fragment.getOptionSelector();
                        selector.setItems(items);
                        selector.onItemSelected =
                                new AssignOptionAction(formBinding);
                        selector.show();
                    }
                }
                return;
            }
            // Every action code not matched above, negative ones included, opens the
            // education-degree list with an IncomeOptionAction callback.
            default: {
                PersonalInfoFragment fragment = this.screen;
                IdentityUploadBinding formBinding = this.binding;
                int defaultCode = PersonalInfoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_run");
                PersonalInfoOptionsDao options = fragment.getInfoViewModel().options;
                if (options != null) {
                    List<OptionItem> items = options.getEducationDegreeOptions();
                    if (items != null) {
                        GenericListDialog selector = fragment.getOptionSelector();
                        selector.setItems(items);
                        selector.onItemSelected =
                                new IncomeOptionAction(formBinding);
                        selector.show();
                    }
                }
                return;
            }
        }
    }
}
