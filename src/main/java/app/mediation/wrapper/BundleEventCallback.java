package app.mediation.wrapper;

import android.os.Bundle;

import com.applovin.impl.mediation.MediationServiceImpl;

/**
 * Passes extras with the wrapper's ad spec to the listener. The listener must be a
 * MediationServiceImpl.ForwardingListener, or run throws ClassCastException.
 */
public class BundleEventCallback implements Runnable {

    public final MediationAdapterWrapper.AdapterListener listener;
    public final Bundle extras;

    @Override
    public void run() {
        ((MediationServiceImpl.ForwardingListener) listener.listener).onAdDisplayed(listener.wrapper.adSpec, extras);
    }

    public BundleEventCallback(MediationAdapterWrapper.AdapterListener listener, Bundle extras) {
        this.listener = listener;
        this.extras = extras;
    }

}
