package com.miterix.sdk.flow;

import com.miterix.sdk.config.ConfigLoader;
import com.miterix.sdk.network.ImpressionTracker;
import com.miterix.sdk.util.IAlog;
import com.torvotro.miterix.sdk.cache.session.enums.SessionDisplayType;
import com.torvotro.miterix.sdk.cache.session.enums.SessionEventType;
import com.torvotro.miterix.sdk.external.MiterixAdSpot;
import com.torvotro.miterix.sdk.external.MiterixUnitController;
import com.torvotro.miterix.sdk.response.AdResponse2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a spot's content: it takes the content and the publisher's listener from the spot, and
 * reports the ad's impression and clicks.
 */
public abstract class AdViewController<T extends AdContent, EventsListener extends MiterixUnitController.EventsListener> {
    public MiterixAdSpot adSpot;
    public T content;
    public EventsListener eventsListener;
    public boolean opened = false;
    public boolean impressionReported = false;
    public final List<String> sessionEvents = new ArrayList<>();

    public void initialize(MiterixAdSpot spot) {
        adSpot = spot;
        content = (T) spot.getAdContent();
        eventsListener = (EventsListener) spot.getSelectedUnitController().getEventsListener();
    }

    /**
     * Ready for the ad to be shown (again).
     */
    public void resetState() {
        opened = false;
    }

    /**
     * The ad opened its landing page.
     */
    public void notifyOpened() {
        opened = true;
    }

    public void reportClick(AdResponse2 response) {
        IAlog.debug("%s click on %s", IAlog.tagOf(this), response.spotId);
        if (eventsListener != null) {
            eventsListener.onAdClicked();
        }
    }

    /**
     * Counts the impression once per shown ad and tells the publisher.
     */
    public void reportImpression(AdResponse2 response) {
        if (impressionReported)
            return;
        impressionReported = true;
        ImpressionTracker.trackImpression(ConfigLoader.getAppContext(), adSpot != null ? adSpot.getSpotId() : response.spotId, response.rawData, content);
        if (eventsListener != null) {
            eventsListener.onAdImpression();
        }
    }

    /**
     * Notes what happened to the ad in this session, as event:display.
     */
    public void trackSessionEvent(SessionEventType event, SessionDisplayType display) {
        sessionEvents.add(event + ":" + display);
    }

    public void destroy() {
        adSpot = null;
        content = null;
        eventsListener = null;
    }
}
