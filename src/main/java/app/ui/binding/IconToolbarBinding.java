/*
 * Holds the two child views of a bar layout, an icon and a toolbar, under a LinearLayout root. The
 * constructor just stores the references, and getRoot returns that root so the bar can be placed
 * on screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class IconToolbarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final Toolbar toolbar;

    public IconToolbarBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon,
            @NonNull Toolbar toolbar) {

        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
