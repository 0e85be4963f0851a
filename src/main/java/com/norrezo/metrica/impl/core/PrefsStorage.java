/*
 * Typed persistence layer over PreferenceStorage: each getter and setter maps one value to one
 * fixed key taken from the static KeyPrefix constants, and most setters return a PrefsStorage so
 * calls can be chained. DeviceInfo values pass through storeWrapper and readWrapper as a
 * three-field JSON object. Identity, attribution data and client config are also JSON, while the
 * other values are stored as plain strings, longs, booleans or string lists. Readers swallow parse
 * failures and return defaults or null instead of throwing. markMigrated calls notifyWriter to
 * pass pending writes on.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class PrefsStorage extends PreferenceStorage {

    /**
     * Deprecated keys are read through the getLegacy methods, and all of them except G are also
     * written by a matching setLegacy method.
     */
    @Deprecated
    static final KeyPrefix legacyKeyC = new KeyPrefix(decrypt_string.decrypt(new int[]{53943, 226, 226, 254, 243}),null);
    /**
     * Holds the DeviceInfo written by setSessionEndSnapshot and read back by
     * getSessionEndSnapshot.
     */
    static final KeyPrefix crashKey = new KeyPrefix(decrypt_string.decrypt(new int[]{13205, 192, 192, 220, 209, 202, 199, 208, 198, 192, 217, 193}),null);
    @Deprecated
    static final KeyPrefix legacyKeyE = new KeyPrefix(decrypt_string.decrypt(new int[]{15934, 122, 123, 104, 119, 125, 123, 97, 119, 122}),null);
    static final KeyPrefix sessionEndKey = new KeyPrefix(decrypt_string.decrypt(new int[]{3592, 76, 77, 94, 65, 75, 77, 87, 65, 76, 87, 90, 77, 91, 93, 68, 92}),null);
    @Deprecated
    static final KeyPrefix legacyKeyG = new KeyPrefix(decrypt_string.decrypt(new int[]{7471, 107, 106, 121, 102, 108, 106, 112, 102, 107, 112, 103, 110, 124, 103}),null);
    static final KeyPrefix sessionStartKey = new KeyPrefix(decrypt_string.decrypt(new int[]{20360, 204, 205, 222, 193, 203, 205, 215, 193, 204, 215, 192, 201, 219, 192, 215, 218, 205, 219, 221, 196, 220}),null);
    @Deprecated
    static final KeyPrefix legacyKeyI = new KeyPrefix(decrypt_string.decrypt(new int[]{1555, 82, 87, 76, 70, 65, 95, 76, 84, 86, 71}),null);
    /**
     * Written by setSession and read by getCurrentSession.
     */
    static final KeyPrefix currentSessionKey = new KeyPrefix(decrypt_string.decrypt(new int[]{24942, 47, 42, 49, 59, 60, 34, 49, 41, 43, 58, 49, 60, 43, 61, 59, 34, 58}),null);
    @Deprecated
    static final KeyPrefix legacyKeyK = new KeyPrefix(decrypt_string.decrypt(new int[]{32179, 242, 247, 236, 230, 225, 255, 236, 225, 246, 227, 252, 225, 231}),null);
    /**
     * Written by setLastSession and read by getSessionSnapshot.
     */
    static final KeyPrefix sessionSnapshotKey = new KeyPrefix(decrypt_string.decrypt(new int[]{7747, 2, 7, 28, 22, 17, 15, 28, 17, 6, 19, 12, 17, 23, 28, 17, 6, 16, 22, 15, 23}),null);
    /**
     * Holds one JSON string built by JsonUtils.listToJsonString, unlike eventListKey, which goes
     * through the base class's string-list storage.
     */
    static final KeyPrefix stringListKey = new KeyPrefix(decrypt_string.decrypt(new int[]{27553, 226, 244, 242, 245, 238, 236, 254, 233, 238, 242, 245, 242}),null);
    static final KeyPrefix counterKey = new KeyPrefix(decrypt_string.decrypt(new int[]{23514, 137, 159, 136, 140, 159, 136, 133, 142, 147, 151, 159, 133, 149, 156, 156, 137, 159, 142}),null);

    @Deprecated
    static final KeyPrefix legacyKeyO = new KeyPrefix(decrypt_string.decrypt(new int[]{17631, 156, 147, 150, 155, 140}),null);
    static final KeyPrefix lastReportKey = new KeyPrefix(decrypt_string.decrypt(new int[]{10377, 219, 204, 218, 217, 198, 199, 218, 204, 214, 202, 197, 192, 205, 218, 214, 219, 204, 218, 220, 197, 221}),null);
    /**
     * Written by setCurrentSession and read by getLastSession.
     */
    static final KeyPrefix lastSessionKey = new KeyPrefix(decrypt_string.decrypt(new int[]{16888, 187, 173, 171, 172, 183, 181, 167, 171, 188, 179, 167, 176, 183, 171, 172, 171}),null);

    static final KeyPrefix stringKey = new KeyPrefix(decrypt_string.decrypt(new int[]{17220, 7, 8, 13, 1, 10, 16, 27, 7, 8, 13, 0, 23}),null);
    static final KeyPrefix firstLaunchKey = new KeyPrefix(decrypt_string.decrypt(new int[]{38773, 49, 48, 51, 48, 39, 39, 48, 49, 42, 49, 48, 48, 37, 42, 57, 60, 59, 62, 42, 34, 52, 38, 42, 54, 61, 48, 54, 62, 48, 49}),null);

    static {
        // Key created but not kept in a field
        new KeyPrefix(decrypt_string.decrypt(new int[]{6377, 173, 172, 185, 187, 172, 170, 168, 189, 172, 173, 182, 167, 168, 189, 160, 191, 172, 182, 170, 187, 168, 186, 161, 172, 186, 182, 170, 161, 172, 170, 162, 172, 173}),null);
    }

    /**
     * Written by setTimeLong and read by getLongValue.
     */
    static final KeyPrefix longKey = new KeyPrefix(decrypt_string.decrypt(new int[]{33585, 112, 97, 120, 110, 125, 116, 103, 116, 125}),null);
    /**
     * Shared by setFlag and getFlag, which is separate from the flagValueKey pair.
     */
    static final KeyPrefix flagKey = new KeyPrefix(decrypt_string.decrypt(new int[]{15616, 65, 68, 83, 95, 82, 69, 81, 85, 69, 83, 84, 69, 68, 95, 67, 79, 78, 84, 69, 88, 84}),null);
    /**
     * Stored with putStringList and read with getStringList, both from the base class.
     */
    static final KeyPrefix eventListKey = new KeyPrefix(decrypt_string.decrypt(new int[]{2646, 21, 25, 24, 2, 19, 14, 2, 9, 30, 31, 5, 2, 25, 4, 15}),null);
    static final KeyPrefix attributionKey = new KeyPrefix(decrypt_string.decrypt(new int[]{61025, 32, 34, 34, 36, 50, 50, 62, 34, 46, 47, 39, 40, 38}),null);
    static final KeyPrefix clientConfigKey = new KeyPrefix(decrypt_string.decrypt(new int[]{19590, 194, 207, 199, 193, 200, 201, 213, 210, 207, 197, 213, 217, 197, 201, 200, 192, 207, 193, 213, 217, 206, 201, 202, 194, 195, 212}),null);
    /**
     * Written by setLastStartup and read by getOffsetValue, which defaults to 0.
     */
    static final KeyPrefix offsetKey = new KeyPrefix(decrypt_string.decrypt(new int[]{14977, 207, 196, 217, 213, 222, 210, 213, 192, 211, 213, 212, 209, 222, 213, 200, 204, 196}),null);
    /**
     * Written by setOffset and read by setLongValue, which returns the stored long or the given
     * default.
     */
    static final KeyPrefix longValueKey = new KeyPrefix(decrypt_string.decrypt(new int[]{44099, 15, 2, 16, 23, 28, 22, 10, 28, 0, 12, 13, 23, 6, 27, 23, 28, 10, 7}),null);
    /**
     * Written by setLastAppSession and read by getOffsetValueSession.
     */
    static final KeyPrefix lastAppSessionKey = new KeyPrefix(decrypt_string.decrypt(new int[]{19380, 243, 245, 253, 240}),null);
    static final KeyPrefix pendingSessionKey = new KeyPrefix(decrypt_string.decrypt(new int[]{57713, 57, 62, 48, 56, 53}),null);
    static final KeyPrefix lastNetworkKey = new KeyPrefix(decrypt_string.decrypt(new int[]{45771, 146, 138, 133, 143, 142, 147, 148, 138, 143, 157, 148, 130, 143}),null);
    static final KeyPrefix flagValueKey = new KeyPrefix(decrypt_string.decrypt(new int[]{8459, 72, 71, 66, 78, 69, 95, 84, 72, 71, 66, 79, 88, 84, 72, 67, 74, 69, 76, 78, 79, 84, 74, 77, 95, 78, 89, 84, 71, 74, 88, 95, 84, 66, 79, 78, 69, 95, 66, 77, 66, 78, 89, 88, 84, 94, 91, 79, 74, 95, 78}),null);
    /**
     * Stored as the text produced by JsonUtils.serializeStatus and parsed back by
     * JsonUtils.parseStatus.
     */
    static final KeyPrefix eventEnvelopeKey = new KeyPrefix(decrypt_string.decrypt(new int[]{61282, 49, 33, 48, 39, 39, 44, 61, 43, 44, 36, 45}),null);
    static final KeyPrefix crashFlagKey = new KeyPrefix(decrypt_string.decrypt(new int[]{10314, 25, 9, 24, 15, 15, 4, 21, 25, 3, 16, 15, 21, 9, 2, 15, 9, 1, 15, 14, 21, 8, 19, 21, 14, 15, 26, 24, 15, 9, 11, 30, 15, 14}),null);
    static final KeyPrefix identityKey = new KeyPrefix(decrypt_string.decrypt(new int[]{34977, 231, 228, 224, 245, 244, 243, 228, 242}),null);

    /**
     * All reads and writes below go through the base class's get, put and remove methods, which
     * are backed by cursorSource.
     */
    public PrefsStorage(DatabaseBase cursorSource) {
        super(cursorSource);
    }

    /**
     * Serializes a DeviceInfo as a JSON object with its id, its settings value and its extra text.
     * A null wrapper writes nothing, so any value already stored under key stays in place.
     */
    private PrefsStorage storeWrapper(final String key, final DeviceInfo wrapper) {
        String result = null;

        if (wrapper != null) {
            JSONObject obj = new JSONObject();
            try {
                String idKey = decrypt_string.decrypt(new int[]{13698, 203, 198});
                String settingsKey = decrypt_string.decrypt(new int[]{20339, 32, 39, 50, 39, 38, 32});
                String extraKey = decrypt_string.decrypt(new int[]{44101, 0, 23, 23, 10, 23, 26, 0, 29, 21, 9, 4, 11, 4, 17, 12, 10, 11});
                // The put calls run in order, so a failure keeps only the fields put before it.
                // For example, a null wrapper.settings throws inside the try, and the object is
                // then stored with the id alone.
                obj.put(idKey, wrapper.id)
                        .put(settingsKey, wrapper.settings.value)
                        .put(extraKey, wrapper.extra);
            } catch (Throwable ignored) {
            }
            // Whatever was put before a failure is still stored
            result = obj.toString();
        }

        if (result != null) {
            this.putString(key, result);
        }

        // Returns this whether or not anything was written.
        return this;
    }

    /**
     * Reverses storeWrapper and never returns null. A missing key, malformed JSON or any exception
     * while parsing all end in the default built below.
     */
    private DeviceInfo readWrapper(final String key) {
        DeviceInfo result = null;

        try {
            String jsonString = this.getString(key, null);
            if (jsonString != null) {
                JSONObject obj = new JSONObject(jsonString);
                String idKey = decrypt_string.decrypt(new int[]{23926, 63, 50});
                String settingsKey = decrypt_string.decrypt(new int[]{42097, 34, 37, 48, 37, 36, 34});
                String extraKey = decrypt_string.decrypt(new int[]{5301, 240, 231, 231, 250, 231, 234, 240, 237, 229, 249, 244, 251, 244, 225, 252, 250, 251});
                String id = JsonUtils.getStringOrNull(obj, idKey);
                // The settings field is stored as a string value and turned back into a Settings2
                // through fromValue.
                Settings2 encSettings = Settings2.fromValue(JsonUtils.getStringOrNull(obj, settingsKey));
                String extra = JsonUtils.getStringOrNull(obj, extraKey);
                result = new DeviceInfo(id, encSettings, extra);
            }
        } catch (Throwable ignored) {
            result = null;
        }

        // Default DeviceInfo: null id, Settings2.DEFAULT and a fixed extra text, so callers can
        // always read fields without a null check.
        if (result == null) {
            String extra = decrypt_string.decrypt(new int[]{43555, 77, 76, 3, 74, 71, 70, 77, 87, 74, 69, 74, 70, 81, 3, 74, 77, 3, 83, 81, 70, 69, 70, 81, 70, 77, 64, 70, 80});
            result = new DeviceInfo(null, Settings2.DEFAULT, extra);
        }

        return result;
    }

    /**
     * Stores flag, status value and message as one JSON object under identityKey, the form that
     * getIdentity reads back.
     */
    public PrefsStorage saveIdentity(ResultState state) {
        String key = identityKey.getPrefixedValue();
        JSONObject obj = new JSONObject();

        try {
            String flagKey = decrypt_string.decrypt(new int[]{11638, 26, 31, 20, 37, 5, 26, 51, 24, 23, 20, 26, 19, 18});
            String statusKey = decrypt_string.decrypt(new int[]{18738, 97, 102, 115, 102, 103, 97});
            String messageKey = decrypt_string.decrypt(new int[]{30153, 140, 155, 155, 134, 155, 150, 140, 145, 153, 133, 136, 135, 136, 157, 128, 134, 135});
            // putOpt skips null values, so a null flag or message leaves its field absent, which
            // getIdentity reads back as null. A null state or null status throws, and the
            // exception is swallowed here.
            obj.putOpt(flagKey, state.getFlag())
                    .put(statusKey, state.getStatus().value)
                    .putOpt(messageKey, state.getMessage());
        } catch (Throwable ignored) {
        }

        // The object is written even if building it failed. With a null state it is empty, and
        // getIdentity then returns a null flag, the status that fromValue gives for a missing
        // value, and a null message.
        String value = obj.toString();
        return (PrefsStorage) this.putString(key, value);
    }

    /**
     * A null argument, or a serialization that throws, leaves the stored attribution data
     * untouched rather than clearing it.
     */
    public PrefsStorage saveAttributionData(ReportSettings clss) {
        String result = null;

        if (clss != null) {
            try {
                result = JsonUtils.serializeSettings(clss).toString();
            } catch (Throwable ignored) {
                result = null;
            }
        }

        if (result != null) {
            this.putString(attributionKey.getPrefixedValue(), result);
        }

        return this;
    }

    public PrefsStorage setSession(DeviceInfo sessionData) {
        return this.storeWrapper(currentSessionKey.getPrefixedValue(), sessionData);
    }

    @Deprecated
    public String getLegacyE(final String value) {
        return this.getString(legacyKeyE.getPrefixedValue(), null);
    }

    public DeviceInfo getSessionSnapshot() {
        return this.readWrapper(sessionSnapshotKey.getPrefixedValue());
    }

    @Deprecated
    public String getLegacyC(final String value) {
        return this.getString(legacyKeyC.getPrefixedValue(), null);
    }

    @Deprecated
    public String getLegacyI(final String value) {
        return this.getString(legacyKeyI.getPrefixedValue(), null);
    }

    @Deprecated
    public String getLegacyO(final String value) {
        return this.getString(legacyKeyO.getPrefixedValue(), null);
    }

    /**
     * Returns false until markFirstLaunch has stored true under the same key.
     */
    public boolean isFirstLaunch() {
        return this.getBoolean(firstLaunchKey.getPrefixedValue(), false);
    }

    public PrefsStorage setSessionEnd(DeviceInfo information) {
        return this.storeWrapper(sessionEndKey.getPrefixedValue(), information);
    }

    public DeviceInfo getSessionEnd() {
        return this.readWrapper(sessionEndKey.getPrefixedValue());
    }

    public DeviceInfo getSessionStartSnapshot() {
        return this.readWrapper(sessionStartKey.getPrefixedValue());
    }

    public long getLongValue(long defaultValue) {
        return this.getLong(longKey.getPrefixedValue(), defaultValue);
    }

    @Deprecated
    public PrefsStorage setLegacyO(String value) {
        return (PrefsStorage) this.putString(legacyKeyO.getPrefixedValue(), value);
    }

    public DeviceInfo getLastSession() {
        return this.readWrapper(lastSessionKey.getPrefixedValue());
    }

    public boolean hasCrashFlag() {
        return this.getBoolean(crashFlagKey.getPrefixedValue(), false);
    }

    public PrefsStorage setCounter(long value) {
        return (PrefsStorage) this.putLong(counterKey.getPrefixedValue(), value);
    }

    public long getCounter(long defaultValue) {
        return this.getLong(counterKey.getRawValue(), defaultValue);
    }

    /**
     * Unlike the other JSON writers here, this has no try block, so an exception from
     * serializeLimitSet reaches the caller and nothing is stored.
     */
    public PrefsStorage setClientConfig(TripleHolder raw) {
        String result = JsonUtils.serializeLimitSet(raw).toString();
        return (PrefsStorage) this.putString(clientConfigKey.getPrefixedValue(), result);
    }

    public String getStringValue(String value) {
        return this.getString(stringKey.getPrefixedValue(), null);
    }

    @Deprecated
    public PrefsStorage setLegacyK(String value) {
        return (PrefsStorage) this.putString(legacyKeyK.getPrefixedValue(), value);
    }

    /**
     * Returns nothing, so it cannot be chained the way the other setters can.
     */
    public void setEventEnvelope(RequestConfig2 value) {
        this.putString(eventEnvelopeKey.getPrefixedValue(), JsonUtils.serializeStatus(value));
    }

    public long setLongValue(long defaultValue) {
        return this.getLong(longValueKey.getPrefixedValue(), defaultValue);
    }

    public PrefsStorage setSessionStart(DeviceInfo sessionData) {
        return this.storeWrapper(sessionStartKey.getPrefixedValue(), sessionData);
    }

    public PrefsStorage setCurrentSession(DeviceInfo sessionData) {
        return this.storeWrapper(lastSessionKey.getPrefixedValue(), sessionData);
    }

    @Deprecated
    public String getLegacyG(final String value) {
        return this.getString(legacyKeyG.getPrefixedValue(), null);
    }

    /**
     * Stores the list as a single JSON string, which getStringListValue parses back.
     */
    public PrefsStorage setStringListValue(List<String> items) {
        String result = JsonUtils.listToJsonString(items);
        return (PrefsStorage) this.putString(stringListKey.getPrefixedValue(), result);
    }

    public PrefsStorage setLastStartup(long value) {
        return (PrefsStorage) this.putLong(offsetKey.getPrefixedValue(), value);
    }

    public DeviceInfo getOffsetValueSession() {
        return this.readWrapper(lastAppSessionKey.getPrefixedValue());
    }

    public PrefsStorage setFlagValue(boolean value) {
        return (PrefsStorage) this.putBoolean(flagValueKey.getPrefixedValue(), value);
    }

    public DeviceInfo getPendingSession() {
        return this.readWrapper(pendingSessionKey.getPrefixedValue());
    }

    @Deprecated
    public String getLegacyK(final String value) {
        return this.getString(legacyKeyK.getPrefixedValue(), null);
    }

    public PrefsStorage setLastAppSession(DeviceInfo sessionData) {
        return this.storeWrapper(lastAppSessionKey.getPrefixedValue(), sessionData);
    }

    public void clearCrashFlag() {
        this.putBoolean(crashFlagKey.getPrefixedValue(), true);
    }

    @Deprecated
    public PrefsStorage setLegacyE(final String value) {
        return (PrefsStorage) this.putString(legacyKeyE.getPrefixedValue(), value);
    }

    /**
     * Returns null both when nothing is stored and when the stored JSON cannot be parsed.
     */
    public ReportSettings getAttributionData() {
        ReportSettings result = null;

        try {
            String jsonString = this.getString(attributionKey.getPrefixedValue(), null);
            if (jsonString != null) {
                result = JsonUtils.parseSettings(new JSONObject(jsonString));
            }
        } catch (Throwable ignored) {
            result = null;
        }

        return result;
    }

    public PrefsStorage setFlag(boolean value) {
        return (PrefsStorage) this.putBoolean(flagKey.getPrefixedValue(), value);
    }

    public DeviceInfo getSessionEndSnapshot() {
        return this.readWrapper(crashKey.getPrefixedValue());
    }

    public PrefsStorage setSessionEndSnapshot(DeviceInfo sessionData) {
        return this.storeWrapper(crashKey.getPrefixedValue(), sessionData);
    }

    /**
     * A missing or empty value, or any parse failure, gives ResultState(null, Settings2.DEFAULT,
     * null) instead of an exception.
     */
    public ResultState getIdentity() {
        String jsonString = this.getString(identityKey.getPrefixedValue(), null);

        try {
            if (!TextUtils.isEmpty(jsonString)) {
                JSONObject obj = new JSONObject(jsonString);
                String flagKey = decrypt_string.decrypt(new int[]{8520, 36, 33, 42, 27, 59, 36, 13, 38, 41, 42, 36, 45, 44});
                String statusKey = decrypt_string.decrypt(new int[]{36400, 99, 100, 113, 100, 101, 99});
                String messageKey = decrypt_string.decrypt(new int[]{13100, 105, 126, 126, 99, 126, 115, 105, 116, 124, 96, 109, 98, 109, 120, 101, 99, 98});
                // A null default keeps an absent flag distinct from a stored false.
                Boolean flag = JsonUtils.getBooleanOrNull(obj, flagKey, null);
                Settings2 status = Settings2.fromValue(JsonUtils.getStringOrNull(obj, statusKey));
                String message = JsonUtils.getStringOrNull(obj, messageKey);
                return new ResultState(flag, status, message);
            }
        } catch (Throwable ignored) {
        }

        return new ResultState(null, Settings2.DEFAULT, null);
    }

    public PrefsStorage setTimeLong(long value) {
        return (PrefsStorage) this.putLong(longKey.getPrefixedValue(), value);
    }

    @Deprecated
    public PrefsStorage setLegacyI(String value) {
        return (PrefsStorage) this.putString(legacyKeyI.getPrefixedValue(), value);
    }

    /**
     * Never returns null. A fresh LinkedList is passed in as the default and is also returned if
     * the base call yields null, so each call gets its own list.
     */
    public List<String> getEventList() {
        List<String> fallback = new LinkedList<>();
        List<String> result = this.getStringList(eventListKey.getPrefixedValue(), fallback);
        return result != null ? result : fallback;
    }

    public boolean getFlag(boolean defaultValue) {
        return this.getBoolean(flagKey.getPrefixedValue(), defaultValue);
    }

    public DeviceInfo getLastStartupSessionValue() {
        return this.readWrapper(lastReportKey.getPrefixedValue());
    }

    @Deprecated
    public PrefsStorage setLegacyC(String value) {
        return (PrefsStorage) this.putString(legacyKeyC.getPrefixedValue(), value);
    }

    public RequestConfig2 getEventEnvelope() {
        // getStringOrNull may hand null to parseStatus when no envelope has been stored.
        return JsonUtils.parseStatus(this.getStringOrNull(eventEnvelopeKey.getPrefixedValue()));
    }

    public PrefsStorage setPendingSession(DeviceInfo sessionData) {
        return this.storeWrapper(pendingSessionKey.getPrefixedValue(), sessionData);
    }

    public PrefsStorage markFirstLaunch() {
        return (PrefsStorage) this.putBoolean(firstLaunchKey.getPrefixedValue(), true);
    }

    public PrefsStorage setLastReport(DeviceInfo sessionData) {
        return this.storeWrapper(lastReportKey.getPrefixedValue(), sessionData);
    }

    public PrefsStorage setLastNetwork(DeviceInfo sessionData) {
        return this.storeWrapper(lastNetworkKey.getPrefixedValue(), sessionData);
    }

    /**
     * Returns null for a missing or empty stored string, unlike getEventList, which falls back to
     * an empty list.
     */
    public List<String> getStringListValue() {
        String jsonString = this.getString(stringListKey.getPrefixedValue(), null);
        return !TextUtils.isEmpty(jsonString) ? JsonUtils.parseStringList(jsonString) : null;
    }

    public DeviceInfo getCurrentSession() {
        return this.readWrapper(currentSessionKey.getPrefixedValue());
    }

    public long getOffsetValue() {
        return this.getLong(offsetKey.getPrefixedValue(), 0L);
    }

    public PrefsStorage setStringList(List<String> items) {
        return (PrefsStorage) this.putStringList(eventListKey.getPrefixedValue(), items);
    }

    public DeviceInfo getLastNetworkSession() {
        return this.readWrapper(lastNetworkKey.getPrefixedValue());
    }

    /**
     * Never returns null: an absent value or any parse failure yields a new TripleHolder.
     */
    public TripleHolder getClientConfig() {
        TripleHolder raw = null;

        try {
            String jsonString = this.getString(clientConfigKey.getPrefixedValue(), null);
            if (jsonString != null) {
                raw = JsonUtils.parseLimitSet(new JSONObject(jsonString));
            }
        } catch (Throwable ignored) {
        }

        if (raw == null) {
            raw = new TripleHolder();
        }

        return raw;
    }

    public PrefsStorage setLastSession(DeviceInfo sessionData) {
        return this.storeWrapper(sessionSnapshotKey.getPrefixedValue(), sessionData);
    }

    public PrefsStorage setStringValue(String value) {
        return (PrefsStorage) this.putString(stringKey.getPrefixedValue(), value);
    }

    public PrefsStorage setOffset(long value) {
        return (PrefsStorage) this.putLong(longValueKey.getPrefixedValue(), value);
    }

    public boolean getFlagValue(boolean defaultValue) {
        return this.getBoolean(flagValueKey.getPrefixedValue(), defaultValue);
    }

    /**
     * Drops the value under one key (an upgrade step's obsolete section); returns this for
     * chaining.
     */
    public PrefsStorage getSection(String key) {
        return (PrefsStorage) this.remove(key);
    }

    /**
     * Hands the writes made so far to the store's writer; returns this for chaining.
     */
    public PrefsStorage markMigrated() {
        this.notifyWriter();
        return this;
    }
}
