package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.RecyclerTextBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import prima.Loan.peso.cash.lending.R;

import java.util.List;

/**
 * A dialog for selecting an item from a list. It displays a list of selectable
 * items and allows for handling of different states including selection and
 * confirmation for disabled items.
 */
public final class SelectionDialog<T> extends Dialog {

    /** Binding for the dialog's UI elements. */
    public final Lazy binding = LazyKt.lazy(new BindingFactory());

    /** List of items for the dialog. */
    public @Nullable List<? extends T> items;

    /** Callback invoked when an item that is not disabled is selected. */
    public @Nullable Function1<? super T, Unit> onSelected;

    /** Callback invoked when a disabled item is clicked. */
    public @Nullable Function1<? super T, Unit> onConfirmed;

    /** Adapter for the RecyclerView that displays the list of items. */
    public final ItemAdapter<T> adapter = new ItemAdapter<>();

    /**
     * Constructor for creating a SelectionDialog.
     *
     * @param context The context in which the dialog is created.
     */
    public SelectionDialog(@NotNull Context context) {
        // The binding() call in this constructor inflates the layout, so a missing view throws
        // from the constructor rather than when the dialog is shown.
        super(context);

        // Set the click listener for item clicks in the adapter
        adapter.onItemClick = new ItemClickHandler(adapter, this);

        // Inflate and set the view binding for the dialog
        setContentView(binding().rootView);

        // Set dialog window attributes
        Window window = getWindow();
        // Attributes are read, widened to full width and written back through setAttributes, which
        // applies them; with no window both steps are skipped.
        WindowManager.LayoutParams params = (window != null) ? window.getAttributes() : null;
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (window != null) {
            window.setAttributes(params);
        }

        // Configure RecyclerView
        binding().recyclerView.setAdapter(adapter);
        // Without a layout manager the RecyclerView lays out no rows; this one stacks them
        // vertically.
        binding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /** Factory for creating the view binding for the dialog. */
    private final class BindingFactory extends Lambda implements Function0 {

        BindingFactory() {
            // Zero is the arity expected for a no-argument Kotlin function.
            super(0);
        }

        @Override
        public Object invoke() {
            // Inflate the view hierarchy for the dialog
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.pl_kkdd_layout_33, null, false);
            // viewId always holds the id being looked up, so the exception below names the first
            // missing view in the order recycler_view, title, title_desc.
            int viewId;
            
            // Bind views using their IDs
            viewId = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
            if (recyclerView != null) {
                viewId = com.facebook.R.id.title;
                TextView titleView = ViewBindings.findChildViewById(rootView, viewId);
                if (titleView != null) {
                    viewId = R.id.title_desc;
                    TextView descriptionView = ViewBindings.findChildViewById(rootView, viewId);
                    if (descriptionView != null) {
                        // Return a RecyclerTextBinding with the bound views
                        return new RecyclerTextBinding((LinearLayout) rootView, recyclerView, titleView, descriptionView);
                    }
                }
            }

            // Throw an exception if any required views are missing
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
    }

    /** Returns the view binding for the dialog. */
    public final RecyclerTextBinding binding() {
        // The first call inflates through BindingFactory and later calls return the same binding;
        // the default Kotlin lazy is synchronized, so it inflates once.
        return (RecyclerTextBinding) binding.getValue();
    }

    /**
     * Sets a message to be displayed in the dialog.
     *
     * @param message The message to set. If null or empty, the message view will be hidden.
     */
    public void showMessage(@Nullable String message) {
        // Null or empty text hides the view with GONE so it takes no space; any other text shows
        // it.
        binding().textView2.setText(message);
        binding().textView2.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /**
     * Adapter for the RecyclerView that displays items in the dialog.
     */
    public static final class ItemAdapter<T> extends RecyclerView.Adapter {
        
        /** List of items to be displayed. */
        public @Nullable List<? extends T> items;

        /** Callback for determining if an item is checked (selected). */
        public @Nullable Function1<? super T, Boolean> isChecked;
        
        /** Callback for determining if an item is disabled. */
        public @Nullable Function1<? super T, Boolean> isDisabled;
        
        /** Callback for providing text for each item. */
        public @Nullable Function1<? super T, String> textProvider;

        /** Callback for item click events. */
        public @Nullable Function1<? super T, Unit> onItemClick;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder always returns an ItemViewHolder.
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // items is not null here, because getItemCount reports 0 rows for a null list and no
            // position gets bound.
            T item = items.get(position);
            // A null isDisabled means every item is enabled.
            boolean isDisablled = (isDisabled != null) && ((Boolean) isDisabled.invoke(item)).booleanValue();

            // Set text and color based on item state
            itemViewHolder.label.setText(textProvider == null ? String.valueOf(item) : (String) textProvider.invoke(item));
            // Disabled grey takes priority over the checked state, checked is white, and anything
            // else is the darker grey; a null isChecked counts as unchecked.
            itemViewHolder.label.setTextColor(Color.parseColor(isDisablled ? "#FFADADAD" : (isChecked != null) && ((Boolean) isChecked.invoke(item)).booleanValue() ? "#FFFFFFFF" : "#FF666666"));
            // The lock icon shows only for disabled items.
            itemViewHolder.lockIcon.setVisibility(isDisablled ? View.VISIBLE : View.GONE);

            // Set background based on selection state
            itemViewHolder.itemView.setBackgroundResource((isChecked != null && ((Boolean) isChecked.invoke(item)).booleanValue()) ? R.drawable.pl_xml_drawable_old_16 : R.drawable.pl_xml_drawable_old_15);
            // A new listener captures this bind's item, so a recycled row never reports the item
            // it showed before.
            itemViewHolder.itemView.setOnClickListener(new ItemClickListener(this, item));
        }

        @NotNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            // Inflate the item view layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pl_kkdd_layout_32, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null list shows as an empty list.
            return items != null ? items.size() : 0;
        }

        /**
         * Listener for item click events.
         */
        private final class ItemClickListener implements View.OnClickListener {

            /** The item bound to the clicked row. */
            private final T item;
            
            /** The adapter whose click callback is invoked. */
            private final ItemAdapter<T> adapter;

            public ItemClickListener(ItemAdapter<T> adapter, T item) {
                this.item = item;
                this.adapter = adapter;
            }

            @Override
            public final void onClick(View view) {
                // Handle click event by invoking the item click callback
                if (adapter.onItemClick != null) {
                    // A null onItemClick makes the click do nothing; the dialog's constructor sets
                    // it to an ItemClickHandler.
                    adapter.onItemClick.invoke(item);
                }
            }
        }
    }

