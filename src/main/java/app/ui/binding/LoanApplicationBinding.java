/*
 * Holds the views of an employment and contacts form: six MyInputView text inputs, thirteen
 * MySelectView pickers and a submit button under a FrameLayout root. It has the same shape as
 * IdentityUploadBinding. Numbered constructor parameters are copied into named final fields, and
 * getRoot returns the frame, so a caller must pass every view in the exact order the constructor
 * assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import copr.loxi.d2pack.view1.MyInputView;
import copr.loxi.d2pack.view1.MySelectView;

public final class LoanApplicationBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MyInputView inputCompanyName;

    @NonNull
    public final MyInputView inputCompanyPhone;

    /**
     * The contact slots are separate numbered fields rather than a list. Fields that share a
     * suffix such as 01 are independent references, and nothing in this class ties them together.
     */
    @NonNull
    public final MyInputView inputContactName01;

    @NonNull
    public final MyInputView inputContactName02;

    @NonNull
    public final MyInputView inputContactName03;

    @NonNull
    public final MyInputView inputJobDescription;

    @NonNull
    public final MySelectView selectCompanyAddress;

    @NonNull
    public final MySelectView selectContactPhone01;

    @NonNull
    public final MySelectView selectContactPhone02;

    @NonNull
    public final MySelectView selectContactPhone03;

    @NonNull
    public final MySelectView selectEmploymentStatus;

    @NonNull
    public final MySelectView selectRecentIncome;

    @NonNull
    public final MySelectView selectJob;

    @NonNull
    public final MySelectView selectJobType;

    @NonNull
    public final MySelectView selectMonthlyIncome;

    @NonNull
    public final MySelectView selectRelationship01;

    @NonNull
    public final MySelectView selectRelationship02;

    @NonNull
    public final MySelectView selectRelationship03;

    @NonNull
    public final MySelectView selectWorkYears;

    @NonNull
    public final Button submitButton;

    /**
     * All six input arguments are MyInputView and all thirteen select arguments are MySelectView,
     * so a swapped pair still compiles but binds the wrong widget. The inputs map in order to
     * company name, company phone, contact names 01 to 03, and then job description.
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
        this.inputCompanyName = mivField1;
        this.inputCompanyPhone = mivField2;
        this.inputContactName01 = mivField3;
        this.inputContactName02 = mivField4;
        this.inputContactName03 = mivField5;
        this.inputJobDescription = mivField6;
        // The selects map by position. msvSelect1 goes to selectCompanyAddress, and msvSelect2 to
        // msvSelect4 go to the three contact phones. msvSelect5 goes to employment status,
        // followed by recent income, job, job type, monthly income and the three relationships,
        // and msvSelect13 goes to selectWorkYears.
        this.selectCompanyAddress = msvSelect1;
        this.selectContactPhone01 = msvSelect2;
        this.selectContactPhone02 = msvSelect3;
        this.selectContactPhone03 = msvSelect4;
        this.selectEmploymentStatus = msvSelect5;
        this.selectRecentIncome = msvSelect6;
        this.selectJob = msvSelect7;
        this.selectJobType = msvSelect8;
        this.selectMonthlyIncome = msvSelect9;
        this.selectRelationship01 = msvSelect10;
        this.selectRelationship02 = msvSelect11;
        this.selectRelationship03 = msvSelect12;
        this.selectWorkYears = msvSelect13;
        // The button passed as btnNext is exposed as submitButton.
        this.submitButton = btnNext;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
