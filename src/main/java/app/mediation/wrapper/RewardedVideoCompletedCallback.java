/*
 * Runnable that tells the adapter listener's inner listener that a rewarded video finished,
 * passing the ad spec of the owning wrapper.
 */
package app.mediation.wrapper;

public class RewardedVideoCompletedCallback implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;

    @Override
    public void run() {
        listener.listener.onRewardedVideoCompleted(listener.wrapper.adSpec);
    }

    public RewardedVideoCompletedCallback(MediationAdapterWrapper.AdapterListener listener) {
        this.listener = listener;
    }

}
