/*
 * Fragment that lists coupon records from CouponViewModel in a RecyclerView. The view model,
 * loading view, empty-state view and adapter are each built lazily on first use. Building the view
 * model also registers observers on errorMessage and detailData. The static _access helpers switch
 * between the list and the empty-state view, and showDataView copies detailData's list into the
 * adapter. onResume starts loadHistorical only while detailData has no value.
 */
package app.loan;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dao.CouponItemDao;
import app.dao.CouponsDetailDao;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.loan.ui.MultiSourceObserver;
import app.ui.binding.RecordListBinding;
import app.ui.listeners.ActionObserver;
import app.viewmodel.CouponViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import copr.loxi.d2pack.view.LoadingView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prima.Loan.peso.cash.lending.R;

public final class LoanListFragment extends Fragment {
    /**
     * Kept after the view is destroyed: onCreateView reuses it when set, and the lazy initializers
     * read whatever it holds when they first run.
     */
    public RecordListBinding binding;
    /**
     * Becomes true only when noDataView's initializer runs, so showDataView can hide that view
     * without inflating the stub just to hide it.
     */
    public boolean noDataShown;
    /**
     * Each Lazy here evaluates once, on its first getValue, and the fragment keeps that result for
     * its whole lifetime.
     */
    public final Lazy viewModel;
    public final Lazy loadAnimView;
    public final Lazy noDataView;
    public final Lazy adapter;

