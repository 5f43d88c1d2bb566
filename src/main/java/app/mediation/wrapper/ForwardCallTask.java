/*
 * Runnable that runs a wrapped callback and catches any Exception it throws, logging the callback
 * name and the listener's class name instead of rethrowing. Errors that are not Exceptions still
 * propagate to the caller.
 */
package app.mediation.wrapper;

import app.mediation.core.Logger;
import com.applovin.mediation.MaxAdListener;

public class ForwardCallTask implements Runnable {

    public final Runnable runnable;
    public final MaxAdListener listener;
    public final String callbackName;

    public ForwardCallTask(MediationAdapterWrapper.AdapterListener adapterListener, Runnable runnable, MaxAdListener listener, String callbackName) {
        this.runnable = runnable;
        this.listener = listener;
        this.callbackName = callbackName;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Exception exception) {
            // A null listener appears in the log message as the text null.
            String listenerClassName = listener != null ? listener.getClass().getName() : null;
            Logger.error("MediationAdapterWrapper", "Failed to forward call (" + callbackName + ") to " + listenerClassName, exception);
        }
    }

}
