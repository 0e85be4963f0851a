package com.ads.media;

import com.raltarix.commons.core.configs.AdConfig;

/**
 * A tracker whose check interval is the viewability config's throttle, when it gives one.
 */
public final class DefaultAdTracker extends AdTracker {
    public final AdConfig.ViewabilityConfig config;

    public DefaultAdTracker(ViewabilityCheck check, AdConfig.ViewabilityConfig config, byte type, AdEventListener eventListener) {
        super(check, type, eventListener);
        this.config = config;
    }

    @Override
    public int getThrottleMillis() {
        Integer throttle = config == null ? null : config.getVisibilityThrottleMillis();
        return throttle == null ? DEFAULT_THROTTLE_MS : throttle;
    }
}
