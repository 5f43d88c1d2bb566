// Stand-in for the ad SDK's MaxRewardedInterstitialAdapterListener (the SDK is not served by any registry here): what the adapter reports.
package com.applovin.mediation.adapter.listeners;

import android.os.Bundle;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;

public interface MaxRewardedInterstitialAdapterListener {
    void onRewardedInterstitialAdLoaded(Bundle extras);
    void onRewardedInterstitialAdLoadFailed(MaxError error);
    void onRewardedInterstitialAdDisplayed(Bundle extras);
    void onRewardedInterstitialAdDisplayFailed(MaxError error);
    void onRewardedInterstitialAdClicked();
    void onRewardedInterstitialAdHidden();
    void onRewardedInterstitialAdVideoStarted();
    void onRewardedInterstitialAdVideoCompleted();
    void onUserRewarded(MaxReward reward);
}
