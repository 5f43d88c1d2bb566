/*
 * Replaces the process's VM policy with an empty one, dropping every VM check and penalty.
 */
package com.guide.app.listener;

import android.os.StrictMode;

/**
 * Workaround for Android P and below: lifts the VM policy's penalties, so that an SDK that hands
 * a file:// URI to another app does not end the process.
 */
public class SdkWorkaround {

    public static void apply() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
}
