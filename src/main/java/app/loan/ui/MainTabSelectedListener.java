/*
 * Tab listener for the main activity that opens the in-app web page activity whenever the second
 * tab is selected or tapped again. It passes the page url from the home view model and the
 * tab_four string as the title. Other tabs and unselect events do nothing.
 */
package app.loan.ui;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;

import copr.loxi.d2pack.activity.ActivityAppH5o222;
import copr.loxi.d2pack.activity.ActivityMain0123;

import prima.Loan.peso.cash.lending.R;

public final class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ActivityMain0123 owner;

    public MainTabSelectedListener(ActivityMain0123 activityMain0123) {
        this.owner = activityMain0123;
    }

    /**
     * TabLayout reports a tap on the already selected tab here rather than in onTabSelected, so
     * this repeats the launch to let the page be reopened.
     */
    public void onTabReselected(TabLayout.Tab tab) {
        if (tab != null) {
            ActivityMain0123 activityMain0123 = this.owner;
            // Positions are zero-based, so 1 is the second tab.
            if (tab.getPosition() == 1) {
                Intent intent = new Intent(activityMain0123, ActivityAppH5o222.class);
                // The url is the page HomeAttachedTabbarJob stored in username; LiveData returns
                // null if no value has been set yet.
                intent.putExtra("url", ActivityMain0123._access$getHomeAVM(activityMain0123).username.getValue());
                intent.putExtra("title", activityMain0123.getString(R.string.tab_four));
                activityMain0123.startActivity(intent);
            }
        }
    }

    /**
     * Leaving a tab needs no action.
     */
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            ActivityMain0123 activityMain0123 = this.owner;
            if (tab.getPosition() == 1) {
                Intent intent = new Intent(activityMain0123, ActivityAppH5o222.class);
                intent.putExtra("url", ActivityMain0123._access$getHomeAVM(activityMain0123).username.getValue());
                intent.putExtra("title", activityMain0123.getString(R.string.tab_four));
                activityMain0123.startActivity(intent);
            }
        }
    }
}
