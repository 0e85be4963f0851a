/*
 * Carries one ad's ids, texts and counters as the ad events report them, readable through getters
 * only. This class has no setter or constructor that fills them. An unfilled string reads null and
 * an unfilled number reads 0.
 */
package com.hihonor.adsdk.base.request.params;

/**
 * One ad's counters and texts, as the ad events report them.
 */
public class AdInfo2 {
    private String id;
    private String adId;
    private String appId;
    private String slotId;
    private String requestId;
    private String mediaId;
    private String posId;
    private String traceId;
    private String source;
    private String title;
    private String subtitle;
    private String resultDesc;
    private String token;
    /**
     * The type, the index and the counters are primitive ints. An unset one reads 0 and cannot be
     * told apart from a real zero.
     */
    private int type;
    private int index;
    private int clickCount;
    private int errorCount;
    private int exposureCount;
    private int requestCount;
    private int responseCount;
    private int resultCode;
    private int retryCount;
    /**
     * totalTime is a long, unlike the int counters; this class fixes no unit for it.
     */
    private long totalTime;

    public String getId() {
        return id;
    }

    public String getAdId() {
        return adId;
    }

    public String getAppId() {
        return appId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPosId() {
        return posId;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public int getExposureCount() {
        return exposureCount;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public int getResponseCount() {
        return responseCount;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getTotalTime() {
        return totalTime;
    }
}
