package com.ads.media;

/**
 * How much the session log keeps: a level lets in itself and every level before it.
 */
public enum LogLevel {
    NONE, ERROR, WARNING, DEBUG, VERBOSE;

    public boolean allows(LogLevel level) {
        return level != NONE && level.ordinal() <= ordinal();
    }
}
