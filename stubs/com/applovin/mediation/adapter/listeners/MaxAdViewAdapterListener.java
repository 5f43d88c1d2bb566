// Stand-in for the ad SDK's MaxAdViewAdapterListener (the SDK is not served by any registry here): what the adapter reports.
package com.applovin.mediation.adapter.listeners;

import android.os.Bundle;
import android.view.View;

import com.applovin.mediation.MaxError;

public interface MaxAdViewAdapterListener {
    void onAdViewAdLoaded(View adView, Bundle extras);
    void onAdViewAdLoadFailed(MaxError error);
    void onAdViewAdDisplayed(Bundle extras);
    void onAdViewAdDisplayFailed(MaxError error);
    void onAdViewAdClicked();
    void onAdViewAdHidden();
    void onAdViewAdExpanded();
    void onAdViewAdCollapsed();
}
