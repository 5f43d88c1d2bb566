/*
 * Runnable that asks the wrapper's adapter to load an interstitial ad with the response parameters
 * and the activity, with the wrapper's listener receiving the results. The adapter must implement
 * MaxInterstitialAdapter, or run throws ClassCastException.
 */
package app.mediation.wrapper;

import android.app.Activity;

import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class InterstitialLoadTask implements Runnable {

    public final MediationAdapterWrapper wrapper;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    @Override
    public void run() {
        ((MaxInterstitialAdapter) wrapper.adapter).loadInterstitialAd(parameters, activity, wrapper.listener);
    }

    public InterstitialLoadTask(MediationAdapterWrapper wrapper, MaxAdapterResponseParameters parameters, Activity activity) {
        this.wrapper = wrapper;
        this.parameters = parameters;
        this.activity = activity;
    }

}
