/*
 * Runnable forwarding a hidden event to the inner listener of the adapter listener, using the ad
 * spec held by the wrapper.
 */
package app.mediation.wrapper;

public class AdHiddenCallbackSecond implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;

    @Override
    public void run() {
        listener.listener.onAdHidden(listener.wrapper.adSpec);
    }

    public AdHiddenCallbackSecond(MediationAdapterWrapper.AdapterListener listener) {
        this.listener = listener;
    }

}
