/*
 * Process-wide singleton that periodically reports per-channel timestamp data from every
 * ReportClient instance. init() stores the config and interval, obtains its own ReportClient and
 * calls start(). start() posts the first code 1 to a ManagerHandler on the main looper, which
 * calls flush() and reschedules every intervalMs. flush() sends an event only when a client's
 * first timestamp changed since the last report for its channel.
 */
package com.meldabex.msdk.cache2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.common.decrypt_string;

import java.util.HashMap;

import org.json.JSONObject;

public class ReportManager {
    private volatile boolean started = false;
    /**
     * Used until init() replaces it. 30000 means one flush every 30 seconds.
     */
    private int intervalMs = 30000;
    private RequestConfig config;
    /**
     * Per-channel marker of the last reported timestamps[0], which flush() uses to skip unchanged
     * channels.
     */
    private final HashMap<String, String> cache = new HashMap<>();
    private ReportClient sender;
    private static volatile ReportManager instance;
    Handler handler = new ManagerHandler(this, Looper.getMainLooper());

    private ReportManager() {
    }

    /**
     * Double-checked locking. The volatile instance field makes the constructed object visible to
     * other threads.
     */
    public static ReportManager getInstance() {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }

    final void scheduleNext() {
        try {
            this.handler.sendEmptyMessageDelayed(1, intervalMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void init(Context context, RequestConfig config, int intervalTime, JSONObject extra) {
        this.config = config;
        this.intervalMs = intervalTime;
        this.sender = ReportClient.getInstance(decrypt_string.decrypt(new int[]{49682, 127, 125, 124, 123, 102, 125, 96}), context, config);
        if (this.sender != null) {
            this.sender.setPayload(extra);
            this.sender.getUrl();
        }
        start();
    }

    /** The report client that init made (null before init). */
    public final ReportClient getClient() {
        return this.sender;
    }

    public final void start() {
        synchronized (this) {
            // The flag stops repeated start() or init() calls from posting a second periodic
            // chain.
            if (!started) {
                started = true;
                scheduleNext();
            }
        }
    }

    public final void flush() {
        ReportClient[] reportClientArr = ReportClient.getAllInstances();
        if (reportClientArr.length == 0) {
            return;
        }
        try {
            for (ReportClient instance : reportClientArr) {
                String channel = instance.getChannel();
                // One channel, matched against a fixed name, is never reported.
                if (decrypt_string.decrypt(new int[]{1921, 236, 238, 239, 232, 245, 238, 243}).equals(channel)) {
                    continue;
                }
                String appId = instance.getAppId();
                long[] timestamps = instance.getTimestamps();
                long value = timestamps[1];
                // Clients whose second timestamp is zero are skipped.
                if (value == 0) {
                    continue;
                }
                long lastTime = timestamps[0];
                if (this.cache.containsKey(channel)) {
                    String s = this.cache.get(channel);
                    // Example: if lastTime was 1000 at the previous flush and is still 1000, the
                    // channel is skipped. A changed value is reported again.
                    if ((lastTime + decrypt_string.decrypt(new int[]{56819})).equals(s)) {
                        continue;
                    }
                }
                // The marker is stored before the sender is checked, so a channel processed while
                // sender is null still counts as reported.
                this.cache.put(channel, lastTime + decrypt_string.decrypt(new int[]{56819}));
                if (this.sender != null) {
                    try {
                        Event loadEvent = new Event(decrypt_string.decrypt(new int[]{44714, 207, 220, 207, 196, 222, 245, 198, 195, 200, 245, 199, 197, 196, 195, 222, 197, 216}));
                        loadEvent.setRetryCount(1);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(decrypt_string.decrypt(new int[]{56898, 41, 39, 59}), decrypt_string.decrypt(new int[]{13053, 144, 162, 143, 152, 141, 146, 143, 137, 162, 143, 156, 137, 152}));
                        jsonObject.put(decrypt_string.decrypt(new int[]{11721, 189, 168, 186, 162, 150, 167, 168, 164, 172}), channel);
                        jsonObject.put(decrypt_string.decrypt(new int[]{52188, 168, 189, 175, 183, 131, 191, 179, 169, 178, 168}), value);
                        jsonObject.put(decrypt_string.decrypt(new int[]{12703, 235, 254, 236, 244, 192, 236, 250, 236, 236, 246, 240, 241, 192, 246, 251}), appId);
                        jsonObject.put(decrypt_string.decrypt(new int[]{50597, 209, 196, 214, 206, 250, 209, 214}), lastTime);
                        loadEvent.setProperties(jsonObject);
                        this.sender.report(loadEvent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
