package com.ralnevan.insight;

import android.content.Context;

import java.util.Locale;
import java.util.UUID;

/**
 * The insight SDK's process-wide state: the context, the server config, the launch time, this
 * process's session and the host's common parameters.
 */
public class InsightCore {
    private static volatile Context context;
    private static volatile InsightConfig config = new InsightConfig(null);
    private static final long launchTime = System.currentTimeMillis();
    private static final SessionHolder sessionHolder = new SessionHolder();
    private static volatile CommonParams commonParams = new CommonParams() {
        private final String sessionId = UUID.randomUUID().toString();

        @Override
        public String getSessionId() {
            return sessionId;
        }
    };

    static void init(Context appContext, InsightConfig insightConfig) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        if (insightConfig != null) {
            config = insightConfig;
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Throws while the SDK has not been started.
     */
    public static Context getApplicationContext() {
        if (context == null) {
            throw new IllegalStateException("insight not started");
        }
        return context;
    }

    public static InsightConfig getConfig() {
        return config;
    }

    public static long getLaunchTime() {
        return launchTime;
    }

    public static SessionHolder getSessionHolder() {
        return sessionHolder;
    }

    public static CommonParams getCommonParams() {
        return commonParams;
    }

    /**
     * The name of this run's log file.
     */
    public static String getCurrentLogName() {
        return "log_" + launchTime + ".txt";
    }

    /**
     * A report file name: time and kind, then whether it is a native crash and whether it was
     * already sent.
     */
    public static String createFileName(long time, CrashType type, boolean isNative, boolean sent) {
        return time + "_" + type.name().toLowerCase(Locale.ENGLISH) + (isNative ? "_native" : "") + (sent ? "_sent" : "") + ".json";
    }

    /**
     * The parameters that the host shares with the SDK.
     */
    public interface CommonParams {
        String getSessionId();
    }

    /**
     * The session id of this process, once the host has one.
     */
    public static class SessionHolder {
        private volatile String sessionId;

        public boolean hasSessionId() {
            return sessionId != null;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionId() {
            return sessionId;
        }
    }
}
