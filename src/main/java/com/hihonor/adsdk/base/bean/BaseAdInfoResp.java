package com.hihonor.adsdk.base.bean;

/**
 * The server's answer to an ad request: its unit, its request id and the ads.
 */
public class BaseAdInfoResp {
    private String adUnitId;
    private String requestId;
    private java.util.List<BaseAdInfo> list;

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getRequestId() {
        return requestId;
    }

    public java.util.List<BaseAdInfo> getList() {
        return list;
    }
}
