package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Starts the stat collector's Wi-Fi scans (its scheduler's task, and before each snapshot): only
 * with a config (ServiceSettings.firstRule) whose settings are enabled and whose attempt pause
 * (lastAttempt.second seconds, NamedAttemptPolicy) has passed since the last scan.
 */
class StartupInfoProvider implements Callback2 {

    private final Context context;

    private final ProviderModule.AttemptStorage attempts = new ProviderModule.AttemptStorage(null, "wifi_scan");

    private final NamedAttemptPolicy policy = new NamedAttemptPolicy(attempts, "wifi_scan");

    private volatile LocationReport rule;

    StartupInfoProvider(Context context, LocationReport rule) {
        this.context = context;
        this.rule = rule;
    }

    public void update(LocationReport rule) {
        this.rule = rule;
    }

    /** Scans when the config allows it; true when a scan was started. */
    boolean refresh() {
        LocationReport current = rule;
        if (current == null || current.config == null || !policy.isEnabled(current)
                || !policy.shouldAttempt(current)) {
            return false;
        }
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (manager != null && manager.startScan()) {
                attempts.refresh();
                return true;
            }
        } catch (Throwable ignored) {
            // no permission: no scan
        }
        return false;
    }

    @Override
    public void call() {
        refresh();
    }
}
