/*
 * Turns playback events into tracking requests. trackEvent picks the ad's URL list for an event
 * and passes it to the inherited send, and dispatchEvents reports several types in the order
 * given. A per-player set of types already reported makes most events fire once per player.
 * Clicks, mute, unmute, pause and resume go out on every call.
 */
package com.torvotro.miterix.sdk.player;

import com.torvotro.miterix.sdk.model.vast.VastAd;
import com.torvotro.miterix.sdk.model.vast.VastEventType;
import com.torvotro.miterix.sdk.player.controller.PlaybackModel;
import com.torvotro.miterix.sdk.player.enums.VideoClickOrigin;

/**
 * A player of an ad's video: it reports the ad's tracking events.
 */
public class AdVideoPlayer extends VideoPlayer {
    public final VastAd eventData;

    public AdVideoPlayer(PlaybackModel playback, VastAd eventData) {
        super(playback);
        this.eventData = eventData;
    }

    public void dispatchEvents(VastAd ad, VideoClickOrigin origin, VastEventType... types) {
        for (VastEventType type : types)
            trackEvent(ad, origin, type);
    }

    /**
     * Clicks, mute and pause changes are reported each time; every other event once.
     */
    public void trackEvent(VastAd ad, VideoClickOrigin origin, VastEventType type) {
        if (ad == null)
            return;
        if (type == VastEventType.EVENT_CLICK) {
            send(ad.clickTrackers, origin);
        } else if (type == VastEventType.EVENT_MUTE || type == VastEventType.EVENT_UNMUTE || type == VastEventType.EVENT_PAUSE || type == VastEventType.EVENT_RESUME || firstTime(type)) {
            send(type == VastEventType.EVENT_IMPRESSION ? ad.impressions : type == VastEventType.EVENT_ERROR ? ad.errors : ad.trackings.get(type), origin);
        }
    }

    /**
     * Keyed by event type only, so it is shared by every ad this player reports. The first
     * firstTime call for a type adds it and returns true; later calls return false, even for a
     * different ad.
     */
    private final java.util.Set<VastEventType> sent = java.util.EnumSet.noneOf(VastEventType.class);

    private boolean firstTime(VastEventType type) {
        return sent.add(type);
    }
}
