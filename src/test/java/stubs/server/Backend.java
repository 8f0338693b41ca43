package stubs.server;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;

import app.net.NetConfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

/** The tests' replacement server: started once in the tests' JVM, with the app's domain setting pointed at it. */
public final class Backend {
    /**
     * One server for every test in the JVM; its state carries over from test to test.
     */
    private static LoanServer server;

    private Backend() {
    }

    /** Starts the server (once) and points the app's saved domain, and so its client, at it. */
    public static synchronized LoanServer start() throws IOException {
        // Port 0 lets the system choose a free port; port() reads back the one chosen.
        if (server == null) server = LoanServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        // Written on every call, because each Robolectric test gets a fresh application and
        // preferences.
        context.getSharedPreferences(NetConfig.PREFS, Context.MODE_PRIVATE).edit()
                .putString(NetConfig.KEY_DOMAIN, "http://127.0.0.1:" + server.port() + "/").commit();
        // Must follow the write above: the domain is read from preferences, then the client is
        // rebuilt on it.
        NetConfig.loadSavedDomain();
        NetConfig.initTransport();
        forgetFileProviderRoots();
        return server;
    }

    /** FileProvider keeps the folders of the first test that used it; each test has its own. */
    private static void forgetFileProviderRoots() {
        try {
            // The cache is a static field, so it outlives each test's application unless cleared
            // here.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // An absent or changed field fails the test here rather than on a later file lookup.
            throw new AssertionError(e);
        }
    }

    /** The last code the server "sent" by SMS for that purpose ("login", "verify", "lost", "change:<old phone>"). */
    public static String smsCode(String purpose, String phone) {
        synchronized (server.state) {
            // Codes are kept under "purpose:phone" with the code itself in element 0.
            String[] code = server.state.codes.get(purpose + ":" + phone);
            // null until a code has been sent for that key, which lets callers poll for it.
            return code == null ? null : code[0];
        }
    }

    /** How many analytics events the server has recorded for the user of that phone ("63" + 10 digits). */
    public static int events(String phone) {
        synchronized (server.state) {
            State.User user = server.state.users.get(phone);
            return user == null ? 0 : user.events;
        }
    }

    /** The lender's back office: what stubs.server.Admin does, e.g. admin("approve", "639171234567", null). */
    public static String admin(String action, String phone, String arg) throws Exception {
        // Phone and arg go into the query as given; arg is left out when null.
        String query = "phone=" + phone + (arg == null ? "" : "&arg=" + arg);
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/admin/" + action + "?" + query))
                .POST(HttpRequest.BodyPublishers.noBody()).build();
        // Returns the body text whatever the status code.
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }
}
