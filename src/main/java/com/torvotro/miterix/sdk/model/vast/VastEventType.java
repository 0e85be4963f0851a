package com.torvotro.miterix.sdk.model.vast;

/**
 * The VAST tracking events a player reports.
 */
public enum VastEventType {
    EVENT_CREATIVE_VIEW,
    EVENT_CLICK,
    EVENT_MUTE,
    EVENT_UNMUTE,
    EVENT_FULLSCREEN,
    EVENT_EXPAND
}
