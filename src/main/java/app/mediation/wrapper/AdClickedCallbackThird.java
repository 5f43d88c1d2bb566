/*
 * Runnable forwarding a click event to the inner listener of the adapter listener, passing the ad
 * spec of the owning wrapper.
 */
package app.mediation.wrapper;

public class AdClickedCallbackThird implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;

    @Override
    public void run() {
        listener.listener.onAdClicked(listener.wrapper.adSpec);
    }

    public AdClickedCallbackThird(MediationAdapterWrapper.AdapterListener listener) {
        this.listener = listener;
    }

}
