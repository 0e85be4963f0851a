/*
 * Holds the header fields of a report as plain strings set one by one and turns them into one JSON
 * object. Each setter only stores its value, so the header can be filled in any order and toJson
 * can be called at any time. A field that was never set stays null.
 */
package com.hihonor.hianalytics.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The header of a report: who sends (SDK, package, channel, service) and the request's id.
 */
public class CoreRecord {
    private String sdkVersion;
    private String requestId;
    private String serviceName;
    private String serviceVersion;
    private String packageName;
    private String channel;
    private String version;
    private String tag;
    private String tagValue;
    private String dataString;
    private String idValue;

    public void setSdkVersion(String value) {
        this.sdkVersion = value;
    }

    public void setRequestId(String value) {
        this.requestId = value;
    }

    public void setServiceName(String value) {
        this.serviceName = value;
    }

    public void setServiceVersion(String value) {
        this.serviceVersion = value;
    }

    public void setPackageName(String value) {
        this.packageName = value;
    }

    public void setChannel(String value) {
        this.channel = value;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public void setTag(String value) {
        this.tag = value;
    }

    public void setTagValue(String value) {
        this.tagValue = value;
    }

    public void setDataString(String value) {
        this.dataString = value;
    }

    public void setIdValue(String value) {
        this.idValue = value;
    }

    /** The header as JSON; unset values are left out. */
    public JSONObject toJson() {
        // A fresh object is built on every call, so later setter calls show up in the next toJson
        // and never change a JSON object already handed out.
        JSONObject json = new JSONObject();
        // The keys are fixed literals and the values are strings, so the catch is there only to
        // satisfy the checked exception of put; if it ever fired, the keys put so far would still
        // be returned.
        try {
            json.put("sdkVersion", sdkVersion);
            json.put("requestId", requestId);
            json.put("serviceName", serviceName);
            json.put("serviceVersion", serviceVersion);
            json.put("packageName", packageName);
            json.put("channel", channel);
            json.put("version", version);
            json.put("tag", tag);
            json.put("tagValue", tagValue);
            json.put("dataString", dataString);
            json.put("idValue", idValue);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