    public LoanListFragment() {
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The provider is scoped to this fragment, so repeat requests in the same scope
                // return the same CouponViewModel instance.
                ViewModel viewModel = new ViewModelProvider(LoanListFragment.this).get(CouponViewModel.class);
                LoanListFragment loanListFragment = LoanListFragment.this;
                CouponViewModel couponViewModel = (CouponViewModel) viewModel;
                // Because this code runs inside the lazy, each observer is registered once, with
                // the fragment itself as lifecycle owner.
                couponViewModel.errorMessage.observe(loanListFragment, new ActionObserver(loanListFragment, couponViewModel, 4));
                couponViewModel.detailData.observe(loanListFragment, new MultiSourceObserver(loanListFragment, 3));
                return couponViewModel;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelInitializer());
        final class LoadingViewInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireContext throws when the fragment is not attached, so the loading view
                // must first be requested while it is attached.
                Context requireContext = LoanListFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                LoadingView loadingView = new LoadingView(requireContext);
                LoanListFragment loanListFragment = LoanListFragment.this;
                loadingView.attachLifecycle(loanListFragment);
                RecordListBinding recordListBinding = loanListFragment.binding;
                // The container is whatever binding holds on first access; if binding is null
                // then, parentContainer stays null because the lazy never runs again.
                loadingView.parentContainer = recordListBinding != null ? recordListBinding.rootLayout : null;
                return loadingView;
            }

            public LoadingViewInitializer() {
                super(0);
            }
        }
        loadAnimView = LazyKt.lazy(new LoadingViewInitializer());
        final class NoDataViewInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The flag is set before inflation is attempted, so it is true even when the
                // binding or stub is missing and the lazy holds null.
                LoanListFragment.this.noDataShown = true;
                RecordListBinding recordListBinding = LoanListFragment.this.binding;
                if (recordListBinding != null) {
                    ViewStub viewStub = recordListBinding.noDataStub;
                    if (viewStub != null) {
                        // A ViewStub can be inflated only once, because it leaves the hierarchy
                        // when inflated; the lazy guarantees this single call.
                        View inflate = viewStub.inflate();
                        if (inflate != null) {
                            // The inflated layout's tip text is replaced with the no-data string,
                            // and the button looked up through com.facebook.R's id is hidden.
                            View findViewById = inflate.findViewById(R.id.tip);
                            Intrinsics.checkNotNullExpressionValue(findViewById, "this.findViewById(R.id.tip)");
                            ((TextView) findViewById).setText(inflate.getContext().getString(R.string.there_is_no_net_data_tip));
                            ((Button) inflate.findViewById(com.facebook.R.id.button)).setVisibility(View.GONE);
                            return inflate;
                        }
                    }
                }
                // Null here is cached, so callers check for null before changing visibility.
                return null;
            }

            public NoDataViewInitializer() {
                super(0);
            }
        }
        noDataView = LazyKt.lazy(new NoDataViewInitializer());
        // The adapter starts with null items and a null click callback.
        adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    /**
     * Static helper that returns the shared LoadingView, creating it on its first call.
     */
    public static final LoadingView _access$getLoadAnimView(LoanListFragment loanListFragment) {
        return (LoadingView) loanListFragment.loadAnimView.getValue();
    }

    /**
     * Hides the empty-state view only if it already exists, then shows the list. The adapter takes
     * the list reference from detailData; if detailData has no value, items becomes null and the
     * list shows zero rows.
     */
    public static final void _access$showDataView(LoanListFragment loanListFragment) {
        if (loanListFragment.noDataShown) {
            View value = (View) loanListFragment.noDataView.getValue();
            if (value != null) {
                value.setVisibility(View.GONE);
            }
        }
        RecordListBinding recordListBinding = loanListFragment.binding;
        RecyclerView recyclerView = recordListBinding != null ? recordListBinding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        LoanAdapter loanAdapter = loanListFragment.getAdapter();
        CouponsDetailDao data = loanListFragment.getViewModel().detailData.getValue();
        loanAdapter.items = data != null ? data.getList() : null;
        // Rebinds every visible row, because the whole list reference may have changed.
        loanListFragment.getAdapter().notifyDataSetChanged();
    }

    /**
     * The reverse of showDataView: reading noDataView here inflates the stub on first use and sets
     * noDataShown. Both views are null-checked, so a missing binding does nothing.
     */
    public static final void _access$showNoDataView(LoanListFragment loanListFragment) {
        View value = (View) loanListFragment.noDataView.getValue();
        if (value != null) {
            value.setVisibility(View.VISIBLE);
        }
        RecordListBinding recordListBinding = loanListFragment.binding;
        RecyclerView recyclerView = recordListBinding != null ? recordListBinding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public static final class LoanAdapter extends RecyclerView.Adapter {
        /**
         * Null means no rows: getItemCount returns 0 for it, and onBindViewHolder, which is only
         * reached with a positive count, requires it to be non-null.
         */
        public List<CouponItemDao> items;
        public Function1<CouponItemDao, Unit> onItemClick;

        public LoanAdapter() {
        }

        public LoanAdapter(Function1 function1, int i) {
            this.onItemClick = null;
        }

        /**
         * For example, null items give 0 and a list of three coupons gives 3.
         */
        @Override
        public int getItemCount() {
            List<CouponItemDao> list = this.items;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pl_kkdd_layout_20, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new LoanViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            LoanViewHolder loanViewHolder = (LoanViewHolder) holder;
            Intrinsics.checkNotNullParameter(loanViewHolder, "holder");
            List<CouponItemDao> list = this.items;
            // Throws if items is null; this holds only while items is unchanged between the count
            // and the bind.
            Intrinsics.checkNotNull(list);
            CouponItemDao couponItem = list.get(i);
            loanViewHolder.amountText.setText(couponItem.getAmount());
            loanViewHolder.nameText.setText(couponItem.getName());
            // The remark and the minimum amount each get a leading middle dot, so a remark "abc"
            // shows as "·abc".
            loanViewHolder.remarkText.setText(new StringBuilder().append('·').append(couponItem.getRemark()).toString());
            loanViewHolder.limitText.setText(new StringBuilder().append('·').append(couponItem.getAmountLimitMin()).toString());
            // With start date A and end date B the line reads "Vaild from A to B"; null dates
            // appear as the text "null".
            loanViewHolder.dateText.setText(new StringBuilder("Vaild from ").append(couponItem.getStartDate()).append(" to ")
                    .append(couponItem.getEndDate()).toString());
            // Status "1" picks one icon, and any other status, including null, picks the other.
            loanViewHolder.iconImage.setImageResource(Intrinsics.areEqual(couponItem.getStatus(), "1") ? R.drawable.pl_image_old_20 : R.drawable.pl_image_old_2);
        }
    }

    public static final class LoanViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountText;
        public final TextView dateText;
        public final ImageView iconImage;
        public final TextView limitText;
        public final TextView nameText;
        public final TextView remarkText;

        /**
         * Each lookup is null-checked, so a row layout missing any of these ids fails when the
         * holder is created rather than at bind time.
         */
        public LoanViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.amount);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.amount)");
            this.amountText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.name);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.name)");
            this.nameText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.desc1);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.desc1)");
            this.remarkText = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.desc2);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.desc2)");
            this.limitText = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.date_desc);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.date_desc)");
            this.dateText = (TextView) findViewById5;
            View findViewById6 = view.findViewById(com.facebook.R.id.icon);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.icon)");
            ImageView imageView = (ImageView) findViewById6;
            this.iconImage = imageView;
            // The colour is parsed once and applied to all five text views.
            int parseColor = Color.parseColor("#FF999999");
            this.amountText.setTextColor(parseColor);
            this.nameText.setTextColor(parseColor);
            this.remarkText.setTextColor(parseColor);
            this.limitText.setTextColor(parseColor);
            this.dateText.setTextColor(parseColor);
            // The icon shows regardless of its layout default.
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These getters force their lazy on first call; the first call to getViewModel also registers
     * the observers.
     */
    public final CouponViewModel getViewModel() {
        return (CouponViewModel) this.viewModel.getValue();
    }

    public final LoanAdapter getAdapter() {
        return (LoanAdapter) this.adapter.getValue();
    }

    public final LoadingView getLoadAnimView() {
        return (LoadingView) this.loadAnimView.getValue();
    }

    /**
     * Reuses an existing binding instead of inflating again, so the views captured by the lazy
     * initializers stay the ones on screen.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        RecordListBinding recordListBinding;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        RecordListBinding recordListBinding2 = this.binding;
        if (recordListBinding2 != null) {
            recordListBinding = recordListBinding2;
        } else {
            recordListBinding = RecordListBinding.inflate(layoutInflater, viewGroup, false);
        }
        this.binding = recordListBinding;
        return recordListBinding.rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Attaches the adapter and a vertical LinearLayoutManager each time the view is created;
        // with a null binding this is skipped.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecordListBinding recordListBinding = this.binding;
        if (recordListBinding != null) {
            RecyclerView recyclerView = recordListBinding.recyclerView;
            recyclerView.setAdapter(getAdapter());
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading starts only while detailData has no value, so returning to the fragment after
        // data has arrived does not reload. The loading view is fetched or created and set to
        // state 0 before the request.
        if (getViewModel().detailData.getValue() == null) {
            ((LoadingView) this.loadAnimView.getValue()).setState(0);
            getViewModel().loadHistorical();
        }
    }

    /**
     * onPause, onDestroyView and onDestroy only call super; binding is not cleared when the view
     * is destroyed, which lets onCreateView reuse it.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
