/*
 * Runnable that reports an ad collapse to the adapter listener's inner listener, passing the ad
 * spec read from the owning wrapper.
 */
package app.mediation.wrapper;

public class AdCollapsedCallback implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;

    @Override
    public void run() {
        listener.listener.onAdCollapsed(listener.wrapper.adSpec);
    }

    public AdCollapsedCallback(MediationAdapterWrapper.AdapterListener listener) {
        this.listener = listener;
    }

}
