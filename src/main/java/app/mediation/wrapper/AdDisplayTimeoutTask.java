/*
 * Checks, once its delay has passed, whether the shown ad was marked displayed, and if not, logs
 * it and sends the listener a display-timeout error.
 */
package app.mediation.wrapper;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Runs on the UI thread the show timeout after a show, and reports a display failure to the
 * listener when the adapter has not reported the ad displayed by then.
 */
public class AdDisplayTimeoutTask implements Runnable {

    public final MediationServiceImpl service;
    public final AdData adData;
    public final long timeoutMillis;
    public final MaxAdListener listener;

    public AdDisplayTimeoutTask(MediationServiceImpl service, AdData adData, long timeoutMillis, MaxAdListener listener) {
        this.service = service;
        this.adData = adData;
        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
    }

    @Override
    public void run() {
        // displayed is set by the wrapper's listener on the adapter's displayed event;
        // timeoutMillis only goes into the messages, e.g. "not displayed after 5000 ms" with the
        // default, and the delay itself is chosen by whoever schedules the task.
        if (!adData.displayed) {
            service.logger.debug("MediationService", "Ad " + adData.getAdUnitId() + " not displayed after " + timeoutMillis + " ms");
            listener.onAdDisplayFailed(adData, new MaxError(MaxError.DISPLAY_TIMEOUT, "Ad not displayed after " + timeoutMillis + " ms"));
        }
    }
}
