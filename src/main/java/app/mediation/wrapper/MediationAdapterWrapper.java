/*
 * Drives one network adapter through load, show and its events. loadAd records the spec, the
 * parameters and the service listener, then picks the adapter call by format; showAd reuses those
 * parameters, so a load must come first. Every adapter call goes through runOperation, which
 * refuses once disabledReason is set and otherwise posts an AdapterOperationTask to the UI thread.
 * The adapter reports back through the single AdapterListener, which marks the shown ad displayed,
 * keeps the ad view, and forwards each event on the UI thread to whichever service listener the
 * latest load set.
 */
package app.mediation.wrapper;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import app.mediation.core.Logger;
import app.mediation.core.SdkCore;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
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

/**
 * Wraps one ad network adapter: loads and shows an ad through it, each call an adapter operation
 * on the UI thread, and forwards the adapter's events to the service's listener.
 */
public class MediationAdapterWrapper {

    /** The network this wrapper serves. */
    public final AdSpec spec;
    /**
     * Kept untyped and cast to the format's adapter interface at each call; an adapter lacking
     * that interface throws inside the operation, which then disables the wrapper.
     */
    public final Object adapter;
    public final SdkCore sdk;
    public final Logger logger;
    /**
     * The adapter's simple class name, used only to tag log lines.
     */
    public final String name;
    /**
     * One listener object per wrapper, handed to the adapter on every call; only its target
     * listener changes between loads.
     */
    public final AdapterListener listener = new AdapterListener();
    /** Set by the first load result that is forwarded. */
    public final AtomicBoolean loaded = new AtomicBoolean();
    public AdSpec adSpec;
    public String adUnitId;
    /**
     * Set by loadAd and passed again to every show call; showAd relies on a prior loadAd to set
     * it.
     */
    public MaxAdapterResponseParameters parameters;
    /**
     * Set by showAd; the displayed and reward events read it, so they assume a show has started.
     */
    public AdData shownAd;
    /** The ad view that an ad view load returned. */
    public View adView;
    /** Null while enabled; after a failed operation, why the wrapper runs no further operation. */
    public String disabledReason;

    public MediationAdapterWrapper(AdSpec spec, Object adapter, SdkCore sdk) {
        this.spec = spec;
        this.adapter = adapter;
        this.sdk = sdk;
        this.logger = sdk.logger;
        this.name = adapter.getClass().getSimpleName();
    }

    /**
     * Stores the request state and the listener target before starting the operation, so events
     * that the adapter sends synchronously during the load already find them.
     */
    public void loadAd(AdSpec adSpec, MaxAdapterResponseParameters parameters, Activity activity, MaxAdListener listener) {
        this.adSpec = adSpec;
        this.adUnitId = adSpec.getAdUnitId();
        this.parameters = parameters;
        this.listener.listener = listener;
        MaxAdFormat format = adSpec.getFormat();
        if (format == MaxAdFormat.INTERSTITIAL) {
            // The operation name becomes part of the disable reason and of the failure key, e.g.
            // "fail_load_interstitial_ad" and "broken/load_interstitial_ad".
            runOperation("load_interstitial_ad", new InterstitialLoadTask(this, parameters, activity));
        } else if (format == MaxAdFormat.REWARDED) {
            runOperation("load_rewarded_ad", new RewardedLoadTask(this, parameters, activity));
        } else if (format == MaxAdFormat.REWARDED_INTERSTITIAL) {
            runOperation("load_rewarded_interstitial_ad", new RewardedInterstitialLoadTask(this, parameters, activity));
        } else {
            // Every other format, banners included, is loaded as an ad view.
            runOperation("load_ad_view_ad", new AdViewLoadTask(this, parameters, adSpec, activity));
        }
    }

    public void showAd(AdData adData, Activity activity) {
        // Recorded before the operation is posted, so the adapter's displayed and reward events
        // point at this show's AdData.
        shownAd = adData;
        MaxAdFormat format = adData.getFormat();
        if (format == MaxAdFormat.INTERSTITIAL) {
            runOperation("show_interstitial_ad", () -> ((MaxInterstitialAdapter) adapter).showInterstitialAd(parameters, activity, listener));
        } else if (format == MaxAdFormat.REWARDED) {
            runOperation("show_rewarded_ad", () -> ((MaxRewardedAdapter) adapter).showRewardedAd(parameters, activity, listener));
        } else {
            // Any format other than the first two takes the rewarded-interstitial path; a banner
            // AdData fails its cast inside the operation.
            runOperation("show_rewarded_interstitial_ad", () -> ((MaxRewardedInterstitialAdapter) adapter).showRewardedInterstitialAd(parameters, activity, listener));
        }
    }

    public void disable(String reason) {
        // Any non-null reason stops later operations; nothing in this class clears it.
        disabledReason = reason;
    }

    public void runOperation(String operation, Runnable task) {
        // Checked when an operation is submitted, not when it runs: one already posted still runs,
        // and an AdapterOperationTask that is run directly is not checked at all.
        if (disabledReason != null) {
            logger.debug("MediationAdapterWrapper", name + ": disabled (" + disabledReason + "), not running " + operation);
            return;
        }
        // The adapter is always called from the UI thread, whatever thread asked for the
        // operation.
        AppLovinSdkUtils.runOnUiThread(new AdapterOperationTask(this, operation, task));
    }

