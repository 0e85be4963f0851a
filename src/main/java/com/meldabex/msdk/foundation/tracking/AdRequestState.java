/*
 * Tracks one ad request: its request id, campaigns, a numeric lifecycle state and four URL lists
 * for impressions, clicks, loads and errors. URLs are appended one at a time with the add methods.
 * Each matching getter returns its list as one string using ArrayList.toString, or a fixed
 * fallback string when the list is null. The state codes are static ints set in a static block.
 */
package com.meldabex.msdk.foundation.tracking;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdRequestState {
    /**
     * Not assigned in this class, so it holds the int default 0 unless changed elsewhere. The
     * constructor uses it as the starting state.
     */
    public static int STATE_INIT;
    public static int STATE_LOADED;
    public static int STATE_SHOWING;
    public static int STATE_CLOSED;
    public static int STATE_FAILED;
    private CopyOnWriteArrayList<CampaignEx> campaigns;
    /**
     * Any int is accepted by setState; nothing checks that it matches a STATE_ constant.
     */
    private int state;
    private ArrayList<String> impressionUrls;
    private List<String> clickUrls;
    private List<String> loadUrls;
    private List<String> errorUrls;
    private String requestId;
    
    public AdRequestState() {
        this.state = AdRequestState.STATE_INIT;
        this.impressionUrls = new ArrayList<String>();
        this.clickUrls = new ArrayList<String>();
        this.loadUrls = new ArrayList<String>();
        this.errorUrls = new ArrayList<String>();
    }
    
    /**
     * Example: after adding "a" and "b" this returns "[a, b]". With no URLs it returns "[]",
     * because the constructor creates the list.
     */
    public final String getImpressionUrls() {
        if (this.impressionUrls == null) {
            return decrypt_string.decrypt(new int[] { 36659 });
        }
        return this.impressionUrls.toString();
    }
    
    public final void setState(final int state) {
        this.state = state;
    }
    
    /**
     * Duplicates are kept. An exception from add is printed and swallowed, so the caller is not
     * told the add failed.
     */
    public final void addImpressionUrl(final String url) {
        try {
            if (this.impressionUrls != null) {
                this.impressionUrls.add(url);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public final void setCampaigns(final CopyOnWriteArrayList<CampaignEx> campaigns) {
        this.campaigns = campaigns;
    }
    
    public final String getClickUrls() {
        if (this.clickUrls == null) {
            return decrypt_string.decrypt(new int[] { 22024 });
        }
        return this.clickUrls.toString();
    }
    
    public final void addClickUrl(final String url) {
        try {
            if (this.clickUrls != null) {
                this.clickUrls.add(url);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public final String getLoadUrls() {
        if (this.loadUrls == null) {
            return decrypt_string.decrypt(new int[] { 26960 });
        }
        return this.loadUrls.toString();
    }
    
    public final void addLoadUrl(final String url) {
        try {
            if (this.loadUrls != null) {
                this.loadUrls.add(url);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public final String getErrorUrls() {
        if (this.errorUrls == null) {
            return decrypt_string.decrypt(new int[] { 30 });
        }
        return this.errorUrls.toString();
    }
    
    public final void addErrorUrl(final String url) {
        try {
            if (this.errorUrls != null) {
                this.errorUrls.add(url);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public final int getState() {
        return this.state;
    }
    
    public final void setRequestId(final String requestId) {
        this.requestId = requestId;
    }
    
    public final String getRequestId() {
        return this.requestId;
    }
    
    public final CopyOnWriteArrayList<CampaignEx> getCampaigns() {
        return this.campaigns;
    }
    
    static {
        // These are plain static fields that other code can reassign, unlike the final STATE_ERROR
        // and STATE_INVALID below.
        AdRequestState.STATE_LOADED = 1;
        AdRequestState.STATE_SHOWING = 2;
        AdRequestState.STATE_CLOSED = 3;
        AdRequestState.STATE_FAILED = 4;
    }

    /** A candidate list that could not be read, and one that holds nothing usable. */
    public static final int STATE_ERROR = 5;
    public static final int STATE_INVALID = 6;
    private String message;

    /**
     * Stores the message as given; null is accepted.
     */
    public void setMessage(java.lang.String a0) {
        this.message = a0;
    }
}
