/*
 * Holds one report record of text and number fields and turns records into url parameter text.
 * toParams walks the instance fields by reflection and writes each set one as name=encoded value,
 * joined by &. It leaves out nulls and int fields equal to zero. joinLines puts one such string
 * per record on a line of its own, and the build methods return exactly the text of these two.
 * Each constructor fills its own subset of fields; the rest stay null or zero and drop out of the
 * parameters.
 */
package com.meldabex.msdk.foundation.entity;

public class AdCampaign {
    // the reward loader's report fields (msdk video)
    private int retryCount;
    private String iconUrl;
    private String subtitle;
    private String title;

    private String unitId;

    /** A page event of the H5 bridge, stored under the report key. */
    public AdCampaign(String key, String eventType, String eventLabel, String eventDetail, String unitId, String campaignId, int networkType, String networkTypeName) {
        // The arguments land in differently named fields: key in adUnitId, eventType in sceneId,
        // eventLabel in description, eventDetail in extra and networkTypeName in deviceInfo.
        // unitId, campaignId and networkType keep their names. Report parameter names follow the
        // fields, not the arguments.
        this.adUnitId = key;
        this.sceneId = eventType;
        this.description = eventLabel;
        this.extra = eventDetail;
        this.unitId = unitId;
        this.campaignId = campaignId;
        this.networkType = networkType;
        this.deviceInfo = networkTypeName;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * This setter and the ones below, up to setJumpType(String), store the argument as given, null
     * included, unlike the setters further down.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The String overload; setJumpType(int) further down stores the number as text.
     */
    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    /** Stored records as one report: each record's parameters on a line of its own. */
    static String joinLines(java.util.List<AdCampaign> records) {
        StringBuilder sb = new StringBuilder();
        if (records != null) {
            for (AdCampaign record : records) {
                if (record != null) {
                    sb.append(toParams(record)).append('\n');
                }
            }
        }
        return sb.toString();
    }

    /**
     * This and the five list builders below return joinLines's text unchanged.
     */
    public static String buildReportList(java.util.List<AdCampaign> records) {
        return joinLines(records);
    }

    public static String buildInfoList(java.util.List<AdCampaign> records) {
        return joinLines(records);
    }

    public static String joinRawData(java.util.List<AdCampaign> records) {
        return joinLines(records);
    }

    public static String buildDetailList(java.util.List<AdCampaign> records) {
        return joinLines(records);
    }

    public static String buildSummaryList(java.util.List<AdCampaign> records) {
        return joinLines(records);
    }

    public static String buildNetworkInfoList(java.util.List<AdCampaign> records) {
        return joinLines(records);
    }

    private String adUnitId;
    private String appName;
    private String bidId;
    private String campaignId;
    private String clickUrl;
    private String description;
    private String deviceInfo;
    private String extra;
    /**
     * Static, so toParams leaves it out, as it does sequence.
     */
    public static Object formatVersion;
    private String hash;
    /**
     * An Object field; when set, toParams writes its String.valueOf.
     */
    private Object interval;
    private String jumpType;
    private String landingUrl;
    /**
     * 0 counts as unset and is left out of the parameters.
     */
    private int networkType;
    private String noticeUrl;
    private String packageName;
    private String position;
    private String previewUrl;
    private String reportUrl;
    private String requestId;
    private String sceneId;
    public static Object sequence;
    private String sortIndex;
    private String sourceUrl;
    private String templateType;
    /**
     * Like interval, written as String.valueOf when not null.
     */
    private java.lang.Object trackingTag;
    private String userId;
    private String videoLength;
    private String videoSize;

    /**
     * Every field starts null or zero, so toParams of a record built here is the empty string.
     */
    public AdCampaign() {}

    /** A record that carries only its extended info. */
    public AdCampaign(String extra) {
        this.extra = extra;
    }

    /**
     * Leaves every other field unset; a null clickUrl or packageName is simply absent from the
     * parameters.
     */
    public AdCampaign(String adUnitId, int networkType, String packageName, String clickUrl, String deviceInfo) {
        this.adUnitId = adUnitId;
        this.networkType = networkType;
        this.packageName = packageName;
        this.clickUrl = clickUrl;
        this.deviceInfo = deviceInfo;
    }

    public AdCampaign(String adUnitId, int networkType, int videoLength, String packageName, int position, String noticeUrl, int videoSize, String deviceInfo) {
        // Delegates with a null clickUrl, then keeps the three ints as decimal text. Being
        // strings, they are written even when 0, unlike networkType.
        this(adUnitId, networkType, packageName, null, deviceInfo);
        this.videoLength = String.valueOf(videoLength);
        this.position = String.valueOf(position);
        this.noticeUrl = noticeUrl;
        this.videoSize = String.valueOf(videoSize);
    }

    public AdCampaign(String adUnitId, int position, String noticeUrl, String previewUrl, String bidId, String requestId, String clickUrl, String description) {
        // Sets no networkType, so it stays 0 and never shows in this record's parameters.
        this.adUnitId = adUnitId;
        this.position = String.valueOf(position);
        this.noticeUrl = noticeUrl;
        this.previewUrl = previewUrl;
        this.bidId = bidId;
        this.requestId = requestId;
        this.clickUrl = clickUrl;
        this.description = description;
    }

    /** The record as url parameters: each field that holds a value, as name=value joined by &. */
    static String toParams(AdCampaign record) {
        StringBuilder sb = new StringBuilder();
        if (record == null) {
            return sb.toString();
        }
        // getDeclaredFields gives fields in no guaranteed order, so the order of pairs may differ
        // between runtimes. Field names become parameter names, so renaming a field changes the
        // report.
        for (java.lang.reflect.Field field : AdCampaign.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // A field that cannot be read or encoded is skipped, and the rest are still written.
            try {
                field.setAccessible(true);
                Object value = field.get(record);
                // An int field reads back as an Integer, so 0 in networkType or retryCount is
                // skipped. A 0 held as text, such as position "0", is written.
                if (value != null && !(value instanceof Integer && (Integer) value == 0)) {
                    if (sb.length() > 0) {
                        sb.append('&');
                    }
                    // Only the value is encoded: with UTF-8 a space becomes + and & becomes %26,
                    // so a value cannot split the pairs.
                    sb.append(field.getName()).append('=').append(java.net.URLEncoder.encode(String.valueOf(value), "UTF-8"));
                }
            } catch (Exception ignored) {
            }
        }
        return sb.toString();
    }

    /**
     * This and each single-record builder below return toParams's text unchanged.
     */
    public static String buildDetail(AdCampaign record) {
        return toParams(record);
    }

    public static String buildExtendedInfo(AdCampaign record) {
        return toParams(record);
    }

    public static String buildInfo(AdCampaign record) {
        return toParams(record);
    }

    public static String buildQueryParams(AdCampaign record) {
        return toParams(record);
    }

    public static String buildReport(AdCampaign record) {
        return toParams(record);
    }

    public static String buildSummary(AdCampaign record) {
        return toParams(record);
    }

    public static String buildUrlParams(AdCampaign record) {
        return toParams(record);
    }

    /**
     * Getters return fields as stored; position, videoLength and videoSize are text even when they
     * were set from ints.
     */
    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAppName() {
        return appName;
    }

    public String getBidId() {
        return bidId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getExtra() {
        return extra;
    }

    public String getHash() {
        return hash;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public int getNetworkType() {
        return networkType;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPosition() {
        return position;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSortIndex() {
        return sortIndex;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getTemplateType() {
        return templateType;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public String getVideoSize() {
        return videoSize;
    }

    /**
     * From here on, String setters store String.valueOf of the argument, so null is kept as the
     * text null. toParams then writes it, for example adUnitId=null.
     */
    public void setAdUnitId(java.lang.String a0) {
        this.adUnitId = String.valueOf(a0);
    }

    public void setAppName(java.lang.String a0) {
        this.appName = String.valueOf(a0);
    }

    public void setBidId(java.lang.String a0) {
        this.bidId = String.valueOf(a0);
    }

    public void setCampaignId(java.lang.String a0) {
        this.campaignId = String.valueOf(a0);
    }

    public void setClickUrl(java.lang.String a0) {
        this.clickUrl = String.valueOf(a0);
    }

    public void setExtra(java.lang.String a0) {
        this.extra = String.valueOf(a0);
    }

    public void setHash(java.lang.String a0) {
        this.hash = String.valueOf(a0);
    }

    /**
     * Stored as given; toParams writes its String.valueOf when it is not null.
     */
    public void setInterval(Object a0) {
        this.interval = a0;
    }

    /**
     * Stores the number as decimal text, so 0 becomes "0" and is still written.
     */
    public void setJumpType(int a0) {
        this.jumpType = String.valueOf(a0);
    }

    public void setLandingUrl(java.lang.String a0) {
        this.landingUrl = String.valueOf(a0);
    }

    /**
     * Stored as an int, so setting 0 removes it from the parameters.
     */
    public void setNetworkType(int a0) {
        this.networkType = a0;
    }

    /**
     * Kept as decimal text, so every value, 0 included, appears in the parameters.
     */
    public void setPosition(int a0) {
        this.position = String.valueOf(a0);
    }

    public void setReportUrl(java.lang.String a0) {
        this.reportUrl = String.valueOf(a0);
    }

    public void setRequestId(java.lang.String a0) {
        this.requestId = String.valueOf(a0);
    }

    public void setSceneId(java.lang.String a0) {
        this.sceneId = String.valueOf(a0);
    }

    public void setSourceUrl(java.lang.String a0) {
        this.sourceUrl = String.valueOf(a0);
    }

    /**
     * Stored as given, null included, unlike the String setters around it.
     */
    public void setTrackingTag(java.lang.Object a0) {
        this.trackingTag = a0;
    }

    public void setUserId(java.lang.String a0) {
        this.userId = String.valueOf(a0);
    }
}
