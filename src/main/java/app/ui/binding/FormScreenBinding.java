/*
 * Holds references to the views of a form screen with a header, a phone input row, a selection
 * frame, a scrolling content area, a submit button and a toolbar. Of the eighteen constructor
 * arguments only eleven are kept in fields; the other seven cannot be reached through this object
 * afterwards, and getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FormScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * The typed text is read through getText(). The field reference is final, but the text the
     * view holds changes as the user types.
     */
    @NonNull
    public final EditText etPhone;

    @NonNull
    public final FrameLayout flSelect;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clInputRow;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The view passed as tvTitle is exposed as titleText. rlLogoCard, llTitle, ivIcon, ivLogo,
     * tvShadowTop, tvSelectHint and tvTagTitle are accepted but stored nowhere, so code that needs
     * them must look them up under getRoot().
     */
    public FormScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle,
            @NonNull EditText etPhone,
            @NonNull RelativeLayout rlLogoCard,
            @NonNull LinearLayout llTitle,
            @NonNull FrameLayout flSelect,
            @NonNull ImageView ivIcon,
            @NonNull ImageView ivLogo,
            @NonNull ScrollView svContent,
            @NonNull Button btnSubmit,
            @NonNull ConstraintLayout clHeader,
            @NonNull ConstraintLayout clInputRow,
            @NonNull TextView tvShadowTop,
            @NonNull TextView tvPhone,
            @NonNull TextView tvSelectHint,
            @NonNull TextView tvTagTitle,
            @NonNull TextView tvSelect,
            @NonNull Toolbar toolbar) {

        this.rootView = rootView;
        this.titleText = tvTitle;
        this.etPhone = etPhone;
        this.flSelect = flSelect;
        this.svContent = svContent;
        this.btnSubmit = btnSubmit;
        this.clHeader = clHeader;
        this.clInputRow = clInputRow;
        this.tvPhone = tvPhone;
        this.tvSelect = tvSelect;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
