/*
 * Links the interstitial's events to MainActivity: a load sets the data source ready, and either
 * closing the ad or a display failure advances the index.
 */
package com.guide.app.listener;

import app.mediation.wrapper.AdSpec;
import com.TaltaZa.FNTaltaZa.Activity.MainActivity;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * The full-screen ad's listener: marks the ad ready once loaded, and reveals more entries once it
 * is closed or could not be shown.
 */
public class GuideClickListener implements MaxAdListener {

    public final MainActivity activity;

    public GuideClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdSpec ad) {
        MainActivity.getDataSource(activity).ready = true;
    }

    @Override
    public void onAdHidden(AdSpec ad) {
        // Both hide and display failure advance, so a tap that showed an ad still reveals entries
        // however the show ends.
        MainActivity.advanceIndex(activity);
    }

    @Override
    public void onAdDisplayFailed(AdSpec ad, MaxError error) {
        MainActivity.advanceIndex(activity);
    }
}
