/*
 * Shows an empty order list. onCreateView inflates a frame layout that holds a ViewStub.
 * onViewCreated then moves a lazily built LoadingView to state 0, inflates the stub into a tip
 * text and a button, and moves the LoadingView to state -1. Both lazy values read the cached
 * binding, so they must first be read after onCreateView has stored it. If read earlier, the
 * loading view gets no parent container and the empty view is null.
 */
package app.action;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import copr.loxi.d2pack.view.LoadingView;

import app.ui.binding.EmptyStateBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.loan.ui.ConfirmClickListener;

import prima.Loan.peso.cash.lending.R;

public final class EmptyOrderFragment extends Fragment {
    /**
     * Built on first read, once per fragment instance, from the fragment's context and lifecycle.
     */
    public final Lazy loadingView;
    /**
     * Holds the view inflated from the stub, or null when no binding existed at first read. The
     * lazy wrapper matters because a ViewStub can be inflated only once.
     */
    public final Lazy emptyView;
    /**
     * Kept after the view is destroyed, so a later onCreateView returns the same root instead of
     * inflating again.
     */
    public EmptyStateBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        EmptyStateBinding binding = this.binding;
        if (binding == null) {
            View v = inflater.inflate(R.layout.pl_kkdd_layout_42, container, false);
            ViewStub stub = (ViewStub) ViewBindings.findChildViewById(v, R.id.no_data_viewstub);
            // The stub is the only required child; if the layout lacks it, the exception names its
            // resource ID.
            if (stub == null) {
                String resourceName = v.getResources().getResourceName(R.id.no_data_viewstub);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            binding = new EmptyStateBinding((FrameLayout) v, stub);

        }
        this.binding = binding;
        FrameLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "layoutBinding!!.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((LoadingView)this.loadingView.getValue()).setState(0);
        // inflates the empty-state view
        this.emptyView.getValue();
        ((LoadingView)this.loadingView.getValue()).setState(-1);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public   EmptyOrderFragment() {
        this.loadingView = LazyKt.lazy((Function0)(new Function0() {
            public final LoadingView invoke() {
                Context context = EmptyOrderFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                LoadingView view = new LoadingView(context);
                view.attachLifecycle(EmptyOrderFragment.this);


                EmptyStateBinding binding = EmptyOrderFragment.this.binding;
                // Falls back to null when read before onCreateView has stored the binding.
                view.parentContainer = binding != null ? binding.root : null;
                return view;
            }
        }));
        this.emptyView = LazyKt.lazy((Function0)(new Function0() {
            public final View invoke() {
                ViewStub noDataStub;
                EmptyStateBinding binding = EmptyOrderFragment.this.binding;
                if (binding != null && (noDataStub = binding.noDataStub) != null) {
                    View inflated = noDataStub.inflate();
                    if (inflated != null) {
                        EmptyOrderFragment fragment = EmptyOrderFragment.this;
                        TextView tip = inflated.findViewById(R.id.tip);
                        Intrinsics.checkNotNullExpressionValue(tip, "this.findViewById(R.id.tip)");
                        tip.setText(inflated.getContext().getString(R.string.You_have_no_order_yet));
                        // The button ID comes from another library's R class, so the stub layout
                        // must contain a view with that ID for the listener to be set.
                        Button button = inflated.findViewById(com.facebook.R.id.button);
                        button.setOnClickListener(new ConfirmClickListener(fragment, 13));
                        return inflated;
                    }
                }

                return null;
            }
        }));
    }



}
