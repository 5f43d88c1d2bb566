// Stand-in for the ad SDK's MaxAdListener (the SDK is not served by any registry here): the events an app gets for its ad.
package com.applovin.mediation;

import app.mediation.wrapper.AdSpec;

/**
 * In the SDK these events are abstract, take a MaxAd, and the reward events belong to
 * MaxRewardedAdListener.
 */
public interface MaxAdListener {
    default void onAdLoaded(AdSpec ad) {}
    default void onAdLoadFailed(String adUnitId, MaxError error) {}
    default void onAdDisplayed(AdSpec ad) {}
    default void onAdDisplayFailed(AdSpec ad, MaxError error) {}
    default void onAdClicked(AdSpec ad) {}
    default void onAdHidden(AdSpec ad) {}
    default void onAdExpanded(AdSpec ad) {}
    default void onAdCollapsed(AdSpec ad) {}
    default void onRewardedVideoStarted(AdSpec ad) {}
    default void onRewardedVideoCompleted(AdSpec ad) {}
    default void onUserRewarded(AdSpec ad, MaxReward reward) {}
}
