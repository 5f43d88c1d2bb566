/*
 * Owns the interstitial wrapper: load starts it once, the click listener sets ready when it has
 * loaded, and show clears ready and hands the wrapper to the service.
 */
package com.guide.app.data;

import app.mediation.wrapper.MediationAdapterWrapper;
import com.TaltaZa.FNTaltaZa.Activity.MainActivity;
import com.TaltaZa.FNTaltaZa.R;
import com.guide.app.listener.GuideClickListener;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdFormat;

/**
 * The full-screen ad shown before more guide entries, loaded and shown through the mediation
 * layer; its events go to the click listener.
 */
public class GuideDataSource {

    public final MainActivity activity;
    /**
     * Must be set before load, which passes it to the service as the ad's listener.
     */
    public GuideClickListener clickListener;
    public MediationAdapterWrapper ad;
    /** Set by the click listener when the ad has loaded, cleared when it is shown. */
    public boolean ready;

    public GuideDataSource(MainActivity activity) {
        this.activity = activity;
    }

    public void setClickListener(GuideClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Starts the ad's load, once per activity.
     */
    public void load() {
        // After the first call, ad is non-null, so later calls from onStart or the delayed post do
        // nothing.
        if (ad == null) {
            ad = MediationServiceImpl.getInstance().loadAd(activity.getString(R.string.interstitial_ad_unit), MaxAdFormat.INTERSTITIAL, activity, clickListener);
        }
    }

    public void show() {
        // Cleared first, so later taps reveal entries directly unless another load result sets it
        // again.
        ready = false;
        MediationServiceImpl.getInstance().showFullscreenAd(ad, activity, clickListener);
    }
}
