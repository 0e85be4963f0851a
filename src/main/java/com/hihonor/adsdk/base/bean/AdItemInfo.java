/*
 * Read-only holder for one shown ad item: slot count, position, type, duration, session and
 * source. There are only getters, so any field never assigned reads as 0 or null.
 */
package com.hihonor.adsdk.base.bean;

/**
 * One shown item of an ad: its place, type, duration and session.
 */
public class AdItemInfo {
    private int slotCount;
    private int position;
    private String adType;
    private long duration;
    private String sessionId;
    private String source;

    public int getSlotCount() {
        return slotCount;
    }

    public int getPosition() {
        return position;
    }

    public String getAdType() {
        return adType;
    }

    public long getDuration() {
        return duration;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSource() {
        return source;
    }
}
