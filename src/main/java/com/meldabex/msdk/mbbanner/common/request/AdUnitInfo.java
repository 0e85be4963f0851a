/*
 * Holds one ad unit's identity and display details for building a request. The unit id and ad type
 * are fixed by the constructor. Title, description and URL are filled in later through setters,
 * and RequestBuilder.build reads them back, adding each one only when it is non-empty.
 */
package com.meldabex.msdk.mbbanner.common.request;

/**
 * 广告单元
 */
public class AdUnitInfo {

    @SuppressWarnings("unused")
    private static final String TAG = "b";
    private String title;
    private String desc;
    private String url;
    /**
     * Stays false until setClickable is called.
     */
    private boolean clickable = false;
    private String unitId;
    /**
     * Stored unchanged; RequestBuilder sends it as a string built by concatenation.
     */
    private int adType;

    /**
     * 构造广告单元信息
     *
     * @param unitId 广告单元Id
     * @param adType 广告类型
     */
    public AdUnitInfo(String unitId, int adType) {
        this.unitId = unitId;
        this.adType = adType;
    }

    public final String getUnitId() {
        return unitId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public final int getAdType() {
        return adType;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final String getTitle() {
        return title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getDesc() {
        return desc;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isClickable() {
        return clickable;
    }
}
