/*
 * Mutable holder for one state record: session id, sequence number, connection type,
 * LocationSource, an optional timestamp and two JSON arrays. Setters keep the exact references
 * given, with no validation or copying, so later changes to a passed JSONArray show through the
 * getters. Unset primitives read as 0 and unset objects as null.
 */
package com.norrezo.metrica.impl.core;

import org.json.JSONArray;

public class LocationState {
    private long sessionId;
    private NetworkState.ConnectionType sourceInfo;
    private LocationSource hostInfo;
    /**
     * Boxed, so it stays null when never set, unlike sessionId and sequence.
     */
    private Long timestamp;
    private long sequence;
    private JSONArray events;
    private JSONArray attributes;

    public JSONArray getAttributes() {
        return attributes;
    }

    public void setSessionId(final long id) {
        this.sessionId = id;
    }

    public void setSourceInfo(final NetworkState.ConnectionType type) {
        this.sourceInfo = type;
    }

    public void setHostInfo(final LocationSource host) {
        this.hostInfo = host;
    }

    public void setTimestamp(final Long ts) {
        this.timestamp = ts;
    }

    public void setAttributes(final JSONArray redirectHosts) {
        this.attributes = redirectHosts;
    }
    public NetworkState.ConnectionType getSourceInfo() {
        return this.sourceInfo;
    }

    public void setSequence(final long number) {
        this.sequence = number;
    }

    public void setEvents(final JSONArray events) {
        this.events = events;
    }

    public long getSessionId() {
        return this.sessionId;
    }

    public long getSequence() {
        return this.sequence;
    }

    public LocationSource getHostInfo() {
        return this.hostInfo;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public JSONArray getEvents() {
        return this.events;
    }
}