    /**
     * ViewHolder class for displaying items in the dialog's RecyclerView.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        /** TextView for displaying item labels. */
        public final TextView label;
        
        /** ImageView for displaying a lock icon for disabled items. */
        public final ImageView lockIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // Initialize the views for the item view holder
            View labelView = itemView.findViewById(com.facebook.R.id.text);
            // A missing view leaves the field null and fails on first bind; a view of another type
            // throws ClassCastException here.
            this.label = (TextView) labelView;
            View lockView = itemView.findViewById(R.id.lock);
            this.lockIcon = (ImageView) lockView;
        }
    }

    /**
     * Handles item clicks: disabled items are passed to onConfirmed, other items
     * to onSelected, after which the dialog is dismissed.
     */
    public static final class ItemClickHandler extends Lambda implements Function1 {
        
        /** Adapter that decides whether an item is disabled. */
        public final ItemAdapter adapter;
        
        /** Dialog whose callbacks are invoked. */
        public final SelectionDialog dialog;

        public ItemClickHandler(ItemAdapter adapter, SelectionDialog dialog) {
            // One is the arity expected for a one-argument Kotlin function.
            super(1);
            this.adapter = adapter;
            this.dialog = dialog;
        }

        @Override
        public Object invoke(Object item) {
            // Check if the item is disabled and handle accordingly
            boolean isDisabled = (adapter.isDisabled != null) && ((Boolean) adapter.isDisabled.invoke(item)).booleanValue();
            
            // A disabled item keeps the dialog open and only reaches onConfirmed.
            if (isDisabled) {
                if (dialog.onConfirmed != null) {
                    dialog.onConfirmed.invoke(item);
                }
            } else {
                if (dialog.onSelected != null) {
                    dialog.onSelected.invoke(item);
                }
                // Dismissal happens after onSelected runs, and also when onSelected is null.
                dialog.dismiss();
            }
            // Kotlin callers of a Function1 returning Unit expect this singleton.
            return Unit.INSTANCE;
        }
    }
}
