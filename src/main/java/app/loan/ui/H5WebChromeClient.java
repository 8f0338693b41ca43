/*
 * Chrome client for the in-app web activity. It puts the page title on the toolbar and routes
 * file-chooser requests through the activity's camera permission request.
 */
package app.loan.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import copr.loxi.d2pack.activity.ActivityAppH5o222;

public final class H5WebChromeClient extends WebChromeClient {
    public final ActivityAppH5o222 activity;

    public H5WebChromeClient(ActivityAppH5o222 h5o222) {
        super();
        this.activity = h5o222;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // a title given by the caller is never replaced by the page title
        if (!TextUtils.isEmpty(this.activity.title)) {
            return;
        }

        // A page title is used only when it is non-empty and does not start with "http"; for
        // example, a page whose title is its own address leaves the toolbar unchanged.
        if (!TextUtils.isEmpty(title)) {
            boolean defaultValue = false;
            if (title == null) {
            } else {
                if (!title.startsWith("http")) {
                    defaultValue = true;
                }
            }
            if (defaultValue) {
                this.activity.getBinding().toolbar.setTitle(title);
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true tells WebView that the result will arrive through filePathCallback, which
        // is kept on the activity for that later call.
        this.activity.filePathCallback = filePathCallback;
        ActivityAppH5o222._access$requestCameraPermissions(this.activity);
        return true;
    }
}
