package app.net;

import android.content.Context;

import app.network.NetRequestUtil;
import copr.loxi.d2pack.PrimaApplication;
import prima.Loan.peso.cash.lending.R;

/**
 * Where the server is. The domain is the one saved in the "net_config" preferences under "domain",
 * or R.string.default_domain when none is saved; it must end with "/". API calls (ApiPaths) and
 * the H5 pages are both addressed from it.
 */
public final class NetConfig {
    public static final NetConfig INSTANCE = new NetConfig();
    public static final NetConfig instance = INSTANCE;
    public static final String PREFS = "net_config";
    public static final String KEY_DOMAIN = "domain";
    public static String apiUrl;
    public static String baseUrl;

    private NetConfig() {
    }

    /**
     * Must run before NetRequestUtil is first used: its retrofit is built from apiUrl when the
     * object initializes, and Retrofit throws on a null base URL.
     */
    public static void loadSavedDomain() {
        Context context = PrimaApplication.Companion.getPublicApplicationContext();
        String domain = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_DOMAIN, context.getString(R.string.default_domain));
        apiUrl = domain;
        baseUrl = domain;
    }

    /** Points the shared client at apiUrl, which may have changed since it was built. */
    public static void initTransport() {
        NetRequestUtil util = NetRequestUtil.INSTANCE;
        // newBuilder keeps the client and converter, so only the base URL changes. Requests call
        // retrofit.create each time, so they use the new URL at once.
        util.retrofit = util.retrofit.newBuilder().baseUrl(apiUrl).build();
    }
}
