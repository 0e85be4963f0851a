package com.torvotro.miterix.sdk.cache.session.enums;

/**
 * What happened to an ad in a session.
 */
public enum SessionEventType {
    IMPRESSION, CLICK
}
