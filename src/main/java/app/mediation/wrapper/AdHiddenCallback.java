/*
 * Runnable that reports the ad being hidden to the adapter listener's inner listener, with the
 * owning wrapper's ad spec.
 */
package app.mediation.wrapper;

public class AdHiddenCallback implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;

    @Override
    public void run() {
        listener.listener.onAdHidden(listener.wrapper.adSpec);
    }

    public AdHiddenCallback(MediationAdapterWrapper.AdapterListener listener) {
        this.listener = listener;
    }

}
