/*
 * Converts between Java values and JSON or query text. It offers generic wrapping of maps,
 * collections, arrays and stat cells, lenient typed getters, string maps and lists, and paired
 * serialize and parse methods for the stored settings, limit sets and request config. Each parse
 * method reads exactly the keys its serialize partner writes, so a key renamed in one must be
 * renamed in the other. Many helpers turn null or empty input into null or an empty result; the
 * strict and settings parsers throw JSONException instead.
 */
package com.norrezo.metrica.impl.core;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * JSON and query-string helpers shared by the parsers and the preference storages.
 */
public final class JsonUtils {

    /**
     * Only static helpers and nested types live here, so the outer class is never instantiated.
     */
    private JsonUtils() {
    }

    /**
     * A JSONObject whose optional reads give null for missing or null values.
     */
    public static class SafeJsonObject extends JSONObject {

        public SafeJsonObject() {
        }

        public SafeJsonObject(String json) throws JSONException {
            super(json);
        }

        public String optStringOrNull(String name) {
            return optStringOrDefault(name, null);
        }

        /**
         * The has and isNull check makes an absent key and an explicit JSON null both return the
         * fallback. Other non-string values come back as their text through optString, for example
         * the number 5 as 5.
         */
        public String optStringOrDefault(String name, String fallback) {
            if (!has(name) || isNull(name)) {
                return fallback;
            }
            return optString(name, fallback);
        }

        /**
         * The value as a string when it is present, else "" (like getString, but never throws).
         */
        public String getStringSafely(String name) {
            // Any JSONException from getString is also turned into an empty string, so the caller
            // never sees an exception.
            try {
                return has(name) && !isNull(name) ? getString(name) : "";
            } catch (JSONException e) {
                return "";
            }
        }
    }

    /**
     * A JSONObject parsed from text; kept apart from SafeJsonObject for the referrer parser.
     */
    public static class JsonObjectWrapper extends SafeJsonObject {
        /**
         * Malformed text throws JSONException from the parent constructor.
         */
        public JsonObjectWrapper(String json) throws JSONException {
            super(json);
        }
    }

    /**
     * Each value goes through wrap, so nested maps, collections and arrays become nested JSON. A
     * null map gives null, and an empty map gives the text {}. An entry JSONObject rejects, such
     * as one holding a non-finite double, is dropped instead of failing the whole map.
     */
    public static String mapToJsonString(Map<String, ?> map) {
        if (map == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            try {
                json.put(entry.getKey(), wrap(entry.getValue()));
            } catch (JSONException ignored) {
            }
        }
        return json.toString();
    }

    /**
     * The JSON text of value (null stays null): maps, collections and arrays as JSON objects and
     * arrays, strings quoted.
     */
    public static String toJsonValue(Object value) {
        // Example: the string hi becomes the quoted text "hi", the number 5 becomes 5, and a list
        // of 1 and 2 becomes [1,2].
        if (value == null) {
            return null;
        }
        Object wrapped = wrap(value);
        return wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
    }

