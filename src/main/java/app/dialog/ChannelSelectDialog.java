/*
 * Full-width dialog that lists repayment channels in a RecyclerView and reports the tapped one.
 * setItems keeps the list it is given and passes the adapter either that same list or a filtered
 * copy holding only channels whose display flag is true, depending on showAll. Each row click
 * reaches the adapter's onItemClick, which the constructor points at a handler that forwards the
 * channel to onItemSelected and then dismisses. The lazy binding is first forced by setContentView
 * in the constructor, so every later getBinding call returns the same inflated views.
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
import app.dao.RepayChannel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.loan.ui.ConfirmClickListener;
import app.ui.binding.MoreRecyclerBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prima.Loan.peso.cash.lending.R;

import java.util.ArrayList;
import java.util.List;

public final class ChannelSelectDialog extends Dialog {
    public static final int defaultMode = 0;

    // Lazy inicializa o binding
    public final Lazy binding;

    // Instância única do ChannelAdapter
    public final ChannelAdapter adapter;

    /**
     * The unfiltered list last passed to setItems, possibly null; the adapter may hold this same
     * reference or a filtered copy of it.
     */
    public List<RepayChannel> items;

    /**
     * Optional; when null, a tap only dismisses the dialog.
     */
    public Function1<? super RepayChannel, Unit> onItemSelected;

    /**
     * Read only inside setItems, so changing it affects the rows only on the next setItems call.
     */
    public boolean showAll;

    public ChannelSelectDialog(Context context) {
        super(context);
        this.adapter = new ChannelSelectDialog.ChannelAdapter();
        final class ItemClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                RepayChannel channel = (RepayChannel) o;
                // onItemSelected is read at click time, so callers may assign it after the dialog
                // is built.
                Function1<? super RepayChannel, Unit> callback = ChannelSelectDialog.this.onItemSelected;
                if (callback != null) {
                    callback.invoke(channel);
                }
                ChannelSelectDialog.this.dismiss();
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
                return MoreRecyclerBinding.inflate(LayoutInflater.from(ChannelSelectDialog.this.getContext()));
            }

            BindingProvider() {
                super(0);
            }
        }
        // Must be assigned before the getBinding call below; getBinding reads this field, and
        // reading it earlier would find it null.
        this.binding = LazyKt.lazy(new BindingProvider());

        setContentView(getBinding().rootView);

        // Ajustar a largura do diálogo para match_parent
        Window window = getWindow();
        // Width is changed on the current attributes object and takes effect once it is handed
        // back through setAttributes.
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setAttributes(layoutParams);
        }

        // Configurar RecyclerView
        getBinding().recyclerView.setAdapter(this.adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Configurar OnClickListener do moreView
        getBinding().more.setOnClickListener(new ConfirmClickListener(this, 12));
    }

    public final void setItems(List<RepayChannel> list) {
        this.items = list;
        if (this.showAll) {
            // The adapter shares the caller's list reference; a null list gives zero rows, because
            // getItemCount returns 0.
            this.adapter.items = this.items;
        } else {
            ArrayList<RepayChannel> displayed = new ArrayList<>();

            // A null list yields an empty filtered copy rather than an error.
            if (list != null) {
                for (RepayChannel channel : list) {
                    // Example: channels A (display true) and B (display false) leave the adapter
                    // with just [A] and the more view visible.
                    if (channel.getDisplay()) {
                        displayed.add(channel);
                    }
                }
            }

            this.adapter.items = displayed;
        }

        // A full refresh is needed because the adapter's list was replaced outright.
        this.adapter.notifyDataSetChanged();
        // moreView shows only while the list is filtered.
        getBinding().more.setVisibility(!this.showAll ? View.VISIBLE : View.GONE);
    }

    public final MoreRecyclerBinding getBinding() {
        return (MoreRecyclerBinding) this.binding.getValue();
    }

    // Classe ChannelAdapter como RecyclerView.Adapter
    public static final class ChannelAdapter extends RecyclerView.Adapter<ChannelViewHolder> {
        /**
         * Set directly by the dialog; binding a row requires it to be non-null.
         */
        public List<RepayChannel> items;

        public Function1<? super RepayChannel, Unit> onItemClick;

        @Override
        public int getItemCount() {
            List<RepayChannel> list = this.items;
            return list != null ? list.size() : 0;
        }

        @Override
        public void onBindViewHolder(ChannelViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            List<RepayChannel> list = this.items;
            // Throws if items is null; normally unreachable, since a null list reports zero rows
            // and no row is bound.
            Intrinsics.checkNotNull(list);
            RepayChannel channel = list.get(position);
            // String.valueOf renders a null name as the text "null" rather than failing.
            holder.nameView.setText(String.valueOf(channel.getChannelName()));
            holder.feeView.setText(new StringBuilder("Repayment Channel Charges ").append(channel.getChannelFee()).toString());

            // A new listener is made on every bind because holders are recycled and must capture
            // the channel now at this position.
            holder.itemView.setOnClickListener(new com.google.android.material.snackbar.AppClickListener(this, channel, 5));
        }

        @Override
        public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated against the parent without attaching, so the row gets the RecyclerView's
            // layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pl_kkdd_layout_27, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new ChannelSelectDialog.ChannelViewHolder(view);
        }
    }

    // Classe ChannelViewHolder como RecyclerView.ViewHolder
    public static final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final TextView feeView;
        public final TextView nameView;

        /**
         * Both text views must exist in the row layout; a missing one fails the not-null check.
         */
        public ChannelViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.text1);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.text1)");
            this.nameView = (TextView) findViewById;

            View findViewById2 = view.findViewById(com.facebook.R.id.text2);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.text2)");
            this.feeView = (TextView) findViewById2;
        }
    }
}
