/*
 * Runnable that reports an ad expansion to the adapter listener's inner listener, passing the ad
 * spec read from the owning wrapper.
 */
package app.mediation.wrapper;

public class AdExpandedCallback implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;

    @Override
    public void run() {
        listener.listener.onAdExpanded(listener.wrapper.adSpec);
    }

    public AdExpandedCallback(MediationAdapterWrapper.AdapterListener listener) {
        this.listener = listener;
    }

}
