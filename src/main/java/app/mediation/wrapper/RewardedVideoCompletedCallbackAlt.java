/*
 * When run, reports rewarded video completion to the inner listener of the adapter listener, using
 * the ad spec held by the wrapper.
 */
package app.mediation.wrapper;

public class RewardedVideoCompletedCallbackAlt implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;

    @Override
    public void run() {
        listener.listener.onRewardedVideoCompleted(listener.wrapper.adSpec);
    }

    public RewardedVideoCompletedCallbackAlt(MediationAdapterWrapper.AdapterListener listener) {
        this.listener = listener;
    }

}
