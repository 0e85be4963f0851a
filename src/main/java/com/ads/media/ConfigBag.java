package com.ads.media;

/**
 * The session log's settings.
 */
public final class ConfigBag {
    public LogLevel logLevel;

    public ConfigBag(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
