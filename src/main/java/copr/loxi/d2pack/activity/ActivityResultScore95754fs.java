/*
 * Shows a score result screen: an image and a toolbar with an up arrow that closes the screen. It
 * sets a light background and a status bar style, then passes image taps to ConfirmClickListener
 * with argument 4.
 */
package copr.loxi.d2pack.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.IconToolbarBinding;

import app.loan.ui.ConfirmClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.StatusBarHelper;

public final class ActivityResultScore95754fs extends AppCompatActivity {
    public static final int $stable;
    /**
     * Inflated on first read through getBinding; the first read is in onCreate, before
     * setContentView.
     */
    public final Lazy binding$delegate;

    static {
        $stable = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // Colours the window's content frame behind the layout.
        contentView.setBackgroundColor(Color.parseColor("#f5f5f5"));
        StatusBarHelper.INSTANCE.setStatusBar(this, -1, true, false);
        // The toolbar serves as the action bar so that the up arrow shows and sends
        // android.R.id.home.
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The image acts as the button here; its taps go to ConfirmClickListener with argument 4.
        getBinding().ivIcon.setOnClickListener(new ConfirmClickListener(this, 4));
    }

    public ActivityResultScore95754fs() {
        final class BindingInitR2 extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = ActivityResultScore95754fs.this.getLayoutInflater()
                        .inflate(prima.Loan.peso.cash.lending.R.layout.pl_kkdd_layout_8, null, false);
                // i tracks the id being checked, so a missing tool_bar, after the image was found,
                // is the id named in the exception.
                int i = prima.Loan.peso.cash.lending.R.id.fenshu_yemian;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view,
                        prima.Loan.peso.cash.lending.R.id.fenshu_yemian);
                if (imageView != null) {
                    i = prima.Loan.peso.cash.lending.R.id.tool_bar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view,
                            prima.Loan.peso.cash.lending.R.id.tool_bar);
                    if (toolbar != null) {
                        return new IconToolbarBinding((LinearLayout) view, imageView, toolbar);
                    }
                }
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInitR2() {
                super(0);
            }
        }
        binding$delegate = LazyKt.lazy(new BindingInitR2());
    }

    public final IconToolbarBinding getBinding() {
        return (IconToolbarBinding) this.binding$delegate.getValue();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Up arrow closes this screen; the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
