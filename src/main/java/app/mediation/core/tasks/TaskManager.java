/*
 * Delays and runs background work: UI-thread tasks go to the main handler, and all others go to a
 * single-thread scheduler per queue type, created the first time that queue is used.
 */
package app.mediation.core.tasks;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Runs the SDK's background tasks, one worker thread per queue, so that the tasks of a queue run
 * in the order they were submitted.
 */
public class TaskManager {

    public enum QueueType { MEDIATION_REWARD }

    private final Map<QueueType, ScheduledExecutorService> queues = new EnumMap<>(QueueType.class);

    public synchronized void submit(Runnable task, QueueType queueType, long delayMillis, boolean onUiThread) {
        // UI-thread tasks skip the queues entirely, so queueType is ignored for them and their
        // order relative to queued tasks is not kept.
        if (onUiThread) {
            AppLovinSdkUtils.runOnUiThreadDelayed(task, delayMillis, AppLovinSdkUtils.UI_HANDLER);
            return;
        }
        ScheduledExecutorService queue = queues.get(queueType);
        // Created on first use; submit is synchronized, so two callers cannot both create an
        // executor for the same queue.
        if (queue == null) {
            queue = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "mediation-" + queueType);
                // Daemon threads keep an idle queue from holding the process open.
                thread.setDaemon(true);
                return thread;
            });
            queues.put(queueType, queue);
        }
        queue.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
