package com.norrezo.metrica.impl.core;

import android.os.Bundle;

/**
 * One reported event: its type, name and value, with the session, token and environment it was
 * reported in. It travels to the service inside a Bundle (writeTo / fromBundle).
 */
public class Event {

    private static final String KEY_PREFIX = "com.norrezo.metrica.event.";

    public int type;
    public int typeCode;
    public int code;
    public int extra;
    private String name;
    private String value;
    private String sessionId;
    private String token;
    private int appVersion;
    private String environment;
    private String startupState;
    private String tag;
    private long number;
    private Bundle payload;

    public Event() {
    }

    public Event(String name, String value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.typeCode = type;
    }

    public static Event create() {
        return new Event();
    }

    /**
     * A copy of event that carries the startup information type.
     */
    public static Event toStartup(Event event) {
        Event copy = event.copy();
        copy.type = EventType.STARTUP_INFO.getTypeId();
        copy.typeCode = copy.type;
        return copy;
    }

    public Event copy() {
        Event copy = new Event();
        copy.type = type;
        copy.typeCode = typeCode;
        copy.code = code;
        copy.extra = extra;
        copy.name = name;
        copy.value = value;
        copy.sessionId = sessionId;
        copy.token = token;
        copy.appVersion = appVersion;
        copy.environment = environment;
        copy.startupState = startupState;
        copy.tag = tag;
        copy.number = number;
        copy.payload = payload;
        return copy;
    }

    public Event withNameAndValue(String name, String value) {
        this.name = name;
        this.value = value;
        return this;
    }

    public Event withValue(String value) {
        this.value = value;
        return this;
    }

    public Event withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public Event setValue(String value) {
        this.value = value;
        return this;
    }

    /**
     * A binary value (a serialized message) travels as its Base64 text.
     */
    public Event setValue(byte[] value) {
        return setValue(value == null ? null : android.util.Base64.encodeToString(value, android.util.Base64.NO_WRAP));
    }

    public String getName() {
        return name;
    }

    public Event setName(String name) {
        this.name = name;
        return this;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    /**
     * The application version the event was reported under.
     */
    public void setType(int appVersion) {
        this.appVersion = appVersion;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getTag() {
        return tag;
    }

    public long getNumber() {
        return number;
    }

    public Event setNumber(long number) {
        this.number = number;
        return this;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The key the event is sent under: its name, or its type when it has no name.
     */
    public String getKey() {
        return name != null ? name : String.valueOf(type);
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getStartupState() {
        return startupState;
    }

    public void setStartupState(String startupState) {
        this.startupState = startupState;
    }

    public Bundle getPayload() {
        return payload;
    }

    public Event setPayload(Bundle payload) {
        this.payload = payload;
        return this;
    }

    /**
     * Writes the event's fields into bundle and returns it.
     */
    public Bundle writeTo(Bundle bundle) {
        bundle.putInt(KEY_PREFIX + "type", type);
        bundle.putInt(KEY_PREFIX + "typeCode", typeCode);
        bundle.putInt(KEY_PREFIX + "code", code);
        bundle.putInt(KEY_PREFIX + "extra", extra);
        bundle.putString(KEY_PREFIX + "name", name);
        bundle.putString(KEY_PREFIX + "value", value);
        bundle.putString(KEY_PREFIX + "sessionId", sessionId);
        bundle.putString(KEY_PREFIX + "token", token);
        bundle.putInt(KEY_PREFIX + "appVersion", appVersion);
        bundle.putString(KEY_PREFIX + "environment", environment);
        bundle.putString(KEY_PREFIX + "startupState", startupState);
        bundle.putString(KEY_PREFIX + "tag", tag);
        bundle.putLong(KEY_PREFIX + "number", number);
        if (payload != null) {
            bundle.putBundle(KEY_PREFIX + "payload", payload);
        }
        return bundle;
    }

    /**
     * The event writeTo put into bundle, or null when bundle holds none.
     */
    public static Event fromBundle(Bundle bundle) {
        if (bundle == null || !bundle.containsKey(KEY_PREFIX + "type")) {
            return null;
        }
        Event event = new Event();
        event.type = bundle.getInt(KEY_PREFIX + "type");
        event.typeCode = bundle.getInt(KEY_PREFIX + "typeCode");
        event.code = bundle.getInt(KEY_PREFIX + "code");
        event.extra = bundle.getInt(KEY_PREFIX + "extra");
        event.name = bundle.getString(KEY_PREFIX + "name");
        event.value = bundle.getString(KEY_PREFIX + "value");
        event.sessionId = bundle.getString(KEY_PREFIX + "sessionId");
        event.token = bundle.getString(KEY_PREFIX + "token");
        event.appVersion = bundle.getInt(KEY_PREFIX + "appVersion");
        event.environment = bundle.getString(KEY_PREFIX + "environment");
        event.startupState = bundle.getString(KEY_PREFIX + "startupState");
        event.tag = bundle.getString(KEY_PREFIX + "tag");
        event.number = bundle.getLong(KEY_PREFIX + "number");
        event.payload = bundle.getBundle(KEY_PREFIX + "payload");
        return event;
    }

    /**
     * The copy of event that a component reports on its own, so what the component's session fills
     * in (session id, token, version) does not reach the event the later steps see.
     */
    public static Event prepareFor(Event event, MetricaCore core) {
        return event.copy();
    }

    /**
     * The form of event that reports the install's first activation: a copy with that type.
     */
    public static Event asFirstActivation(Event event) {
        return withType(event, EventType.FIRST_ACTIVATION);
    }

    /**
     * The regular form of event: a copy with the regular type.
     */
    public static Event asRegular(Event event) {
        return withType(event, EventType.REGULAR);
    }

    private static Event withType(Event event, EventType type) {
        Event copy = event.copy();
        copy.type = type.getTypeId();
        copy.typeCode = copy.type;
        return copy;
    }

    /**
     * The report of the app's state (StateSyncTask): a copy of event of type APP_STATE whose value
     * is the state as JSON (ours: no file gives its form): "permissions" (name, granted),
     * "standby_bucket" and "background_restricted" when known, "location_providers". The source
     * is the converter AppStandbyBucketHelper also takes; it holds nothing.
     */
    public static Event create(Event event, java.util.List<StringFlagPair> items, InfoHolder info,
                               PlaceholderHolder source, java.util.List<String> tags) {
        Event copy = withType(event, EventType.APP_STATE);
        try {
            org.json.JSONArray permissions = new org.json.JSONArray();
            if (items != null) {
                for (StringFlagPair item : items) {
                    permissions.put(new org.json.JSONObject().put("name", item.value).put("granted", item.flag));
                }
            }
            org.json.JSONObject json = new org.json.JSONObject().put("permissions", permissions);
            if (info != null && info.standbyBucket != null) {
                json.put("standby_bucket", info.standbyBucket.name());
            }
            if (info != null && info.backgroundRestricted != null) {
                json.put("background_restricted", info.backgroundRestricted.booleanValue());
            }
            json.put("location_providers", new org.json.JSONArray(tags == null ? java.util.Collections.<String>emptyList() : tags));
            copy.value = json.toString();
        } catch (org.json.JSONException ignored) {
        }
        return copy;
    }
}
