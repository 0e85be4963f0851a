package com.torvotro.miterix.sdk.external;

/**
 * What the publisher hears of an ad shown in its own view.
 */
public interface MiterixAdViewEventsListener extends MiterixUnitController.EventsListener {
}
