/*
 * Names one ad in a report by three string ids: its own, its request's and its ad unit's.
 * AdReportBuilder.build writes a list of these as a JSON array, and Gson leaves out any id that is
 * still null.
 */
package com.hihonor.adsdk.base.request.params.report.item;

/**
 * One ad of a report: its ids.
 */
public class AdReportItem {
    private String adId;
    private String adRequestId;
    private String adUnitId;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdRequestId() {
        return adRequestId;
    }

    public void setAdRequestId(String adRequestId) {
        this.adRequestId = adRequestId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
