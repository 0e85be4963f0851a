package com.ads.media;

/**
 * The code a full-screen ad's page gets for an event: its order, from 1.
 */
public final class AdEventMapper {
    public static int toCode(AdEvent event) {
        return event.ordinal() + 1;
    }
}
