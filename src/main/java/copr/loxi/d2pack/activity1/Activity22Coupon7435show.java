/*
 * Shows coupons in a ViewPager2 with two custom tab headers, or with only the first page when
 * launched to pick a coupon. The binding is built lazily on the first getBinding() call, which
 * inflates the layout, checks each required child and sets the tab titles and click listeners.
 * onCreate copies the intent extras into fields before attaching the adapter, and the adapter's
 * first page reads those fields from the activity when it builds its fragment. Page changes store
 * the position in tabIndex and redraw the indicators through updateTabView, while
 * smoothScrollToSelectItem moves the pager to whatever tabIndex holds.
 */
package copr.loxi.d2pack.activity1;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import binding.CouponShowBinding;
import binding.TabItemBinding;
import app.loan.CouponListFragment;
import app.loan.LoanListFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.listeners.CouponOptionClickListener;
import prima.Loan.peso.cash.lending.R;
import util.StatusBarHelper;

public final class Activity22Coupon7435show extends AppCompatActivity {

    /**
     * Index of the page in view, defaulting to 0 so the first page opens; the page-change callback
     * keeps it in step with the pager.
     */
    public int tabIndex;

    public String couponIds;
    public String applyAmount;
    public boolean selectCoupon;
    public final Lazy<CouponShowBinding> binding;
    public final Lazy<CouponPagerAdapter> adapter;

    public Activity22Coupon7435show() {
        // Inflates the layout, binds its views and sets up the two tabs
        binding = LazyKt.lazy(() -> {
            View view = getLayoutInflater().inflate(R.layout.pl_kkdd_layout_12, null, false);
            // Holds the id of the first child not found, so the exception can name it; for
            // example, if both tabs and tab_item exist but tool_bar does not, it ends as tool_bar.
            int missingId = R.id.tab1;
            View tab1View = ViewBindings.findChildViewById(view, R.id.tab1);
            if (tab1View != null) {
                TabItemBinding tab1 = TabItemBinding.bind(tab1View);
                View tab2View = ViewBindings.findChildViewById(view, R.id.tab2);
                if (tab2View != null) {
                    TabItemBinding tab2 = TabItemBinding.bind(tab2View);
                    LinearLayout tabItem = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tab_item);
                    if (tabItem != null) {
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.tool_bar);
                        if (toolbar != null) {
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewpager);
                            if (viewPager != null) {
                                CouponShowBinding couponShowBinding = new CouponShowBinding((ConstraintLayout) view,
                                        tab1, tab2, tabItem, toolbar, viewPager);
                                tab1.title.setText(getString(R.string.Available_Coupons));
                                tab2.title.setText(getString(R.string.CouponsHistorical_));
                                tab1.root.setOnClickListener(new CouponOptionClickListener(this, 0));
                                tab2.root.setOnClickListener(new CouponOptionClickListener(this, 1));
                                return couponShowBinding;
                            }
                            missingId = R.id.viewpager;
                        } else {
                            missingId = R.id.tool_bar;
                        }
                    } else {
                        missingId = R.id.tab_item;
                    }
                } else {
                    missingId = R.id.tab2;
                }
            }
            // getResourceName turns the numeric id into its full resource name, making the error
            // message readable.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        });
        adapter = LazyKt.lazy(() -> new CouponPagerAdapter(this));
    }

    /**
     * Animates the pager to tabIndex, and the page-change callback then rewrites tabIndex and
     * refreshes the indicators.
     */
    public static final void smoothScrollToSelectItem(Activity22Coupon7435show activity) {
        activity.getBinding().viewPager.setCurrentItem(activity.tabIndex, true);
    }

    /**
     * Shows the indicator under the tab matching tabIndex and hides the other; values other than 0
     * or 1 leave both unchanged.
     */
    public static final void updateTabView(Activity22Coupon7435show activity) {
        int index = activity.tabIndex;
        if (index == 0) {
            activity.getBinding().tab1.indicator.setVisibility(View.VISIBLE);
            activity.getBinding().tab2.indicator.setVisibility(View.GONE);
        } else if (index == 1) {
            activity.getBinding().tab1.indicator.setVisibility(View.GONE);
            activity.getBinding().tab2.indicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first getBinding() call, so the layout is inflated here and a missing
        // required view throws at this point.
        setContentView(getBinding().root);
        getWindow().getDecorView().findViewById(android.R.id.content).setBackgroundColor(Color.parseColor("#f5f5f5"));
        // 28 marks the last three flags as defaults
        StatusBarHelper.INSTANCE.setStatusBar(this, Color.WHITE, true, false);
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // selectCoupon defaults to false; couponIds and applyAmount stay null when absent and
        // reach the fragment unchanged.
        selectCoupon = getIntent().getBooleanExtra("selectCoupon", false);
        couponIds = getIntent().getStringExtra("couponIds");
        applyAmount = getIntent().getStringExtra("applyAmount");
        // In select mode the count drops to 1 before setAdapter, so the pager only ever holds the
        // coupon list and the tab header row is hidden.
        if (selectCoupon) {
            adapter.getValue().tabCount = 1;
            getBinding().tabItem.setVisibility(View.GONE);
        }
        getBinding().viewPager.setAdapter(adapter.getValue());
        // Jumps without animation to tabIndex, which is 0 on a fresh start.
        getBinding().viewPager.setCurrentItem(tabIndex, false);
        // Keeps tabIndex and the indicators in step with the page shown, including pages reached
        // by swiping.
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabIndex = position;
                updateTabView(Activity22Coupon7435show.this);
            }
        });
    }

    public final CouponShowBinding getBinding() {
        return binding.getValue();
    }

    /**
     * Supplies the pager's pages; the count is tabCount, which is 2 unless onCreate lowers it.
     */
    public static final class CouponPagerAdapter extends FragmentStateAdapter {
        public final Activity22Coupon7435show activity;
        public int tabCount;

        public CouponPagerAdapter(Activity22Coupon7435show activity) {
            super(activity);
            this.activity = activity;
            tabCount = 2;
        }

        @Override
        public Fragment createFragment(int position) {
            // Page 0 is a coupon list set up with the activity's launch values; any other position
            // gets a LoanListFragment.
            if (position == 0) {
                CouponListFragment fragment = new CouponListFragment();
                fragment.init(activity.selectCoupon, activity.couponIds, activity.applyAmount);
                return fragment;
            } else {
                return new LoanListFragment();
            }
        }

        @Override
        public int getItemCount() {
            return tabCount;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
