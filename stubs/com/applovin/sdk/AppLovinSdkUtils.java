// Stand-in for the ad SDK's AppLovinSdkUtils (the SDK is not served by any registry here): runs work on the UI thread.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinSdkUtils {

    /** The UI thread's handler. */
    public static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            UI_HANDLER.post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis, Handler handler) {
        handler.postDelayed(runnable, delayMillis);
    }
}
