/*
 * Runs the main tabbed screen: a tab bar over one fragment container, with the loan/repay fragment
 * shown first. onCreate inflates the binding, hides the tab bar, shows the home fragment, and
 * offers a welcome dialog until the "run_first" preference is stored. It then registers on the
 * default EventBus and schedules follow-up work on the main looper. Static helpers let dialog
 * handlers ask for permissions, open the permission dialog or store the flag. String events hide
 * the tab bar, and "login_exit" sends the user to quick login. Each resume of a logged-in session
 * cancels the view model's previous coroutine and launches a new one.
 */
package copr.loxi.d2pack.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.MessageQueue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.TabLayoutBinding;

import app.loan.ui.BatteryReceiverIdleHandler;
import app.loan.ui.MainTabSelectedListener;
import app.loan.ui.MultiSourceObserver;
import app.loan.ui.PermissionDescHandler;
import app.loan.ui.PermissionGrantedHandler;

import com.google.android.material.tabs.TabLayout;

import copr.loxi.d2pack.activity1.Activity2QuickLogin7338login;

import data.LocationProvider;
import app.session.UserSession;

import app.dialog.PermissionDialog;
import app.dialog.WelcomeDialog;

import app.action.EmptyOrderFragment;
import app.action.LoanRepayFragment;
import app.action.ProfileFragment;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.StatusBarHelper;

import app.viewmodel.HomeAttachedTabbarJob;
import app.viewmodel.SessionViewModel;

/**
 * Main screen: a tab bar over one fragment container. The home, order and profile fragments are
 * each added to that container the first time their lazy delegate is read, unless one restored
 * under the same tag is already present.
 */
public final class ActivityMain0123 extends AppCompatActivity {
    public static final int $stable;
    public final int initialMode;
    public final int statusBarMode;

    /**
     * Inflated on first read through getBinding, so the view tree exists only after onCreate or
     * goHomeAndGotoLoan first asks for it.
     */
    public final Lazy binding$delegate;
    /**
     * Read in onCreate and in goHomeAndGotoLoan; the first read also attaches the fragment, so
     * later reads return the same instance.
     */
    public final Lazy homeFragment$delegate;
    public final Lazy secondFragment$delegate;
    public final Lazy thirdFragment$delegate;
    /**
     * Only this code (200) gets extra handling in onRequestPermissionsResult; results for
     * phoneStateRequestCode (202) go straight to the superclass.
     */
    public final int permissionRequestCode;
    public final int phoneStateRequestCode;
    /**
     * The first read creates the activity-scoped SessionViewModel and attaches the username
     * observer, so the observer is registered once per activity instance.
     */
    public final Lazy homeViewModel$delegate;

    static {
        $stable = 0;
    }

    /**
     * Reading the delegate here creates the view model and its observer if neither exists yet.
     */
    public static final SessionViewModel _access$getHomeAVM(ActivityMain0123 main) {
        return (SessionViewModel) main.homeViewModel$delegate.getValue();
    }

    /**
     * The handler gets both the dialog and this activity, so its result callback can call back
     * into the activity.
     */
    public static final void _access$showPermissionsDescDialog(ActivityMain0123 main) {
        PermissionDialog dialog = new PermissionDialog(main);
        dialog.onResult = new PermissionGrantedHandler(dialog, main);
        dialog.show();
    }

    /**
     * Shows no dialog; it only stores the run_first flag through saveRunFirstDialogRecord.
     */
    public static final void _access$showWebsiteTipDialog(ActivityMain0123 main) {
        main.saveRunFirstDialogRecord();
    }

    public static final void _access$startRequestPermissions(ActivityMain0123 main) {
        // Runtime permission requests exist only from API 23; on older releases nothing is asked
        // here and no result callback follows.
        if (Build.VERSION.SDK_INT >= 23) {
            // The answer comes back to onRequestPermissionsResult with code 200, which refreshes
            // location and stores run_first.
            main.requestPermissions(new String[]{"android.permission.READ_PHONE_STATE",
                    "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA"}, main.permissionRequestCode);
        }
    }

    public static final void _access$startRequestReadPhoneStatePermissions(ActivityMain0123 main) {
        // Same API 23 guard; this result uses code 202, which onRequestPermissionsResult passes on
        // without extra work.
        if (Build.VERSION.SDK_INT >= 23) {
            main.requestPermissions(new String[]{"android.permission.READ_PHONE_STATE"}, main.phoneStateRequestCode);
        }
    }

