// Stand-in for the ad SDK's MaxRewardedInterstitialAdapter (the SDK is not served by any registry here): a network adapter that serves rewarded interstitial ads.
package com.applovin.mediation.adapter;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

public interface MaxRewardedInterstitialAdapter {
    void loadRewardedInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedInterstitialAdapterListener listener);
    void showRewardedInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedInterstitialAdapterListener listener);
}
