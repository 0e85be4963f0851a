/*
 * The identifiers are read from a StartupProvider2 at most once and cached in fields, while the
 * ReportConfig is read again on every collectJson call and can be swapped with setProvider. Each
 * call builds a new JSONObject, so the output always reflects the current ReportConfig alongside
 * the cached identifiers.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON payload from the report config values and the identifiers
 * supplied by the startup provider.
 */
class DeviceInfoCollector {
    private boolean initialized = false;
    private final Context context;
    /**
     * Holds the ReportConfig whose package name and API key are read on every collectJson;
     * setProvider replaces it.
     */
    private ReportConfig startupProvider;
    private final StartupProvider2 deviceIdProvider;
    private String primaryDeviceId;
    private String secondaryDeviceId;

    DeviceInfoCollector(Context context, ReportConfig reportConfig) {
        // Defaults the identifier source to the one held by the ServiceLocator singleton.
        this(context, reportConfig, ServiceLocator.getInstance().getStartupProvider());
    }

    DeviceInfoCollector(Context context, ReportConfig reportConfig, StartupProvider2 deviceIdProvider) {
        this.context = context;
        this.startupProvider = reportConfig;
        this.deviceIdProvider = deviceIdProvider;
    }

    private void putIfNotEmpty(JSONObject json, String key, String value) throws JSONException {
        // TextUtils.isEmpty treats null and zero-length strings alike, so an absent value adds no
        // key at all rather than a JSON null.
        if (!TextUtils.isEmpty(value)) {
            json.put(key, value);
        }
    }

    /**
     * The identifiers are fetched only on the first call. Empty values are
     * skipped; a failing put stops adding the remaining values.
     *
     * @return JSON string of the values added so far.
     */
    String collectJson() {
        JSONObject json = new JSONObject();
        if (!initialized) {
            // The provider call runs on the calling thread; its two results are cached in the
            // fields below.
            FetchResult result = deviceIdProvider.initializeBlocking(context);
            StartupConfig2 mainUuidResult = result.getPrimary();
            // An identifier is kept only when its result is valid and carries a session; otherwise
            // null is stored, and putIfNotEmpty later leaves that key out.
            String oldUuid = mainUuidResult.isValid() && mainUuidResult.session != null ? mainUuidResult.session.id : null;
            primaryDeviceId = oldUuid;

            StartupConfig2 secondUuidResult = result.getSecondary();
            String newUuid = secondUuidResult.isValid() && secondUuidResult.session != null ? secondUuidResult.session.id : null;
            secondaryDeviceId = newUuid;

            // Set even when both identifiers came back null, so a later call does not repeat the
            // fetch.
            initialized = true;
        }
        try {
            putIfNotEmpty(json, decrypt_string.decrypt(new int[]{53979, 174, 174, 178, 191}), startupProvider.getPackageName());
            putIfNotEmpty(json, decrypt_string.decrypt(new int[]{20495, 107, 106, 121, 102, 108, 106, 80, 102, 107}), startupProvider.getApiKey());
            putIfNotEmpty(json, decrypt_string.decrypt(new int[]{43813, 66, 74, 74, 66, 73, 64, 122, 68, 76, 65}), primaryDeviceId);
            putIfNotEmpty(json, decrypt_string.decrypt(new int[]{58369, 105, 116, 96, 118, 100, 104, 94, 96, 104, 101}), secondaryDeviceId);
        } catch(Throwable _t) {
        }
        return json.toString();
    }

    public void setProvider(ReportConfig reportConfig) {
        this.startupProvider = reportConfig;
    }
}
