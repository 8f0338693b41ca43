/*
 * Sends messages to Android logcat only when one of two static switches on GdCommonJar is on. The
 * debug methods check DEBUG_LOG_ENABLE and build their tag from the caller's tag. The sdkLog
 * methods check SDK_LOG_ENABLE and use one fixed tag. Each public method drops empty messages and
 * differs from its siblings only in the logcat level it uses.
 */
package ai.advance.common.utils;

import ai.advance.common.GdCommonJar;

import android.text.TextUtils;
import android.util.Log;

/**
 * Common log
 */
public class LogUtil {
    private static boolean isDebugLogEnabled() {
        return GdCommonJar.DEBUG_LOG_ENABLE;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so null messages are skipped before they
     * reach Log.
     */
    private static boolean isNotEmpty(String content) {
        return !TextUtils.isEmpty(content);
    }

    private static String getLogPrefix() {
        return GdCommonJar.LOG_PREFIX;
    }

    private static boolean isSdkLogEnabled() {
        return GdCommonJar.SDK_LOG_ENABLE;
    }

    public static void debug(String tag, String message) {
        if (!isDebugLogEnabled() || !isNotEmpty(message)) {
            return;
        }
        // With prefix "P" and tag "Cam" the logcat tag becomes "P-debug-Cam".
        Log.d(getLogPrefix() + "-debug-" + tag, message);
    }

    public static void debugE(String tag, String message) {
        if (!isDebugLogEnabled() || !isNotEmpty(message)) {
            return;
        }
        Log.e(getLogPrefix() + "-debug-" + tag, message);
    }

    public static void debugI(String tag, String message) {
        if (!isDebugLogEnabled() || !isNotEmpty(message)) {
            return;
        }
        Log.i(getLogPrefix() + "-debug-" + tag, message);
    }

    public static void debugW(String tag, String message) {
        if (!isDebugLogEnabled() || !isNotEmpty(message)) {
            return;
        }
        Log.w(getLogPrefix() + "-debug-" + tag, message);
    }

    public static void sdkLog(String message) {
        if (!isSdkLogEnabled() || !isNotEmpty(message)) {
            return;
        }
        // All four sdk methods use the tag prefix + "-sdk", so only the level tells their entries
        // apart.
        Log.d(getLogPrefix() + "-sdk", message);
    }

    public static void sdkLogE(String message) {
        if (!isSdkLogEnabled() || !isNotEmpty(message)) {
            return;
        }
        Log.e(getLogPrefix() + "-sdk", message);
    }

    public static void sdkLogI(String message) {
        if (!isSdkLogEnabled() || !isNotEmpty(message)) {
            return;
        }
        Log.i(getLogPrefix() + "-sdk", message);
    }

    public static void sdkLogW(String message) {
        if (!isSdkLogEnabled() || !isNotEmpty(message)) {
            return;
        }
        Log.w(getLogPrefix() + "-sdk", message);
    }
}
