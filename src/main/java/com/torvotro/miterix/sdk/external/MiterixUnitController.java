package com.torvotro.miterix.sdk.external;

/**
 * The publisher's controller of an ad unit: it holds the listener the unit's events go to.
 */
public class MiterixUnitController {

    /**
     * What the publisher hears of a shown ad.
     */
    public interface EventsListener {
        void onAdImpression();

        void onAdClicked();

        void onAdDismissed();
    }

    /**
     * The ad could not be shown.
     */
    public static class AdDisplayError extends Exception {
        public AdDisplayError(String message) {
            super(message);
        }
    }

    public EventsListener eventsListener;

    public EventsListener getEventsListener() {
        return eventsListener;
    }

    public void setEventsListener(EventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }
}
