package com.norrezo.metrica.impl.core;

/**
 * An optional remote endpoint of the startup config and whether it is on.
 */
public class ThrottleSettings {
    private final boolean enabled;
    private final String url;

    public ThrottleSettings(boolean enabled, String url) {
        this.enabled = enabled;
        this.url = url;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getUrl() {
        return url;
    }
}
