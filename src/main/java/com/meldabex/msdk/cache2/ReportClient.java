/*
 * Keeps one shared client per app id; each client checks events and hands them to an EventCore
 * engine, which supplies the executor, event sink, config and session ids. report queues a task on
 * the engine's executor that checks the event, records stats, stamps its properties with the
 * session id and two stats values, then saves it. flush queues a task that flushes ReportManager
 * and then the engine's session tracker. Failures on these queued paths are caught and at most
 * logged.
 */
package com.meldabex.msdk.cache2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.common.decrypt_string;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportClient {
    /**
     * Registry keyed by app id; nothing here removes entries, so a client stays for the life of
     * the class.
     */
    private static final ConcurrentHashMap<String, ReportClient> instances = new ConcurrentHashMap<>();
    private final EventCore engine;

    /**
     * Private so that clients are created only through getInstance.
     */
    private ReportClient(String appId, Context context, RequestConfig config) {
        this.engine = new EventCore(appId, this);
        this.engine.setContext(context);
        this.engine.setConfig(config);
    }

    public static ReportClient getInstance(String appId, Context context, RequestConfig config) {
        // A null or empty app id yields null instead of a client.
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        ReportClient client = instances.get(appId);
        // On a later call with the same app id, the stored client is returned and the context and
        // config passed in are ignored.
        if (NetUtils.isNull(client)) {
            client = new ReportClient(appId, context, config);
            instances.put(appId, client);
        }
        return client;
    }

    private boolean sendSafely(Event evt) {
        try {
            return send(evt);
        } catch (Exception e) {
            return false;
        }
    }

    private boolean send(Event evt) {
        // An event passes only if it is non-null, has a non-empty name and the engine's
        // shouldReport accepts it; the checks stop at the first one that fails, in that order.
        return !NetUtils.isNull(evt) && !TextUtils.isEmpty(evt.getName()) && this.engine.shouldReport(evt);
    }

    public static ReportClient[] getAllInstances() {
        // The array is sized before copying. Any exception while copying is logged, and the array
        // is returned as filled so far, with unfilled slots left null.
        ReportClient[] clients = new ReportClient[instances.size()];
        try {
            int index = 0;
            for (Map.Entry<String, ReportClient> entry : instances.entrySet()) {
                clients[index] = entry.getValue();
                index++;
            }
        } catch (Exception e) {
            if (LogConfig.logEnabled) {
                Log.e(decrypt_string.decrypt(new int[]{28230, 18, 52, 39, 37, 45, 11, 39, 40, 39, 33, 35, 52}), decrypt_string.decrypt(new int[]{46958, 9, 11, 26, 47, 2, 2, 58, 28, 15, 13, 5, 35, 15, 0, 15, 9, 11, 28, 78, 11, 28, 28, 1, 28}), e);
            }
        }
        return clients;
    }

    // Falls back to the existing session id when the engine is not idle.
    public final String getUrl() {
        if (this.engine.isIdle()) {
            return this.engine.startSession();
        }
        if (LogConfig.logEnabled) {
            Log.e(decrypt_string.decrypt(new int[]{29297, 37, 3, 16, 18, 26, 60, 16, 31, 16, 22, 20, 3}), decrypt_string.decrypt(new int[]{12059, 86, 89, 105, 114, 127, 124, 126, 79, 105, 122, 120, 112, 86, 122, 117, 122, 124, 126, 105, 59, 114, 104, 59, 122, 119, 105, 126, 122, 127, 98, 59, 105, 110, 117, 117, 114, 117, 124}));
        }
        return this.engine.getOrCreateSessionId();
    }

    public final String getSessionId() {
        return this.engine.getOrCreateSessionId();
    }

    public final String getAppId() {
        return this.engine.getAppId();
    }

    public final void report(final Event evt) {
        // While the engine is idle, events are dropped; a debug line is logged only when logging
        // is enabled.
        if (this.engine.isIdle()) {
            if (LogConfig.logEnabled) {
                Log.d(decrypt_string.decrypt(new int[]{31279, 123, 93, 78, 76, 68, 98, 78, 65, 78, 72, 74, 93}), decrypt_string.decrypt(new int[]{53976, 139, 156, 147, 248, 177, 171, 248, 171, 176, 173, 172, 188, 183, 175, 182, 244, 248, 172, 170, 185, 187, 179, 248, 189, 174, 189, 182, 172, 248, 175, 177, 180, 180, 248, 182, 183, 172, 248, 186, 189, 248, 168, 170, 183, 187, 189, 171, 171, 189, 188}));
                return;
            }
            return;
        }
        final ReportClient client = this;
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                if (!client.send(evt)) {
                    return;
                }
                client.engine.getEventSink().recordStats(evt);
                evt.setValidDuration(client.engine.getConfig().maxAgeMillis);
                JSONObject properties = evt.getProperties();
                // Only an event that already has a properties object gets the session id and the
                // two stats values; an event without one is saved as it is.
                if (properties != null) {
                    try {
                        properties.put(decrypt_string.decrypt(new int[]{36013, 222, 200, 222, 222, 196, 194, 195, 242, 196, 201}), client.getSessionId());
                        // getStats must return at least two values, because they are read at index
                        // 0 and index 1.
                        long[] stats = client.getTimestamps();
                        properties.put(decrypt_string.decrypt(new int[]{46180, 16, 22, 5, 7, 15, 59, 16, 13, 9, 1}), stats[0]);
                        properties.put(decrypt_string.decrypt(new int[]{26897, 101, 99, 112, 114, 122, 78, 114, 126, 100, 127, 101}), stats[1]);
                    } catch (JSONException e2) {
                        // After a JSON failure, the keys already put stay, and the event is still
                        // saved.
                        e2.printStackTrace();
                    }
                    evt.setProperties(properties);
                }
                client.engine.getEventSink().save(evt);
            }
        };
        try {
            // If the executor throws on execute, the event is dropped and only logged.
            this.engine.getExecutor().execute(task);
        } catch (Exception e) {
            if (LogConfig.logEnabled) {
                Log.e(decrypt_string.decrypt(new int[]{31279, 123, 93, 78, 76, 68, 98, 78, 65, 78, 72, 74, 93}), decrypt_string.decrypt(new int[]{20946, 166, 160, 179, 177, 185, 151, 164, 183, 188, 166, 242, 183, 160, 160, 189, 160}), e);
            }
        }
    }

    public final boolean submit(String name) {
        // Runs only the send checks on a new Event with this name and returns their result, which
        // is also false on any exception; nothing is recorded or saved.
        return sendSafely(new Event(name));
    }

    public final void setPayload(JSONObject payload) {
        this.engine.setExtraInfo(payload);
    }

    public final void flush() {
        final ReportClient client = this;
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                try {
                    // Both flushes share one try block, so a failure in ReportManager's flush
                    // skips the session tracker flush.
                    ReportManager.getInstance().flush();
                    client.engine.getSessionTracker().flush();
                } catch (Exception e) {
                    if (LogConfig.logEnabled) {
                        Log.e(decrypt_string.decrypt(new int[]{45442, 214, 240, 227, 225, 233, 207, 227, 236, 227, 229, 231, 240}), decrypt_string.decrypt(new int[]{31800, 94, 84, 77, 75, 80, 24, 93, 74, 74, 87, 74}), e);
                    }
                }
            }
        };
        try {
            this.engine.getExecutor().execute(task);
        } catch (Exception e) {
            if (LogConfig.logEnabled) {
                Log.e(decrypt_string.decrypt(new int[]{50232, 108, 74, 89, 91, 83, 117, 89, 86, 89, 95, 93, 74}), decrypt_string.decrypt(new int[]{220, 186, 176, 169, 175, 180, 252, 185, 174, 174, 179, 174}), e);
            }
        }
    }

    public final long[] getTimestamps() {
        // These are the same pair that report writes into event properties.
        return this.engine.getEventSink().getStats();
    }

    private String channel;

    public String getChannel() {
        return channel;
    }
}
