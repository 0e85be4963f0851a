/*
 * Holds the per-app state of the event module and builds its collaborators on first use: the
 * SQLite-backed store, the event sink, the task executor, the session tracker and the request
 * dispatcher. Callers set a context and config before startSession, which starts the tracker and
 * fixes a session id kept in a static field shared by all instances. shouldReport decides per
 * event whether it may be reported, and the getters turn missing or negative config values into
 * defaults. The lazy getters use double-checked locking on the class object over volatile fields,
 * so one lock serves every instance.
 */
package com.meldabex.msdk.cache2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.common.decrypt_string;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

class EventCore {
    /**
     * Static, so one callback is shared by all instances; startSession skips it while it is null.
     */
    private static RequestCallback reporter;
    private static String sessionId = "";
    private volatile RecordStore storage;
    private volatile EventSink eventSink;
    private volatile EventReporter sessionTracker;
    private volatile TaskExecutor executor;
    private volatile EventSender eventSender;
    private final String appId;
    private Context context;
    private RequestConfig config;
    private JSONObject extraInfo;
    private List<String> whitelist;
    private List<String> blacklist;
    private RequestDispatcher uploadStrategy;
    /**
     * True until startSession succeeds, and set back to true when it fails.
     */
    private volatile boolean idle = true;
    private final ReportClient appInfo;


    EventCore(String appId, ReportClient appInfo) {
        this.appId = appId;
        this.appInfo = appInfo;
    }

    final String startSession() {
        String methodTag = decrypt_string.decrypt(new int[]{56873, 125, 91, 72, 74, 66, 100, 72, 71, 72, 78, 76, 91});
        // Checks the raw fields rather than getConfig, so a config must be set explicitly even
        // though getConfig could supply a default.
        if (Objects.isNull(context) || Objects.isNull(config)) {
            return decrypt_string.decrypt(new int[]{2250});
        }
        try {
            // The tracker starts before idle is cleared, so a failure here leaves the core idle
            // and lands in the outer catch.
            getSessionTracker().start();
            idle = false;
            if (TextUtils.isEmpty(sessionId)) {
                sessionId = UUID.randomUUID().toString();
            }
            if (!Objects.isNull(reporter)) {
                // A failure in the callback or in starting ReportManager is only logged; the
                // session id is still returned.
                try {
                    reporter.onResponse(getOrCreateSessionId(), appId, appInfo);
                    ReportManager.getInstance().start();
                } catch (Exception e) {
                    if (LogConfig.debugEnabled) {
                        Log.e(methodTag, decrypt_string.decrypt(new int[]{44776, 156, 154, 137, 139, 131, 200, 133,
                                137, 134, 137, 143, 141, 154, 200, 155, 156, 137, 154, 156, 200, 141, 144, 139, 141,
                                152, 156, 129, 135, 134}), e);
                    }
                }
            }
            return sessionId;
        } catch (Exception e) {
            if (LogConfig.debugEnabled) {
                Log.e(methodTag, decrypt_string.decrypt(new int[]{56984, 235, 236, 249, 234, 236, 184, 253, 234, 234,
                        247, 234}), e);
            }
            idle = true;
        }
        return decrypt_string.decrypt(new int[]{2250});
    }

    final void setContext(Context context) {
        this.context = context;
    }

    final void setConfig(RequestConfig config) {
        this.config = config;
    }

    final void setExtraInfo(JSONObject extraInfo) {
        this.extraInfo = extraInfo;
    }


