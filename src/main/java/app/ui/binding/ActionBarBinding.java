/*
 * Holds direct references to the views of a bar layout with a title text, a right-hand button and
 * a toolbar, so callers reach them without repeated findViewById lookups. An instance is built
 * only by passing every view in, and getRoot hands back the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ActionBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final Toolbar toolbar;

    public ActionBarBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvTitle,
            @NonNull Button btnRight,
            @NonNull Toolbar toolbar) {

        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.btnRight = btnRight;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
