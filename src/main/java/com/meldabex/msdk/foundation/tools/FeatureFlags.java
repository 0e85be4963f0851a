package com.meldabex.msdk.foundation.tools;

import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.EntryFields;
import com.meldabex.msdk.foundation.controller.SdkState;

/**
 * The switches the app's config sets (its default when none is stored): ads (the crash handler
 * goes with them) and reporting (the stall watchdog goes with it).
 */
public class FeatureFlags {
    private static EntryFields config() {
        return ConfigCache.getInstance().getConfigOrDefault(SdkState.getInstance().getAppKey());
    }

    public boolean isAdEnabled() {
        EntryFields config = config();
        return config != null && config.isAdEnabled();
    }

    public boolean isTrackingEnabled() {
        EntryFields config = config();
        return config != null && config.isReportEnabled();
    }
}
