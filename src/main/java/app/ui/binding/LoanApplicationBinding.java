package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import copr.loxi.d2pack.view1.MyInputView;
import copr.loxi.d2pack.view1.MySelectView;

/**
 * Binding for the loan application form. Text entries use MyInputView, choices use MySelectView,
 * and btnNext follows them. All fields are final and non-null.
 */
public final class LoanApplicationBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MyInputView inputName;

    @NonNull
    public final MyInputView inputPhone;

    @NonNull
    public final MyInputView inputContactName01;

    @NonNull
    public final MyInputView inputContactName02;

    @NonNull
    public final MyInputView inputContactName03;

    @NonNull
    public final MyInputView inputAmount;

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
    public final MySelectView selectBank;

    @NonNull
    public final Button submitButton;

    /**
     * Twenty-one positional arguments: six MyInputView, then thirteen MySelectView. The compiler
     * checks only types, so within each run the position alone decides which view lands in which
     * field. Keep the parameter order identical to the assignments below.
     */
    public LoanApplicationBinding(
            @NonNull FrameLayout rootView,
            @NonNull MyInputView mivField1,
            @NonNull MyInputView mivField2,
            @NonNull MyInputView mivField3,
            @NonNull MyInputView mivField4,
            @NonNull MyInputView mivField5,
            @NonNull MyInputView mivField6,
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
            @NonNull MySelectView msvSelect13,
            @NonNull Button btnNext) {

        this.rootView = rootView;
        this.inputName = mivField1;
        this.inputPhone = mivField2;
        this.inputContactName01 = mivField3;
        this.inputContactName02 = mivField4;
        this.inputContactName03 = mivField5;
        this.inputAmount = mivField6;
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
        this.selectBank = msvSelect13;
        this.submitButton = btnNext;
    }

    /**
     * Returns the FrameLayout passed as rootView, the top of this layout's hierarchy.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
