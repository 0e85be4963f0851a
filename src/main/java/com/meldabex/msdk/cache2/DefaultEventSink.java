/*
 * Stores events for later reporting and keeps a running count together with the time of the latest
 * count. save builds an EventRecord and inserts it on the executor's secondary thread. It calls
 * the tracker's prepare before the insert and enqueue only after the insert returns a positive row
 * id. recordStats and getStats share the two-slot stats array.
 */
package com.meldabex.msdk.cache2;

import java.util.concurrent.atomic.AtomicLong;

final class DefaultEventSink implements EventSink {
    private final RecordStore storage;
    private final EventReporter sessionTracker;
    private final TaskExecutor executor;
    private final AtomicLong counter;
    private final long[] stats;


    public DefaultEventSink(RecordStore storage,
                            EventReporter tracker,
                            TaskExecutor executor) {
        this.storage = storage;
        this.sessionTracker = tracker;
        this.executor = executor;
        this.counter = new AtomicLong(0);
        this.stats = new long[2];
    }

    @Override
    public final void recordStats(Event event) {
        long count = counter.incrementAndGet();
        long time = System.currentTimeMillis();
        // Slot 0 holds the time of the latest call and slot 1 the running total, so after three
        // calls it reads {time of third call, 3}.
        this.stats[0] = time;
        this.stats[1] = count;
    }

    @Override
    public final long[] getStats() {
        if (stats.length == 0) {
            return new long[]{0, 0};
        }
        return stats;
    }

    @Override
    public final void save(Event event) {
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                EventRecord record = new EventRecord(event);
                record.setType(1);
                record.setState(0);
                // Expiry is measured from when the task runs, not from the event timestamp; with
                // the default duration a record saved at time T expires at T + 604800000.
                record.setInvalidTime(System.currentTimeMillis() + event.getValidDuration());
                sessionTracker.prepare();
                long id = storage.insert(record);
                // Only a positive id counts as a stored row, so the event is queued only once it
                // is persisted.
                if (id > 0) {
                    sessionTracker.enqueue(event);
                }
            }
        };
        executor.executeSecondary(task);
    }
}
