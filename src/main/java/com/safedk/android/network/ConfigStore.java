package com.safedk.android.network;

/**
 * Keeps the last downloaded config with its ETag, and the last error or failure that a download reported.
 */
public class ConfigStore {
    private String config;
    private String etag;
    private String lastError;

    /**
     * A null config keeps the stored one and updates only the ETag (a 304 answer).
     */
    public synchronized void saveConfig(String config, String etag) {
        if (config != null) {
            this.config = config;
        }
        this.etag = etag;
    }

    public synchronized void reportError(String error) {
        this.lastError = error;
    }

    public synchronized void reportDownloadFailure(String message) {
        this.lastError = message;
    }

    public synchronized String getConfig() {
        return config;
    }

    public synchronized String getEtag() {
        return etag;
    }

    public synchronized String getLastError() {
        return lastError;
    }
}
