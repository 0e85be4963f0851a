package com.ads.media;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The session log: lines at or above the configured level, at most limit of them, kept while the
 * session is sampled in (its roll under options.value) and not stopped or paused; params are the
 * session's key/values.
 */
public final class AdSessionCore {
    public final ConfigBag config;
    public final Options options;
    public final JSONObject params = new JSONObject();
    public final int limit;
    public final long interval;
    public final boolean option;
    public final List<String> lines = new ArrayList<>();
    public boolean paused;
    private boolean stopped;

    public AdSessionCore(Context context, double rate, LogLevel logLevel, long interval, int limit, boolean option) {
        this.config = new ConfigBag(logLevel);
        this.options = new Options(rate);
        this.interval = interval;
        this.limit = limit;
        this.option = option;
    }

    public boolean isActive() {
        return !stopped && options.roll < options.value;
    }

    public void stop() {
        stopped = true;
    }

    public synchronized void log(LogLevel level, String tag, String message) {
        if (paused || !isActive() || !config.logLevel.allows(level) || lines.size() >= limit) {
            return;
        }
        lines.add(level + " " + tag + ": " + message);
    }

    /** The sampling rate and this session's roll against it. */
    public static final class Options {
        public double value;
        public final double roll = Math.random();

        public Options(double value) {
            this.value = value;
        }
    }
}
