/*
 * Placement configuration for an ad unit: a list of Placement objects plus session, delay,
 * frequency, bidding and fallback settings that the constructors set and only getters read.
 * Placements enter through addPlacement, which also tracks a fallback default. They are looked up
 * by name or by default flag with linear scans in insertion order.
 */
package com.valnezo.mediationsdk.model;

import com.common.decrypt_string;

import com.valnezo.mediationsdk.utils.FrequencyCap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class PlacementConfig {

    private static final int DEFAULT_INDEX = 0;

    /**
     * Starts empty in both constructors; addPlacement is the only way this class fills it.
     */
    private ArrayList<Placement> placements;
    /**
     * Fallback for getDefaultPlacement; null until the first non-null placement is added.
     */
    private Placement defaultPlacement;
    private int maxAdsPerSession;
    private boolean enabled;
    private int delaySeconds;
    private EventSettings eventSettings;
    private int priority;
    private FrequencyCap frequencyCap;
    private boolean rewardedOnly;
    private int impressionLimit;
    private boolean sessionLimited;
    private long lastShownTime;
    private boolean cappedOnly;
    private boolean allowBidding;
    private boolean allowFallback;
    private boolean showOnLoad;

    /**
     * Leaves all numbers at zero, every flag false, and frequencyCap and defaultPlacement null,
     * and creates empty event settings.
     */
    public PlacementConfig() {
        this.placements = new ArrayList<>();
        this.eventSettings = new EventSettings();
    }

    /**
     * Copies every argument into its field; eventSettings and frequencyCap are kept as passed, so
     * either may be null here.
     */
    public PlacementConfig(int maxAdsPerSession, boolean enabled, int delaySeconds, int priority, EventSettings eventSettings, FrequencyCap frequencyCap, int impressionLimit, boolean sessionLimited, boolean rewardedOnly, long lastShownTime, boolean cappedOnly, boolean bidding, boolean fallback, boolean showOnLoad) {
        this.placements = new ArrayList<>();
        this.maxAdsPerSession = maxAdsPerSession;
        this.enabled = enabled;
        this.delaySeconds = delaySeconds;
        this.eventSettings = eventSettings;
        this.priority = priority;
        this.frequencyCap = frequencyCap;
        this.impressionLimit = impressionLimit;
        this.sessionLimited = sessionLimited;
        this.rewardedOnly = rewardedOnly;
        this.lastShownTime = lastShownTime;
        this.cappedOnly = cappedOnly;
        this.allowBidding = bidding;
        this.allowFallback = fallback;
        this.showOnLoad = showOnLoad;
    }

    /**
     * The first placement in insertion order flagged isDefault wins. Otherwise the tracked
     * fallback is returned, which is null when nothing was added.
     */
    public Placement getDefaultPlacement() {
        Iterator<Placement> it = this.placements.iterator();
        while (it.hasNext()) {
            Placement next = it.next();
            if (next.isDefault()) {
                return next;
            }
        }
        return this.defaultPlacement;
    }

    /**
     * Returns null when no name matches; matching uses equals, so it is case-sensitive.
     */
    public Placement getPlacementByName(String placementName) {
        Iterator<Placement> it = this.placements.iterator();
        while (it.hasNext()) {
            Placement next = it.next();
            if (next.getPlacementName().equals(placementName)) {
                return next;
            }
        }
        return null;
    }

    public void addPlacement(Placement placement) {
        if (placement != null) {
            this.placements.add(placement);
            // The first placement always becomes the fallback, and a later one replaces it only
            // when isPlacementId(0) is true. Example: adding A (false), B (true), C (false) leaves
            // B.
            if (this.defaultPlacement == null || placement.isPlacementId(0)) {
                this.defaultPlacement = placement;
            }
        }
    }

    public int getImpressionLimit() {
        return this.impressionLimit;
    }

    public int getPriority() {
        return this.priority;
    }

    public boolean isSessionLimited() {
        return this.sessionLimited;
    }

    /**
     * Returns the live list; adding to it directly bypasses the null check and fallback tracking
     * in addPlacement.
     */
    public ArrayList<Placement> getPlacements() {
        return this.placements;
    }

    public boolean isCappedOnly() {
        return this.cappedOnly;
    }

    public int getMaxAdsPerSession() {
        return this.maxAdsPerSession;
    }

    public int getDelaySeconds() {
        return this.delaySeconds;
    }

    /**
     * Example: delaySeconds 30 gives 30000 milliseconds.
     */
    public long getDelayMillis() {
        return TimeUnit.SECONDS.toMillis(this.delaySeconds);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public FrequencyCap getFrequencyCap() {
        return this.frequencyCap;
    }

    public boolean isRewardedOnly() {
        return this.rewardedOnly;
    }

    public long getLastShownTime() {
        return this.lastShownTime;
    }

    public EventSettings getEventSettings() {
        return this.eventSettings;
    }

    public boolean isShowOnLoad() {
        return this.showOnLoad;
    }

    public boolean isAllowFallback() {
        return this.allowFallback;
    }

    public boolean isAllowBidding() {
        return this.allowBidding;
    }

    @Override
    public String toString() {
        // Joins two strings from decrypt_string.decrypt with maxAdsPerSession and enabled, then
        // closes with a brace.
        return decrypt_string.decrypt(new int[]{52767, 77, 122, 104, 126, 109, 123, 122, 123, 73, 118, 123, 122, 112, 92, 112, 113, 121, 118, 120, 106, 109, 126, 107, 118, 112, 113, 108, 100, 111, 126, 109, 126, 115, 115, 122, 115, 83, 112, 126, 123, 34}) + this.maxAdsPerSession + decrypt_string.decrypt(new int[]{22025, 37, 41, 107, 96, 109, 109, 108, 123, 76, 113, 106, 101, 124, 122, 96, 127, 108, 52}) + this.enabled + "}";
    }
}
