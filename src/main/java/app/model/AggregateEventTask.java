/*
 * Records one event with its timestamp in the owning ConfigManager's aggregator for the
 * barcode-detection event type. When the manager's shouldLog check passes for the current elapsed
 * time, it schedules an EventLogTask for that aggregate on the shared BackgroundExecutor and
 * passes the callback through. The manager's aggregators and lastLogTimes maps are the state that
 * run reads and changes.
 */
package app.model;

import android.os.SystemClock;

import tasks.BackgroundExecutor;
import tasks.TaskQueue;

import java.util.HashMap;

public final class AggregateEventTask implements Runnable {

    public final ConfigManager owner;
    public final Object event;
    public final long timestampMs;
    public final com.google.android.gms.internal.measurement.h6_2 callback;

    public AggregateEventTask(ConfigManager owner, EventData eventData, long timestampMs, com.google.android.gms.internal.measurement.h6_2 callback) {
        EventType unknown = EventType.UNKNOWN_EVENT;
        this.owner = owner;
        this.event = eventData;
        this.timestampMs = timestampMs;
        this.callback = callback;
    }

    @Override
    public final void run() {
        EventType barcodeDetectionEvent = EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        ConfigManager manager = owner;
        HashMap aggregators = manager.aggregators;
        // The aggregator for this event type is created the first time it is needed, so the first
        // event finds a new, empty DefaultMapHolder.
        if (!aggregators.containsKey(barcodeDetectionEvent)) {
            aggregators.put(barcodeDetectionEvent, new DefaultMapHolder());
        }
        EntryCollector collector = (EntryStore) aggregators.get(barcodeDetectionEvent);
        Long timestamp = timestampMs;
        collector.put(event, timestamp);
        // elapsedRealtime counts from boot and is not affected by wall-clock changes, so the rate
        // check sees steady intervals.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Only log the aggregate when the manager's rate limit allows it.
        if (manager.shouldLog(barcodeDetectionEvent, elapsedRealtime)) {
            // The log time is stored before the task is queued, so the next run measures its
            // interval from this moment even if the log task has not run yet.
            manager.lastLogTimes.put(barcodeDetectionEvent, elapsedRealtime);
            Object lock = TaskQueue.lock;
            BackgroundExecutor.INSTANCE.execute(new EventLogTask(0, manager, barcodeDetectionEvent, callback));
        }
    }
}
