/*
 * Logs, on its queue, the reward expected for the ad about to be shown; it grants nothing itself.
 */
package app.mediation.wrapper.tasks;

import app.mediation.core.SdkCore;
import app.mediation.wrapper.AdData;

/**
 * Queued before a rewarded show: records that the shown ad is to grant a reward. The reward itself
 * comes from the network adapter.
 */
public class AdRewardTask implements Runnable {

    public final AdData adData;
    public final SdkCore sdk;

    public AdRewardTask(AdData adData, SdkCore sdk) {
        this.adData = adData;
        this.sdk = sdk;
    }

    @Override
    public void run() {
        // Its only effect is this debug line, which carries the shown ad's format and unit.
        sdk.logger.debug("AdRewardTask", "Reward expected for " + adData.getFormat() + " ad " + adData.getAdUnitId());
    }
}