    /**
     * Maps, collections and arrays become JSON objects and arrays; other values stay as they are
     * (null becomes JSONObject.NULL).
     */
    private static Object wrap(Object value) {
        // JSONObject.NULL is returned instead of null because putting a null value removes the
        // key; this way the key stays, with a JSON null.
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof ReportItem) {
            return cellJson((ReportItem) value);
        }
        if (value instanceof Map) {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                try {
                    // Keys go through String.valueOf, so an Integer key 3 becomes "3" and a null
                    // key becomes "null".
                    json.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
                } catch (JSONException ignored) {
                }
            }
            return json;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(wrap(item));
            }
            return array;
        }
        // A byte array is not expanded element by element; it falls through and is returned
        // unchanged. Array.get boxes primitives, so an int array of 1 and 2 becomes [1,2].
        if (value.getClass().isArray() && !(value instanceof byte[])) {
            JSONArray array = new JSONArray();
            int length = java.lang.reflect.Array.getLength(value);
            for (int i = 0; i < length; i++) {
                array.put(wrap(java.lang.reflect.Array.get(value, i)));
            }
            return array;
        }
        // Strings, numbers, booleans and ready JSON values are left for JSONObject and JSONArray
        // to handle themselves.
        return value;
    }

    public static String mapToString(Map<String, String> map) {
        // Unlike mapToJsonString, an empty map gives null here rather than {}. Values are put as
        // they are, without wrap.
        return map == null || map.isEmpty() ? null : new JSONObject(map).toString();
    }

    public static Map<String, String> toStringMap(JSONObject json) {
        if (json == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Numbers and booleans are kept as their text through optString. A null object gives
            // null, and an empty object gives an empty map.
            String value = json.optString(key, null);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * Every value must be a string; anything else throws.
     */
    public static Map<String, String> parseStringMapStrict(String json) throws JSONException {
        Map<String, String> map = new HashMap<>();
        // Null text gives an empty map, while malformed text throws. Example: {"a":"1"} gives a
        // mapped to 1, but {"a":1} throws below because 1 is a number.
        if (json == null) {
            return map;
        }
        JSONObject object = new JSONObject(json);
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.get(key);
            if (!(value instanceof String)) {
                throw new JSONException("not a string: " + key);
            }
            map.put(key, (String) value);
        }
        return map;
    }

    public static String listToJsonString(List<String> list) {
        // A null list gives null, and an empty list gives the text [].
        return list == null ? null : listToJsonArray(list).toString();
    }

    public static JSONArray listToJsonArray(List<?> list) {
        // Items are put unwrapped, unlike toJsonArray, so nested collections and stat cells are
        // not converted. A null list gives an empty array.
        JSONArray array = new JSONArray();
        if (list != null) {
            for (Object item : list) {
                array.put(item);
            }
        }
        return array;
    }

    public static JSONArray toJsonArray(Collection<?> items) {
        JSONArray array = new JSONArray();
        if (items != null) {
            for (Object item : items) {
                // Each item goes through wrap, so stat cells become objects and nested collections
                // become arrays; a null collection gives [].
                array.put(wrap(item));
            }
        }
        return array;
    }

    public static List<String> jsonArrayToList(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Non-string elements are turned into text by optString, so [1,true] gives the
                // strings 1 and true.
                list.add(array.optString(i));
            }
        }
        return list;
    }

    /**
     * A JSON array of strings to a list; text that does not parse gives null.
     */
    public static List<String> parseStringList(String json) {
        try {
            // Any failure, including malformed text, returns null rather than an empty list.
            return jsonArrayToList(new JSONArray(json));
        } catch (Throwable e) {
            return null;
        }
    }

    public static String multiMapToJson(Map<String, List<String>> map) {
        // A null or empty map gives null. Each list becomes an array, a null list becoming [], so
        // {h=[a,b]} gives {"h":["a","b"]}.
        if (map == null || map.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            try {
                json.put(entry.getKey(), listToJsonArray(entry.getValue()));
            } catch (JSONException ignored) {
            }
        }
        return json.toString();
    }

    public static Integer getIntOrNull(JSONObject json, String key, Integer fallback) {
        // A null object, an absent key or a JSON null gives the fallback. getInt coerces numbers
        // and numeric strings, so "5" and 5.9 both give 5; anything else falls back.
        if (json != null && json.has(key) && !json.isNull(key)) {
            try {
                return json.getInt(key);
            } catch (JSONException ignored) {
            }
        }
        return fallback;
    }

    public static Long getLongOrNull(JSONObject json, String key, Long fallback) {
        // The same rules as getIntOrNull, read as a long.
        if (json != null && json.has(key) && !json.isNull(key)) {
            try {
                return json.getLong(key);
            } catch (JSONException ignored) {
            }
        }
        return fallback;
    }

    public static Boolean getBooleanOrNull(JSONObject json, String key, Boolean fallback) {
        // getBoolean also accepts the strings true and false in any case; any other value gives
        // the fallback.
        if (json != null && json.has(key) && !json.isNull(key)) {
            try {
                return json.getBoolean(key);
            } catch (JSONException ignored) {
            }
        }
        return fallback;
    }

    public static String getStringOrNull(JSONObject json, String key) {
        // A non-string value comes back as its text.
        if (json != null && json.has(key) && !json.isNull(key)) {
            return json.optString(key, null);
        }
        return null;
    }

    /**
     * value converted from unit to milliseconds, or fallback when value is null.
     */
    public static long toMillisOr(Long value, TimeUnit unit, long fallback) {
        // Example: 30 with SECONDS gives 30000. The fallback is returned unconverted, so it must
        // already be in milliseconds.
        return value == null ? fallback : unit.toMillis(value);
    }

    /**
     * True for a non-empty map whose values all parse as integers.
     */
    public static boolean hasOnlyIntegerValues(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return false;
        }
        for (String value : map.values()) {
            try {
                // A null value or an out-of-range number such as 3000000000 also throws
                // NumberFormatException, so the map is rejected; "1.5" is rejected too.
                Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * key=value pairs joined with '&', keys and values URL-encoded, keys in sorted order.
     */
    public static String mapToQueryString(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder();
        // Sorting through a TreeMap makes the same map always give the same text. Example: {b=2,
        // a=x y} gives a=x%20y&b=2.
        for (Map.Entry<String, String> entry : new java.util.TreeMap<>(map).entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().getEncodedQuery();
    }

    public static Map<String, String> parseQueryString(String query) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(query)) {
            return map;
        }
        // The leading ? makes Uri treat the whole text as the query. Names and values come back
        // decoded, and a repeated name keeps its first value.
        Uri uri = Uri.parse("?" + query);
        for (String name : uri.getQueryParameterNames()) {
            map.put(name, uri.getQueryParameter(name));
        }
        return map;
    }

    /**
     * The MD5 hex digest of the map's JSON text, or null for an empty map.
     */
    public static String digest(Map<String, ?> map) {
        // The hashed text follows the map's iteration order, so two maps with equal entries but a
        // different order give different digests.
        String text = map == null || map.isEmpty() ? null : mapToJsonString(map);
        if (text == null) {
            return null;
        }
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Each of the 16 digest bytes becomes two lowercase hex digits, 32 characters in
                // all; %02x formats a negative byte as unsigned, so -1 gives ff.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure of the digest or the encoding gives null.
            return null;
        }
    }

    /**
     * The client config as stored by PrefsStorage: the four flags, the device info and the three
     * storage sections, each under its field name.
     */
    public static JSONObject serializeSettings(ReportSettings settings) throws JSONException {
        // putOpt leaves out a null info or section, and parseSettings reads an absent one back as
        // null.
        return new JSONObject()
                .put("firstFlag", settings.firstFlag)
                .put("secondFlag", settings.secondFlag)
                .put("thirdFlag", settings.thirdFlag)
                .put("fourthFlag", settings.fourthFlag)
                .putOpt("primaryInfo", serializeInfo(settings.primaryInfo))
                .putOpt("firstSection", serializeSection(settings.firstSection))
                .putOpt("secondSection", serializeSection(settings.secondSection))
                .putOpt("thirdSection", serializeSection(settings.thirdSection));
    }

    public static ReportSettings parseSettings(JSONObject json) throws JSONException {
        // getBoolean throws if any of the four flags is absent, so stored text missing one fails
        // the whole parse.
        return new ReportSettings(json.getBoolean("firstFlag"), json.getBoolean("secondFlag"),
                json.getBoolean("thirdFlag"), json.getBoolean("fourthFlag"),
                parseInfo(json.optJSONObject("primaryInfo")),
                parseSection(json.optJSONObject("firstSection")),
                parseSection(json.optJSONObject("secondSection")),
                parseSection(json.optJSONObject("thirdSection")));
    }

    private static JSONObject serializeInfo(ReportSettings2 info) throws JSONException {
        if (info == null) {
            return null;
        }
        // A null entries list is written as [] and, through optJSONArray and jsonArrayToList, read
        // back as an empty list rather than null.
        return new JSONObject().put("enabled", info.enabled).put("majorVersion", info.majorVersion)
                .put("minorVersion", info.minorVersion).put("patchLevel", info.patchLevel)
                .put("entries", listToJsonArray(info.entries));
    }

    private static ReportSettings2 parseInfo(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        // Every version field is required, so a missing one throws JSONException from getInt.
        return new ReportSettings2(json.getBoolean("enabled"), json.getInt("majorVersion"),
                json.getInt("minorVersion"), json.getInt("patchLevel"),
                jsonArrayToList(json.optJSONArray("entries")));
    }

    private static JSONObject serializeSection(FeatureFlags2 section) throws JSONException {
        if (section == null) {
            return null;
        }
        JSONArray experiments = new JSONArray();
        if (section.experiments != null) {
            for (android.util.Pair<Integer, String> pair : section.experiments) {
                // A null label removes the key from the pair's object, and parseSection's
                // optString with a null fallback reads it back as null again.
                experiments.put(new JSONObject().put("code", pair.first).put("label", pair.second));
            }
        }
        // The ten flags and five numbers are written under their field names, and parseSection
        // requires every one of them.
        return new JSONObject().put("allowTracking", section.allowTracking)
                .put("allowCrashReports", section.allowCrashReports)
                .put("allowDebugLogs", section.allowDebugLogs)
                .put("allowAdvertising", section.allowAdvertising)
                .put("allowBackgroundWork", section.allowBackgroundWork)
                .put("allowLocation", section.allowLocation)
                .put("allowPush", section.allowPush)
                .put("allowAnalytics", section.allowAnalytics)
                .put("allowExperiments", section.allowExperiments)
                .put("allowRemoteConfig", section.allowRemoteConfig)
                .put("sessionTimeout", section.sessionTimeout)
                .put("maxRetries", section.maxRetries)
                .put("batchSize", section.batchSize)
                .put("flushInterval", section.flushInterval)
                .put("maxEvents", section.maxEvents)
                .put("experiments", experiments);
    }

    private static FeatureFlags2 parseSection(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        List<android.util.Pair<Integer, String>> experiments = new ArrayList<>();
        JSONArray array = json.optJSONArray("experiments");
        // The array null check in the loop condition makes a missing experiments key give an empty
        // list. An element that is not an object throws from getJSONObject.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            experiments.add(new android.util.Pair<>(item.getInt("code"), item.optString("label", null)));
        }
        return new FeatureFlags2(json.getBoolean("allowTracking"), json.getBoolean("allowCrashReports"),
                json.getBoolean("allowDebugLogs"), json.getBoolean("allowAdvertising"),
                json.getBoolean("allowBackgroundWork"), json.getBoolean("allowLocation"),
                json.getBoolean("allowPush"), json.getBoolean("allowAnalytics"),
                json.getBoolean("allowExperiments"), json.getBoolean("allowRemoteConfig"),
                json.getInt("sessionTimeout"), json.getInt("maxRetries"), json.getInt("batchSize"),
                json.getInt("flushInterval"), json.getInt("maxEvents"), experiments);
    }

    /**
     * The three timed attempts of a TripleHolder; a missing one stays out of the object.
     */
    public static JSONObject serializeLimitSet(TripleHolder holder) {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips a null attempt, and parseLimitSet reads the missing key back as null. A
            // JSONException is swallowed, so the result is at worst a partly filled object.
            json.putOpt("first", serializeAttempt(holder.first))
                    .putOpt("second", serializeAttempt(holder.second))
                    .putOpt("third", serializeAttempt(holder.third));
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static TripleHolder parseLimitSet(JSONObject json) throws JSONException {
        return new TripleHolder(parseAttempt(json.optJSONObject("first")),
                parseAttempt(json.optJSONObject("second")), parseAttempt(json.optJSONObject("third")));
    }

    private static JSONObject serializeAttempt(TimedAttempt attempt) throws JSONException {
        return attempt == null ? null
                : new JSONObject().put("durationMillis", attempt.durationMillis).put("attempt", attempt.attempt);
    }

    private static TimedAttempt parseAttempt(JSONObject json) throws JSONException {
        // Both keys are required once an attempt object is present.
        return json == null ? null : new TimedAttempt(json.getLong("durationMillis"), json.getInt("attempt"));
    }

    /**
     * The request config as JSON text, or null for a null config or a failure.
     */
    public static String serializeStatus(RequestConfig2 config) {
        if (config == null) {
            return null;
        }
        try {
            // The float scale is stored as a double, and parseStatus casts it back, so 0.5
            // survives the round trip. The source goes by enum name, and putOpt omits a null one.
            return new JSONObject().put("limit", config.getLimit()).put("timeoutMs", config.getTimeoutMs())
                    .put("retryCount", config.getRetryCount()).put("scale", (double) config.getScale())
                    .putOpt("source", config.getSource() == null ? null : config.getSource().name())
                    .toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Reads what serializeStatus wrote; null for missing or broken text.
     */
    public static RequestConfig2 parseStatus(String text) {
        // Null or empty text gives null before any parsing starts.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            String source = getStringOrNull(json, "source");
            // An unknown source name makes valueOf throw IllegalArgumentException, which the
            // Exception catch turns into null like any missing key.
            return new RequestConfig2(json.getInt("limit"), json.getInt("timeoutMs"), json.getInt("retryCount"),
                    (float) json.getDouble("scale"),
                    source == null ? null : com.norrezo.metrica.ReportSource.valueOf(source));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A cell of a stat snapshot (StatCollector's attributes, through toJsonArray); a value the
     * cell does not have is left out. The keys are ours.
     */
    private static JSONObject cellJson(ReportItem item) {
        try {
            // putOpt leaves out each field that is null. registered alone is written with put.
            return new JSONObject().putOpt("type", item.type).putOpt("cid", item.cid)
                    .putOpt("lac", item.lac).putOpt("psc", item.psc).putOpt("dbm", item.dbm)
                    .putOpt("mcc", item.mcc).putOpt("mnc", item.mnc).putOpt("uarfcn", item.uarfcn)
                    .putOpt("age", item.age).put("registered", item.registered)
                    .putOpt("operator_name", item.operatorName).putOpt("operator_code", item.operatorCode)
                    .putOpt("network_type", item.networkType);
        } catch (JSONException e) {
            // If JSONObject rejects a value, such as a non-finite double, the whole cell becomes
            // an empty object rather than a partial one.
            return new JSONObject();
        }
    }
}
