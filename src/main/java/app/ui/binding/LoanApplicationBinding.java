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
    public final MyInputView mivField1;

    @NonNull
    public final MyInputView mivField2;

    @NonNull
    public final MyInputView mivField3;

    @NonNull
    public final MyInputView mivField4;

    @NonNull
    public final MyInputView mivField5;

    @NonNull
    public final MyInputView mivField6;

    @NonNull
    public final MySelectView msvSelect1;

    @NonNull
    public final MySelectView msvSelect2;

    @NonNull
    public final MySelectView msvSelect3;

    @NonNull
    public final MySelectView msvSelect4;

    @NonNull
    public final MySelectView msvSelect5;

    @NonNull
    public final MySelectView msvSelect6;

    @NonNull
    public final MySelectView msvSelect7;

    @NonNull
    public final MySelectView msvSelect8;

    @NonNull
    public final MySelectView msvSelect9;

    @NonNull
    public final MySelectView msvSelect10;

    @NonNull
    public final MySelectView msvSelect11;

    @NonNull
    public final MySelectView msvSelect12;

    @NonNull
    public final MySelectView msvSelect13;

    @NonNull
    public final Button btnNext;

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
        this.mivField1 = mivField1;
        this.mivField2 = mivField2;
        this.mivField3 = mivField3;
        this.mivField4 = mivField4;
        this.mivField5 = mivField5;
        this.mivField6 = mivField6;
        this.msvSelect1 = msvSelect1;
        this.msvSelect2 = msvSelect2;
        this.msvSelect3 = msvSelect3;
        this.msvSelect4 = msvSelect4;
        this.msvSelect5 = msvSelect5;
        this.msvSelect6 = msvSelect6;
        this.msvSelect7 = msvSelect7;
        this.msvSelect8 = msvSelect8;
        this.msvSelect9 = msvSelect9;
        this.msvSelect10 = msvSelect10;
        this.msvSelect11 = msvSelect11;
        this.msvSelect12 = msvSelect12;
        this.msvSelect13 = msvSelect13;
        this.btnNext = btnNext;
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
