/*
 * When run, reports the start of a rewarded video to the inner listener of the adapter listener,
 * with the wrapper's ad spec.
 */
package app.mediation.wrapper;

public class RewardedVideoStartedCallbackAlt implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;

    @Override
    public void run() {
        listener.listener.onRewardedVideoStarted(listener.wrapper.adSpec);
    }

    public RewardedVideoStartedCallbackAlt(MediationAdapterWrapper.AdapterListener listener) {
        this.listener = listener;
    }

}
