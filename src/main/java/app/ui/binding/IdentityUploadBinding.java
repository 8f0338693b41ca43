/*
 * Holds the views of a personal-information form: two image upload cards, nine MyInputView text
 * inputs, twelve MySelectView pickers and a submit button, all under a FrameLayout root. The
 * constructor copies numbered parameters into named final fields, so the only link between a
 * parameter's position and the field it fills is the constructor's assignment order. getRoot
 * returns the root frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import copr.loxi.d2pack.view.UploadImageCardView;
import copr.loxi.d2pack.view1.MyInputView;
import copr.loxi.d2pack.view1.MySelectView;

public final class IdentityUploadBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * uploadFront and uploadBack are the same type, so which card counts as the front depends only
     * on which one the caller passed as uicFront.
     */
    @NonNull
    public final UploadImageCardView uploadFront;

    @NonNull
    public final UploadImageCardView uploadBack;

    @NonNull
    public final MyInputView inputContactEmail;

    @NonNull
    public final MyInputView inputFacebook;

    @NonNull
    public final MyInputView inputFirstName;

    @NonNull
    public final MyInputView inputIdNo;

    @NonNull
    public final MyInputView inputLastName;

    @NonNull
    public final MyInputView inputMiddleName;

    @NonNull
    public final MyInputView inputDetailAddress;

    @NonNull
    public final MyInputView inputExpectedAmount;

    @NonNull
    public final MyInputView inputPurposeOther;

    @NonNull
    public final MySelectView selectInPhilippines;

    @NonNull
    public final MySelectView selectBirthDate;

    @NonNull
    public final MySelectView selectFamilyIncome;

    @NonNull
    public final MySelectView selectGender;

    @NonNull
    public final MySelectView selectEducation;

    @NonNull
    public final MySelectView selectHousingStatus;

    @NonNull
    public final MySelectView selectIdType;

    @NonNull
    public final MySelectView selectResidenceLength;

    @NonNull
    public final MySelectView selectMaritalStatus;

    @NonNull
    public final MySelectView selectPresentAddress;

    @NonNull
    public final MySelectView selectChildren;

    @NonNull
    public final MySelectView selectPurpose;

    @NonNull
    public final Button submitButton;

    /**
     * Arguments are positional and alike in type within each group. The nine MyInputView values
     * fill inputContactEmail, inputFacebook, inputFirstName, inputIdNo, inputLastName,
     * inputMiddleName, inputDetailAddress, inputExpectedAmount and then inputPurposeOther, in that
     * order. Swapping two arguments of one type still compiles but binds the wrong field.
     */
    public IdentityUploadBinding(
            @NonNull FrameLayout rootView,
            @NonNull UploadImageCardView uicFront,
            @NonNull UploadImageCardView uicBack,
            @NonNull MyInputView mivField1,
            @NonNull MyInputView mivField2,
            @NonNull MyInputView mivField3,
            @NonNull MyInputView mivField4,
            @NonNull MyInputView mivField5,
            @NonNull MyInputView mivField6,
            @NonNull MyInputView mivField7,
            @NonNull MyInputView mivField8,
            @NonNull MyInputView mivField9,
            @NonNull MySelectView msvSelect1,
            @NonNull MySelectView msvSelect2,
            @NonNull MySelectView msvSelect3,
            @NonNull MySelectView msvSelect4,
            @NonNull MySelectView msvSelect5,
            @NonNull MySelectView msvSelect6,
            @NonNull MySelectView msvSelect7,
            @NonNull MySelectView msvSelect8,
            @NonNull MySelectView msvSelect9,
            @NonNull MySelectView msvSelect10,
            @NonNull MySelectView msvSelect11,
            @NonNull MySelectView msvSelect12,
            @NonNull Button btnNext) {

        this.rootView = rootView;
        this.uploadFront = uicFront;
        this.uploadBack = uicBack;
        this.inputContactEmail = mivField1;
        this.inputFacebook = mivField2;
        this.inputFirstName = mivField3;
        this.inputIdNo = mivField4;
        this.inputLastName = mivField5;
        this.inputMiddleName = mivField6;
        this.inputDetailAddress = mivField7;
        this.inputExpectedAmount = mivField8;
        this.inputPurposeOther = mivField9;
        // The twelve MySelectView arguments map by position, from msvSelect1 to
        // selectInPhilippines through msvSelect12 to selectPurpose. For example, msvSelect2 feeds
        // selectBirthDate and msvSelect7 feeds selectIdType.
        this.selectInPhilippines = msvSelect1;
        this.selectBirthDate = msvSelect2;
        this.selectFamilyIncome = msvSelect3;
        this.selectGender = msvSelect4;
        this.selectEducation = msvSelect5;
        this.selectHousingStatus = msvSelect6;
        this.selectIdType = msvSelect7;
        this.selectResidenceLength = msvSelect8;
        this.selectMaritalStatus = msvSelect9;
        this.selectPresentAddress = msvSelect10;
        this.selectChildren = msvSelect11;
        this.selectPurpose = msvSelect12;
        // The button passed as btnNext is the one exposed as submitButton.
        this.submitButton = btnNext;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the FrameLayout root; the upload cards, inputs and pickers are reached through
        // their own fields, not through this view.
        return rootView;
    }

}
