package com.norrezo.metrica.impl.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The values the native crash handler may change while it runs (NativeCrashReporter): the token
 * and the library version, as one string. The string only goes to the native side, so its form
 * (a JSON object with these two keys) is ours. A null value leaves its key out.
 */
public class RuntimeConfig {

    private String token;
    private String libraryVersion;

    public synchronized void setToken(String token) {
        this.token = token;
    }

    public synchronized void setLibraryVersion(String libraryVersion) {
        this.libraryVersion = libraryVersion;
    }

    public synchronized String asString() {
        try {
            return new JSONObject().putOpt("token", token).putOpt("libraryVersion", libraryVersion).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
