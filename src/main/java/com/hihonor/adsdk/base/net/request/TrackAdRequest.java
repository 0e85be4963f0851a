/*
 * Holds the request side of a track message as plain fields: the request and media request ids,
 * the ad unit, a code and message, a data type and key terms. Each field has a getter and a
 * setter. Nothing is checked or given a default, so every field stays null until its setter is
 * called.
 */
package com.hihonor.adsdk.base.net.request;

/**
 * The request part of a track message.
 */
public class TrackAdRequest {
    private String requestId;
    private String mediaRequestId;
    private String adUnitId;
    private String code;
    private String msg;
    private String dataType;
    private String keyTerms;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getMediaRequestId() {
        return mediaRequestId;
    }

    public void setMediaRequestId(String mediaRequestId) {
        this.mediaRequestId = mediaRequestId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getKeyTerms() {
        return keyTerms;
    }

    public void setKeyTerms(String keyTerms) {
        this.keyTerms = keyTerms;
    }
}
