/*
 * Handles six kinds of click on the loan repayment screen with one listener class, picking the
 * behaviour from the action number fixed at construction. Each branch works through the
 * LoanRepayFragment it holds. It either calls back into the fragment (a refresh toast plus
 * resetRepayChannel, or checkLoginAndPermissions) or starts an activity from the fragment's
 * context. Some of those activities are chosen by login state, and some carry an order number read
 * from the view model's userInfoLiveData. Any exception from a branch, checked or not, is rethrown
 * unchanged through sneakyThrow.
 */
package app.action;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import copr.loxi.d2pack.activity.ActivityAppH5o222;
import copr.loxi.d2pack.activity.ActivityExtenConfirm9273;
import copr.loxi.d2pack.activity.ProfileActivity;
import copr.loxi.d2pack.activity1.Activity2QuickLogin7338login;
import copr.loxi.d2pack.activity1.ActivitySubmit3Loan33Info8437more;
import copr.loxi.d2pack.activity3.ActivityUserLoseVerify;

import app.dao.HomeDao;
import app.dao.UserLoanInfoDao;

import java.net.URLDecoder;

import prima.Loan.peso.cash.lending.R;

import app.net.NetConfig;
import app.net.PolicyLinks;

import kotlin.jvm.internal.Intrinsics;

import app.session.UserSession;

import app.util.ToastUtil;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 5 have their own cases, and every other value, such as 6
     * or -1, falls to the default, which opens ActivityUserLoseVerify.
     */
    public final int action;
    public final LoanRepayFragment fragment1;

    public ActionClickListener(LoanRepayFragment loanRepayFragment, int i9) {
        this.action = i9;
        this.fragment1 = loanRepayFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int i9 = this.action;
            // Shared by cases 4 and 5 as the order number. It stays null unless both the LiveData
            // value and its loan info exist, and even then a null is still put into the intent.
            String str = null;
            switch (i9) {
                case 0:
                    LoanRepayFragment loanRepayFragment = this.fragment1;
                    int i10 = LoanRepayFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(loanRepayFragment, "this$0");
                    String string = loanRepayFragment.getString(R.string.xxrefresh);
                    String str2 = "getString(R.string.xxrefresh)";
                    Intrinsics.checkNotNullExpressionValue(string, str2);
                    // The message is shown first, and the fragment then resets its repay channel
                    // state; nothing else is reloaded by this branch.
                    ToastUtil.show(string);
                    loanRepayFragment.resetRepayChannel();
                    return;
                case 1:
                    LoanRepayFragment loanRepayFragment2 = this.fragment1;
                    int i11 = LoanRepayFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(loanRepayFragment2, "this$0");
                    loanRepayFragment2.checkLoginAndPermissions();
                    return;
                case 2:
                    Fragment fragment = this.fragment1;
                    int i12 = LoanRepayFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intent intent = new Intent(fragment.requireContext(), ActivityAppH5o222.class);
                    NetConfig companion = NetConfig.instance;
                    // Builds the page address by appending the UTF-8 decoded FAQ path to
                    // NetConfig.baseUrl; decoding turns escapes such as %2F into / and + into a
                    // space. The checked UnsupportedEncodingException that decode declares is let
                    // through by the outer catch and sneakyThrow.
                    intent.putExtra("url", NetConfig.baseUrl + URLDecoder.decode(PolicyLinks.faqPath(), "UTF-8"));
                    intent.putExtra("title", fragment.getString(R.string.FAQ));
                    fragment.startActivity(intent);
                    return;
                case 3:
                    Fragment fragment2 = this.fragment1;
                    int i13 = LoanRepayFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    UserSession companion2 = UserSession.instance;
                    // Logged-out users are sent to Activity2QuickLogin7338login instead of
                    // ProfileActivity, so this button opens the profile only when a session
                    // exists.
                    Intent intent2 = !UserSession.isLoggedIn() ? new Intent(fragment2.requireContext(), Activity2QuickLogin7338login.class) : new Intent(fragment2.requireContext(), ProfileActivity.class);
                    fragment2.startActivity(intent2);
                    return;
                case 4:
                    LoanRepayFragment loanRepayFragment3 = this.fragment1;
                    int i14 = LoanRepayFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(loanRepayFragment3, "this$0");
                    Intent intent3 = new Intent(loanRepayFragment3.requireContext(), ActivitySubmit3Loan33Info8437more.class);
                    // Reads the latest home data without observing it; getValue returns null
                    // before any value has been set, which leaves str null.
                    HomeDao value = loanRepayFragment3.getViewModel().userInfoLiveData.getValue();
                    if (value != null) {
                        UserLoanInfoDao userLoanInfo = value.getUserLoanInfo();
                        if (userLoanInfo != null) {
                            str = userLoanInfo.getOrderNo();
                        }
                    }
                    // This activity receives the order number under the key orderNum, while case 5
                    // uses orderNo; each key has to match what its own target reads.
                    intent3.putExtra("orderNum", str);
                    loanRepayFragment3.startActivity(intent3);
                    return;
                case 5:
                    LoanRepayFragment loanRepayFragment4 = this.fragment1;
                    int i15 = LoanRepayFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(loanRepayFragment4, "this$0");
                    HomeDao value2 = loanRepayFragment4.getViewModel().userInfoLiveData.getValue();
                    if (value2 != null) {
                        UserLoanInfoDao userLoanInfo2 = value2.getUserLoanInfo();
                        if (userLoanInfo2 != null) {
                            str = userLoanInfo2.getOrderNo();
                        }
                    }
                    Intent intent4 = new Intent(loanRepayFragment4.requireContext(), ActivityExtenConfirm9273.class);
                    intent4.putExtra("orderNo", str);
                    loanRepayFragment4.startActivity(intent4);
                    return;
                default:
                    Fragment fragment3 = this.fragment1;
                    int i16 = LoanRepayFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment3, "this$0");
                    fragment3.startActivity(new Intent(fragment3.requireContext(), ActivityUserLoseVerify.class));
                    return;
            }
        } catch (Throwable th) {
            // Rethrows without wrapping, so the caller sees the same exception type the branch
            // raised.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
