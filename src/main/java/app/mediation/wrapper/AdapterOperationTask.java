/*
 * Runnable that runs one named adapter operation, logging its start and finish through the
 * wrapper's logger. Any Throwable from the operation is caught and logged, and the wrapper is
 * disabled with the reason "fail_" followed by the name, so the operation's failure does not
 * propagate out of run.
 */
package app.mediation.wrapper;

import app.mediation.core.Logger;

public class AdapterOperationTask
        implements Runnable {
    public final MediationAdapterWrapper wrapper;
    public final String adapterName;
    public final Runnable operation;

    @Override
    public void run() {
        try {
            wrapper.logger.debug("MediationAdapterWrapper", wrapper.name + ": running " + adapterName + "...");
            operation.run();
            wrapper.logger.debug("MediationAdapterWrapper", wrapper.name + ": finished " + adapterName);
        } catch (Throwable e) {
            Logger.error("MediationAdapterWrapper", "Unable to run adapter operation " + adapterName + ", marking " + wrapper.name + " as disabled", e);
            wrapper.disable("fail_" + adapterName);
            // A failing operation named destroy still disables the wrapper but is not recorded
            // with the failure tracker.
            if (!adapterName.equals("destroy")) {
                wrapper.sdk.adapterFailureTracker.recordFailure(wrapper.spec.getIdentifier(), adapterName, wrapper.adSpec);
            }
        }
    }

    public AdapterOperationTask(MediationAdapterWrapper wrapper, String adapterName, Runnable operation) {
        this.wrapper = wrapper;
        this.adapterName = adapterName;
        this.operation = operation;
    }
}
