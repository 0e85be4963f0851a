/*
 * Collects JSON events in a blocking queue and uploads them periodically as one JSON array POST.
 * startFlushing sets the interval and schedules the periodic message through sendDelayed, which
 * posts a DelayedMessageTask that enqueues the delayed message on the handler. handleMessage
 * drains the queue into the batch, puts an HTTP request with an UploadCallback on the shared
 * request queue, starts a fresh batch and reschedules itself, so flushing repeats while a handler
 * exists.
 */
package com.miterix.sdk.network;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import com.common.decrypt_string;
import com.miterix.sdk.config.ConfigLoader;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.util.MessageListener;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The type Event batcher.
 */
public class EventBatcher implements MessageListener {

    /**
     * Events waiting to be moved into the batch.
     */
    public final BlockingQueue<JSONObject> pending = new LinkedBlockingQueue<JSONObject>();
    /**
     * Events collected for the next upload.
     */
    public JSONArray batch = new JSONArray();
    /**
     * Set once flushing has been started.
     */
    public boolean running = false;
    public boolean paused = false;
    /**
     * The Worker thread.
     */
    public final HandlerThread workerThread = new HandlerThread(decrypt_string.decrypt(new int[] {1307, 94, 109, 126, 117, 111, 88,
            116, 119, 119, 126, 120, 111, 116, 105, 83, 122, 117, 127, 119, 126, 105, 79, 115, 105, 126, 122, 127}), Process.THREAD_PRIORITY_DEFAULT);
    /**
     * The Handler.
     */
    public Handler handler;
    /**
     * Flush interval in seconds.
     */
    public int intervalSeconds;

    /**
     * Start flushing.
     *
     * @param msgInterval the msg interval in seconds
     */
    public void startFlushing(int msgInterval) {

        // Events are only moved into the batch once this is true; until then they stay in the
        // queue.
        this.running = true;
        this.intervalSeconds = msgInterval;

        // 12312329 is the periodic flush message
        if (handler != null) {
            // Dropping any pending flush keeps a second call from leaving two periodic messages
            // scheduled.
            if (handler.hasMessages(12312329) ) {
                handler.removeMessages(12312329);
            }
        }

        // Seconds are turned into milliseconds, e.g. 30 becomes a 30000 ms delay.
        sendDelayed(12312329, intervalSeconds * 1000);
    }

    /**
     * With no handler nothing is scheduled; the delay is set from the handler's own thread through
     * a posted task.
     */
    public final void sendDelayed(int msgId, long msgInterval) {
        if (handler != null) {
            handler.post(new DelayedMessageTask(this, msgId, msgInterval));
        }
    }


    @Override
    public void handleMessage(Message message) {

        // Either id triggers the same flush and reschedule.
        if (message.what == 12312329 || message.what == 20150330) {
            if (running && pending.size() > 0) {
                while (pending.size() > 0) {
                    JSONObject data = null;
                    try {
                        data = pending.poll();
                    } catch (Throwable e) {
                        // this one is best effort. if we can't it wont be send
                    }
                    if (data != null) {
                        batch.put(data);
                    }
                }

                if (batch.length() > 0) {

                    // Keeps the array being sent for the callback, since the field is replaced
                    // below.
                    final JSONArray remainingBatch = batch;
                    final String endpoint = ConfigLoader.getEventsUrl();
                    final long startTime = System.currentTimeMillis();
                    String payload = null;
                    try {
                        payload = batch.toString();
                    } catch (Throwable e) {
                        //best effort
                    }

                    // If serialization failed, no request is made and the collected events go away
                    // with the replaced batch.
                    if (payload != null) {
                        final ResultCallback callback = new UploadCallback(this, endpoint, remainingBatch, startTime);
                        final BaseRequest<String> httpRequest = new PostStringRequest(callback, endpoint, payload, NetworkFetcherProvider.getInstance().getFetcher());
                        IAConfigManager.instance.requestQueue.requestQueue.offer(httpRequest);
                        httpRequest.setState(RequestState.QUEUED);
                    }
                    batch = new JSONArray();
                }
            }

            // Runs even when nothing was sent, so the periodic flush keeps going; removing first
            // avoids duplicate pending messages.
            if (handler != null) {
                handler.removeMessages(12312329);
                sendDelayed(12312329, intervalSeconds * 1000);
            }
        }
    }
}
