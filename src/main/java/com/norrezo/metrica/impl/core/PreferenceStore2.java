package com.norrezo.metrica.impl.core;

/**
 * Contract for a stored token, a bulk setter, a boolean flag, clearing and a name.
 */
public interface PreferenceStore2 {
    String getToken();
    void setToken(String token);
    void setAll(String key, String deviceId, String token);
    void setFlag(boolean enabled);
    void clear();
    String getName();
}
