/*
 * Hosts a single ProfileFragment in a full-screen container, with a transparent status bar. The
 * binding and the fragment are both lazy delegates that onCreate reads in order. The fragment is
 * then shown with its own transaction. The up arrow, if any, closes the screen.
 */
package copr.loxi.d2pack.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import binding.FragmentContainerBinding;

import app.action.ProfileFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import util.StatusBarHelper;

public final class ProfileActivity extends AppCompatActivity {
    /**
     * Inflated on first read; onCreate reads it before the fragment delegate, so the container
     * exists when the fragment is added.
     */
    public final Lazy binding$delegate;
    /**
     * On first read this delegate returns the ProfileFragment already in fragment_container,
     * or creates one and commits its add to fragment_container.
     */
    public final Lazy orderFragment$delegate;

    /**
     * Only builds the two lazy delegates; no view or fragment work happens during construction.
     */
    public ProfileActivity() {
        final class BindingInitR3 extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = ProfileActivity.this.getLayoutInflater()
                        .inflate(prima.Loan.peso.cash.lending.R.layout.pl_kkdd_layout_13, null, false);
                // Only one view is required, so a missing fragment_container is the only case that
                // throws.
                FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(view,
                        prima.Loan.peso.cash.lending.R.id.fragment_container);
                if (layout == null) {
                    String resourceName = view.getResources()
                            .getResourceName(prima.Loan.peso.cash.lending.R.id.fragment_container);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The layout's root itself is a FrameLayout and becomes the content view through
                // rootLayout.
                return new FragmentContainerBinding((FrameLayout) view, layout);
            }

            public BindingInitR3() {
                super(0);
            }
        }
        binding$delegate = LazyKt.lazy(new BindingInitR3());
        final class FragmentInitR2 extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Looks up by container id instead of by tag, so any restored ProfileFragment in
                // fragment_container is reused rather than added again.
                Object existing = ProfileActivity.this.getSupportFragmentManager()
                        .findFragmentById(prima.Loan.peso.cash.lending.R.id.fragment_container);
                if (existing instanceof ProfileFragment) {
                    return existing;
                }
                ProfileFragment fragment = new ProfileFragment();
                FragmentTransaction transaction = ProfileActivity.this.getSupportFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
                // Added without a tag; later lookups rely on findFragmentById above.
                transaction.add(prima.Loan.peso.cash.lending.R.id.fragment_container, fragment).commit();
                return fragment;
            }

            public FragmentInitR2() {
                super(0);
            }
        }
        orderFragment$delegate = LazyKt.lazy(new FragmentInitR2());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((FragmentContainerBinding) this.binding$delegate.getValue()).rootLayout);
        // "#00000000" is fully transparent, so content shows under the status bar.
        StatusBarHelper.INSTANCE.setStatusBar(this, Color.parseColor("#00000000"), false, true);
        // Reading the delegate adds the fragment when none is restored, so its add is committed before this show
        // transaction.
        ProfileFragment currentFragment = (ProfileFragment) this.orderFragment$delegate.getValue();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        transaction.show(currentFragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Up arrow closes this screen; the item still reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
