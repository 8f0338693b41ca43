/*
 * Binds a list screen made of a RecyclerView and a ViewStub placeholder inside a FrameLayout.
 * Besides the plain constructor, the static inflate method inflates the layout, attaches it to a
 * parent if asked, looks up both required children by id and throws if either is absent, then
 * wraps them in a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import prima.Loan.peso.cash.lending.R;

public final class RecordListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ViewStub noDataStub;

    @NonNull
    public final RecyclerView recyclerView;

    public RecordListBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ViewStub noDataStub,
            @NonNull RecyclerView recyclerView) {

        this.rootLayout = rootLayout;
        this.noDataStub = noDataStub;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecordListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach) {

        // Passing parent with attachToRoot false lets LayoutInflater build layout params from
        // parent without adding the view. The explicit addView below does the attaching, and only
        // when attach is true.
        View root = inflater.inflate(
                R.layout.pl_kkdd_layout_37,
                parent,
                false);

        if (attach) {
            parent.addView(root);
        }

        int viewId;

        viewId = R.id.no_data_viewstub;
        ViewStub noDataStub =
                ViewBindings.findChildViewById(root, viewId);
        // A missing child fails at once with a NullPointerException naming the resource id,
        // instead of producing a binding with a null field.
        if (noDataStub == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.recycler_view;
        RecyclerView recyclerView =
                ViewBindings.findChildViewById(root, viewId);
        if (recyclerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources().getResourceName(viewId));
        }

        // The layout's root must be a FrameLayout; any other root type makes this cast throw a
        // ClassCastException.
        return new RecordListBinding(
                (FrameLayout) root,
                noDataStub,
                recyclerView);
    }
}
