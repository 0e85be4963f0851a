package com.norrezo.metrica.impl.core;

import android.location.Location;

/**
 * A location as kept for sending: where it came from, when its collection started and when it
 * was received, the connection at that moment and the record's id.
 */
public class LocationEvent {
    public final LocationSource source;
    private final Long startTime;
    private final long endTime;
    private final Location location;
    private final NetworkState.ConnectionType config;
    public final long id;

    public LocationEvent(LocationSource source, Long startTime, long endTime, Location location,
                         NetworkState.ConnectionType config, long id) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.location = location;
        this.config = config;
        this.id = id;
    }

    public Location getLocation() {
        return location;
    }

    public Long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public NetworkState.ConnectionType getConfig() {
        return config;
    }
}
