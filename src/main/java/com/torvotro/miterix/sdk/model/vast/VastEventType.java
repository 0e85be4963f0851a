/*
 * Maps VAST tracking event names to constants. fromKey scans every constant and compares names
 * ignoring case, so "FirstQuartile" finds EVENT_FIRST_QUARTILE.
 */
package com.torvotro.miterix.sdk.model.vast;

/**
 * The VAST tracking events a player reports, by their name in the VAST document.
 */
public enum VastEventType {
    EVENT_CREATIVE_VIEW("creativeView"),
    EVENT_CLICK("click"),
    EVENT_MUTE("mute"),
    EVENT_UNMUTE("unmute"),
    EVENT_FULLSCREEN("fullscreen"),
    EVENT_EXPAND("expand"),
    EVENT_IMPRESSION("impression"),
    EVENT_START("start"),
    EVENT_FIRST_QUARTILE("firstQuartile"),
    EVENT_MIDPOINT("midpoint"),
    EVENT_THIRD_QUARTILE("thirdQuartile"),
    EVENT_COMPLETE("complete"),
    EVENT_PAUSE("pause"),
    EVENT_RESUME("resume"),
    EVENT_SKIP("skip"),
    EVENT_ERROR("error");

    public final String key;

    VastEventType(String key) {
        this.key = key;
    }

    public static VastEventType fromKey(String key) {
        for (VastEventType type : values()) {
            if (type.key.equalsIgnoreCase(key)) {
                return type;
            }
        }
        // Unknown or null names give null; readTrackings relies on this to skip such events.
        return null;
    }
}
