package com.ads.media;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads an asset's template, a JSON object with "body" and "content"; text that is not such an
 * object gives null.
 */
public final class ConfigParser {
    public EntryFields parse(String template) {
        if (template == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(template);
            return new EntryFields(json.optString("body", null), json.optString("content", null));
        } catch (JSONException e) {
            return null;
        }
    }
}
