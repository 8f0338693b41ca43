/*
 * Generic full-width dialog that shows a list of any item type, one text row per item, and reports
 * the tapped item. setItems hands the list to the adapter and sizes the dialog's root height from
 * the item count. setItemLabel decides how each row's text is produced. A tap forwards the item to
 * onItemSelected and then dismisses. The lazy binding is first forced in the constructor, so later
 * getBinding calls reuse the same views.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.binding.MoreRecyclerBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prima.Loan.peso.cash.lending.R;

import java.util.List;

public final class GenericListDialog<T> extends Dialog {
    public final Lazy binding;
    public final GenericListAdapter<T> adapter;
    public List<? extends T> items;
    /**
     * Kept in step with the adapter only through setItemLabel; assigning this field directly does
     * not reach the adapter.
     */
    public Function1<? super T, String> itemLabel;
    public Function1<? super T, Unit> onItemSelected;

    public GenericListDialog(Context context) {
        super(context);
        this.adapter = new GenericListAdapter<>();
        final class ItemClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // Read at click time, so the callback may be set after construction; when it is
                // null, the tap only dismisses.
                Function1<? super T, Unit> callback = GenericListDialog.this.onItemSelected;
                if (callback != null) {
                    // Unchecked cast; the adapter hands back an item from the same list, so its
                    // type matches.
                    callback.invoke((T) o);
                }
                GenericListDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            ItemClickHandler() {
                super(1);
            }
        }
        this.adapter.onItemClick = new ItemClickHandler();
        final class BindingProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return MoreRecyclerBinding.inflate(LayoutInflater.from(GenericListDialog.this.getContext()));
            }

            BindingProvider() {
                super(0);
            }
        }
        // Must be assigned before getBinding is first called on the next line.
        this.binding = LazyKt.lazy(new BindingProvider());

        setContentView(getBinding().rootView);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setAttributes(layoutParams);
        }

        getBinding().recyclerView.setAdapter(this.adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public final void setItems(List<? extends T> list) {
        this.items = list;
        // The adapter shares the caller's list reference rather than copying it.
        adapter.items = this.items;
        adapter.notifyDataSetChanged();
        int height = 0;
        int itemCount = this.items != null ? this.items.size() : 0;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Converts 45 density-independent pixels to pixels, rounding to nearest; at density 2.0
        // this gives (int)(90 + 0.5) = 90.
        int cellHeight = (int)((context.getResources().getDisplayMetrics().density * 45.0f) + 0.5f);
        // Above six items, the height is six and a half rows, so a cut row shows there is more to
        // scroll; with 90px rows, ten items give 540 + 45 = 585px.
        if (itemCount > 6) {
            height = (cellHeight * 6) + (cellHeight / 2);
        } else {
            // Six or fewer rows fit exactly: three items give 270px, and an empty or null list
            // gives a height of 0.
            height = itemCount * cellHeight;
        }
        // Edits the root view's existing layout params in place rather than setting new ones.
        getBinding().rootView.getLayoutParams().height = height;
    }

    public final void setItemLabel(Function1<? super T, String> function1) {
        this.itemLabel = function1;
        // The adapter reads labelFunction at bind time, so rows that are already bound keep their
        // old text until they are rebound.
        adapter.labelFunction = this.itemLabel;
    }

    public final MoreRecyclerBinding getBinding() {
        return (MoreRecyclerBinding)this.binding.getValue();
    }

    public static final class GenericListAdapter<T> extends RecyclerView.Adapter<GenericViewHolder> {
        public List<? extends T> items;
        public Function1<? super T, String> labelFunction;
        public Function1<? super T, Unit> onItemClick;

        @Override
        public int getItemCount() {
            return this.items != null ? this.items.size() : 0;
        }

        @Override
        public void onBindViewHolder(GenericViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            List<? extends T> list = this.items;
            Intrinsics.checkNotNull(list);
            T item = (T)list.get(position);
            // Without a label function, the item's own string form is shown.
            holder.textView.setText(this.labelFunction == null ? String.valueOf(item) : (String)labelFunction.invoke(item));
            // A fresh listener per bind captures the item at this position, since holders are
            // recycled.
            holder.itemView.setOnClickListener(new com.google.android.material.snackbar.AppClickListener(this, item, 6));
        }

        @Override
        public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pl_kkdd_layout_30, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new GenericViewHolder(view);
        }
    }

    public static final class GenericViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public GenericViewHolder(View view) {
            super(view);
            // The row layout's root must itself be a TextView, or this cast throws.
            this.textView = (TextView)view;
        }
    }
}
