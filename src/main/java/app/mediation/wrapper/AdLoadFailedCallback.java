/*
 * Runnable that reports a failed load with the stored error, keyed by the wrapper's ad unit id
 * rather than its ad spec.
 */
package app.mediation.wrapper;

import com.applovin.mediation.MaxError;

public class AdLoadFailedCallback implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;
    public final MaxError error;

    @Override
    public void run() {
        // Only the first load result is forwarded
        if (listener.wrapper.loaded.compareAndSet(false, true)) {
            // Because this sets the shared loaded flag, a later BundleLoadCallback for the same
            // wrapper finds it set and drops the success.
            listener.listener.onAdLoadFailed(listener.wrapper.adUnitId, error);
        }
    }

    public AdLoadFailedCallback(MediationAdapterWrapper.AdapterListener listener, MaxError error) {
        this.listener = listener;
        this.error = error;
    }

}
