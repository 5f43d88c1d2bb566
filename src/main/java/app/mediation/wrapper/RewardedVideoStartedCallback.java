/*
 * Runnable that tells the adapter listener's inner listener that a rewarded video started, passing
 * the ad spec of the owning wrapper.
 */
package app.mediation.wrapper;

public class RewardedVideoStartedCallback implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;

    @Override
    public void run() {
        listener.listener.onRewardedVideoStarted(listener.wrapper.adSpec);
    }

    public RewardedVideoStartedCallback(MediationAdapterWrapper.AdapterListener listener) {
        this.listener = listener;
    }

}
