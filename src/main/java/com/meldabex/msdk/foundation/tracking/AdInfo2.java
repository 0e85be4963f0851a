/*
 * Mutable data holder for an ad request's details: key, name, id, position, count, cache time,
 * start time, price and the campaign list, plus candidate fields exposed through getters only.
 * parsePrice is the one method with logic. It decodes a string through StringUtils3 and keeps the
 * result as the price when it parses to a positive number.
 */
package com.meldabex.msdk.foundation.tracking;

import android.text.TextUtils;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.tools.StringUtils3;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AdInfo2 {
    private String key;
    private String name;
    private String id;
    private int position;
    private int count;
    private long cacheTime;
    /**
     * Starts at 0.0, and in this class only parsePrice changes it.
     */
    private double price;
    private long startTime;
    /**
     * The setter keeps the caller's list itself, so both share it. CopyOnWriteArrayList lets
     * readers iterate while another thread adds.
     */
    private CopyOnWriteArrayList<CampaignEx> campaigns;

    public final long getStartTime() {
        return startTime;
    }

    public final void setPosition(final int position) {
        this.position = position;
    }

    public final void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final void setCampaigns(final CopyOnWriteArrayList<CampaignEx> campaigns) {
        this.campaigns = campaigns;
    }

    public final String getId() {
        return this.id;
    }

    public final void setCount(final int count) {
        this.count = count;
    }

    public final void setCacheTime(final long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setKey(final String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * Leaves the price unchanged for empty input, an empty decoded string, or text that
     * Double.parseDouble rejects, whose exception is printed. Example: a decoded "1.5" sets the
     * price to 1.5, while a decoded "0" keeps the previous value.
     */
    public final void parsePrice(final String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        final String decoded = StringUtils3.decode(s);
        if (TextUtils.isEmpty(decoded)) {
            return;
        }
        try {
            final double value = Double.parseDouble(decoded);
            // Only positive prices replace the stored one
            if (value <= 0.0) {
                return;
            }
            this.price = value;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final CopyOnWriteArrayList<CampaignEx> getCampaigns() {
        return this.campaigns;
    }

    public final long getCacheTime() {
        return this.cacheTime;
    }

    public final double getPrice() {
        return this.price;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getCount() {
        return this.count;
    }

    private Object cachedAt;
    private String candidateId;
    private String candidateName;
    private Object createdAt;
    private Object status;
    private Object type;

    public Object getCachedAt() {
        return cachedAt;
    }

    public String getCandidateId() {
        return candidateId;
    }

    public String getCandidateName() {
        return candidateName;
    }

    public Object getCreatedAt() {
        return createdAt;
    }

    public Object getStatus() {
        return status;
    }

    public Object getType() {
        return type;
    }
}
