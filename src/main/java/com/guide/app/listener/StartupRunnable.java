/*
 * Starts the interstitial's load when online; an offline run does nothing, and a later run can
 * still start the load.
 */
package com.guide.app.listener;

import com.TaltaZa.FNTaltaZa.Activity.MainActivity;

/**
 * Gets the full-screen ad loaded while online. It runs more than once per activity (onStart and
 * the delayed post); the data source loads only once.
 */
public class StartupRunnable implements Runnable {

    public final MainActivity activity;

    public StartupRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MainActivity.isOnline(activity)) {
            // load itself ignores every call after the first.
            MainActivity.getDataSource(activity).load();
        }
    }
}
