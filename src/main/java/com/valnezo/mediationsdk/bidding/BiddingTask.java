/*
 * Performs one bidder's bid request and turns the adapter's asynchronous callback into an
 * EntryFields result. The result holds instance id, name, bid data or error message, and the
 * elapsed time. The callback and call() share a one-slot blocking queue and a stopwatch, and
 * call() blocks on that queue until onSuccess or onFailure puts an entry in it. The optional
 * listener is told about request errors and is then given the network settings.
 */
package com.valnezo.mediationsdk.bidding;

import com.common.decrypt_string;
import com.valnezo.mediationsdk.adunit.adapter.utility.AdData;
import com.valnezo.mediationsdk.logger.IronLog;
import com.valnezo.mediationsdk.model.NetworkSettings;
import com.valnezo.mediationsdk.utils.StopWatch;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;

public class BiddingTask implements Callable<EntryFields> {
    private final int instanceId;
    private final String instanceName;
    private final AdData adData;
    private final BidderAdapter bidder;
    private final BiddingResultListener listener;
    private final NetworkSettings networkSettings;

    public BiddingTask(int instanceId,
                       String instanceName,
                       AdData adData,
                       BidderAdapter bidder,
                       BiddingResultListener resultListener,
                       NetworkSettings networkSettings) {

        this.instanceId = instanceId;
        this.instanceName = instanceName;
        this.adData = adData;
        this.bidder = bidder;
        this.listener = resultListener;
        this.networkSettings = networkSettings;
    }

    @Override
    public EntryFields call() throws Exception {
        // The stopwatch starts before the request, so elapsed time covers the log call, the
        // request and the wait until the adapter responds.
        StopWatch stopWatch = new StopWatch();

        IronLog.INTERNAL.verbose(getInstanceName() + decrypt_string.decrypt(new int[]{26686, 30, 88, 91, 74, 93, 86, 87, 80, 89, 30, 92, 87, 90, 90, 87, 80, 89, 30, 90, 95, 74, 95}));

        // Capacity 1 holds exactly one result. Calling add on a full ArrayBlockingQueue throws
        // IllegalStateException, so a second callback delivery would throw in whatever thread
        // calls the callback.
        BlockingQueue<EntryFields> completed = new ArrayBlockingQueue<>(1);

        BiddingTask me = this;
        BiddingDataCallback callback = new BiddingDataCallback() {
            @Override
            public void onFailure(String errorMessage) {
                // A failure entry has null bid data and the adapter's error message.
                EntryFields result = new EntryFields(
                        me.getInstanceId(),
                        me.getInstanceName(),
                        null, StopWatch.getElapsedTime(stopWatch),
                        errorMessage);

                completed.add(result);
            }

            @Override
            public void onSuccess(Map<String, Object> data) {
                // A success entry has the adapter's data map and a null error message, which is
                // how logging tells the two apart.
                EntryFields result = new EntryFields(
                        me.getInstanceId(),
                        me.getInstanceName(),
                        data,
                        StopWatch.getElapsedTime(stopWatch),
                        null);

                completed.add(result);
            }
        };

        try {
            // The adapter may call the callback before requestBid returns or later from another
            // thread, and the queue handles either case.
            getBidder().requestBid(adData, callback);

        } catch (Exception e) {
            // An exception from requestBid is logged and passed to the listener's onBidError.
            // Nothing is put into the queue here.
            String message = decrypt_string.decrypt(new int[]{44283, 190, 131, 152, 158, 139, 143, 146, 148, 149, 219, 140, 147, 146, 151, 158, 219, 152, 154, 151, 151, 146, 149, 156, 219, 152, 148, 151, 151, 158, 152, 143, 185, 146, 159, 159, 146, 149, 156, 191, 154, 143, 154, 219, 214, 219}) + e.getMessage();
            IronLog.INTERNAL.error(message);

            if (listener != null) {
                listener.onBidError(message);
            }
        } catch (NoClassDefFoundError error) {
            // NoClassDefFoundError is an Error rather than an Exception, so it needs its own
            // catch. It occurs when classes the bidder depends on cannot be loaded at runtime.
            String message = decrypt_string.decrypt(new int[]{28207, 106, 93, 93, 64, 93, 15, 88, 71, 70, 67, 74, 15, 76, 78, 67, 67, 70, 65, 72, 15, 76, 64, 67, 67, 74, 76, 91, 109, 70, 75, 75, 70, 65, 72, 107, 78, 91, 78, 15, 2, 15}) + error.getMessage();

            IronLog.INTERNAL.error(message);

            if (listener != null) {
                listener.onBidError(message);
            }
        }

        // onBidReady is called whenever a listener exists, even after onBidError. It runs before
        // the result is taken from the queue.
        if (listener != null) {
            listener.onBidReady(networkSettings);
        }

        // Return the first entry from the completed ArrayBlockingQueue (this will block until an item is added)
        return completed.take();
    }

    /***
     * getBidder bidder
     * @return bidder
     */
    public BidderAdapter getBidder() {
        return bidder;
    }

    // Getter for instanceName
    public String getInstanceName() {
        return instanceName;
    }

    // Getter for instanceId
    public int getInstanceId() {
        return instanceId;
    }
}
