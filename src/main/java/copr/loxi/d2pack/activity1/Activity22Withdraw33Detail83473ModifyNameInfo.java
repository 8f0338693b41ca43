/*
 * Shows a form with ID number, ID type and three name inputs, a submit button and a toolbar, with
 * the two ID fields filled from intent extras and locked. The binding, view model and loading view
 * are each built lazily on first use. When the view model is first read it registers two
 * ModifyNameObserver instances on its error and response LiveData with this activity as lifecycle
 * owner. onCreate sets the content view and fills orderNo, idType and idNumber, which stay
 * non-null from then on; getLoadAnimView gives static callers the loading overlay.
 */
package copr.loxi.d2pack.activity1;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.MultiInputFormBinding;
import app.loan.ui.ConfirmClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.listeners.ModifyNameObserver;
import prima.Loan.peso.cash.lending.R;
import util.StatusBarHelper;
import app.viewmodel.ResponseViewModel;

import copr.loxi.d2pack.view.LoadingView;
import copr.loxi.d2pack.view1.MyInputView;

public final class Activity22Withdraw33Detail83473ModifyNameInfo extends AppCompatActivity {
    public static final int STABILITY = 0;
    /**
     * Set in onCreate from the "order_no" extra, and "" when that extra is missing.
     */
    public String orderNo;
    public String idType;
    public String idNumber;
    public final Lazy<MultiInputFormBinding> binding;
    public final Lazy<ResponseViewModel> viewModel;
    public final Lazy<LoadingView> loadAnimView;

    public Activity22Withdraw33Detail83473ModifyNameInfo() {
        // Inflates the layout and binds its views
        binding = LazyKt.lazy(() -> {
            View view = getLayoutInflater().inflate(R.layout.pl_kkdd_layout_66, null, false);
            // Updated before each lookup so that, on failure, the exception names the first absent
            // view; if input_item_name2 is missing it ends as input_item_name2.
            int missingId = R.id.input_item_id_number;
            MyInputView idNumberInput = (MyInputView) ViewBindings.findChildViewById(view, R.id.input_item_id_number);
            if (idNumberInput != null) {
                missingId = R.id.input_item_id_type;
                MyInputView idTypeInput = (MyInputView) ViewBindings.findChildViewById(view, R.id.input_item_id_type);
                if (idTypeInput != null) {
                    missingId = R.id.input_item_name1;
                    MyInputView name1Input = (MyInputView) ViewBindings.findChildViewById(view, R.id.input_item_name1);
                    if (name1Input != null) {
                        missingId = R.id.input_item_name2;
                        MyInputView name2Input = (MyInputView) ViewBindings.findChildViewById(view, R.id.input_item_name2);
                        if (name2Input != null) {
                            missingId = R.id.input_item_name3;
                            MyInputView name3Input = (MyInputView) ViewBindings.findChildViewById(view, R.id.input_item_name3);
                            if (name3Input != null) {
                                missingId = R.id.submit_button;
                                Button submitButton = (Button) ViewBindings.findChildViewById(view, R.id.submit_button);
                                if (submitButton != null) {
                                    missingId = R.id.tool_bar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.tool_bar);
                                    if (toolbar != null) {
                                        return new MultiInputFormBinding((ConstraintLayout) view, idNumberInput,
                                                idTypeInput, name1Input, name2Input, name3Input, submitButton, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        });
        // ViewModelProvider(this) returns the same ResponseViewModel across configuration changes,
        // and the observers are attached only when this lazy value is first read, bound to this
        // activity's lifecycle.
        viewModel = LazyKt.lazy(() -> {
            ResponseViewModel model = new ViewModelProvider(this).get(ResponseViewModel.class);
            model.error.observe(this, new ModifyNameObserver(this, 0));
            model.response.observe(this, new ModifyNameObserver(this, 1));
            return model;
        });
        loadAnimView = LazyKt.lazy(() -> {
            LoadingView view = new LoadingView(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            float scale = getResources().getDisplayMetrics().density;
            // Converts 70dp to pixels, with +0.5 rounding before the int cast; at density 3.0, 70
            // × 3 + 0.5 = 210.5, which becomes 210.
            params.topMargin = (int) (70f * scale + 0.5f);
            view.setLayoutParams(params);
            view.attachLifecycle(this);
            // Stores the window's content frame in the view; this lambda does not add the view to
            // any parent itself.
            view.parentContainer = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            return view;
        });
    }

    /**
     * Static accessor; the first call creates and configures the loading view.
     */
    public static final LoadingView getLoadAnimView(Activity22Withdraw33Detail83473ModifyNameInfo activity) {
        return activity.loadAnimView.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);

        // 28 marks the last three flags as defaults
        StatusBarHelper.INSTANCE.setStatusBar(this, Color.WHITE, true, false);
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        String orderNoExtra = getIntent().getStringExtra("order_no");
        // Missing extras become "" so setValue and later readers never get null.
        orderNo = orderNoExtra == null ? "" : orderNoExtra;
        String idTypeExtra = getIntent().getStringExtra("idType");
        idType = idTypeExtra == null ? "" : idTypeExtra;
        String idNumberExtra = getIntent().getStringExtra("idNumber");
        idNumber = idNumberExtra != null ? idNumberExtra : "";
        getBinding().submitButton.setOnClickListener(new ConfirmClickListener(this, 5));
        // The ID fields are filled from the launch extras and then made read-only, so the user
        // cannot change those values.
        getBinding().input2.setValue(idType);
        getBinding().input2.setEditable(false);
        getBinding().input1.setValue(idNumber);
        getBinding().input1.setEditable(false);
    }

    public final MultiInputFormBinding getBinding() {
        return binding.getValue();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        super.onDestroy();
    }
}
