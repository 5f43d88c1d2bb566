/*
 * Runnable that asks the wrapper's adapter to load a rewarded ad with the given response
 * parameters and activity, with the wrapper's listener getting the results. The adapter must
 * implement MaxRewardedAdapter, or run throws ClassCastException.
 */
package app.mediation.wrapper;

import android.app.Activity;

import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class RewardedLoadTask implements Runnable {

    public final MediationAdapterWrapper wrapper;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    @Override
    public void run() {
        ((MaxRewardedAdapter) wrapper.adapter).loadRewardedAd(parameters, activity, wrapper.listener);
    }

    public RewardedLoadTask(MediationAdapterWrapper wrapper, MaxAdapterResponseParameters parameters, Activity activity) {
        this.wrapper = wrapper;
        this.parameters = parameters;
        this.activity = activity;
    }

}
