/*
 * Runnable that asks the wrapper's adapter to load a rewarded interstitial ad with the response
 * parameters and the activity, with the wrapper's listener receiving the results. The adapter must
 * implement MaxRewardedInterstitialAdapter, or run throws ClassCastException.
 */
package app.mediation.wrapper;

import android.app.Activity;

import com.applovin.mediation.adapter.MaxRewardedInterstitialAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class RewardedInterstitialLoadTask implements Runnable {

    public final MediationAdapterWrapper wrapper;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    @Override
    public void run() {
        ((MaxRewardedInterstitialAdapter) wrapper.adapter).loadRewardedInterstitialAd(parameters, activity, wrapper.listener);
    }

    public RewardedInterstitialLoadTask(MediationAdapterWrapper wrapper, MaxAdapterResponseParameters parameters, Activity activity) {
        this.wrapper = wrapper;
        this.parameters = parameters;
        this.activity = activity;
    }

}
