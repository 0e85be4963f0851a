package com.hihonor.hianalytics.core;

import android.text.TextUtils;

import com.hihonor.hianalytics.util.ConfigUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event's data: the tag it belongs to (instance and report type), its header and property
 * blocks, and their stored form. The plain form is {"header":..., "property":...}; the server
 * form is that text encrypted (DataCipher), with the checks that tell why a decryption failed
 * (action, extra, region) and the status of the last decryption.
 */
public class DataInfo {
    private long id;
    private final EventRecord3 tag;
    private final JSONObject headerJson;
    private final JSONObject propertyJson;
    private String serverData;
    private String plainData;
    private int status;
    private String region;
    private String action;
    private String extra;

    public DataInfo(EventRecord3 tag) {
        this(tag, null, null);
    }

    public DataInfo(EventRecord3 tag, JSONObject headerJson, JSONObject propertyJson) {
        this.tag = tag;
        this.headerJson = headerJson;
        this.propertyJson = propertyJson;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public EventRecord3 getAppInfo() {
        return tag;
    }

    public EventRecord3 getTag() {
        return tag;
    }

    /** The name of the tag's report type. */
    public String getDataType() {
        return ConfigUtils.getTypeString(tag.type);
    }

    public JSONObject getHeaderJson() {
        return headerJson;
    }

    public JSONObject getPropertyJson() {
        return propertyJson;
    }

    public String getHeaderString() {
        return headerJson == null ? null : headerJson.toString();
    }

    public String getPropertyString() {
        return propertyJson == null ? null : propertyJson.toString();
    }

    /** Both blocks are there and the type has a name. */
    public boolean isComplete() {
        return headerJson != null && propertyJson != null && !TextUtils.isEmpty(getDataType());
    }

    public boolean isSameRecord(DataInfo other) {
        return other != null && tag.equals(other.tag) && TextUtils.equals(getHeaderString(), other.getHeaderString())
                && TextUtils.equals(getPropertyString(), other.getPropertyString());
    }

    public DataInfo resolve() {
        return this;
    }

    public String getPlainData() {
        if (plainData == null && isComplete()) {
            try {
                plainData = new JSONObject().put("header", headerJson).put("property", propertyJson).toString();
            } catch (JSONException e) {
                return null;
            }
        }
        return plainData;
    }

    public String getServerData() {
        return serverData;
    }

    public void setServerData(String serverData) {
        this.serverData = serverData;
    }

    /** The decrypted text and the status of the decryption (0 is success). */
    public void setUrlAndStatus(String plain, int status) {
        this.plainData = plain;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSummary() {
        return "{type=" + getDataType() + ", header=" + (headerJson == null ? 0 : headerJson.length())
                + ", property=" + (propertyJson == null ? 0 : propertyJson.length()) + "}";
    }
}
