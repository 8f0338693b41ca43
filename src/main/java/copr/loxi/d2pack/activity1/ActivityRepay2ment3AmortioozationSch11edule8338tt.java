/*
 * Shows a repayment schedule as a vertical list. onCreate builds the screen through a lazily
 * created binding and reads an order number and a repay channel from the launching intent. When an
 * order number is present, it shows the loading view and asks the view model to load schedules for
 * that order. Separately, a schedule list held in a static field is handed to the adapter if it is
 * non-empty. The adapter binds each schedule entry to a view holder and picks which rows to show
 * from the entry's subtype and from which fees are above zero.
 */
package copr.loxi.d2pack.activity1;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ToolbarRecyclerBinding;

import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.view.LoadingView;

import app.dao.RepaymentSchedule;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.listeners.ActionObserver;

import app.loan.ui.MultiSourceObserver;

import prima.Loan.peso.cash.lending.R;

import util.StatusBarHelper;

import app.viewmodel.RepaymentScheduleViewModel;

import java.util.Collection;
import java.util.List;

public final class ActivityRepay2ment3AmortioozationSch11edule8338tt extends AppCompatActivity {
    /**
     * Shared by every instance of the activity. onCreate copies this reference into the adapter
     * only when the list has at least one entry, so a null or empty list leaves the adapter's list
     * unchanged.
     */
    public static List<? extends RepaymentSchedule> repaymentScheduleList;
    public static final ActivityRepay2ment3AmortioozationSch11edule8338tt.Companion Companion = new ActivityRepay2ment3AmortioozationSch11edule8338tt.Companion((DefaultConstructorMarker)null);
    /**
     * Read from the launching intent in onCreate. It is null when the extra is absent, and in that
     * case no load is requested.
     */
    public String orderNumber;
    /**
     * Passed together with the order number to the view model's load call, and may be null.
     */
    public String repayChannel;
    /**
     * Each of the four delegates below creates its value on the first getValue, so nothing is
     * inflated, looked up or created until onCreate or another caller needs it.
     */
    public final Lazy binding$delegate;
    public final Lazy loadingView$delegate;
    public final Lazy viewModel$delegate;
    public final Lazy adapter$delegate;

