package com.norrezo.metrica.impl.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The numbers a stored record's values are sent as (RequestMapper, CodeConverter) and the JSON
 * forms of a report event's metadata (RequestDataBuilder). The files give neither numbers nor
 * keys beyond the types: those here are ours.
 */
public final class VersionUtils {

    private VersionUtils() {
    }

    /**
     * The event type's id; null without a type.
     */
    public static Integer toInteger(EventType type) {
        return type == null ? null : type.getTypeId();
    }

    /**
     * The number the connection type is stored under.
     */
    public static int connectionTypeToProto(NetworkState.ConnectionType type) {
        return type.getValue();
    }

    /**
     * VISIBLE 1, BACKGROUND 2, UNKNOWN 3 (RequestMapper sends 3 when the record has none).
     */
    public static int ruleKindToProto(StateRule.RuleKind kind) {
        switch (kind) {
            case VISIBLE:
                return 1;
            case BACKGROUND:
                return 2;
            default:
                return 3;
        }
    }

    /**
     * Each element must be a rule object; any other fails the whole array.
     */
    public static VersionRule[] parseRules(JSONArray array) throws JSONException {
        VersionRule[] rules = new VersionRule[array.length()];
        for (int i = 0; i < array.length(); i++) {
            rules[i] = parseRule(array.getJSONObject(i));
        }
        return rules;
    }

    /**
     * {"name": string, "version": int}; a missing key keeps the message default.
     */
    public static VersionRule parseRule(JSONObject json) {
        VersionRule rule = new VersionRule();
        rule.name = json.optString("name", rule.name);
        rule.version = json.optInt("version", rule.version);
        return rule;
    }

    /**
     * {"name", "count", "label", "enabled", "duration"} objects; a missing key keeps the message
     * default.
     */
    public static NamedValueMessage[] parseNamedValues(JSONArray array) throws JSONException {
        NamedValueMessage[] values = new NamedValueMessage[array.length()];
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            NamedValueMessage value = new NamedValueMessage();
            value.name = json.optString("name", value.name);
            value.count = json.optInt("count", value.count);
            value.label = json.optString("label", value.label);
            value.enabled = json.optBoolean("enabled", value.enabled);
            value.duration = json.optLong("duration", value.duration);
            values[i] = value;
        }
        return values;
    }
}
