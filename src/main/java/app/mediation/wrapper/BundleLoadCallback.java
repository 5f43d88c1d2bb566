/*
 * Runnable that reports a successful load together with the adapter's extras. It shares the
 * wrapper's loaded flag with AdLoadFailedCallback, so a success that arrives after a reported
 * failure is dropped. The listener must be a MediationServiceImpl.ForwardingListener or the cast
 * fails.
 */
package app.mediation.wrapper;

import android.os.Bundle;

import com.applovin.impl.mediation.MediationServiceImpl;

public class BundleLoadCallback implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;
    public final Bundle extras;

    @Override
    public void run() {
        // Only the first load result is forwarded
        if (listener.wrapper.loaded.compareAndSet(false, true)) {
            ((MediationServiceImpl.ForwardingListener) listener.listener).onAdLoaded(listener.wrapper.adSpec, extras);
        }
    }

    public BundleLoadCallback(MediationAdapterWrapper.AdapterListener listener, Bundle extras) {
        this.listener = listener;
        this.extras = extras;
    }

}