    /**
     * Only sets up the lazy delegates. The work in each initializer runs later, on first access.
     */
    public ActivityRepay2ment3AmortioozationSch11edule8338tt() {
        // Inflates the screen layout and fails with the name of the first missing child view
        final class BindingInitializer extends Lambda implements Function0 {
            BindingInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The layout is inflated without a parent. Its root is cast to ConstraintLayout
                // when the binding is built.
                View view = ActivityRepay2ment3AmortioozationSch11edule8338tt.this.getLayoutInflater()
                        .inflate(R.layout.pl_kkdd_layout_15, null, false);
                // missingId always holds the id of the view about to be looked up, so a failed
                // lookup reports that view. For example, if the content frame is found but the
                // recycler view is not, the exception names the recycler view id.
                int missingId = com.facebook.R.id.content;
                FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(view, com.facebook.R.id.content);
                if (content != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.tool_bar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.tool_bar);
                        if (toolbar != null) {
                            return new ToolbarRecyclerBinding((ConstraintLayout) view, content, recyclerView, toolbar);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.binding$delegate = LazyKt.lazy(new BindingInitializer());

        final class LoadingViewInitializer extends Lambda implements Function0 {
            LoadingViewInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                LoadingView loadingView = new LoadingView(ActivityRepay2ment3AmortioozationSch11edule8338tt.this);
                ActivityRepay2ment3AmortioozationSch11edule8338tt activity = ActivityRepay2ment3AmortioozationSch11edule8338tt.this;
                loadingView.attachLifecycle(activity);
                // Reading the binding here goes through its own lazy delegate, which inflates the
                // layout first if nothing has done so yet. The loading view's parentContainer is
                // then set to the binding's content frame.
                ToolbarRecyclerBinding binding = activity.getBinding();
                loadingView.parentContainer = binding != null ? binding.content : null;
                return loadingView;
            }
        }
        this.loadingView$delegate = LazyKt.lazy(new LoadingViewInitializer());

        final class ViewModelInitializer extends Lambda implements Function0 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // A ViewModelProvider scoped to this activity returns the same
                // RepaymentScheduleViewModel instance for as long as the activity's view model
                // store lives.
                ViewModel model = new ViewModelProvider(ActivityRepay2ment3AmortioozationSch11edule8338tt.this)
                        .get(RepaymentScheduleViewModel.class);
                ActivityRepay2ment3AmortioozationSch11edule8338tt activity = ActivityRepay2ment3AmortioozationSch11edule8338tt.this;
                RepaymentScheduleViewModel viewModel = (RepaymentScheduleViewModel) model;
                // Both observers are registered with the activity as lifecycle owner before the
                // view model is returned. This puts them in place before onCreate calls load. The
                // view model is created, and these observers registered, only when an order number
                // is present.
                viewModel.getSchedules().observe(activity, new MultiSourceObserver(activity, 1));
                viewModel.getErrorMessage().observe(activity, new ActionObserver(activity, viewModel, 0));
                return viewModel;
            }
        }
        this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
        // The factory is a shared singleton, but its invoke builds a new adapter, so each activity
        // still gets its own adapter.
        this.adapter$delegate = LazyKt.lazy(RepaymentScheduleAdapterFactory.INSTANCE);
    }

    /**
     * Lets code outside this class reach the lazily created loading view. The first call creates
     * it and links it to the binding's content frame.
     */
    public static final LoadingView _access$getLoadAnimView(ActivityRepay2ment3AmortioozationSch11edule8338tt $this) {
        return (LoadingView)$this.loadingView$delegate.getValue();
    }

    /**
     * The first call inflates the layout and throws NullPointerException if a required child view
     * is missing. Later calls return the same binding.
     */
    public final ToolbarRecyclerBinding getBinding() {
        return (ToolbarRecyclerBinding)this.binding$delegate.getValue();
    }

    /**
     * Returns the same adapter instance on every call, and that instance is the one attached to
     * the recycler view in onCreate.
     */
    public final ActivityRepay2ment3AmortioozationSch11edule8338tt.RepaymentAdapter getAdapter() {
        return (ActivityRepay2ment3AmortioozationSch11edule8338tt.RepaymentAdapter)this.adapter$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set first so that the binding's toolbar and recycler view are part
        // of the window before they are configured.
        this.setContentView((View)this.getBinding().rootView);
        // Sets the background of the window's content frame, which sits beneath the inflated
        // layout, to a fixed parsed colour.
        this.getWindow().getDecorView().findViewById(android.R.id.content).setBackgroundColor(Color.parseColor("#f5f5f5"));
        StatusBarHelper.INSTANCE.setStatusBar(this, -1, true, false);
        // Registers the toolbar as the action bar. The code still checks the returned action bar
        // for null before enabling the up button.
        this.setSupportActionBar(this.getBinding().toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = this.getIntent();
        if (intent != null) {
            this.orderNumber = intent.getStringExtra("orderNumber");
            this.repayChannel = intent.getStringExtra("repayChannel");
        }

        // Without an order number nothing is loaded, and the list relies only on the static
        // schedule list below. With one, the loading view is put into state 0 and load runs. The
        // view model delegate is first touched here, so its observers are registered just before
        // the request.
        if (this.orderNumber != null) {
            ((LoadingView)this.loadingView$delegate.getValue()).setState(0);
            ((RepaymentScheduleViewModel)this.viewModel$delegate.getValue()).load(this.orderNumber, this.repayChannel);
        }

        // A null or empty static list counts as empty and is not copied. A fresh adapter then
        // keeps its null list and reports no rows.
        Collection scheduleList = (Collection)repaymentScheduleList;
        boolean isEmptyList;
        if (scheduleList != null && !scheduleList.isEmpty()) {
            isEmptyList = false;
        } else {
            isEmptyList = true;
        }

        if (!isEmptyList) {
            this.getAdapter().repaymentList = repaymentScheduleList;
        }

        // Attaching the adapter and a vertical LinearLayoutManager completes the list setup. Rows
        // come from whatever list the adapter holds at that time.
        this.getBinding().recyclerView.setAdapter(this.getAdapter());
        RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Static accessor that returns the shared schedule list as it stands.
     */
    public static final List access$getRepaymentScheduleList$cp() {
        return repaymentScheduleList;
    }

    public final String getRepayChannel() {
        return this.repayChannel;
    }

    public final void setRepayChannel(String repayChannel) {
        this.repayChannel = repayChannel;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // When the selected item's id equals this fixed platform id, the activity finishes. The
        // item is still passed to the superclass, and its result is returned in every case.
        if (item.getItemId() == 16908332) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }

    /**
     * Holds no list until one is assigned to repaymentList, and reports zero rows until then.
     */
    public static final class RepaymentAdapter extends RecyclerView.Adapter {
        /**
         * Assigned directly from outside the adapter. The adapter does not call any notify method
         * itself when this changes.
         */
        public List<? extends RepaymentSchedule> repaymentList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflates each row with the parent supplying layout params but does not attach it,
            // because RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pl_kkdd_layout_60, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new ActivityRepay2ment3AmortioozationSch11edule8338tt.RepaymentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Every holder comes from onCreateViewHolder, so this cast to RepaymentViewHolder
            // holds.
            ActivityRepay2ment3AmortioozationSch11edule8338tt.RepaymentViewHolder holder = (ActivityRepay2ment3AmortioozationSch11edule8338tt.RepaymentViewHolder)viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            List<? extends RepaymentSchedule> items = this.repaymentList;
            // The list is non-null whenever a row is bound, because getItemCount reports zero for
            // a null list.
            Intrinsics.checkNotNull(items);
            RepaymentSchedule repaymentItem = (RepaymentSchedule)items.get(position);
            // Holders are reused, so each branch sets the visibility of every optional row itself.
            if (repaymentItem instanceof RepaymentSchedule.CurrentRepaymentItem) {
                // Current entries show only amount, period and due date. For example, period "2"
                // gives "Amount due on 2nd instalment".
                holder.repayAmountView.setText(String.valueOf(((RepaymentSchedule.CurrentRepaymentItem)repaymentItem).getRepayAmount()));
                holder.periodView.setText("Amount due on " + ((RepaymentSchedule.CurrentRepaymentItem)repaymentItem).getRepayPeriod() + this.getOrdinalSuffix(((RepaymentSchedule.CurrentRepaymentItem)repaymentItem).getRepayPeriod()) + " instalment");
                holder.dueDateView.setText("Due date on " + ((RepaymentSchedule.CurrentRepaymentItem)repaymentItem).getRepayPeriod() + this.getOrdinalSuffix(((RepaymentSchedule.CurrentRepaymentItem)repaymentItem).getRepayPeriod()) + " instalment: " + ((RepaymentSchedule.CurrentRepaymentItem)repaymentItem).getRepayDate());
                holder.loanStatusView.setVisibility(View.GONE);
                holder.detailsView.setVisibility(View.GONE);
            } else if (repaymentItem instanceof RepaymentSchedule.RepaymentItem) {
                // Full entries also show status, capital and the optional fee rows.
                holder.repayAmountView.setText(String.valueOf(((RepaymentSchedule.RepaymentItem)repaymentItem).getRepayAmount()));
                holder.periodView.setText("Amount due on " + ((RepaymentSchedule.RepaymentItem)repaymentItem).getRepayPeriod() + this.getOrdinalSuffix(((RepaymentSchedule.RepaymentItem)repaymentItem).getRepayPeriod()) + " instalment");
                holder.dueDateView.setText("Due date on " + ((RepaymentSchedule.RepaymentItem)repaymentItem).getRepayPeriod() + this.getOrdinalSuffix(((RepaymentSchedule.RepaymentItem)repaymentItem).getRepayPeriod()) + " instalment: " + ((RepaymentSchedule.RepaymentItem)repaymentItem).getRepayDate());
                holder.loanStatusView.setVisibility(View.VISIBLE);
                holder.detailsView.setVisibility(View.VISIBLE);
                holder.loanStatusView.setText(String.valueOf(((RepaymentSchedule.RepaymentItem)repaymentItem).getRepayStatus()));
                // The status text selects the colour: "overdue" and "repay" each get their own,
                // and any other value, including null, gets the third. areEqual compares null
                // safely.
                holder.loanStatusView.setTextColor(Color.parseColor(Intrinsics.areEqual(((RepaymentSchedule.RepaymentItem)repaymentItem).getRepayStatus(), "overdue") ? "#FFE94949" : (Intrinsics.areEqual(((RepaymentSchedule.RepaymentItem)repaymentItem).getRepayStatus(), "repay") ? "#FF3ED68E" : "#FF999999")));
                // The label strings are read through the application context returned by
                // PrimaApplication, not through the holder's view.
                holder.amountDueView.setText(PrimaApplication.Companion.getPublicApplicationContext().getString(R.string.Amount_Due) + " " + ((RepaymentSchedule.RepaymentItem)repaymentItem).getRepayCapital());
                // A fee row is shown only when its text is non-null, non-empty and parses to a
                // value above zero. For example, "" or "0" hides the row, while "15.50" shows the
                // label followed by 15.50. Any non-empty text reaches parseDouble, so it must be
                // numeric.
                if (((RepaymentSchedule.RepaymentItem)repaymentItem).getChannelFee() != null && ((RepaymentSchedule.RepaymentItem)repaymentItem).getChannelFee().length() > 0 && Double.parseDouble(((RepaymentSchedule.RepaymentItem)repaymentItem).getChannelFee()) > (double)0.0F) {
                    holder.channelChargesView.setVisibility(View.VISIBLE);
                    holder.channelChargesView.setText(PrimaApplication.Companion.getPublicApplicationContext().getString(R.string.Repayment_5454Channel_43Charges) + " " + ((RepaymentSchedule.RepaymentItem)repaymentItem).getChannelFee());
                } else {
                    holder.channelChargesView.setVisibility(View.GONE);
                }

                // Applies the same rule as the channel fee, this time to the penalty.
                if (((RepaymentSchedule.RepaymentItem)repaymentItem).getPenalty() != null && ((RepaymentSchedule.RepaymentItem)repaymentItem).getPenalty().length() > 0 && Double.parseDouble(((RepaymentSchedule.RepaymentItem)repaymentItem).getPenalty()) > (double)0.0F) {
                    holder.overduePenaltyView.setVisibility(View.VISIBLE);
                    holder.overduePenaltyView.setText(PrimaApplication.Companion.getPublicApplicationContext().getString(R.string.Overdue_Penalty) + " " + ((RepaymentSchedule.RepaymentItem)repaymentItem).getPenalty());
                } else {
                    holder.overduePenaltyView.setVisibility(View.GONE);
                }

                // Applies the same rule again to the late fee, which is shown in the no-payment
                // row.
                if (((RepaymentSchedule.RepaymentItem)repaymentItem).getLateFee() != null && ((RepaymentSchedule.RepaymentItem)repaymentItem).getLateFee().length() > 0 && Double.parseDouble(((RepaymentSchedule.RepaymentItem)repaymentItem).getLateFee()) > (double)0.0F) {
                    holder.noPaymentPenaltyView.setVisibility(View.VISIBLE);
                    holder.noPaymentPenaltyView.setText(PrimaApplication.Companion.getPublicApplicationContext().getString(R.string.No_payment_Penalty) + " " + ((RepaymentSchedule.RepaymentItem)repaymentItem).getLateFee());
                } else {
                    holder.noPaymentPenaltyView.setVisibility(View.GONE);
                }
            }

        }

        @Override
        public int getItemCount() {
            List<? extends RepaymentSchedule> items = this.repaymentList;
            int count;
            if (items != null) {
                count = items.size();
            } else {
                count = 0;
            }

            return count;
        }

        // English ordinal suffix for the instalment number
        public final String getOrdinalSuffix(String day) {
            String suffix;
            // Compares the whole string, so only "1", "2" and "3" get "st", "nd" and "rd". Every
            // other value, including null, gets "th"; for example, "4" gives "th".
            if (Intrinsics.areEqual(day, "1")) {
                suffix = "st";
            } else if (Intrinsics.areEqual(day, "2")) {
                suffix = "nd";
            } else if (Intrinsics.areEqual(day, "3")) {
                suffix = "rd";
            } else {
                suffix = "th";
            }

            return suffix;
        }
    }

    /**
     * Looks up each row view once when the holder is created, so binding only has to set text,
     * colour and visibility.
     */
    public static final class RepaymentViewHolder extends RecyclerView.ViewHolder {
        public final TextView repayAmountView;
        public final TextView periodView;
        public final TextView dueDateView;
        public final TextView loanStatusView;
        public final View detailsView;
        public final TextView amountDueView;
        public final TextView channelChargesView;
        public final TextView overduePenaltyView;
        public final TextView noPaymentPenaltyView;

        public RepaymentViewHolder(View itemView) {
            super(itemView);
            this.repayAmountView = itemView.findViewById(R.id.repay_amount);
            this.periodView = itemView.findViewById(R.id.period);
            this.dueDateView = itemView.findViewById(R.id.due_date);
            this.loanStatusView = itemView.findViewById(R.id.loan_status);
            // Kept as a plain View because only its visibility is ever changed.
            this.detailsView = itemView.findViewById(R.id.details);
            this.amountDueView = itemView.findViewById(R.id.amount_due);
            this.channelChargesView = itemView.findViewById(R.id.repayment_Channel_Charges);
            this.overduePenaltyView = itemView.findViewById(R.id.overdue_Penalty);
            this.noPaymentPenaltyView = itemView.findViewById(R.id.no_payment_Penalty);
        }
    }
}
