/*
 * Asks the mediation service for a banner only when online, keeping the returned wrapper so that
 * onAdLoaded can add its ad view to the layout.
 */
package com.guide.app.data;

import android.view.View;
import android.view.ViewGroup;

import app.mediation.wrapper.AdSpec;
import app.mediation.wrapper.MediationAdapterWrapper;
import com.TaltaZa.FNTaltaZa.Activity.MainActivity;
import com.TaltaZa.FNTaltaZa.R;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

/**
 * Loads the banner through the mediation layer, while online, and puts the loaded ad view into
 * the given layout.
 */
public class AdBannerLoader implements MaxAdListener {

    public final MainActivity activity;
    public ViewGroup layout;
    public MediationAdapterWrapper banner;

    public AdBannerLoader(MainActivity activity) {
        this.activity = activity;
    }

    public void load(View layout) {
        if (!MainActivity.isOnline(activity)) {
            // When offline, neither the layout nor the wrapper is stored.
            return;
        }
        this.layout = (ViewGroup) layout;
        banner = MediationServiceImpl.getInstance().loadAd(activity.getString(R.string.banner_ad_unit), MaxAdFormat.BANNER, activity, this);
    }

    @Override
    public void onAdLoaded(AdSpec ad) {
        // adView is set by the wrapper before it forwards the load, so it is present here; the
        // other events fall to the listener's default methods.
        layout.addView(banner.adView);
    }
}
