// Stand-in for the ad SDK's MaxRewardedAdapterListener (the SDK is not served by any registry here): what the adapter reports.
package com.applovin.mediation.adapter.listeners;

import android.os.Bundle;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;

public interface MaxRewardedAdapterListener {
    void onRewardedAdLoaded(Bundle extras);
    void onRewardedAdLoadFailed(MaxError error);
    void onRewardedAdDisplayed(Bundle extras);
    void onRewardedAdDisplayFailed(MaxError error);
    void onRewardedAdClicked();
    void onRewardedAdHidden();
    void onRewardedAdVideoStarted();
    void onRewardedAdVideoCompleted();
    void onUserRewarded(MaxReward reward);
}
