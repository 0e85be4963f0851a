/*
 * Holds one bridge request as four values read from a JSON message: an action name, a parameters
 * object, an instance id and a callback id. The constructor reads them once, and toJson writes
 * them back into a new object, so each caller gets its own copy that it can extend.
 * PrecacheHandler builds its replies from that copy, and ResponseDispatcher reads the two ids to
 * decide where a reply goes.
 */
package com.valnezo.sdk.controller;

import com.common.decrypt_string;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionRequest {

    private String action;
    private JSONObject params;
    private String instanceId;
    private String callbackId;

    public ActionRequest(JSONObject json) {
        // optString gives an empty string for a missing key, so the three string fields are never
        // null; optJSONObject gives null for a missing or non-object params value.
        this.action = json.optString(decrypt_string.decrypt(new int[]{24149, 51, 32, 59, 54, 33, 60, 58, 59, 27, 52, 56, 48}));
        this.params = json.optJSONObject(decrypt_string.decrypt(new int[]{54257, 151, 132, 159, 146, 133, 152, 158, 159, 161, 144, 131, 144, 156, 130}));
        this.instanceId = json.optString(decrypt_string.decrypt(new int[]{1212, 207, 201, 223, 223, 217, 207, 207}));
        this.callbackId = json.optString(decrypt_string.decrypt(new int[]{38510, 8, 15, 7, 2}));
    }

    public String getCallbackId() {
        return callbackId;
    }

    public String getAction() {
        return action;
    }

    public JSONObject getParams() {
        return params;
    }

    public String getInstanceId() {
        return instanceId;
    }

    /**
     * Builds a new object on every call, so callers may add fields to it without changing this
     * request.
     */
    public JSONObject toJson() {
        JSONObject res = new JSONObject();
        // Each put has its own try block; if one fails, the object is returned with only the
        // fields written so far, in the order action, params, instance id, callback id.
        try {
            res.put(decrypt_string.decrypt(new int[]{41979, 157, 142, 149, 152, 143, 146, 148, 149, 181, 154, 150, 158}), action);
        } catch (JSONException je) {
            je.printStackTrace();
            return res;
        }
        try {
            // With org.json, putting a null value removes the key, so a request without params
            // serializes with no params entry at all.
            res.put(decrypt_string.decrypt(new int[]{23114, 44, 63, 36, 41, 62, 35, 37, 36, 26, 43, 56, 43, 39, 57}), params);
        } catch (JSONException je) {
            je.printStackTrace();
            return res;
        }
        try {
            res.put(decrypt_string.decrypt(new int[]{1242, 169, 175, 185, 185, 191, 169, 169}), instanceId);
        } catch (JSONException je) {
            je.printStackTrace();
            return res;
        }
        try {
            res.put(decrypt_string.decrypt(new int[]{55144, 14, 9, 1, 4}), callbackId);
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return res;
    }
}
