/*
 * Full-width dialog showing read-only rows of title and content text. The lazy binding treats the
 * inflated layout root itself as the RecyclerView and passes it as both fields of
 * DualRecyclerBinding. The adapter's titles and contents lists are parallel, indexed by row
 * position, and set directly by callers. Rows have no click handling.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import app.ui.binding.DualRecyclerBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prima.Loan.peso.cash.lending.R;

import java.util.List;
import java.util.Objects;

public final class SimpleListDialog extends Dialog {
    /**
     * Created at field initialization, before the constructor body runs, so it exists when the
     * RecyclerView is set up.
     */
    public final SimpleListAdapter adapter = new SimpleListAdapter();
    public final Lazy binding;

    public SimpleListDialog(Context context) {
        super(context);
        final class BindingProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = LayoutInflater.from(SimpleListDialog.this.getContext())
                        .inflate(R.layout.pl_kkdd_layout_29, null, false);
                // Guards the cast below; the inflated layout must be non-null.
                Objects.requireNonNull(view, "rootView");
                // The layout's root must be a RecyclerView for this cast to succeed.
                RecyclerView recyclerView = (RecyclerView) view;
                // The same view fills both binding slots, because the list is the whole layout.
                return new DualRecyclerBinding(recyclerView, recyclerView);
            }

            BindingProvider() {
                super(0);
            }
        }
        binding = LazyKt.lazy(new BindingProvider());
        setContentView(getBinding().rootView);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setAttributes(attributes);
        }

        // The adapter starts with null lists, so the list shows zero rows until titles is set.
        getBinding().recyclerView.setAdapter(this.adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public final DualRecyclerBinding getBinding() {
        return (DualRecyclerBinding) this.binding.getValue();
    }

    public static final class SimpleListAdapter extends RecyclerView.Adapter<SimpleListViewHolder> {
        /**
         * Parallel to titles; when non-null it needs at least as many entries, or binding a row
         * past its end throws IndexOutOfBoundsException.
         */
        public List<String> contents;
        /**
         * Drives the row count. After changing either list, the adapter needs a
         * notifyDataSetChanged for rows to refresh.
         */
        public List<String> titles;

        @Override
        public int getItemCount() {
            // The count comes from titles alone; with titles [a, b, c] and contents [x, y],
            // binding position 2 fails on contents.
            List<String> list = this.titles;
            return list != null ? list.size() : 0;
        }

        @Override
        public void onBindViewHolder(SimpleListViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            List<String> list = this.titles;
            String title = list != null ? list.get(position) : null;
            List<String> list2 = this.contents;
            // A null contents list leaves every content view empty, since TextView.setText(null)
            // shows no text.
            String text = list2 != null ? list2.get(position) : null;
            holder.titleView.setText(title);
            holder.contentView.setText(text);
        }

        @Override
        public SimpleListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated against the parent without attaching, so the row uses RecyclerView layout
            // params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pl_kkdd_layout_28, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new SimpleListViewHolder(view);
        }
    }

    public static final class SimpleListViewHolder extends RecyclerView.ViewHolder {
        public final TextView contentView;
        public final TextView titleView;

        /**
         * The row layout must contain both views, or the not-null checks throw.
         */
        public SimpleListViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(com.facebook.R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.title)");
            this.titleView = (TextView) findViewById;

            View findViewById2 = view.findViewById(com.facebook.R.id.content);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.content)");
            this.contentView = (TextView) findViewById2;
        }
    }
}
