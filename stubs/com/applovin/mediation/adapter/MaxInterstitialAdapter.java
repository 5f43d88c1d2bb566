// Stand-in for the ad SDK's MaxInterstitialAdapter (the SDK is not served by any registry here): a network adapter that serves interstitial ads.
package com.applovin.mediation.adapter;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;

public interface MaxInterstitialAdapter {
    void loadInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener listener);
    void showInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener listener);
}
