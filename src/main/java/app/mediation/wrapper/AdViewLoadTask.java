/*
 * Runnable that asks the wrapper's adapter to load an ad view, passing the response parameters,
 * the format taken from the ad spec, the activity, and the wrapper's own listener as the callback
 * target. The adapter must implement MaxAdViewAdapter, or run throws ClassCastException.
 */
package app.mediation.wrapper;

import android.app.Activity;

import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class AdViewLoadTask implements Runnable {

    public final MediationAdapterWrapper wrapper;
    public final MaxAdapterResponseParameters parameters;
    public final AdSpec adSpec;
    public final Activity activity;

    @Override
    public void run() {
        ((MaxAdViewAdapter) wrapper.adapter).loadAdViewAd(parameters, adSpec.getFormat(), activity, wrapper.listener);
    }

    public AdViewLoadTask(MediationAdapterWrapper wrapper, MaxAdapterResponseParameters parameters, AdSpec adSpec, Activity activity) {
        this.wrapper = wrapper;
        this.parameters = parameters;
        this.adSpec = adSpec;
        this.activity = activity;
    }

}
