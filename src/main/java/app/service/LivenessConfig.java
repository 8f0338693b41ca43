package app.service;

import ai.advance.liveness.lib.Market;

/** How the liveness SDK is set up: it is initialised once per process, for the Philippine market. */
public final class LivenessConfig {
    public static final LivenessConfig INSTANCE = new LivenessConfig();
    /**
     * The field is static, so it holds for the whole process and starts as false again after a
     * restart.
     */
    public static boolean isInitialized;
    public static Market market = Market.Philippines;

    private LivenessConfig() {
    }
}
