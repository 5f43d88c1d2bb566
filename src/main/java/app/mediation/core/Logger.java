/*
 * Sends the mediation layer's error and debug lines to the Android log; error is static, while
 * debug needs an instance.
 */
package app.mediation.core;

import android.util.Log;

/**
 * The mediation layer's log, written to the Android log under the caller's tag.
 */
public class Logger {

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
