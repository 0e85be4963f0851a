/*
 * Batches stored event records and uploads them from a dedicated HandlerThread, driven by message
 * codes on ReportHandler: 1 is the periodic poll, 2 follows a successful upload, 3 is a retry
 * after a failure, 5 is the stale-record sweep, 6 is an enqueued event and 7 is a stop request.
 * start() must run first, because it creates the handler that enqueue() and stop() post to. Each
 * poll loads up to threshold records, marks them uploaded, lowers pendingCount and hands them to
 * the configured RequestDispatcher. The ResultCallback then posts 2 or 3 back to the same handler.
 * pendingCount, retryCount and lastFailureTime are shared between the handler and that callback.
 */
package com.meldabex.msdk.cache2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.common.decrypt_string;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class EventReporter {
    private final EventCore config;
    /**
     * Set by prepare() when pendingCount is seeded from storage.count(), so that seeding happens
     * at most once per reporter.
     */
    private volatile boolean countLoaded;
    /**
     * True from construction until start(). While it is true, resetQueue schedules no next poll.
     */
    private boolean stopped;
    private final RecordStore storage;
    /**
     * Estimated number of records waiting to upload. Each processed enqueue and each re-queued
     * failed record raises it, and each polled batch lowers it by its size. isFull() compares it
     * with threshold.
     */
    private final AtomicInteger pendingCount;
    /**
     * Taken from getMaxEventCount(). It is both the batch size passed to loadEntries and the
     * pendingCount level at which an enqueued event forces a flush.
     */
    private final int threshold;
    private final Object lock;
    private long lastFailureTime;
    /**
     * Taken from getBatchSize() but used as a delay. The first poll runs this many milliseconds
     * after start(), and it is the base value passed to computeBackoff.
     */
    private final int intervalMs;
    /**
     * On failure, an item whose attempt counter (getType) has reached this value is dropped,
     * unless it ignores the retry limit.
     */
    private final int maxRetries;
    /**
     * Guards the one-time markDiscarded() call in prepare().
     */
    private volatile boolean flushing;
    /**
     * Number of consecutive failed uploads, reset to 0 on success. It sets the retry delay in
     * onFailure and feeds the backoff in resetQueue.
     */
    private final AtomicInteger retryCount;
    /**
     * Null until start(), so enqueue() or stop() called before start() throws
     * NullPointerException.
     */
    private Handler handler;

    /**
     * Runs on the reporter's HandlerThread and reads and writes the reporter's fields directly.
     * pollReports is only called from here.
     */
    private static final class ReportHandler extends Handler {
        private final EventReporter reporter;

        public ReportHandler(Looper looper, EventReporter reporter) {
            super(looper);
            this.reporter = reporter;
        }

        private void pollReports() {
            try {
                List<EventRecord> records = reporter.storage.loadEntries(reporter.threshold);
                if (NetUtils.isEmpty(records)) {
                    if (LogConfig.debugEnabled) {
                        Log.d(decrypt_string.decrypt(new int[]{41141, 225, 199, 212, 214, 222, 248, 212, 219, 212, 210, 208, 199}), decrypt_string.decrypt(new int[]{26659, 81, 70, 83, 76, 81, 87, 25, 3, 66690, 69418, 80844, 75462, 75305, 68230, 73383, 68947, 68429}));
                        return;
                    }
                    return;
                }
                // Records are marked uploaded before the send is attempted, and pendingCount drops
                // by the batch size at once. onFailure later adds back the records it re-queues.
                // Example: pending 120 with a batch of 50 leaves 70.
                reporter.storage.markUploaded(records);
                reporter.pendingCount.set(reporter.pendingCount.get() - records.size());
                if (LogConfig.debugEnabled) {
                    Log.d(decrypt_string.decrypt(new int[]{41141, 225, 199, 212, 214, 222, 248, 212, 219, 212, 210, 208, 199}), decrypt_string.decrypt(new int[]{48941, 95, 72, 93, 66, 95, 89, 23, 13, 127271, 122248, 117161, 121437, 77538, 13, 16, 13}) + records.size() + decrypt_string.decrypt(new int[]{23034, 218, 67241, 68535, 68499, 71331, 71537, 71436, 81034, 218, 199, 218}) + reporter.pendingCount.get() + decrypt_string.decrypt(new int[]{54553, 57, 110697, 112247, 101258, 105268, 100208, 105024, 105362, 105455, 110697, 57, 36, 57}) + reporter.storage.count());
                }
                boolean validResult;
                try {
                    // A false result, or an IllegalStateException treated as false, ends this poll
                    // without sending. The records stay marked uploaded and no callback is posted.
                    validResult = this.reporter.config.validateConfig();
                } catch (IllegalStateException illegalStateException) {
                    if (LogConfig.debugEnabled) {
                        Log.e(decrypt_string.decrypt(new int[]{41141, 225, 199, 212, 214, 222, 248, 212, 219, 212, 210, 208, 199}), decrypt_string.decrypt(new int[]{38635, 153, 142, 155, 132, 153, 159, 203, 142, 133, 157, 130, 153, 132, 133, 134, 142, 133, 159, 203, 136, 131, 142, 136, 128, 203, 141, 138, 130, 135, 142, 143, 203}), illegalStateException);
                    }
                    validResult = false;
                }
                if (!validResult) {
                    if (LogConfig.debugEnabled) {
                        Log.e(decrypt_string.decrypt(new int[]{41141, 225, 199, 212, 214, 222, 248, 212, 219, 212, 210, 208, 199}), decrypt_string.decrypt(new int[]{64445, 207, 216, 205, 210, 207, 201, 157, 107148, 95896, 66737, 94282, 103293, 105560, 157, 233, 207, 220, 222, 214, 254, 210, 211, 219, 212, 218, 157, 92912, 99539, 105874, 110491, 102622, 99283}));
                        return;
                    }
                    return;
                }
                RequestDispatcher uploadStrategy = this.reporter.config.getUploadStrategy();
                // A new callback is built for every poll. It posts codes 2 or 3 to the reporter's
                // handler, so the follow-up poll runs on this thread.
                uploadStrategy.setCallback(new ResultCallback(this.reporter.handler, this.reporter));
                // If the sender throws, the upload still goes out with this empty map.
                Map<String, String> hashMap = new HashMap<>();
                try {
                    hashMap = this.reporter.config.getEventSender().send(this.reporter.config.getAppInfo(), records, this.reporter.config.getExtraInfo());
                } catch (Exception e) {
                    if (LogConfig.debugEnabled) {
                        Log.e(decrypt_string.decrypt(new int[]{41141, 225, 199, 212, 214, 222, 248, 212, 219, 212, 210, 208, 199}), decrypt_string.decrypt(new int[]{56872, 90, 77, 88, 71, 90, 92, 8, 76, 77, 75, 71, 90, 73, 92, 77, 8, 90, 77, 89, 93, 77, 91, 92, 8, 88, 73, 90, 73, 69, 91, 8, 78, 73, 65, 68, 77, 76, 8}), e);
                    }
                }
                uploadStrategy.send(new ReportBatch(records), hashMap, NetUtils.hasReadyItem(records));
            } catch (Exception e) {
                if (LogConfig.debugEnabled) {
                    Log.e(decrypt_string.decrypt(new int[]{24621, 121, 95, 76, 78, 70, 96, 76, 67, 76, 74, 72, 95}), decrypt_string.decrypt(new int[]{19154, 160, 183, 162, 189, 160, 166, 242, 180, 179, 187, 190, 183, 182, 242}), e);
                }
            }
        }

        /**
         * Appends pendingCount and storage.count() to msg and logs the result. Every caller
         * invokes it only when debug logging is on.
         */
        private void logState(String msg) {
            String logMessage = msg + reporter.pendingCount.get() + decrypt_string.decrypt(new int[]{6183, 7, 97623, 97097, 83636, 103319, 83826, 97623, 124733}) + reporter.storage.count();
            Log.d(decrypt_string.decrypt(new int[]{31738, 174, 136, 155, 153, 145, 183, 155, 148, 155, 157, 159, 136}), logMessage);
        }

        /**
         * Collapses the queue to a single pending poll. It drops queued codes 1, 6, 2 and 3 but
         * leaves 5 and 7. Then, unless stopped, it posts one code 1 after the backoff computed
         * from retryCount, lastFailureTime and intervalMs. Dropped code 6 messages never raise
         * pendingCount.
         */
        private void resetQueue() {
            String tag = decrypt_string.decrypt(new int[]{40031, 11, 45, 62, 60, 52, 18, 62, 49, 62, 56, 58, 45});
            try {
                removeMessages(1);
                removeMessages(6);
                removeMessages(2);
                removeMessages(3);
            } catch (Exception e) {
                if (LogConfig.debugEnabled) {
                    Log.e(tag, decrypt_string.decrypt(new int[]{6970, 72, 95, 87, 85, 76, 95, 119, 95, 73, 73, 91, 93, 95, 73, 26, 92, 91, 83, 86, 95, 94, 26}), e);
                }
            }
            if (!reporter.isStopped()) {
                try {
                    long backoffTime = NetUtils.computeBackoff(reporter.retryCount.get(), reporter.lastFailureTime, reporter.intervalMs);
                    Handler handler = reporter.handler;
                    sendMessageDelayed(Message.obtain(handler, 1), backoffTime);
                } catch (Exception e) {
                    if (LogConfig.debugEnabled) {
                        Log.e(tag, decrypt_string.decrypt(new int[]{25876, 103, 113, 122, 112, 89, 113, 103, 103, 117, 115, 113, 80, 113, 120, 117, 109, 113, 112, 52, 114, 117, 125, 120, 113, 112, 52}), e);
                    }
                }
            }
        }

        @Override
        public final void dispatchMessage(Message message) {
            super.dispatchMessage(message);
            String logMessage;
            int i = message.what;
            if (i != 2 && i != 3) {
                if (i == 5) {
                    if (LogConfig.debugEnabled) {
                        logState(decrypt_string.decrypt(new int[]{505, 100383, 86568, 87001, 104349, 217, 89770, 86964, 217, 188, 143, 156, 151, 141, 217, 91273, 102454, 130787}));
                    }
                    // Sweeps stale records, then reschedules itself every 120000 ms, the first run
                    // coming 5000 ms after start(). It returns without polling and leaves the poll
                    // queue alone.
                    int deleteStale = reporter.storage.deleteStale();
                    if (LogConfig.debugEnabled) {
                        logMessage = decrypt_string.decrypt(new int[]{44076, 130572, 80456, 117196, 117092, 117084, 118594, 121512, 117084, 81379, 12, 17, 12}) + deleteStale + decrypt_string.decrypt(new int[]{13043, 211, 93600, 90302, 90266, 97706, 97400, 97285, 87939, 211, 206, 211}) + this.reporter.pendingCount.get() + decrypt_string.decrypt(new int[]{45747, 147, 120771, 119261, 125984, 130206, 123098, 130538, 130104, 130117, 120771, 147, 142, 147}) + this.reporter.storage.count();
                        Log.d(decrypt_string.decrypt(new int[]{44917, 33, 7, 20, 22, 30, 56, 20, 27, 20, 18, 16, 7}), logMessage);
                    }
                    sendMessageDelayed(Message.obtain(this, 5), 120000L);
                    return;
                }

                String logMessage2 = decrypt_string.decrypt(new int[]{58072, 114059, 110741, 105865, 105476, 109781, 110903, 104432});
                String str = decrypt_string.decrypt(new int[]{53141, 193, 231, 244, 246, 254, 216, 244, 251, 244, 242, 240, 231});

                if (i == 6) {
                    ReportHandler reportHandler = this;
                    // Counted before any check, so every processed enqueue raises pendingCount by
                    // one.
                    reportHandler.reporter.pendingCount.incrementAndGet();
                    Object obj = message.obj;
                    Event event = null;
                    if (obj instanceof Event) {
                        event = (Event) obj;
                    }
                    if (LogConfig.debugEnabled && !NetUtils.isNull(event)) {
                        logMessage = String.format(decrypt_string.decrypt(new int[]{13357, 86299, 91677, 13, 104, 91, 72, 67, 89, 5, 13, 8, 94, 13, 4, 117537, 93054, 91744, 13, 104, 91, 72, 67, 89, 13, 86365, 108002, 117559}), event.getName());
                        reportHandler.logState(logMessage);
                    }
                    // Only an event with retry count 1, or a full queue, goes on. Anything else
                    // waits for the next scheduled poll. Example: with threshold 50, a
                    // pendingCount that has just reached 50 makes isFull() true.
                    if (!(NetUtils.isNotNull(event) && event.getRetryCount() == 1)) {
                        if (!reportHandler.reporter.isFull()) {
                            return;
                        }
                    }
                    reportHandler.resetQueue();
                    if (LogConfig.debugEnabled) {
                        reportHandler.logState(decrypt_string.decrypt(new int[]{26458, 126652, 78987, 76112, 67071, 104530, 52, 53, 46, 51, 57, 63, 122, 57, 50, 63, 57, 49, 104531, 79881, 79127, 122, 31, 44, 63, 52, 46, 122, 66090, 128661, 104512}));
                    }
                    // With a non-null context the branch returns here and leaves the upload to the
                    // code 1 that resetQueue just posted. The immediate pollReports below runs
                    // only when getContext() is null.
                    if (!NetUtils.isNull(reportHandler.reporter.config.getContext())) {
                        if (LogConfig.debugEnabled) {
                            Log.d(str, logMessage2);
                        }
                        return;
                    }
                } else if (i != 7) {
                    resetQueue();
                    // Same context check as the enqueue branch.
                    if (!NetUtils.isNull(this.reporter.config.getContext())) {
                        if (LogConfig.debugEnabled) {
                            Log.d(str, logMessage2);
                        }
                        return;
                    }
                    if (LogConfig.debugEnabled) {
                        logMessage = decrypt_string.decrypt(new int[]{13022, 113464, 90383, 97492, 86139, 118230, 170, 183, 179, 187, 172, 118231, 93581, 90259, 254, 155, 168, 187, 176, 170, 254, 87982, 107281, 118212});
                        logState(logMessage);
                    }
                } else {
                    // Stop request: prepare() does its one-time storage work and seeds
                    // pendingCount, and the branch then falls through to a final poll.
                    this.reporter.prepare();
                    resetQueue();
                    if (LogConfig.debugEnabled) {
                        logMessage = decrypt_string.decrypt(new int[]{35660, 66218, 120989, 116038, 125417, 95300, 42, 32, 57, 63, 36, 95301, 119839, 121089, 108, 9, 58, 41, 34, 56, 108, 126524, 72323, 95318});
                        logState(logMessage);
                    }
                }
            } else {
                // Codes 2 (after a success) and 3 (a retry after a failure) reset the queue and
                // poll immediately.
                resetQueue();
                if (LogConfig.debugEnabled) {
                    logMessage = decrypt_string.decrypt(new int[]{43016, 74222, 130009, 124418, 117421, 87808, 122, 109, 120, 103, 122, 124, 40, 122, 109, 123, 125, 100, 124, 87809, 128859, 129605, 40, 77, 126, 109, 102, 124, 40, 118136, 80327, 87826});
                    logState(logMessage);
                }
            }
            pollReports();
        }
    }

    /**
     * Reads every limit from eventCore once. The int values are copied into final fields, so later
     * changes in eventCore do not reach them.
     */
    public EventReporter(EventCore eventCore) {
        this.handler = null;
        this.pendingCount = new AtomicInteger(0);
        this.lastFailureTime = 0L;
        this.retryCount = new AtomicInteger(0);
        this.lock = new Object();
        this.flushing = false;
        this.stopped = true;
        this.countLoaded = false;
        this.storage = eventCore.getStorage();
        this.threshold = eventCore.getMaxEventCount();
        this.intervalMs = eventCore.getBatchSize();
        this.maxRetries = eventCore.getMaxRetryTimes();
        this.config = eventCore;
    }

    final boolean isStopped() {
        return this.stopped;
    }

    public final void start() {
        // Creates a new HandlerThread and ReportHandler. The first sweep (code 5) runs after 5000
        // ms and the first poll (code 1) after intervalMs, and stopped is cleared last.
        HandlerThread handlerThread = new HandlerThread(decrypt_string.decrypt(new int[]{17819, 233, 254, 235, 244, 233, 239, 196, 239, 242, 246, 254, 233}));
        handlerThread.start();
        this.handler = new ReportHandler(handlerThread.getLooper(), this);
        this.handler.sendMessageDelayed(Message.obtain(this.handler, 5), 5000L);
        this.handler.sendMessageDelayed(Message.obtain(this.handler, 1), this.intervalMs);
        this.stopped = false;
    }

    /**
     * Posts code 6 with the event as obj. The handler counts it and may force a flush.
     */
    public final void enqueue(Event record) {
        this.handler.sendMessage(Message.obtain(this.handler, 6, record));
    }

    public final void stop() {
        // Cancels pending periodic polls before posting code 7. The code 7 branch then runs
        // prepare() and a final poll on the handler thread.
        this.handler.removeMessages(1);
        this.handler.sendMessage(Message.obtain(this.handler, 7));
    }

    /**
     * Under lock, the first call runs storage.markDiscarded() and seeds pendingCount from
     * storage.count(). Later calls do neither, because both flags stay true.
     */
    public final void prepare() {
        synchronized (this.lock) {
            if (!this.flushing) {
                this.flushing = true;
                this.storage.markDiscarded();
            }
            if (!this.countLoaded) {
                this.countLoaded = true;
                this.pendingCount.set(this.storage.count());
            }
        }
    }

    /**
     * Example: with threshold 50, a pendingCount of 49 is not full. One more processed enqueue
     * makes it 50, which is.
     */
    protected final boolean isFull() {
        return this.pendingCount.get() >= this.threshold;
    }

    /**
     * Receives the dispatcher's outcome for one batch, updates storage and counters, and posts the
     * follow-up code to the reporter's handler.
     */
    private static final class ResultCallback implements ResponseCallback {
        private final Handler handler;
        private final EventReporter reporter;

        public ResultCallback(Handler handler, EventReporter reporter) {
            this.handler = handler;
            this.reporter = reporter;
        }

        @Override
        public final void onSuccess(ReportBatch batch) {
            List<EventRecord> batchItems = batch.getItems();
            if (!NetUtils.isEmpty(batchItems)) {
                // Calls markFailed on the delivered items. An empty list skips storage.
                this.reporter.storage.markFailed(batchItems);
            }
            // A success clears the failure streak, so the backoff in resetQueue and the delay in
            // onFailure start over.
            this.reporter.retryCount.set(0);
            this.reporter.lastFailureTime = 0L;
            // Code 2 triggers an immediate poll for the next batch.
            this.handler.sendMessage(Message.obtain(this.handler, 2));
            if (LogConfig.debugEnabled) {
                String msg = decrypt_string.decrypt(new int[]{17367, 165, 178, 167, 184, 165, 163, 247, 164, 162, 180, 180, 178, 164, 164, 247}) + batch.getItems().size() + decrypt_string.decrypt(new int[]{59022, 174, 111847, 109015, 108549, 108664, 99326, 72084}) + this.reporter.pendingCount.get() + decrypt_string.decrypt(new int[]{43229, 253, 124663, 88017, 118189, 117683, 128590, 74605, 128904, 118189, 88007}) + this.reporter.storage.count() + decrypt_string.decrypt(new int[]{53441, 225, 106219});
                Log.d(decrypt_string.decrypt(new int[]{26272, 244, 210, 193, 195, 203, 237, 193, 206, 193, 199, 197, 210}), msg);
            }
        }

        @Override
        public final void onFailure(ReportBatch batch, int response, String str) {
            List<EventRecord> batchItems = batch.getItems();
            if (!NetUtils.isEmpty(batchItems)) {
                int retryCountBase = 0;
                for (EventRecord item : batchItems) {
                    if (!NetUtils.isNull(item)) {
                        // getType() serves as the item's attempt counter. Example with maxRetries
                        // 3: an item of type 2 is re-queued as type 3, and its next failure drops
                        // it.
                        boolean z = !item.isIgnoreMaxRetry() && item.getType() >= this.reporter.maxRetries;
                        // An item past its invalid time is also dropped, unless it ignores the
                        // timeout.
                        boolean z2 = !item.isIgnoreMaxTimeout() && item.getInvalidTime() < System.currentTimeMillis();
                        if (z || z2) {
                            // State -1 marks a dropped item. Re-queued items get state 3 and are
                            // counted in retryCountBase.
                            item.setState(-1);
                        } else {
                            item.setType(item.getType() + 1);
                            item.setState(3);
                            retryCountBase++;
                        }
                    }
                }
                // All items, dropped and re-queued alike, are written back in one call.
                this.reporter.storage.updateEntries(batchItems);
                // Only re-queued items return to pendingCount, undoing part of the decrement made
                // when the batch was polled.
                this.reporter.pendingCount.set(this.reporter.pendingCount.get() + retryCountBase);
            }
            this.reporter.lastFailureTime = System.currentTimeMillis();
            // The delay grows by one second per consecutive failure. The first failure retries at
            // once (0 ms) and the fourth after 3000 ms. From the twelfth consecutive failure on
            // (value 11), no code 3 is posted, and the code 1 from resetQueue carries on.
            int failedBase = this.reporter.retryCount.getAndIncrement();
            if (failedBase <= 10) {
                this.handler.sendMessageDelayed(Message.obtain(this.handler, 3), failedBase * 1000L);
            }
            if (LogConfig.debugEnabled) {
                String msg = decrypt_string.decrypt(new int[]{62019, 49, 38, 51, 44, 49, 55, 99, 37, 34, 42, 47, 38, 39, 99}) + batch.getItems().size() + decrypt_string.decrypt(new int[]{6728, 104, 84001, 87313, 87235, 87230, 98104, 124242}) + this.reporter.pendingCount.get() + decrypt_string.decrypt(new int[]{52986, 218, 98512, 78326, 109450, 109972, 102505, 83274, 102831, 109450, 78304}) + this.reporter.storage.count() + decrypt_string.decrypt(new int[]{37714, 114, 122232, 114, 72844, 126399, 117347, 73335, 129139, 128546, 93256, 114}) + failedBase;
                Log.d(decrypt_string.decrypt(new int[]{48460, 24, 62, 45, 47, 39, 1, 45, 34, 45, 43, 41, 62}), msg);
            }
        }
    }

    public void flush() {
    }
}
