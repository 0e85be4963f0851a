/*
 * Runs a list of bidding tasks at the same time on the shared thread pool within a time limit. It
 * then splits the outcomes into entries and canceled bidder names, logs them and hands both lists
 * to a BiddingCallback. Failed tasks become entries that carry the exception message, so the
 * callback sees them next to successful bids. Errors raised while starting the work, and failures
 * reported by the worker manager, go to callback.onFailure instead.
 */
package com.valnezo.mediationsdk.bidding;

import com.common.decrypt_string;
import com.valnezo.environment.thread.IronSourceThreadManager;
import com.valnezo.environment.workerthread.WorkerManager;
import com.valnezo.environment.workerthread.WorkerResult;
import com.valnezo.mediationsdk.logger.IronLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BiddingManager {

    /**
     * Writes one summary line with the entry count, canceled count and elapsed time, then one line
     * per entry, then one line per canceled bidder.
     */
    private void logBidResults(
            List<EntryFields> completedTasks,
            List<String> canceledBidders,
            long elapsedTime
    ) {
        IronLog.INTERNAL.verbose(decrypt_string.decrypt(new int[]{30734, 122, 97, 101, 107, 96, 125, 46, 124, 107, 109, 107, 103, 120, 107, 106, 51}) + completedTasks.size() + decrypt_string.decrypt(new int[]{3932, 112, 124, 46, 57, 61, 63, 52, 57, 56, 124, 40, 53, 49, 57, 51, 41, 40, 97}) + canceledBidders.size() + decrypt_string.decrypt(new int[]{39908, 200, 196, 144, 139, 144, 133, 136, 196, 128, 145, 150, 133, 144, 141, 139, 138, 217}) + elapsedTime + decrypt_string.decrypt(new int[]{23386, 122, 55, 51, 54, 54, 51, 41}));

        for (EntryFields task : completedTasks) {
            // An entry with a non-null error message logs only its elapsed time. Any other entry
            // also logs its bid data.
            IronLog.INTERNAL.verbose(task.getErrorMessage() != null ? task.getInstanceName() + decrypt_string.decrypt(new int[]{24414, 126, 115, 126, 45, 43, 61, 61, 59, 45, 45, 126, 118}) + task.getElapsedTime() + decrypt_string.decrypt(new int[]{32771, 35, 110, 106, 111, 111, 106, 112, 42}) : task.getInstanceName() + decrypt_string.decrypt(new int[]{39446, 54, 59, 54, 112, 119, 127, 122, 115, 114, 54, 62}) + task.getElapsedTime() + decrypt_string.decrypt(new int[]{37886, 222, 147, 151, 146, 146, 151, 141, 215, 222, 155, 140, 140, 145, 140, 196, 222}) + task.getBidData());
        }

        for (String canceled : canceledBidders) {
            IronLog.INTERNAL.verbose(canceled + decrypt_string.decrypt(new int[]{62973, 221, 143, 152, 156, 158, 149, 152, 153, 221, 137, 148, 144, 152, 146, 136, 137}));
        }
    }

    /***
     * Run bidding in parallel for all bidders
     *
     */
    public void runBidding(List<BiddingTask> bidderTasks, BiddingCallback callback, long timeout, TimeUnit timeUnit) {

        try {
            // With no tasks the method logs and returns, and neither callback method is invoked.
            if (bidderTasks.isEmpty()) {
                IronLog.INTERNAL.verbose(decrypt_string.decrypt(new int[]{61834, 200, 227, 238, 238, 227, 228, 237, 206, 235, 254, 235, 201, 235, 230, 230, 235, 232, 230, 239, 170, 230, 227, 249, 254, 170, 227, 249, 170, 239, 231, 250, 254, 243}));
                return;
            }

            // Each run builds its own WorkerManager, so results from separate runs are never
            // mixed, while threads come from the shared pool.
            WorkerManager<EntryFields> bidWorkerManager = new WorkerManager<>
                    (IronSourceThreadManager.INSTANCE.getThreadPoolExecutor());

            for (BiddingTask bidderTask : bidderTasks) {
                // Only BiddingTask instances are added, which is what allows the casts back to
                // BiddingTask when results are Canceled or Failed.
                bidWorkerManager.addCallable(bidderTask);
            }

            IronLog.INTERNAL.verbose(decrypt_string.decrypt(new int[]{37331, 186, 189, 160, 167, 178, 189, 176, 182, 160, 238}) + bidderTasks.size() + decrypt_string.decrypt(new int[]{53, 25, 21, 65, 92, 88, 80, 90, 64, 65, 8}) + timeout + decrypt_string.decrypt(new int[]{5959, 103, 42, 46, 43, 43, 46, 52}));

            // Keeps a reference to the outer instance so the anonymous listener below can call the
            // private logBidResults.
            BiddingManager me = this;
            bidWorkerManager.startWork(new WorkerManager.WorkEndedListener<EntryFields>() {
                @Override
                public void onWorkCompleted(List<WorkerResult<EntryFields>> results, long elapsedTime) {
                    List<String> canceledBidders = new ArrayList<>();
                    List<EntryFields> completedTasks = new ArrayList<>();

                    for (WorkerResult<EntryFields> res : results) {
                        // A Completed result carries the entry returned by BiddingTask.call, which
                        // may already hold an error from the bidder's onFailure. Canceled and
                        // Failed results carry only the original callable, so the instance name or
                        // id is recovered from it. Result types other than these three are
                        // dropped.
                        if (res instanceof WorkerResult.Completed) {
                            // Cast to the appropriate type
                            WorkerResult.Completed completedRes = (WorkerResult.Completed) res;
                            completedTasks.add((EntryFields) completedRes.data);
                        } else if (res instanceof WorkerResult.Canceled) {
                            // Cast to the appropriate type
                            WorkerResult.Canceled canceledRes = (WorkerResult.Canceled) res;
                            BiddingTask task = (BiddingTask) canceledRes.callable;
                            canceledBidders.add(task.getInstanceName());
                        } else if (res instanceof WorkerResult.Failed) {
                            // Cast to the appropriate type
                            WorkerResult.Failed failedRes = (WorkerResult.Failed) res;
                            BiddingTask task = (BiddingTask) failedRes.callable;

                            // A failed task is recorded with null bid data, elapsed time 0 and the
                            // exception's message. Logging then shows it as an error line.
                            EntryFields result = new EntryFields(task.getInstanceId(), task.getInstanceName(),
                                    null,
                                    0L,
                                    failedRes.exception.getMessage());
                            completedTasks.add(result);
                        }
                    }

                    me.logBidResults(completedTasks, canceledBidders, elapsedTime);

                    // The elapsed time passed on is the one reported by the worker manager for the
                    // whole batch, not per task.
                    callback.onBiddingCompleted(completedTasks, elapsedTime, canceledBidders);
                }

                @Override
                public void onWorkFailed(String message) {
                    // The prefixed message is both logged and passed to onFailure, so both show
                    // the same text.
                    message = decrypt_string.decrypt(new int[]{17831, 193, 198, 206, 203, 194, 195, 135, 211, 200, 135, 196, 200, 203, 203, 194, 196, 211, 135, 197, 206, 195, 195, 206, 201, 192, 135, 195, 198, 211, 198, 139, 135, 194, 213, 213, 200, 213, 154, 135}) + message;

                    IronLog.INTERNAL.verbose(message);

                    callback.onFailure(message);
                }
            }, timeout, timeUnit);

        } catch (Throwable e) {
            // Catches Throwable, not just Exception, so Errors thrown while queuing or starting
            // the work are also turned into a failure message for the callback.
            String exceptionMessage = decrypt_string.decrypt(new int[]{2230, 243, 206, 213, 211, 198, 194, 223, 217, 216, 150, 155, 150, 208, 215, 223, 218, 211, 210, 150, 194, 217, 150, 213, 217, 218, 218, 211, 213, 194, 150, 212, 223, 210, 210, 223, 216, 209, 150, 210, 215, 194, 215, 154, 150, 211, 196, 196, 217, 196, 139, 150}) + e.getMessage();

            IronLog.INTERNAL.error(exceptionMessage);

            callback.onFailure(exceptionMessage);
        }
    }

    // Callback interface
    public interface BiddingCallback {
        void onBiddingCompleted(List<EntryFields> completedTasks, long elapsedTime, List<String> canceledBidders);
        void onFailure(String message);
    }
}
