/*
 * Runnable that shows a loaded ad through its adapter wrapper and then starts the follow-up work:
 * a reward task for rewarded formats, an optional display timeout check on the UI thread, and an
 * impression postback scheduled by hand. The steps run in a fixed order within one run call, with
 * the reward task queued before showAd is called.
 */
package app.mediation.wrapper;

import android.app.Activity;

import app.mediation.core.settings.SettingKeys;
import app.mediation.core.tasks.TaskManager;
import app.mediation.wrapper.tasks.AdRewardTask;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdkUtils;

public class AdShowTask implements Runnable {

    public final MediationServiceImpl service;
    public final AdData adData;
    public final MediationAdapterWrapper wrapper;
    public final Activity activity;
    public final MaxAdListener listener;

    @Override
    public void run() {
        // Only rewarded and rewarded interstitial formats queue a reward task; every other format
        // goes straight to showAd.
        if (adData.getFormat() == MaxAdFormat.REWARDED || adData.getFormat() == MaxAdFormat.REWARDED_INTERSTITIAL) {
            AdRewardTask rewardTask = new AdRewardTask(adData, service.sdk);
            // Submitted to the mediation reward queue with a zero delay.
            service.sdk.taskManager.submit(rewardTask, TaskManager.QueueType.MEDIATION_REWARD, 0L, false);
        }
        wrapper.showAd(adData, activity);
        service.sdk.displayState.update(false);
        // The value is read as a long; for example, 5000 schedules the timeout task on the UI
        // handler 5000 ms after this point.
        long timeoutMillis = service.sdk.getSetting(SettingKeys.SHOW_TIMEOUT_MS).longValue();
        // A non-positive setting disables the delayed display check
        if (timeoutMillis > 0L) {
            AppLovinSdkUtils.runOnUiThreadDelayed(new AdDisplayTimeoutTask(service, adData, timeoutMillis, listener), timeoutMillis, AppLovinSdkUtils.UI_HANDLER);
        }
        service.logger.debug("MediationService", "Scheduling impression for ad manually...");
        // The impression postback is requested here without waiting for any display callback from
        // the adapter.
        service.processRawAdImpressionPostback(adData, listener);
    }

    public AdShowTask(MediationServiceImpl service, AdData adData, MediationAdapterWrapper wrapper, Activity activity, MaxAdListener listener) {
        this.service = service;
        this.adData = adData;
        this.wrapper = wrapper;
        this.activity = activity;
        this.listener = listener;
    }

}
