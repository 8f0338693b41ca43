/*
 * Holds the title text, icon and description text of a card laid out in a ConstraintLayout.
 * DetailPanelBinding keeps one of these as historyAppOneItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    /**
     * ivPlus is accepted but kept in no field, so it can only be reached by looking it up under
     * getRoot().
     */
    public ImageCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle,
            @NonNull ImageView ivIcon,
            @NonNull TextView tvDesc,
            @NonNull ImageView ivPlus) {

        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
