package com.meldabex.msdk.foundation.entity;

/**
 * A cached item: for a unit's campaign cache its campaign id, when it was stored and how long it
 * lives; for a table cache its cached values and times.
 */
public class CacheEntry {
    private java.util.List<String> caches;
    private long expTime;
    private long invalidTime;
    private long pullTimeBlank;
    private String campaignId;
    private long timestamp;
    private long ttlSeconds;

    public CacheEntry() {
    }

    public CacheEntry(String campaignId, long timestamp, long ttlSeconds) {
        this.campaignId = campaignId;
        this.timestamp = timestamp;
        this.ttlSeconds = ttlSeconds;
    }

    public java.util.List<String> getCaches() {
        return caches;
    }

    public void setCaches(java.util.List<String> caches) {
        this.caches = caches;
    }

    public void setExpTime(long expTime) {
        this.expTime = expTime;
    }

    public long getExpTime() {
        return expTime;
    }

    public void setInvalidTime(long invalidTime) {
        this.invalidTime = invalidTime;
    }

    public long getInvalidTime() {
        return invalidTime;
    }

    public void setPullTimeBlank(long pullTimeBlank) {
        this.pullTimeBlank = pullTimeBlank;
    }

    public long getPullTimeBlank() {
        return pullTimeBlank;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getTtlSeconds() {
        return ttlSeconds;
    }
}
