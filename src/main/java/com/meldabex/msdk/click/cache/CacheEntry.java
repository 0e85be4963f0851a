/*
 * Holds one mutable cache record. The record has a string key, a set of URLs gathered through
 * addUrl, the creation time taken when the object is built, and priority, position, name, campaign
 * and ready and closed flags that setters fill in afterwards. The entry has no locking of its own,
 * so callers that share it across threads must order their access themselves.
 */
package com.meldabex.msdk.click.cache;

import com.meldabex.msdk.foundation.entity.CampaignEx;

import java.util.HashSet;

public final class CacheEntry {
    /**
     * Milliseconds since the epoch, fixed at construction; no setter changes it.
     */
    private long createdAt = System.currentTimeMillis();
    private int priority;
    private CampaignEx campaign;
    private String key;
    private String name;
    private boolean ready;
    private int position;
    /**
     * Duplicates collapse here, so urls.size() can be smaller than addCount.
     */
    private HashSet<String> urls = new HashSet<String>();
    private int addCount;
    private boolean closed;

    public static int sSharedCount = 0;

    public static int sDefaultLevel = 1;

    /**
     * The constructor's URL counts as the first add, so a new entry starts with addCount 1, even
     * for a null url, which HashSet accepts.
     */
    public CacheEntry(String key, String url) {
        this.key = key;
        addUrl(url);
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setCampaign(CampaignEx campaignEx) {
        this.campaign = campaignEx;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    public final boolean isReady() {
        return ready;
    }

    public final void setPosition(int pos) {
        this.position = pos;
    }

    public final void addUrl(String url) {
        // Counted before the add and whether or not the URL is new: adding the same URL twice
        // gives addCount 2 but one set element.
        ++this.addCount;
        this.urls.add(url);
    }

    public final void setClosed(boolean isClosed) {
        this.closed = isClosed;
    }

    public final boolean isClosed() {
        return closed;
    }

    public final int getPriority() {
        return priority;
    }

    public final int getPosition() {
        return position;
    }

    public final String getName() {
        return name;
    }

    public final CampaignEx getCampaign() {
        return campaign;
    }

    public final String getKey() {
        return key;
    }

    public final int getAddCount() {
        return addCount;
    }

    /**
     * Returns the live set rather than a copy, so changes the caller makes show up in this entry.
     */
    public final HashSet<String> getUrls() {
        return urls;
    }

    public final long getCreatedAt() {
        return createdAt;
    }
}
