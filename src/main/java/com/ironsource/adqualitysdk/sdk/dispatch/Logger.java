/*
 * Thin wrappers over android.util.Log. The multi-part log and logDebug join their parts without
 * separators and use WARN when warn is true.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.util.Log;

final class Logger {

    private Logger() {
    }

    static void log(String tag, String message) {
        Log.i(tag, message);
    }

    static void log(String tag, String first, String second, String json, boolean warn) {
        // Parts "a", "b" and "{}" are logged as "ab{}" at INFO, or at WARN when warn is set.
        Log.println(warn ? Log.WARN : Log.INFO, tag, first + second + json);
    }

    static void logDebug(String tag, String first, String second, boolean warn) {
        Log.println(warn ? Log.WARN : Log.DEBUG, tag, first + second);
    }

    static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }
}
