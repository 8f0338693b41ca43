/*
 * WebView client for the in-app web activity that lets the activity claim app-scheme URLs and
 * drives the load view around page loads and errors. Each navigation is first offered to
 * _access$tryOpenAppSchemeUrl, and when that returns true the WebView does not load the URL.
 * Finished pages clear the load view to state -1, and main-frame errors replace the page with the
 * error view.
 */
package app.loan.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import copr.loxi.d2pack.activity.ActivityAppH5o222;
import copr.loxi.d2pack.view.LoadingView;

public final class H5WebViewClient extends WebViewClient {
    public final ActivityAppH5o222 activity;

    public H5WebViewClient(ActivityAppH5o222 h5o222) {
        super();
        this.activity = h5o222;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // State -1 here pairs with the state 0 set by the reload in ConfirmClickListener type 0.
        LoadingView access$getLoadAnimView = ActivityAppH5o222._access$getLoadAnimView(this.activity);
        access$getLoadAnimView.setState(-1);
        // The page is shown only after it finishes.
        this.activity.getBinding().webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        boolean trowOpenAppSchemeUrl;
        // For a URL the activity claims, loading stops and super.onPageStarted is not called.
        trowOpenAppSchemeUrl = ActivityAppH5o222._access$tryOpenAppSchemeUrl(this.activity, url);
        if (trowOpenAppSchemeUrl) {
            if (view != null) {
                view.stopLoading();
            }
            return;
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors for sub-resources are ignored, and a null request is treated as a main-frame
        // error.
        if (request != null && !request.isForMainFrame()) {
            return;
        }

        // The WebView is hidden, and the error view's retry uses ConfirmClickListener
        // type 0, which reloads the page.
        this.activity.getBinding().webView.setVisibility(View.GONE);

        LoadingView access$getLoadAnimView = ActivityAppH5o222._access$getLoadAnimView(this.activity);
        final ActivityAppH5o222 activity = this.activity;
        access$getLoadAnimView.showError(null, new ConfirmClickListener(activity, 0));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean trowOpenAppSchemeUrl;
        String urlString;
        // WebResourceRequest.getUrl exists from Lollipop. A null request or URL passes
        // null to the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityAppH5o222 activity = this.activity;
            if (request == null) {
                urlString = null;
            } else {
                Uri url;
                url = request.getUrl();
                if (url == null) {
                    urlString = null;
                } else {
                    urlString = url.toString();
                }
            }
            trowOpenAppSchemeUrl = ActivityAppH5o222._access$tryOpenAppSchemeUrl(activity, urlString);
            if (trowOpenAppSchemeUrl) {
                // Returning true keeps the WebView from loading a URL the activity has taken over.
                return true;
            }
        }

        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean chkTrue = false;
        // On Lollipop and later the request overload has already checked the URL before its super
        // call, so this overload checks only on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            chkTrue = ActivityAppH5o222._access$tryOpenAppSchemeUrl(this.activity, url);
        }
        if (chkTrue) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
