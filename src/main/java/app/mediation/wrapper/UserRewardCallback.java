/*
 * Runnable that reports a granted reward to the adapter listener's inner listener, passing the ad
 * data and reward captured at construction rather than the wrapper's ad spec.
 */
package app.mediation.wrapper;

import com.applovin.mediation.MaxReward;

public class UserRewardCallback implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;
    public final AdData adData;
    public final MaxReward reward;

    @Override
    public void run() {
        listener.listener.onUserRewarded(adData, reward);
    }

    public UserRewardCallback(MediationAdapterWrapper.AdapterListener listener, AdData adData, MaxReward reward) {
        this.listener = listener;
        this.adData = adData;
        this.reward = reward;
    }

}
