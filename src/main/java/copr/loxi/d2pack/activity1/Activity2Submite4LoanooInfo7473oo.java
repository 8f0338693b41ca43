package copr.loxi.d2pack.activity1;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.form.EmploymentFragment;
import app.form.PersonalInfoFragment;
import copr.loxi.d2pack.view.LoanInfoAuthTabBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import prima.Loan.peso.cash.lending.R;
import util.StatusBarHelper;

/**
 * Loan application steps 1 and 2, started from the home tab's apply button: personal information
 * (PersonalInfoFragment), then employment and emergency contacts (EmploymentFragment). Each
 * fragment saves its step and then calls back with the next step's index; after the last one the
 * loan-option screen opens. The step bar shows these two steps and the loan-option step after them.
 */
public final class Activity2Submite4LoanooInfo7473oo extends AppCompatActivity {

    /** Built by name, since that screen is written apart from this one. */
    public static final String LOAN_OPTION_SCREEN = "copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more";

    public LoanInfoAuthTabBar tabBar;

    /** What each fragment calls with the index of the step after its own. */
    public final Function1<Integer, Unit> nextStep = new Function1<Integer, Unit>() {
        @Override
        public Unit invoke(Integer step) {
            showStep(step);
            return Unit.INSTANCE;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit2);
        StatusBarHelper.INSTANCE.setStatusBar(this, Color.WHITE, true, false);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        tabBar = findViewById(R.id.tab_bar);
        tabBar.setTitleArray(new String[]{getString(R.string.loan_info_step_personal),
                getString(R.string.loan_info_step_work), getString(R.string.loan_info_step_loan)});
        tabBar.refreshTabs();
        // A recreated screen starts again from step 1, which loads what the server already holds.
        showStep(0);
    }

    /**
     * Shows step 0 (personal information) or step 1 (employment and contacts); any later step
     * leaves for the loan-option screen, with nothing more to pass, since the server now holds the
     * form.
     */
    public final void showStep(int step) {
        // Finishing means back from the loan-option screen does not return to this form.
        if (step > 1) {
            startActivity(new Intent().setClassName(this, LOAN_OPTION_SCREEN));
            finish();
            return;
        }
        Fragment fragment;
        if (step == 0) {
            PersonalInfoFragment personalInfoFragment = new PersonalInfoFragment();
            personalInfoFragment.init(step, nextStep);
            fragment = personalInfoFragment;
        } else {
            EmploymentFragment employmentFragment = new EmploymentFragment();
            employmentFragment.init(step, nextStep);
            fragment = employmentFragment;
        }
        // commitAllowingStateLoss lets the switch happen even after state was saved. Such a switch
        // can be lost on restore, and onCreate then starts again from step 0.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        // The tab index equals the step number.
        tabBar.selectTab(step);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Consumes the home press instead of passing it to super.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
