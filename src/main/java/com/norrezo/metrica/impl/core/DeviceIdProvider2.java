/*
 * Reads and writes the startup API key and device id in their own preference file. Each setter
 * commits right away. Each getter returns null while its key has never been written.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * Where the startup config's API key and device id are kept: the storage provider's preferences.
 */
public class DeviceIdProvider2 extends BasePreferenceStorage {

    /**
     * These are the key names inside the file; renaming them loses values that are already stored.
     */
    private static final String API_KEY = "api_key";
    private static final String DEVICE_ID = "device_id";

    public DeviceIdProvider2(Context context) {
        super(context, null);
    }

    @Override
    protected String getPreferencesName() {
        return "metrica_startup_ids";
    }

    public String getApiKey() {
        return preferences.getString(API_KEY, null);
    }

    public void setApiKey(String apiKey) {
        putValue(API_KEY, apiKey).commit();
    }

    public String getDeviceId() {
        return preferences.getString(DEVICE_ID, null);
    }

    public void setDeviceId(String deviceId) {
        putValue(DEVICE_ID, deviceId).commit();
    }
}
