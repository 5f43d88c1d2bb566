/*
 * Runnable that reports a display failure to the adapter listener's inner listener, passing the
 * wrapper's ad spec and the error captured when the callback was built.
 */
package app.mediation.wrapper;

import com.applovin.mediation.MaxError;

public class AdDisplayFailedCallback implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;
    /**
     * The error is kept unchanged and handed to the listener on run.
     */
    public final MaxError error;

    @Override
    public void run() {
        listener.listener.onAdDisplayFailed(listener.wrapper.adSpec, error);
    }

    public AdDisplayFailedCallback(MediationAdapterWrapper.AdapterListener listener, MaxError error) {
        this.listener = listener;
        this.error = error;
    }

}
