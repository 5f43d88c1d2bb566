// Stand-in ad network adapter (ad networks are not rebuilt here): serves a placeholder ad of every
// format. An ad view is a solid view with the word "Ad"; a full-screen show reports displayed,
// then hidden, and the rewarded formats also report the video's start and end and the reward.
// An ad unit id that is empty gets no fill. Results are posted to the UI thread, as a network's
// come later than the call.
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxRewardedInterstitialAdapter;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdkUtils;

public class PlaceholderAdapter implements MaxInterstitialAdapter, MaxRewardedAdapter, MaxRewardedInterstitialAdapter, MaxAdViewAdapter {

    public static final String IDENTIFIER = "placeholder";

    private static final MaxError NO_FILL = new MaxError(MaxError.NO_FILL, "No fill");
    private static final MaxReward REWARD = new MaxReward("coins", 10);

    private static boolean canServe(MaxAdapterResponseParameters parameters) {
        return parameters.getAdUnitId() != null && !parameters.getAdUnitId().isEmpty();
    }

    private static void post(Runnable... events) {
        for (Runnable event : events) {
            AppLovinSdkUtils.UI_HANDLER.post(event);
        }
    }

    @Override
    public void loadInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener listener) {
        post(canServe(parameters) ? () -> listener.onInterstitialAdLoaded(new Bundle()) : () -> listener.onInterstitialAdLoadFailed(NO_FILL));
    }

    @Override
    public void showInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener listener) {
        post(() -> listener.onInterstitialAdDisplayed(new Bundle()), listener::onInterstitialAdHidden);
    }

    @Override
    public void loadRewardedAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedAdapterListener listener) {
        post(canServe(parameters) ? () -> listener.onRewardedAdLoaded(new Bundle()) : () -> listener.onRewardedAdLoadFailed(NO_FILL));
    }

    @Override
    public void showRewardedAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedAdapterListener listener) {
        post(() -> listener.onRewardedAdDisplayed(new Bundle()), listener::onRewardedAdVideoStarted, listener::onRewardedAdVideoCompleted,
                () -> listener.onUserRewarded(REWARD), listener::onRewardedAdHidden);
    }

    @Override
    public void loadRewardedInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedInterstitialAdapterListener listener) {
        post(canServe(parameters) ? () -> listener.onRewardedInterstitialAdLoaded(new Bundle()) : () -> listener.onRewardedInterstitialAdLoadFailed(NO_FILL));
    }

    @Override
    public void showRewardedInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedInterstitialAdapterListener listener) {
        post(() -> listener.onRewardedInterstitialAdDisplayed(new Bundle()), listener::onRewardedInterstitialAdVideoStarted,
                listener::onRewardedInterstitialAdVideoCompleted, () -> listener.onUserRewarded(REWARD), listener::onRewardedInterstitialAdHidden);
    }

    @Override
    public void loadAdViewAd(MaxAdapterResponseParameters parameters, MaxAdFormat format, Activity activity, MaxAdViewAdapterListener listener) {
        if (!canServe(parameters)) {
            post(() -> listener.onAdViewAdLoadFailed(NO_FILL));
            return;
        }
        TextView adView = new TextView(activity);
        adView.setText("Ad");
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.rgb(0, 121, 107));
        adView.setGravity(Gravity.CENTER);
        adView.setHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
        post(() -> listener.onAdViewAdLoaded(adView, new Bundle()), () -> listener.onAdViewAdDisplayed(new Bundle()));
    }
}
