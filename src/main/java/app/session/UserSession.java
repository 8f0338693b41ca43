package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import copr.loxi.d2pack.PrimaApplication;
import model.UserToken;

/**
 * The logged-in user. The token is kept as UserToken's JSON in the "user_session" preferences, so
 * a login survives restarts; init() reads it back. HeaderInterceptor sends userToken.token with
 * every request.
 */
public final class UserSession {
    public static final UserSession INSTANCE = new UserSession();
    public static final UserSession instance = INSTANCE;
    /** Shows the logged-in phone number (profile title, "code sent to" texts). */
    public static final SessionProvider provider = new SessionProvider();
    private static final String PREFS = "user_session";
    private static final String KEY_TOKEN = "user_token";
    public static UserToken userToken;

    private UserSession() {
    }

    private static SharedPreferences prefs() {
        return PrimaApplication.Companion.getPublicApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void init() {
        String json = prefs().getString(KEY_TOKEN, null);
        // With no stored JSON the user stays logged out. init must run before isLoggedIn or
        // phoneNumber can reflect a saved login.
        userToken = json == null ? null : UserToken.FROM_JSON.invoke(json);
    }

    public static boolean isLoggedIn() {
        return userToken != null;
    }

    public static String phoneNumber() {
        // When logged out this returns an empty string, never null.
        return userToken == null ? "" : userToken.phoneNumber;
    }

    /** Keeps token as the session; null logs out. */
    public static void saveUserToken(UserToken token) {
        userToken = token;
        // putString with null removes the key, so the next init reads no token. apply writes to
        // disk in the background, while the field changes at once.
        prefs().edit().putString(KEY_TOKEN, token == null ? null : token.toString()).apply();
    }

    public static final class SessionProvider {
        public String invoke() {
            return phoneNumber();
        }
    }
}
