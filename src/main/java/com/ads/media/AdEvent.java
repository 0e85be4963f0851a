package com.ads.media;

/**
 * What happens to a full-screen ad, as its page is told (AdEventMapper gives the code).
 */
public enum AdEvent {
    SHOWN, HIDDEN, CLICKED, CLOSED
}
