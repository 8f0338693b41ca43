package app.net;

/**
 * Paths of the H5 pages the app opens in its web screen, relative to NetConfig.baseUrl. Callers
 * URL-decode them before use.
 */
public final class PolicyLinks {
    private PolicyLinks() {
    }

    /**
     * No leading "/" and a trailing one, so baseUrl + path joins into a directory URL.
     */
    public static String privacyPath() {
        return "h5/pages/privacy_policy/";
    }

    public static String agreementPath() {
        return "h5/pages/user_agreement/";
    }

    public static String faqPath() {
        return "h5/pages/faq/";
    }
}
