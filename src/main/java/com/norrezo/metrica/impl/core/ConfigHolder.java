package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * The state of an activated reporter: active while its app's session runs (set by the session
 * that owns it). While a reporter is inactive, ReportDispatcher leaves the service bound.
 */
public class ConfigHolder {

    private final Context context;
    private volatile boolean active = true;

    public ConfigHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isActive() {
        return active;
    }

    void setActive(boolean active) {
        this.active = active;
    }

    /** The app's report preferences (the store ActivityTracker keeps the screen state in). */
    public PrefsStorage getPrefs() {
        return new PrefsStorage(MetricaStorageProvider.getInstance(context).getReportStorage());
    }

    public boolean getFlagStore() {
        return active;
    }
}
