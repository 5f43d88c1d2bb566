/*
 * Exercises the mediation layer on Robolectric's main looper: each test drives
 * MediationServiceImpl or a directly built wrapper, idles the looper so that posted UI work runs,
 * and compares the events the recorder collected with the expected order. Several tests call the
 * wrapper's listener methods directly to play the adapter's part. Others swap in a custom adapter
 * or task manager to reach the display check, the reward queue and the disable path.
 */
package app.mediation;

import android.app.Activity;
import android.os.Bundle;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.mediation.core.SdkCore;
import app.mediation.core.settings.SettingKeys;
import app.mediation.core.tasks.TaskManager;
import app.mediation.wrapper.AdSpec;
import app.mediation.wrapper.AdapterOperationTask;
import app.mediation.wrapper.MediationAdapterWrapper;
import app.mediation.wrapper.tasks.AdRewardTask;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mediation layer's jobs, through the ad service stand-in, the real wrapper and the stand-in
 * network adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationTest {

    /**
     * A fresh SdkCore for each test, shared by the service and any directly built wrapper, so the
     * settings and the failure count start over each time.
     */
    private final SdkCore sdk = new SdkCore();
    private final MediationServiceImpl service = new MediationServiceImpl(sdk);
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    /** Records the events that reach the app. */
    private final MaxAdListener recorder = new MaxAdListener() {
        @Override public void onAdLoaded(AdSpec ad) { events.add("loaded " + ad.getFormat()); }
        @Override public void onAdLoadFailed(String adUnitId, MaxError error) { events.add("load failed " + adUnitId + " " + error.getCode()); }
        @Override public void onAdDisplayed(AdSpec ad) { events.add("displayed"); }
        @Override public void onAdDisplayFailed(AdSpec ad, MaxError error) { events.add("display failed " + error.getCode()); }
        @Override public void onAdClicked(AdSpec ad) { events.add("clicked"); }
        @Override public void onAdHidden(AdSpec ad) { events.add("hidden"); }
        @Override public void onAdExpanded(AdSpec ad) { events.add("expanded"); }
        @Override public void onAdCollapsed(AdSpec ad) { events.add("collapsed"); }
        @Override public void onRewardedVideoStarted(AdSpec ad) { events.add("video started"); }
        @Override public void onRewardedVideoCompleted(AdSpec ad) { events.add("video completed"); }
        @Override public void onUserRewarded(AdSpec ad, MaxReward reward) { events.add("rewarded " + reward.getAmount() + " " + reward.getLabel()); }
    };

    private MediationAdapterWrapper load(String adUnitId, MaxAdFormat format) {
        MediationAdapterWrapper wrapper = service.loadAd(adUnitId, format, activity, recorder);
        // Runs everything the load posted to the main looper, including the forwarded events.
        shadowOf(getMainLooper()).idle();
        return wrapper;
    }

    private void showAndWaitPastTheTimeout(MediationAdapterWrapper wrapper) {
        service.showFullscreenAd(wrapper, activity, recorder);
        // Six seconds passes the default 5000 ms show timeout, so the display check has run before
        // the caller asserts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void loadsEachFormatThroughTheAdapter() {
        MediationAdapterWrapper banner = load("unit", MaxAdFormat.BANNER);
        load("unit", MaxAdFormat.INTERSTITIAL);
        load("unit", MaxAdFormat.REWARDED);
        load("unit", MaxAdFormat.REWARDED_INTERSTITIAL);
        // The banner's load is followed by a displayed event, while the full-screen loads report
        // only loaded.
        assertEquals(Arrays.asList("loaded BANNER", "displayed", "loaded INTERSTITIAL", "loaded REWARDED", "loaded REWARDED_INTERSTITIAL"), events);
        assertNotNull(banner.adView);
    }

    @Test
    public void onlyTheFirstLoadResultIsForwarded() {
        MediationAdapterWrapper wrapper = load("", MaxAdFormat.INTERSTITIAL);
        // This load's failure is the only event; the loaded and failed reports sent afterwards are
        // both dropped.
        wrapper.listener.onInterstitialAdLoaded(new Bundle());
        wrapper.listener.onInterstitialAdLoadFailed(new MaxError(MaxError.NO_FILL, "again"));
        shadowOf(getMainLooper()).idle();
        assertEquals(Collections.singletonList("load failed  204"), events);
    }

    @Test
    public void theAdaptersEventsReachTheListener() {
        MediationAdapterWrapper wrapper = load("unit", MaxAdFormat.BANNER);
        events.clear();
        // No idling follows: forwarding started on the main thread completes within each call.
        wrapper.listener.onAdViewAdClicked();
        wrapper.listener.onAdViewAdExpanded();
        wrapper.listener.onAdViewAdCollapsed();
        wrapper.listener.onAdViewAdDisplayFailed(new MaxError(-1, "gone"));
        wrapper.listener.onAdViewAdHidden();
        assertEquals(Arrays.asList("clicked", "expanded", "collapsed", "display failed -1", "hidden"), events);
    }

    @Test
    public void aListenerThatThrowsIsLoggedNotRethrown() {
        // Only onAdClicked is overridden; the listener's other methods keep their defaults.
        MediationAdapterWrapper wrapper = service.loadAd("unit", MaxAdFormat.BANNER, activity, new MaxAdListener() {
            @Override public void onAdClicked(AdSpec ad) { throw new IllegalStateException("listener broke"); }
        });
        wrapper.listener.onAdViewAdClicked();
        // The test expects a log under the wrapper's tag that names the callback and carries the
        // listener's exception, with nothing thrown out of the call.
        assertTrue(ShadowLog.getLogsForTag("MediationAdapterWrapper").stream()
                .anyMatch(log -> log.msg.startsWith("Failed to forward call (onAdClicked)") && log.throwable.getMessage().equals("listener broke")));
    }

    @Test
    public void aRewardedAdShowsAndRewards() {
        MediationAdapterWrapper wrapper = load("unit", MaxAdFormat.REWARDED);
        showAndWaitPastTheTimeout(wrapper);
        // A full rewarded show forwards display, video start and end, the adapter's reward of 10
        // coins, and the hide, in that order.
        assertEquals(Arrays.asList("loaded REWARDED", "displayed", "video started", "video completed", "rewarded 10 coins", "hidden"), events);
        // An impression is logged under the service's tag during the show.
        assertTrue(ShadowLog.getLogsForTag("MediationService").stream().anyMatch(log -> log.msg.startsWith("Impression postback")));
    }

    @Test
    public void theRewardTaskIsQueuedForRewardedFormatsOnly() {
        List<String> queued = new ArrayList<>();
        // The override records the queue and format without running anything; its cast means every
        // task submitted during these shows must be an AdRewardTask.
        sdk.taskManager = new TaskManager() {
            @Override
            public void submit(Runnable task, QueueType queueType, long delayMillis, boolean onUiThread) {
                queued.add(queueType + " " + ((AdRewardTask) task).adData.getFormat());
            }
        };
        for (MaxAdFormat format : Arrays.asList(MaxAdFormat.INTERSTITIAL, MaxAdFormat.REWARDED, MaxAdFormat.REWARDED_INTERSTITIAL)) {
            showAndWaitPastTheTimeout(load("unit", format));
        }
        // The interstitial queues nothing, and each rewarded format queues one task on the reward
        // queue.
        assertEquals(Arrays.asList("MEDIATION_REWARD REWARDED", "MEDIATION_REWARD REWARDED_INTERSTITIAL"), queued);
    }

    @Test
    public void theDisplayCheckReportsAnAdNotDisplayedUnlessTheTimeoutIsOff() {
        // Reports loaded at once but never displayed, so only the display check can end the show.
        MaxInterstitialAdapter neverDisplays = new MaxInterstitialAdapter() {
            @Override
            public void loadInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener listener) {
                listener.onInterstitialAdLoaded(new Bundle());
            }

            @Override
            public void showInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener listener) {
            }
        };
        AdSpec adSpec = new AdSpec("unit", MaxAdFormat.INTERSTITIAL, "silent");
        MediationAdapterWrapper wrapper = new MediationAdapterWrapper(adSpec, neverDisplays, sdk);
        // Wrapped with the service's forwarding listener, as the service would wrap it, but
        // without going through the service's loadAd.
        wrapper.loadAd(adSpec, new MaxAdapterResponseParameters("unit"), activity, service.new ForwardingListener(recorder));
        showAndWaitPastTheTimeout(wrapper);
        // The 5000 ms default passes during the six seconds, and the check reports the timeout.
        assertEquals(Arrays.asList("loaded INTERSTITIAL", "display failed " + MaxError.DISPLAY_TIMEOUT), events);

        // A timeout of 0 switches the check off, so the second silent show adds no event.
        sdk.settings.put(SettingKeys.SHOW_TIMEOUT_MS, 0L);
        showAndWaitPastTheTimeout(wrapper);
        assertEquals(2, events.size());
    }

    @Test
    public void aFailingOperationDisablesTheWrapperAndIsCountedUnlessItIsDestroy() {
        AdSpec adSpec = new AdSpec("unit", MaxAdFormat.INTERSTITIAL, "broken");
        // not an interstitial adapter: the load operation throws
        MediationAdapterWrapper wrapper = new MediationAdapterWrapper(adSpec, new Object(), sdk);
        wrapper.loadAd(adSpec, new MaxAdapterResponseParameters("unit"), activity, service.new ForwardingListener(recorder));
        // Without idling, the failed operation has already disabled the wrapper with "fail_" plus
        // the operation name and counted one failure under "identifier/operation".
        assertEquals("fail_load_interstitial_ad", wrapper.disabledReason);
        assertEquals(Collections.singletonMap("broken/load_interstitial_ad", 1), sdk.adapterFailureTracker.failures);

        // Run directly, bypassing runOperation's disabled check; destroy's failure replaces the
        // reason but is not counted.
        new AdapterOperationTask(wrapper, "destroy", () -> { throw new IllegalStateException(); }).run();
        assertEquals("fail_destroy", wrapper.disabledReason);
        assertEquals(1, sdk.adapterFailureTracker.failures.size());

        // Refused by the disabled check: the task never runs, and the failed load sent the
        // listener nothing either.
        wrapper.runOperation("show_interstitial_ad", () -> events.add("ran"));
        assertTrue(events.isEmpty());
    }
}
