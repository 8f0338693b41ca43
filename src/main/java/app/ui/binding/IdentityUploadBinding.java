package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import copr.loxi.d2pack.view.UploadImageCardView;
import copr.loxi.d2pack.view1.MyInputView;
import copr.loxi.d2pack.view1.MySelectView;

/**
 * Binding for the identity upload form. It has two UploadImageCardView cards for the front and
 * back images, nine MyInputView fields, twelve MySelectView selectors and a next button.
 */
public final class IdentityUploadBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * uicFront and uicBack share a type. Swapping them in the constructor still compiles, but each
     * card is then bound to the other's field.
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
    public final MyInputView inputEmail;

    @NonNull
    public final MyInputView inputAddress;

    @NonNull
    public final MyInputView inputLastName;

    @NonNull
    public final MyInputView inputMiddleName;

    @NonNull
    public final MyInputView inputDetailAddress;

    @NonNull
    public final MyInputView inputJob;

    @NonNull
    public final MyInputView inputPurposeOther;

    @NonNull
    public final MySelectView selectProvince;

    @NonNull
    public final MySelectView selectCity;

    @NonNull
    public final MySelectView selectDistrict;

    @NonNull
    public final MySelectView selectOccupation;

    @NonNull
    public final MySelectView selectIncome;

    @NonNull
    public final MySelectView selectPurpose;

    @NonNull
    public final MySelectView selectEducation;

    @NonNull
    public final MySelectView selectMarital;

    @NonNull
    public final MySelectView selectEmployer;

    @NonNull
    public final MySelectView selectRelation;

    @NonNull
    public final MySelectView selectSource;

    @NonNull
    public final MySelectView selectTerm;

    @NonNull
    public final Button submitButton;

    /**
     * Twenty-five positional arguments: two image cards, nine inputs and twelve selectors, each
     * run a single type. Only position decides which view fills which field, so keep the order
     * aligned with the assignments.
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

        // Every field is final, so a binding stays tied to one inflated layout. Re-inflating needs
        // a new binding.
        this.rootView = rootView;
        this.uploadFront = uicFront;
        this.uploadBack = uicBack;
        this.inputContactEmail = mivField1;
        this.inputFacebook = mivField2;
        this.inputEmail = mivField3;
        this.inputAddress = mivField4;
        this.inputLastName = mivField5;
        this.inputMiddleName = mivField6;
        this.inputDetailAddress = mivField7;
        this.inputJob = mivField8;
        this.inputPurposeOther = mivField9;
        this.selectProvince = msvSelect1;
        this.selectCity = msvSelect2;
        this.selectDistrict = msvSelect3;
        this.selectOccupation = msvSelect4;
        this.selectIncome = msvSelect5;
        this.selectPurpose = msvSelect6;
        this.selectEducation = msvSelect7;
        this.selectMarital = msvSelect8;
        this.selectEmployer = msvSelect9;
        this.selectRelation = msvSelect10;
        this.selectSource = msvSelect11;
        this.selectTerm = msvSelect12;
        this.submitButton = btnNext;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
