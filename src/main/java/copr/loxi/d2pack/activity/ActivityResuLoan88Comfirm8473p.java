/*
 * Shows a confirmation screen with a note, a submit button and a toolbar with an up arrow that
 * closes the screen. The submit button's click handling goes to ConfirmClickListener with argument
 * 3. When the launching intent carries "needGoRanking" set to true, it requests a Play in-app
 * review flow and passes the completed task to TaskCompleteListener.
 */
package copr.loxi.d2pack.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ActionBarBinding;

import app.loan.ui.ConfirmClickListener;
import app.loan.ui.TaskCompleteListener;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.StatusBarHelper;

public final class ActivityResuLoan88Comfirm8473p extends AppCompatActivity {
    public static final int $stable;
    /**
     * Inflated on first read through getBinding; onCreate reads it first, before setting the
     * content view.
     */
    public final Lazy binding$delegate;
    /**
     * Reads the "needGoRanking" extra once from the launching intent, defaulting to false when the
     * extra is absent.
     */
    public final Lazy reviewEnabled$delegate;

    static {
        $stable = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // The window's content frame gets a light grey background under the inflated layout.
        contentView.setBackgroundColor(Color.parseColor("#fafafa"));
        StatusBarHelper.INSTANCE.setStatusBar(this, -1, true, false);
        // Making the toolbar the action bar is what lets the up arrow appear and reach
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The listener gets this activity and argument 3; this screen's button behaviour lives
        // there.
        getBinding().btnRight.setOnClickListener(new ConfirmClickListener(this, 3));
        if (shouldRequestReview()) {
            ReviewManager manager = ReviewManagerFactory.create(this);
            Intrinsics.checkNotNullExpressionValue(manager, "create(this)");
            // requestReviewFlow only fetches review info; whatever happens next is left to
            // TaskCompleteListener when the task completes.
            Task requestTask = manager.requestReviewFlow();
            Intrinsics.checkNotNullExpressionValue(requestTask, "manager.requestReviewFlow()");
            requestTask.addOnCompleteListener(new TaskCompleteListener(this, 0));
        }
    }

    public ActivityResuLoan88Comfirm8473p() {
        final class BindingInitR1 extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = ActivityResuLoan88Comfirm8473p.this.getLayoutInflater()
                        .inflate(prima.Loan.peso.cash.lending.R.layout.pl_kkdd_layout_7, null, false);
                // i tracks the id being checked, so the exception names the first missing view;
                // for example, if the note and the button are found but tool_bar is not, the
                // message names tool_bar.
                int i = prima.Loan.peso.cash.lending.R.id.go_ranking_note;
                TextView noteView = (TextView) ViewBindings.findChildViewById(view,
                        prima.Loan.peso.cash.lending.R.id.go_ranking_note);
                if (noteView != null) {
                    i = prima.Loan.peso.cash.lending.R.id.submit_button;
                    Button button = (Button) ViewBindings.findChildViewById(view,
                            prima.Loan.peso.cash.lending.R.id.submit_button);
                    if (button != null) {
                        i = prima.Loan.peso.cash.lending.R.id.tool_bar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view,
                                prima.Loan.peso.cash.lending.R.id.tool_bar);
                        if (toolbar != null) {
                            return new ActionBarBinding((LinearLayout) view, noteView, button, toolbar);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInitR1() {
                super(0);
            }
        }
        binding$delegate = LazyKt.lazy(new BindingInitR1());
        final class ReviewEnabledInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Evaluated lazily, so the intent is read on the first shouldRequestReview call in
                // onCreate, not during construction.
                return ActivityResuLoan88Comfirm8473p.this.getIntent().getBooleanExtra("needGoRanking", false);
            }

            public ReviewEnabledInit() {
                super(0);
            }
        }
        reviewEnabled$delegate = LazyKt.lazy(new ReviewEnabledInit());
    }

    public final ActionBarBinding getBinding() {
        return (ActionBarBinding) this.binding$delegate.getValue();
    }

    public final boolean shouldRequestReview() {
        return ((Boolean) this.reviewEnabled$delegate.getValue()).booleanValue();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow arrives as android.R.id.home; the screen closes, and the item still goes to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
