// Stand-in for the ad SDK's MaxInterstitialAdapterListener (the SDK is not served by any registry here): what the adapter reports.
package com.applovin.mediation.adapter.listeners;

import android.os.Bundle;

import com.applovin.mediation.MaxError;

public interface MaxInterstitialAdapterListener {
    void onInterstitialAdLoaded(Bundle extras);
    void onInterstitialAdLoadFailed(MaxError error);
    void onInterstitialAdDisplayed(Bundle extras);
    void onInterstitialAdDisplayFailed(MaxError error);
    void onInterstitialAdClicked();
    void onInterstitialAdHidden();
}
