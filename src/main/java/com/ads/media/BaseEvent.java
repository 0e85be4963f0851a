package com.ads.media;

import java.util.Map;

/**
 * A tracking event: name, type, the url it is sent to, its attributes and its value.
 */
public abstract class BaseEvent {
    public final String name;
    public final int eventType;
    public final String url;
    public final Map<String, String> attributes;
    public int value;

    public BaseEvent(String name, int eventType, String url, Map<String, String> attributes) {
        this.name = name;
        this.eventType = eventType;
        this.url = url;
        this.attributes = attributes;
    }
}
