/*
 * One event of a report, readable through getters only. duration, count and size are boxed, so an
 * unset one is null and Gson leaves it out of the JSON. errorCode and resultCode are primitive
 * ints, so they are always written and read 0 when unset.
 */
package com.hihonor.adsdk.base.tracking.report.params.model;

/**
 * One event of a report; duration, count and size stay out of it while null.
 */
public class EventData {
    private String eventId;
    private String eventType;
    private String eventName;
    private String eventSource;
    private String eventTime;
    private String eventExtra;
    private Long duration;
    private Integer count;
    private Long size;
    private int errorCode;
    private int resultCode;

    public String getEventId() {
        return eventId;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventSource() {
        return eventSource;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getEventExtra() {
        return eventExtra;
    }

    public Long getDuration() {
        return duration;
    }

    public Integer getCount() {
        return count;
    }

    public Long getSize() {
        return size;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
