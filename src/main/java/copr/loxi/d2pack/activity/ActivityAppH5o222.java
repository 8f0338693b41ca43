/*
 * Shows a web page in a WebView under a toolbar, with the title from the "title" extra and the
 * page from the "url" extra; an empty or missing url closes the activity at once. File requests
 * from the page go through a chooser that offers the gallery and the camera. filePathCallback
 * holds the WebView's pending answer: the camera permission request leads to launchCamera, and
 * either onActivityResult or a refused permission answers the callback and clears it. Static
 * helpers that take the activity as an argument expose the loading view, the camera request and
 * the handling of non-http links outside the class. The binding and the loading view are built
 * lazily on first use.
 */
package copr.loxi.d2pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.WebViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import copr.loxi.d2pack.PrimaApplication;
import copr.loxi.d2pack.view.LoadingView;

import util.StatusBarHelper;

import kotlin.jvm.functions.Function0;

import java.io.File;

import prima.Loan.peso.cash.lending.R;

import kotlin.text.StringsKt;

import app.loan.ui.H5WebChromeClient;
import app.loan.ui.H5WebViewClient;
import app.loan.ui.ToastHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityAppH5o222 extends AppCompatActivity {
    /**
     * Pending WebView answer for a file request; each path that ends a cameraRequestCode flow
     * answers it at most once and then sets it to null.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Content Uri of the file the camera app is asked to write, created in launchCamera; it
     * becomes the result when the chooser returns RESULT_OK without data, and it is cleared after
     * each result.
     */
    public Uri cameraImageUri;
    /**
     * The same code is used for the permission request and for the chooser activity; their results
     * arrive through different callbacks, so they don't collide.
     */
    public final int cameraRequestCode = 1001;
    public String title;
    /**
     * Null until onCreate runs; a missing extra is stored as the empty string.
     */
    public String url;
    public final Lazy bindingLazy;
    public final Lazy loadAnimViewLazy;

    public static final LoadingView _access$getLoadAnimView(ActivityAppH5o222 h5o) {
        return (LoadingView) h5o.loadAnimViewLazy.getValue();
    }

    public static final void _access$requestCameraPermissions(ActivityAppH5o222 h5o) {
        // Runtime permission requests exist only from API 23; on older versions the permission is
        // granted at install time, so the chooser opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            h5o.requestPermissions(new String[]{"android.permission.CAMERA"}, h5o.cameraRequestCode);
        } else {
            h5o.launchCamera();
        }
    }

    public static final boolean _access$tryOpenAppSchemeUrl(ActivityAppH5o222 h5o, String schemeUrl) {
        boolean opened = false;
        // Only links that are not http(s) are handed to other apps
        if (schemeUrl != null && !StringsKt.startsWith(schemeUrl, "http", false)) {
            try {
                Intent intent = new Intent();
                intent.setData(Uri.parse(schemeUrl));
                intent.setAction("android.intent.action.VIEW");
                h5o.startActivity(intent);
                opened = true;
            } catch (Exception e) {
                // no app can handle the link
            }
        }
        return opened;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getBinding inflates the layout on its first call and later calls return the same
        // binding, so the views configured below are the ones on screen.
        setContentView(getBinding().rootView);
        StatusBarHelper.INSTANCE.setStatusBar(this, -1, true, false);
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.title = getIntent().getStringExtra("title");
        String stringExtra2 = getIntent().getStringExtra("url");
        // Because a missing extra becomes "", the emptiness test below handles both a missing url
        // and an empty one.
        this.url = stringExtra2 == null ? "" : stringExtra2;
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            String titleText = this.title;
            if (titleText == null) {
                titleText = "";
            }
            supportActionBar2.setTitle(titleText);
        }
        String urlText = this.url;
        if (urlText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        } else if (TextUtils.isEmpty(urlText)) {
            finish();
        } else {
            WebSettings settings = getBinding().webView.getSettings();
            // JavaScript and DOM storage are enabled before loadUrl, so the first page load
            // already has them.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            getBinding().webView.setWebViewClient(new H5WebViewClient(this));
            getBinding().webView.setWebChromeClient(new H5WebChromeClient(this));
            ((LoadingView) loadAnimViewLazy.getValue()).setState(0);
            // The loading view is put into state 0 and the WebView is hidden before the load
            // starts; nothing in this class makes the WebView visible again.
            getBinding().webView.setVisibility(View.GONE);
            String urlToLoad = this.url;
            if (urlToLoad != null) {
                getBinding().webView.loadUrl(urlToLoad);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
        }
    }

    public final WebViewBinding getBinding() {
        return (WebViewBinding) this.bindingLazy.getValue();
    }

    public final void launchCamera() {
        // The name carries the current time in milliseconds, for example image_choose_123456.jpg,
        // so each capture gets its own file.
        StringBuilder append = new StringBuilder("image_choose_");
        append.append(System.currentTimeMillis());
        append.append(".jpg");
        // The file is not created here; the camera app writes it through the content Uri built
        // below.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), append.toString());
        // FileProvider turns the path into a content Uri that another app can write to. The
        // authority must match a provider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        Uri uriForFile = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
        this.cameraImageUri = uriForFile;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", this.cameraImageUri);
        Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
        intent2.setType("image/*");
        Intent createChooser = Intent.createChooser(intent2, "Image Chooser");
        // The gallery GET_CONTENT intent is the chooser's target and the camera intent is added as
        // an extra initial option, so the user picks either one; both come back with
        // cameraRequestCode.
        createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", new Parcelable[]{intent});
        startActivityForResult(createChooser, this.cameraRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Whatever the outcome, the pending WebView callback gets exactly one answer and is then
        // cleared, so the page can open the chooser again.
        if (requestCode == this.cameraRequestCode) {
            Uri uri = null;
            if (resultCode == Activity.RESULT_OK) {
                // A gallery pick returns its Uri as the result data, while a camera capture with
                // an output Uri may return no data, so the saved cameraImageUri is used instead.
                if (intent != null && intent.getData() != null) {
                    uri = intent.getData();
                } else {
                    uri = this.cameraImageUri;
                }
                ValueCallback<Uri[]> valueCallback = this.filePathCallback;
                if (valueCallback != null) {
                    if (uri != null) {
                        valueCallback.onReceiveValue(new Uri[]{uri});
                    } else {
                        // A null value tells the WebView the file request ended without a file.
                        valueCallback.onReceiveValue(null);
                    }
                }
            } else {
                ValueCallback<Uri[]> valueCallback2 = this.filePathCallback;
                if (valueCallback2 != null) {
                    valueCallback2.onReceiveValue(null);
                }
            }
            this.filePathCallback = null;
            this.cameraImageUri = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == this.cameraRequestCode) {
            boolean allGranted = grantResults.length > 0;
            // An empty result array (a cancelled request) counts as
            // refused.
            for (int grantResult : grantResults) {
                // The loop does not stop at the first refusal, so the toast is shown once for each
                // denied entry. For example, [GRANTED] launches the camera, while [] or [DENIED]
                // answers the callback with null.
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    String string = getString(R.string.app_need_camera_permission);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_need_camera_permission)");
                    PrimaApplication.Companion companion = PrimaApplication.Companion;
                    ToastHelper.showToast(companion, string, 0, 17, 0, 0);
                    allGranted = false;
                }
            }
            if (allGranted) {
                // The callback stays pending here and is answered in onActivityResult after the
                // chooser returns.
                launchCamera();
            } else {
                ValueCallback<Uri[]> valueCallback = this.filePathCallback;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null);
                }
                // cameraImageUri is left alone because launchCamera has not run for this request.
                this.filePathCallback = null;
            }
        }
        // super is called for every request code, after this activity's own handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public ActivityAppH5o222() {
        // Both factories use the activity's inflater and window, so the lazy values must not be
        // read before onCreate; kotlin's lazy runs each factory once and caches the result.
        this.bindingLazy = LazyKt.lazy(new BindingFactory());
        this.loadAnimViewLazy = LazyKt.lazy(new LoadingViewFactory());
    }

    private final class BindingFactory extends Lambda implements Function0 {
        public BindingFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Inflated without a parent; setContentView in onCreate attaches the root.
            View inflate = ActivityAppH5o222.this.getLayoutInflater().inflate(R.layout.pl_kkdd_layout_1, null, false);
            // i holds the id being looked up, so the exception names the first required view that
            // is missing, for example the webView id when only the toolbar is found.
            int i = R.id.tool_bar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.tool_bar);
            if (toolbar != null) {
                i = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.webView);
                if (webView != null) {
                    return new WebViewBinding((ConstraintLayout) inflate, toolbar, webView);
                }
            }
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    private final class LoadingViewFactory extends Lambda implements Function0 {
        public LoadingViewFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            ActivityAppH5o222 activityApp = ActivityAppH5o222.this;
            LoadingView loadingView = new LoadingView(activityApp);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            Context context = loadingView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Converts 65 dp to pixels, rounding to the nearest pixel: at density 2.0 the margin
            // is (int)(130 + 0.5) = 130 px, and at 1.5 it is (int)(97.5 + 0.5) = 98 px.
            layoutParams.topMargin = (int) ((context.getResources().getDisplayMetrics().density * 65.0f) + 0.5f);
            loadingView.setLayoutParams(layoutParams);
            loadingView.attachLifecycle(activityApp);
            // The loading view is not added to a parent here; it only gets a reference to a
            // container found in the window's decor view.
            loadingView.parentContainer = (ViewGroup) activityApp.getWindow().getDecorView().findViewById(16908290);
            return loadingView;
        }
    }
}
