package com.torvotro.miterix.sdk.response;

import com.torvotro.miterix.sdk.model.vast.VastEventType;

import java.util.List;

/**
 * Where the tracking URLs of each VAST event are read from.
 */
public interface TrackingSource {
    List<String> getEvents(VastEventType eventType);
}