    // An application-defined filter decides first; otherwise the blacklist, then the whitelist.
    final boolean shouldReport(Event event) {
        String methodTag = decrypt_string.decrypt(new int[]{29256, 28, 58, 41, 43, 35, 5, 41, 38, 41, 47, 45, 58});

        if (Objects.isNull(event)) {
            return false;
        }
        // The config's executor field holds the custom filter; its answer is final, but if it
        // throws, the name checks below decide instead.
        EventFilter customFilter = getConfig().executor;
        if (Objects.isNotNull(customFilter)) {
            try {
                return customFilter.accept(event);
            } catch (Exception e) {
                if (LogConfig.debugEnabled) {
                    Log.e(methodTag, decrypt_string.decrypt(new int[]{53447, 162, 177, 162, 169, 179, 231, 161, 174,
                            171, 179, 162, 181, 231, 166, 183, 183, 171, 190, 231, 162, 191, 164, 162, 183, 179, 174,
                            168, 169}), e);
                }
            }
        }
        String name = event.getName();
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        List<String> blacklist = this.blacklist;
        // A non-null blacklist settles the result by itself and the whitelist is never consulted:
        // with blacklist [a] and whitelist [b], event c is accepted. If the lookup throws, control
        // falls through to the whitelist.
        if (blacklist != null) {
            try {
                return !blacklist.contains(name);
            } catch (Exception e) {
                if (LogConfig.debugEnabled) {
                    Log.e(methodTag, decrypt_string.decrypt(new int[]{30931, 183, 186, 160, 178, 191, 191, 188, 164,
                            135, 161, 178, 176, 184, 150, 165, 182, 189, 167, 157, 178, 190, 182, 160, 243, 176, 188,
                            189, 167, 178, 186, 189, 160, 243, 182, 171, 176, 182, 163, 167, 186, 188, 189}), e);
                }
            }
        }
        List<String> whitelist = this.whitelist;
        if (whitelist != null) {
            try {
                return whitelist.contains(name);
            } catch (Exception e) {
                if (LogConfig.debugEnabled) {
                    Log.e(methodTag, decrypt_string.decrypt(new int[]{2382, 47, 34, 34, 33, 57, 26, 60, 47, 45, 37, 11,
                            56, 43, 32, 58, 0, 47, 35, 43, 61, 110, 45, 33, 32, 58, 47, 39, 32, 61, 110, 43, 54, 45,
                            43, 62, 58, 39, 33, 32}), e);
                }
            }
        }
        // Reached when both lists are null or their lookups threw, so events pass by default.
        return true;
    }