    /**
     * Selects tab 0 first, then asks the home fragment to go to its loan view; reading the
     * delegate adds that fragment if it is not attached yet.
     */
    public final void goHomeAndGotoLoan() {
        TabLayout tabLayout = getBinding().tabLayout;
        tabLayout.selectTab(tabLayout.getTabAt(0));
        ((LoanRepayFragment) this.homeFragment$delegate.getValue()).gotoLoan();
    }

    /**
     * Only builds lazy delegates: no inflation, fragment lookup or view model creation happens
     * during construction.
     */
    public ActivityMain0123() {
        initialMode = -1;
        statusBarMode = -1;
        final class BindingInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = ActivityMain0123.this.getLayoutInflater()
                        .inflate(prima.Loan.peso.cash.lending.R.layout.pl_kkdd_layout_5, null, false);
                // i holds the id being checked, so the exception names the first view that is
                // missing; for example, if fragment_container is found but tab_layout is not, the
                // message names tab_layout.
                int i = prima.Loan.peso.cash.lending.R.id.fragment_container;
                FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(view,
                        prima.Loan.peso.cash.lending.R.id.fragment_container);
                if (layout != null) {
                    i = prima.Loan.peso.cash.lending.R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view,
                            prima.Loan.peso.cash.lending.R.id.tab_layout);
                    if (tabLayout != null) {
                        return new TabLayoutBinding((ConstraintLayout) view, layout, tabLayout);
                    }
                }
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInit() {
                super(0);
            }
        }
        binding$delegate = LazyKt.lazy(new BindingInit());
        final class FragmentInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Looking up the tag first reuses a fragment restored after recreation instead of
                // adding a second copy to the container.
                Fragment existing = ActivityMain0123.this.getSupportFragmentManager().findFragmentByTag("main_home");
                if (existing instanceof LoanRepayFragment) {
                    return existing;
                }
                LoanRepayFragment fragment = new LoanRepayFragment();
                FragmentTransaction transaction = ActivityMain0123.this.getSupportFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
                // commit schedules the add rather than running it at once; the tag is what lets
                // the lookup above find it later.
                transaction.add(prima.Loan.peso.cash.lending.R.id.fragment_container, fragment, "main_home").commit();
                return fragment;
            }

            public FragmentInit() {
                super(0);
            }
        }
        homeFragment$delegate = LazyKt.lazy(new FragmentInit());
        final class SecondFragmentInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Same reuse-or-add pattern as the home delegate, under the tag "main_order".
                Fragment existing = ActivityMain0123.this.getSupportFragmentManager().findFragmentByTag("main_order");
                if (existing instanceof EmptyOrderFragment) {
                    return existing;
                }
                EmptyOrderFragment fragment = new EmptyOrderFragment();
                FragmentTransaction transaction = ActivityMain0123.this.getSupportFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
                transaction.add(prima.Loan.peso.cash.lending.R.id.fragment_container, fragment, "main_order").commit();
                return fragment;
            }

            public SecondFragmentInit() {
                super(0);
            }
        }
        secondFragment$delegate = LazyKt.lazy(new SecondFragmentInit());
        final class ThirdFragmentInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Same reuse-or-add pattern, under the tag "main_profile".
                Fragment existing = ActivityMain0123.this.getSupportFragmentManager().findFragmentByTag("main_profile");
                if (existing instanceof ProfileFragment) {
                    return existing;
                }
                ProfileFragment fragment = new ProfileFragment();
                FragmentTransaction transaction = ActivityMain0123.this.getSupportFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
                transaction.add(prima.Loan.peso.cash.lending.R.id.fragment_container, fragment, "main_profile").commit();
                return fragment;
            }

            public ThirdFragmentInit() {
                super(0);
            }
        }
        thirdFragment$delegate = LazyKt.lazy(new ThirdFragmentInit());
        // 0xC8 is 200 and 0xCA is 202; onRequestPermissionsResult tells the two requests apart by
        // these codes.
        permissionRequestCode = 0xC8;
        phoneStateRequestCode = 0xCA;
        final class HomeViewModelInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // ViewModelProvider scoped to this activity returns the same SessionViewModel
                // across configuration changes.
                ViewModel vm = new ViewModelProvider(ActivityMain0123.this).get(SessionViewModel.class);
                ActivityMain0123 activity = ActivityMain0123.this;
                SessionViewModel sessionViewModel = (SessionViewModel) vm;
                // The observer is bound to this activity's lifecycle, so it stops receiving
                // username updates when the activity is destroyed.
                sessionViewModel.username.observe(activity, new MultiSourceObserver(activity, 0));
                return sessionViewModel;
            }

            public HomeViewModelInit() {
                super(0);
            }
        }
        homeViewModel$delegate = LazyKt.lazy(new HomeViewModelInit());
    }

    public static final void access$saveRunFirstDialogRecord(ActivityMain0123 main) {
        main.saveRunFirstDialogRecord();
    }

    public final TabLayoutBinding getBinding() {
        return (TabLayoutBinding) this.binding$delegate.getValue();
    }

    /**
     * onCreate reads this flag to decide whether the welcome dialog appears; once it is true the
     * dialog is never shown again.
     */
    public final void saveRunFirstDialogRecord() {
        getSharedPreferences("AppInfo", Context.MODE_PRIVATE).edit().putBoolean("run_first", true).apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call inflates the layout here, and its root becomes the content
        // view.
        setContentView(getBinding().rootView);
        // The tab bar starts hidden.
        tabLayoutvisibility(View.GONE);
        getBinding().tabLayout.addOnTabSelectedListener(new MainTabSelectedListener(this));
        // Reading the delegate adds the LoanRepayFragment under "main_home" if none was restored;
        // the show transaction then makes it visible.
        LoanRepayFragment currentFragment = (LoanRepayFragment) this.homeFragment$delegate.getValue();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        transaction.show(currentFragment).commit();
        // statusBarMode is always -1, so the "#fafafa" colour is used with dark icons.
        StatusBarHelper.INSTANCE.setStatusBar(
                this,
                this.statusBarMode != 0 ? Color.parseColor("#fafafa") : ResourcesCompat.getColor(getResources(), prima.Loan.peso.cash.lending.R.color.theme_colorxxxx, null),
                this.statusBarMode != 0,
                false
        );
        SharedPreferences prefs = getSharedPreferences("AppInfo", Context.MODE_PRIVATE);
        // A missing flag reads as false, so a first launch shows the welcome dialog, whose
        // callback is handed to PermissionDescHandler.
        if (!prefs.getBoolean("run_first", false)) {
            WelcomeDialog dialog = new WelcomeDialog(this);
            dialog.callback = new PermissionDescHandler(dialog, this);
            dialog.show();
        }
        // Registration lets onLoginExpired receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        int sdkVersion = Build.VERSION.SDK_INT;
        // Looper.getQueue exists only from API 23, so newer releases run
        // BatteryReceiverIdleHandler when the main queue goes idle.
        if (sdkVersion >= 23) {
            MessageQueue queueHandle = getMainLooper().getQueue();
            queueHandle.addIdleHandler(new BatteryReceiverIdleHandler(this));
        } else {
            // Older releases instead post AppRunnable with argument 5 on the main looper after
            // 6000 ms.
            new Handler(getMainLooper()).postDelayed(new androidx.activity.AppRunnable(this, 5), 6000L);
        }
    }

    public final void tabLayoutvisibility(int visibility) {
        getBinding().tabLayout.setVisibility(visibility);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Every String posted to the default EventBus arrives here on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLoginExpired(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        tabLayoutvisibility(View.GONE);
        // Every event hides the tab bar, but only "login_exit" starts any activities.
        boolean shouldExit = Intrinsics.areEqual(value, "login_exit");
        if (shouldExit) {
            Intent homeIntent = new Intent(this, ActivityMain0123.class);
            // 0x4000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
            // instance of this screen are cleared before the login screen opens on top.
            homeIntent.addFlags(0x4000000);
            startActivity(homeIntent);
            Intent loginIntent = new Intent(this, Activity2QuickLogin7338login.class);
            startActivity(loginIntent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int reqId, String[] permissions, int[] results) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(results, "grantResults");
        // The refresh and the run_first record follow the three-permission request whatever the
        // user chose, because results are not inspected.
        if (reqId == this.permissionRequestCode) {
            LocationProvider locationProvider = LocationProvider.INSTANCE;
            locationProvider.refresh();
            saveRunFirstDialogRecord();
        }
        super.onRequestPermissionsResult(reqId, permissions, results);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserSession session = UserSession.INSTANCE;
        // The coroutine work runs only for a logged-in session; otherwise resume does nothing
        // extra.
        if (UserSession.isLoggedIn()) {
            SessionViewModel vm = (SessionViewModel) this.homeViewModel$delegate.getValue();
            Job job = vm.repository;
            // Cancelling the still-active job first stops repeated resumes from running two copies
            // of the job at once.
            if (job != null && job.isActive()) {
                CancellationException cancellation = new CancellationException("cancel");
                job.cancel(cancellation);
            }
            // viewModelScope cancels the job when the view model is cleared; the new job is stored
            // so the next resume can cancel it.
            Job launchedJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new HomeAttachedTabbarJob(vm, null));
            vm.repository = launchedJob;
        }
    }
}
