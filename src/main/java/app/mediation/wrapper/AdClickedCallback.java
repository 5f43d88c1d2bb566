/*
 * Runnable that reports an ad click to the adapter listener's inner listener, passing the owning
 * wrapper's ad spec.
 */
package app.mediation.wrapper;

public class AdClickedCallback implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;

    @Override
    public void run() {
        listener.listener.onAdClicked(listener.wrapper.adSpec);
    }

    public AdClickedCallback(MediationAdapterWrapper.AdapterListener listener) {
        this.listener = listener;
    }

}
