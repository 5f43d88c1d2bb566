// Stand-in for the ad SDK's mediation service (ad services are not rebuilt here): it loads an ad
// through the project's MediationAdapterWrapper around the stand-in PlaceholderAdapter, shows it
// through AdShowTask, and logs the impression postback that the real service sends to its server.
package com.applovin.impl.mediation;

import android.app.Activity;
import android.os.Bundle;

import app.mediation.core.Logger;
import app.mediation.core.SdkCore;
import app.mediation.wrapper.AdData;
import app.mediation.wrapper.AdShowTask;
import app.mediation.wrapper.AdSpec;
import app.mediation.wrapper.MediationAdapterWrapper;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.PlaceholderAdapter;
import com.applovin.sdk.AppLovinSdkUtils;

public class MediationServiceImpl {

    private static MediationServiceImpl instance;

    /** The SDK's core. */
    public final SdkCore sdk;
    /** The SDK's log. */
    public final Logger logger;

    public MediationServiceImpl(SdkCore sdk) {
        this.sdk = sdk;
        logger = sdk.logger;
    }

    public static synchronized MediationServiceImpl getInstance() {
        if (instance == null) {
            instance = new MediationServiceImpl(new SdkCore());
        }
        return instance;
    }

    /**
     * Loads an ad of the unit and format; the listener gets the result. Show a full-screen ad
     * with the wrapper returned; an ad view is the wrapper's adView once loaded.
     */
    public MediationAdapterWrapper loadAd(String adUnitId, MaxAdFormat format, Activity activity, MaxAdListener listener) {
        AdSpec adSpec = new AdSpec(adUnitId, format, PlaceholderAdapter.IDENTIFIER);
        MediationAdapterWrapper wrapper = new MediationAdapterWrapper(adSpec, new PlaceholderAdapter(), sdk);
        wrapper.loadAd(adSpec, new MaxAdapterResponseParameters(adUnitId), activity, new ForwardingListener(listener));
        return wrapper;
    }

    public void showFullscreenAd(MediationAdapterWrapper wrapper, Activity activity, MaxAdListener listener) {
        AppLovinSdkUtils.runOnUiThread(new AdShowTask(this, new AdData(wrapper.adSpec), wrapper, activity, listener));
    }

    public void processRawAdImpressionPostback(AdData adData, MaxAdListener listener) {
        logger.debug("MediationService", "Impression postback for " + adData.getFormat() + " ad " + adData.getAdUnitId() + " (no ad server here)");
    }

    /**
     * The listener a wrapper forwards to: passes each event on to the app's listener; the two with
     * the adapter's extras are the load and the display.
     */
    public class ForwardingListener implements MaxAdListener {

        public final MaxAdListener listener;

        public ForwardingListener(MaxAdListener listener) {
            this.listener = listener;
        }

        public void onAdLoaded(AdSpec ad, Bundle extras) {
            if (ad.getFormat() != MaxAdFormat.BANNER) {
                sdk.displayState.update(true);
            }
            listener.onAdLoaded(ad);
        }

        public void onAdDisplayed(AdSpec ad, Bundle extras) {
            listener.onAdDisplayed(ad);
        }

        @Override public void onAdLoadFailed(String adUnitId, MaxError error) { listener.onAdLoadFailed(adUnitId, error); }
        @Override public void onAdDisplayFailed(AdSpec ad, MaxError error) { listener.onAdDisplayFailed(ad, error); }
        @Override public void onAdClicked(AdSpec ad) { listener.onAdClicked(ad); }
        @Override public void onAdHidden(AdSpec ad) { listener.onAdHidden(ad); }
        @Override public void onAdExpanded(AdSpec ad) { listener.onAdExpanded(ad); }
        @Override public void onAdCollapsed(AdSpec ad) { listener.onAdCollapsed(ad); }
        @Override public void onRewardedVideoStarted(AdSpec ad) { listener.onRewardedVideoStarted(ad); }
        @Override public void onRewardedVideoCompleted(AdSpec ad) { listener.onRewardedVideoCompleted(ad); }
        @Override public void onUserRewarded(AdSpec ad, MaxReward reward) { listener.onUserRewarded(ad, reward); }
    }
}
