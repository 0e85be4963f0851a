package com.hihonor.adsdk.base.request.params;

/**
 * A queued event: the request and slot it belongs to.
 */
public class EventQueue {
    private String eventId;
    private String requestId;
    private String slotId;

    public String getEventId() {
        return eventId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSlotId() {
        return slotId;
    }
}
