/*
 * Holds one SDK's shared state, all created as fields and handed to wrappers and tasks, which read
 * it directly through the public fields. The settings map starts with a 5000 ms show timeout, and
 * getSetting returns null for any key never put.
 */
package app.mediation.core;

import java.util.HashMap;
import java.util.Map;

import app.mediation.core.settings.SettingKeys;
import app.mediation.core.tasks.TaskManager;
import app.mediation.wrapper.AdSpec;

/**
 * The SDK's shared state: its log, task queues, settings, full-screen display state and the count
 * of failed adapter operations.
 */
public class SdkCore {

    public final Logger logger = new Logger();
    /**
     * Not final, so a replacement manager can be installed; tasks submitted before the swap stay
     * on the old manager's queues.
     */
    public TaskManager taskManager = new TaskManager();
    public final DisplayState displayState = new DisplayState();
    public final AdapterFailureTracker adapterFailureTracker = new AdapterFailureTracker();
    public final Map<String, Long> settings = new HashMap<>();

    public SdkCore() {
        settings.put(SettingKeys.SHOW_TIMEOUT_MS, 5000L);
    }

    public Long getSetting(String key) {
        return settings.get(key);
    }

    /**
     * Whether a loaded full-screen ad is still waiting to be shown; a show clears it.
     */
    public static class DisplayState {

        public volatile boolean ready;

        public void update(boolean ready) {
            this.ready = ready;
        }
    }

    /**
     * Counts failed operations per adapter and operation, as "adapter/operation".
     */
    public static class AdapterFailureTracker {

        public final Map<String, Integer> failures = new HashMap<>();

        public synchronized void recordFailure(String adapterIdentifier, String operation, AdSpec adSpec) {
            // The first failure of a pair stores 1 and each later one adds 1, e.g. two failed
            // loads by adapter "broken" leave "broken/load_interstitial_ad" at 2.
            failures.merge(adapterIdentifier + "/" + operation, 1, Integer::sum);
        }
    }
}
