/*
 * Holds one bidder instance's outcome in fields fixed at construction. The getters return them as
 * given, including the bid data map itself.
 */
package com.valnezo.mediationsdk.bidding;

import java.util.Map;

/**
 * One bidder's result: its bid data, or the error message that it failed with, and how long it
 * took.
 */
public class EntryFields {
    private final int instanceId;
    private final String instanceName;
    private final Map<String, Object> bidData;
    private final long elapsedTime;
    private final String errorMessage;

    public EntryFields(int instanceId, String instanceName, Map<String, Object> bidData, long elapsedTime, String errorMessage) {
        this.instanceId = instanceId;
        this.instanceName = instanceName;
        this.bidData = bidData;
        this.elapsedTime = elapsedTime;
        this.errorMessage = errorMessage;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public String getInstanceName() {
        return instanceName;
    }

    /**
     * This is the map passed to the constructor, so a change made through it shows both here and
     * in the caller's map.
     */
    public Map<String, Object> getBidData() {
        return bidData;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
