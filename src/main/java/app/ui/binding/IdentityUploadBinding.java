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
    public final UploadImageCardView uicFront;

    @NonNull
    public final UploadImageCardView uicBack;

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
    public final MyInputView mivField7;

    @NonNull
    public final MyInputView mivField8;

    @NonNull
    public final MyInputView mivField9;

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
    public final Button btnNext;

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
        this.uicFront = uicFront;
        this.uicBack = uicBack;
        this.mivField1 = mivField1;
        this.mivField2 = mivField2;
        this.mivField3 = mivField3;
        this.mivField4 = mivField4;
        this.mivField5 = mivField5;
        this.mivField6 = mivField6;
        this.mivField7 = mivField7;
        this.mivField8 = mivField8;
        this.mivField9 = mivField9;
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
        this.btnNext = btnNext;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
