/*
 * Carries one event: its name, a random UUID and creation time set at construction, optional JSON
 * properties and transformer, and the counters and limits used while it waits to be reported.
 * Package code can replace the UUID and the valid duration, while the other setters are public.
 */
package com.meldabex.msdk.cache2;

import java.io.Serializable;
import java.util.UUID;

import org.json.JSONObject;

public final class Event implements Serializable {
    private String name;
    private String uuid;

    private JSONObject properties;
    private long timestamp;
    private int reportCount = 0;
    private int retryCount = 0;
    private long lastReportTime = 0L;
    // one week in milliseconds
    private long validDuration = 604800000L;
    private EventTransformer transformer;
    private boolean ignoreMaxTimeout = false;
    private boolean ignoreMaxRetry = false;

    /**
     * The timestamp is the wall-clock time of construction and the UUID is random, so two events
     * with the same name still get distinct ids.
     */
    public Event(String name) {
        this.name = name;
        this.timestamp = System.currentTimeMillis();
        this.uuid = UUID.randomUUID().toString();
    }


    public final String getName() {
        return name;
    }

    public final void setReportCount(int reportCount) {
        this.reportCount = reportCount;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setTransformer(EventTransformer transformer) {
        this.transformer = transformer;
    }

    /**
     * Package-private, so only code in this package can replace the generated id; EventRecord
     * copies the id when it is built, so a later change here does not reach an existing record.
     */
    final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public final void setProperties(JSONObject properties) {
        this.properties = properties;
    }

    public final void setIgnoreMaxRetry(boolean ignoreMaxRetry) {
        this.ignoreMaxRetry = ignoreMaxRetry;
    }


    public final int getReportCount() {
        return reportCount;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public final void setLastReportTime(long lastReportTime) {
        this.lastReportTime = lastReportTime;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    /**
     * DefaultEventSink.save adds this to the current time to compute the record's expiry.
     */
    final void setValidDuration(long validDuration) {
        this.validDuration = validDuration;
    }

    public final JSONObject getProperties() {
        return properties;
    }

    public final String getUuid() {
        return uuid;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final long getLastReportTime() {
        return lastReportTime;
    }

    public final long getValidDuration() {
        return validDuration;
    }

    public final EventTransformer getTransformer() {
        return transformer;
    }

    public final boolean isIgnoreMaxTimeout() {
        return ignoreMaxTimeout;
    }

    public final boolean isIgnoreMaxRetry() {
        return ignoreMaxRetry;
    }
}
