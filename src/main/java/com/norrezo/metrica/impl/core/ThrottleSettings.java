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

    /** Settings with the same switch and URL are the same settings (ModuleController keeps its task then). */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThrottleSettings)) {
            return false;
        }
        ThrottleSettings that = (ThrottleSettings) other;
        return enabled == that.enabled && (url == null ? that.url == null : url.equals(that.url));
    }

    @Override
    public int hashCode() {
        return 31 * (enabled ? 1 : 0) + (url == null ? 0 : url.hashCode());
    }
}
