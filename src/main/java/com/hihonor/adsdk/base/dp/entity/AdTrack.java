package com.hihonor.adsdk.base.dp.entity;

/**
 * One track to send: its URL and body, and once sent, whether it went through and the code and
 * message of its answer or error.
 */
public class AdTrack {
    private final String trackUrl;
    private final String body;
    private boolean success;
    private String code;
    private String message;

    public AdTrack(String trackUrl, String body) {
        this.trackUrl = trackUrl;
        this.body = body;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public String getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setResult(boolean success, String code, String message) {
        this.success = success;
        this.code = code;
        this.message = message;
    }
}
