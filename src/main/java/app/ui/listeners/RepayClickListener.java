/*
 * Handles clicks on the repayment detail activity, with the action chosen by clickType at
 * construction. Type 0 reopens the same screen with the full-repay flag flipped, 1 toasts a
 * refresh notice and requests repayment info again, 2 shows repaid details, and 3 opens the in-app
 * web page at a help URL. Any other value copies the repayment code. Every branch runs inside one
 * try block, whose catch passes any throwable, including the checked exceptions from URL encoding,
 * back out through rethrow.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import app.util.ToastUtil;

import copr.loxi.d2pack.activity.ActivityAppH5o222;
import copr.loxi.d2pack.activity1.Activity32Repay3288Detail983o;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import app.net.NetConfig;

import prima.Loan.peso.cash.lending.R;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

public final class RepayClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 3 falls to the copy-repayment-code branch.
     */
    public final int clickType;
    public final Activity32Repay3288Detail983o activity;

    public RepayClickListener(Activity32Repay3288Detail983o activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // Only branch 3 assigns this, and it stays null if either Base64 step fails.
            String decoded = null;
            switch (clickType) {
                case 0: { // Toggle between full and partial repayment
                    Activity32Repay3288Detail983o repayActivity = activity;
                    Intrinsics.checkNotNullParameter(repayActivity, "this$0");
                    Intent intent = new Intent(repayActivity, Activity32Repay3288Detail983o.class);
                    String str = repayActivity.repayChannel;
                    // A null here throws UninitializedPropertyAccessException naming the field, so
                    // the throw null after it is never reached; orderNo below follows the same
                    // rule.
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("repayChannel");
                        throw null;
                    }
                    intent.putExtra("channel", str);
                    String str2 = repayActivity.orderNo;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderNo");
                        throw null;
                    }
                    intent.putExtra("orderNo", str2);
                    // The new instance gets the opposite of the current fullRepay, so each click
                    // toggles it: true becomes false and false becomes true.
                    intent.putExtra("fullRepay", !repayActivity.fullRepay);
                    repayActivity.startActivity(intent);
                    // Finishing after startActivity replaces this screen with the new one, so
                    // repeated toggles do not stack detail screens.
                    repayActivity.finish();
                    return;
                }

                case 1: { // Refresh
                    Activity32Repay3288Detail983o repayActivity = activity;
                    Intrinsics.checkNotNullParameter(repayActivity, "this$0");
                    String string = repayActivity.getString(R.string.xxrefresh);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.xxrefresh)");
                    ToastUtil.show(string);
                    // The toast is shown before the request starts, not after it completes.
                    repayActivity.requestRepayInfo();
                    return;
                }

                case 2: { // Show repaid details
                    Activity32Repay3288Detail983o repayActivity = activity;
                    Intrinsics.checkNotNullParameter(repayActivity, "this$0");
                    repayActivity.showRepaidDetail();
                    return;
                }

                case 3: { // Help
                    Activity repayActivity = activity;
                    Intrinsics.checkNotNullParameter(repayActivity, "this$0");
                    Intent intent = new Intent(repayActivity, ActivityAppH5o222.class);
                    StringBuilder sb = new StringBuilder();
                    NetConfig netConfig = NetConfig.instance;
                    // The help URL is built as baseUrl, then the decoded path, then the
                    // URL-encoded app name appended directly after it.
                    StringBuilder urlBuilder = sb.append(NetConfig.baseUrl);
                    // The path is Base64-encoded twice
                    String firstPass = null;
                    try {
                        // Flag 0 is Base64.DEFAULT, and any failure here is swallowed and leaves
                        // firstPass null.
                        byte[] bytes = Base64.decode("YURVbE1rWndZV2RsY3lVeVJuSmxjR0Y1WDJobGJIQWxNa1pwYm1SbGVDNW9kRzFzSlROR1lYQndYMjVoYldVOQ==",
                                0);
                        Intrinsics.checkNotNullExpressionValue(bytes, "byteArray");
                        Charset charset = Charsets.UTF_8;
                        firstPass = new String(bytes, charset);
                    } catch (Exception e) {}
                    try {
                        byte[] bytes = Base64.decode(firstPass, 0);
                        Intrinsics.checkNotNullExpressionValue(bytes, "byteArray");
                        Charset charset = Charsets.UTF_8;
                        decoded = new String(bytes, charset);
                    } catch (Exception e) {}
                    // A null decoded path becomes an empty string, so the URL then holds only
                    // baseUrl and the encoded app name.
                    intent.putExtra("url",
                            urlBuilder.append(URLDecoder.decode(decoded == null ? "" : decoded, "UTF-8"))
                            .append(URLEncoder.encode(repayActivity.getString(R.string.app_name1), "UTF-8")).toString());
                    // The page title comes from the Repayment_help string, separate from the URL.
                    intent.putExtra("title", repayActivity.getString(R.string.Repayment_help));
                    repayActivity.startActivity(intent);
                    return;
                }

                default: { // Copy repayment code
                    Activity32Repay3288Detail983o repayActivity = activity;
                    Intrinsics.checkNotNullParameter(repayActivity, "this$0");
                    repayActivity.copyRepaymentCode();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Passes the throwable on as it is, so the UnsupportedEncodingException declared by
            // URLDecoder and URLEncoder needs no throws clause on onClick.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original object, and the return type exists only so callers
        // can write throw rethrow(...).
        throw (T) thrown;
    }
}
