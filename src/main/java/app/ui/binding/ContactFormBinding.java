/*
 * Groups the views of a form screen: a top background, a logo, a title text, an action button, a
 * toolbar and five nested FormSectionBinding objects, each holding its own section's views. The
 * constructor only copies references into final fields, so the views must already exist and come
 * from the same layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContactFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View vTopBg;

    @NonNull
    public final FormSectionBinding includedFirst;

    @NonNull
    public final FormSectionBinding includedSecond;

    @NonNull
    public final FormSectionBinding includedThird;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FormSectionBinding includedFourth;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FormSectionBinding includedFifth;

    /**
     * Arguments are positional and several share a type, so swapping two FormSectionBinding
     * arguments still compiles but silently swaps sections. ivLogoCard is accepted but stored in
     * no field, and the view passed as tvHint is the one exposed as tvTitle.
     */
    public ContactFormBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View vTopBg,
            @NonNull ImageView ivLogoCard,
            @NonNull FormSectionBinding fsFirst,
            @NonNull FormSectionBinding fsSecond,
            @NonNull FormSectionBinding fsThird,
            @NonNull ImageView ivLogo,
            @NonNull Button btnAction,
            @NonNull TextView tvHint,
            @NonNull FormSectionBinding fsFourth,
            @NonNull Toolbar toolbar,
            @NonNull FormSectionBinding fsFifth) {

        this.rootView = rootView;
        this.vTopBg = vTopBg;
        this.includedFirst = fsFirst;
        this.includedSecond = fsSecond;
        this.includedThird = fsThird;
        this.ivLogo = ivLogo;
        this.btnAction = btnAction;
        this.tvTitle = tvHint;
        this.includedFourth = fsFourth;
        this.toolbar = toolbar;
        this.includedFifth = fsFifth;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