    /**
     * The listener handed to the adapter: each event runs its callback on the UI thread.
     */
    public class AdapterListener implements MaxInterstitialAdapterListener, MaxRewardedAdapterListener,
            MaxRewardedInterstitialAdapterListener, MaxAdViewAdapterListener {

        public final MediationAdapterWrapper wrapper = MediationAdapterWrapper.this;
        /** The service's listener. */
        public MaxAdListener listener;

        void forward(String callbackName, Runnable callback) {
            // The service listener is read now and passed in, so an event already posted still
            // reaches the listener that was current when the adapter reported it.
            AppLovinSdkUtils.runOnUiThread(new ForwardCallTask(this, callback, listener, callbackName));
        }

        void loaded(Bundle extras) {
            forward("onAdLoaded", new BundleLoadCallback(this, extras));
        }

        void loadFailed(MaxError error) {
            forward("onAdLoadFailed", new AdLoadFailedCallback(this, error));
        }

        void displayed(Bundle extras) {
            // Marked on the adapter's calling thread before forwarding, so the display check sees
            // it even while the forwarded callback is still waiting on the UI thread.
            shownAd.displayed = true;
            forward("onAdDisplayed", new BundleEventCallback(this, extras));
        }

        void displayFailed(MaxError error) {
            forward("onAdDisplayFailed", new AdDisplayFailedCallback(this, error));
        }

        void clicked() {
            forward("onAdClicked", new AdClickedCallback(this));
        }

        void hidden() {
            forward("onAdHidden", new AdHiddenCallback(this));
        }

        void videoStarted() {
            forward("onRewardedVideoStarted", new RewardedVideoStartedCallback(this));
        }

        void videoCompleted() {
            forward("onRewardedVideoCompleted", new RewardedVideoCompletedCallback(this));
        }

        /**
         * Each format's listener methods funnel into the shared helpers above, so all three
         * full-screen formats forward the same events.
         */
        @Override public void onInterstitialAdLoaded(Bundle extras) { loaded(extras); }
        @Override public void onInterstitialAdLoadFailed(MaxError error) { loadFailed(error); }
        @Override public void onInterstitialAdDisplayed(Bundle extras) { displayed(extras); }
        @Override public void onInterstitialAdDisplayFailed(MaxError error) { displayFailed(error); }
        @Override public void onInterstitialAdClicked() { clicked(); }
        @Override public void onInterstitialAdHidden() { hidden(); }

        @Override public void onRewardedAdLoaded(Bundle extras) { loaded(extras); }
        @Override public void onRewardedAdLoadFailed(MaxError error) { loadFailed(error); }
        @Override public void onRewardedAdDisplayed(Bundle extras) { displayed(extras); }
        @Override public void onRewardedAdDisplayFailed(MaxError error) { displayFailed(error); }
        @Override public void onRewardedAdClicked() { clicked(); }
        @Override public void onRewardedAdHidden() { hidden(); }
        @Override public void onRewardedAdVideoStarted() { videoStarted(); }
        @Override public void onRewardedAdVideoCompleted() { videoCompleted(); }

        @Override public void onRewardedInterstitialAdLoaded(Bundle extras) { loaded(extras); }
        @Override public void onRewardedInterstitialAdLoadFailed(MaxError error) { loadFailed(error); }
        @Override public void onRewardedInterstitialAdDisplayed(Bundle extras) { displayed(extras); }
        @Override public void onRewardedInterstitialAdDisplayFailed(MaxError error) { displayFailed(error); }
        @Override public void onRewardedInterstitialAdClicked() { clicked(); }
        @Override public void onRewardedInterstitialAdHidden() { hidden(); }
        @Override public void onRewardedInterstitialAdVideoStarted() { videoStarted(); }
        @Override public void onRewardedInterstitialAdVideoCompleted() { videoCompleted(); }

        /** Both rewarded listener types report the reward here, for the ad being shown. */
        @Override public void onUserRewarded(MaxReward reward) {
            // shownAd is read when the reward arrives and passed along, which ties the reward to
            // the show in progress.
            forward("onUserRewarded", new UserRewardCallback(this, shownAd, reward));
        }

        @Override public void onAdViewAdLoaded(View adView, Bundle extras) {
            // Stored before the load is forwarded, so a listener's onAdLoaded can already place
            // wrapper.adView.
            wrapper.adView = adView;
            loaded(extras);
        }
        @Override public void onAdViewAdLoadFailed(MaxError error) { loadFailed(error); }
        /**
         * Unlike full-screen displays, this does not go through displayed(), since an ad view has
         * no shownAd to mark.
         */
        @Override public void onAdViewAdDisplayed(Bundle extras) { forward("onAdDisplayed", new BundleEventCallback(this, extras)); }
        @Override public void onAdViewAdDisplayFailed(MaxError error) { displayFailed(error); }
        @Override public void onAdViewAdClicked() { clicked(); }
        @Override public void onAdViewAdHidden() { hidden(); }
        @Override public void onAdViewAdExpanded() { forward("onAdExpanded", new AdExpandedCallback(this)); }
        @Override public void onAdViewAdCollapsed() { forward("onAdCollapsed", new AdCollapsedCallback(this)); }
    }
}
