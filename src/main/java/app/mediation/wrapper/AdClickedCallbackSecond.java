/*
 * Reports an ad click to the adapter listener's inner listener when run, using the ad spec read
 * from the owning wrapper.
 */
package app.mediation.wrapper;

public class AdClickedCallbackSecond implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;

    @Override
    public void run() {
        listener.listener.onAdClicked(listener.wrapper.adSpec);
    }

    public AdClickedCallbackSecond(MediationAdapterWrapper.AdapterListener listener) {
        this.listener = listener;
    }

}