    /**
     * Uses the same static id as startSession, so whichever runs first fixes the id the other
     * returns.
     */
    final String getOrCreateSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = UUID.randomUUID().toString();
            return sessionId;
        }
        return sessionId;
    }


    final String getAppId() {
        return this.appId;
    }


    final RequestConfig getConfig() {
        // Creates a default config on first read and keeps it, so later reads see the same object.
        if (this.config == null) {
            this.config = new RequestConfig.Builder().build();
        }
        return this.config;
    }


    final Context getContext() {
        return context;
    }

    final JSONObject getExtraInfo() {
        if (extraInfo == null) {
            extraInfo = new JSONObject();
        }
        return extraInfo;
    }


    final RecordStore getStorage() {
        if (Objects.isNull(this.storage)) {
            synchronized (EventCore.class) {
                if (Objects.isNull(this.storage)) {
                    // With an empty appId the name comes from a fixed format and argument;
                    // otherwise the appId is formatted into the name, so each app id gets its own
                    // database.
                    String databaseName = TextUtils.isEmpty(appId)
                            ? String.format(decrypt_string.decrypt(new int[]{54264, 140, 138, 153, 155, 147, 167, 149,
                                    153, 150, 153, 159, 157, 138, 167, 221, 139, 214, 156, 154}),
                                    decrypt_string.decrypt(new int[]{30725, 97, 96, 99, 100, 112, 105, 113}))
                            : String.format(decrypt_string.decrypt(new int[]{5741, 25, 31, 12, 14, 6, 50, 0, 12, 3,
                                    12, 10, 8, 31, 50, 72, 30, 67, 9, 15}), appId);
                    // The same table name goes to the helper, which creates the table, and to the
                    // store, so both address one table.
                    EventDbHelper dbHelper = new EventDbHelper(context, databaseName,
                            decrypt_string.decrypt(new int[]{19944, 141, 158, 141, 134, 156, 183, 156, 137, 138, 132,
                            141}));
                    RecordStore storage = new RecordStore(dbHelper,
                            decrypt_string.decrypt(new int[]{30032, 53, 38, 53, 62, 36, 15, 36, 49, 50, 60, 53}));
                    this.storage = storage;
                }
            }
        }
        return this.storage;
    }

    final EventSink getEventSink() {
        if (Objects.isNull(this.eventSink)) {
            synchronized (EventCore.class) {
                if (Objects.isNull(this.eventSink)) {
                    // Java monitors are reentrant, so calling the other lazy getters while holding
                    // the class lock does not deadlock.
                    DefaultEventSink delegate = new DefaultEventSink(getStorage(), getSessionTracker(), getExecutor());
                    this.eventSink = new NullSafeStore(delegate);
                }
            }
        }
        return this.eventSink;
    }

    final TaskExecutor getExecutor() {
        if (Objects.isNull(this.executor)) {
            synchronized (EventCore.class) {
                if (Objects.isNull(this.executor)) {
                    this.executor = new TaskExecutor();
                }
            }
        }
        return this.executor;
    }

    final EventSender getEventSender() {
        if (Objects.isNull(this.eventSender)) {
            // Not locked, and nothing is cached when the config has no fallback, so a null result
            // is looked up again on each call.
            this.eventSender = getConfig().fallback;
        }
        return this.eventSender;
    }

    final ReportClient getAppInfo() {
        return appInfo;
    }


    final int getMaxEventCount() {
        // A negative cacheSize falls back to 50 while zero is kept, so -1 gives 50 and 0 gives 0.
        return getConfig().cacheSize < 0 ? 50 : getConfig().cacheSize;
    }

    final int getBatchSize() {
        // Negative values clamp to zero, e.g. -5 gives 0 and 20 stays 20.
        return Math.max(getConfig().timeoutMillis, 0);
    }

    final int getMaxRetryTimes() {
        return Math.max(getConfig().batchSize, 0);
    }


    final EventReporter getSessionTracker() {
        if (Objects.isNull(this.sessionTracker)) {
            synchronized (EventCore.class) {
                if (Objects.isNull(this.sessionTracker)) {
                    this.sessionTracker = new EventReporter(this);
                }
            }
        }
        return this.sessionTracker;
    }

    /**
     * Checks run in a fixed order and the first missing piece throws IllegalStateException: the
     * sender, the listener, the transport with its target, and a non-empty transport key must all
     * be present. It returns true whenever it does not throw.
     */
    final boolean validateConfig() throws IllegalStateException {
        if (Objects.isNull(getConfig())) {
            throw new IllegalStateException(decrypt_string.decrypt(new int[]{40161, 130, 142, 143, 135, 136, 134, 193,
                    130, 128, 143, 193, 143, 142, 149, 193, 131, 132, 193, 143, 148, 141, 141}));
        }
        if (Objects.isNull(getEventSender())) {
            throw new IllegalStateException(decrypt_string.decrypt(new int[]{63589, 1, 0, 6, 10, 23, 4, 17, 0, 69, 6, 4,
                    11, 69, 11, 10, 17, 69, 7, 0, 69, 11, 16, 9, 9}));
        }
        if (Objects.isNull(getConfig().listener)) {
            throw new IllegalStateException(decrypt_string.decrypt(new int[]{56570, 136, 159, 137, 138, 149, 148, 137,
                    159, 178, 155, 148, 158, 150, 159, 136, 218, 153, 155, 148, 218, 148, 149, 142, 218, 152, 159, 218,
                    148, 143, 150, 150}));
        }
        if (Objects.isNull(getConfig().transport) || Objects.isNull(getConfig().transport.getTarget())) {
            throw new IllegalStateException(decrypt_string.decrypt(new int[]{14118, 72, 67, 82, 81, 73, 84, 77, 117, 82,
                    71, 69, 77, 101, 73, 72, 64, 79, 65, 6, 73, 84, 6, 85, 82, 71, 69, 77, 6, 69, 71, 72, 6, 72, 73, 82,
                    6, 68, 67, 6, 72, 83, 74, 74}));
        }
        if (TextUtils.isEmpty(getConfig().transport.getKey())) {
            throw new IllegalStateException(decrypt_string.decrypt(new int[]{60743, 53, 34, 55, 40, 53, 51, 103, 50, 53,
                    43, 103, 46, 52, 103, 41, 50, 43, 43}));
        }
        return true;
    }

    final RequestDispatcher getUploadStrategy() {
        if (Objects.isNull(this.uploadStrategy)) {
            synchronized (EventCore.class) {
                if (Objects.isNull(this.uploadStrategy)) {
                    // Zero or negative retry counts become 2, so 0 gives 2 and 5 stays 5; the
                    // dispatcher is built once, so later config changes do not reach it.
                    int retryTimes = getConfig().retryCount <= 0 ? 2 : getConfig().retryCount;
                    this.uploadStrategy = new RequestDispatcher(retryTimes, getConfig().transport, getConfig().listener, getConfig().mode);
                }
            }
        }
        return this.uploadStrategy;
    }

    final boolean isIdle() {
        return idle;
    }
}
