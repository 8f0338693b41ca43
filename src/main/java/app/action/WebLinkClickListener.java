/*
 * Opens ActivityAppH5o222 for one HistoryAppInfoDao entry, passing its redirect URL as url and its
 * app name as title, and starts it from the LoanRepayFragment's context. Both switch branches run
 * the same steps, so the type value does not change what a click does.
 */
package app.action;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import copr.loxi.d2pack.activity.ActivityAppH5o222;

import app.dao.HistoryAppInfoDao;

import kotlin.jvm.internal.Intrinsics;

public final class WebLinkClickListener implements View.OnClickListener {
    public final int type;
    public final LoanRepayFragment fragment2;
    /**
     * Captured at construction, but checked for null only on click, so a null item throws
     * NullPointerException at that point rather than when the listener is created.
     */
    public final HistoryAppInfoDao item1;

    public WebLinkClickListener(LoanRepayFragment loanRepayFragment, HistoryAppInfoDao historyAppInfo, int i9) {
        this.type = i9;
        this.fragment2 = loanRepayFragment;
        this.item1 = historyAppInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Fragment fragment = this.fragment2;
                HistoryAppInfoDao historyAppInfo = this.item1;
                int i9 = LoanRepayFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(historyAppInfo, "$itemDao");
                Intent intent = new Intent(fragment.requireContext(), ActivityAppH5o222.class);
                // A null URL or app name is put into the intent as is.
                intent.putExtra("url", historyAppInfo.getRedirectUrl());
                intent.putExtra("title", historyAppInfo.getAppName());
                fragment.startActivity(intent);
                return;
            default:
                Fragment fragment2 = this.fragment2;
                HistoryAppInfoDao historyAppInfo2 = this.item1;
                int i10 = LoanRepayFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(historyAppInfo2, "$itemDao");
                Intent intent2 = new Intent(fragment2.requireContext(), ActivityAppH5o222.class);
                intent2.putExtra("url", historyAppInfo2.getRedirectUrl());
                intent2.putExtra("title", historyAppInfo2.getAppName());
                fragment2.startActivity(intent2);
                return;
        }
    }
}
