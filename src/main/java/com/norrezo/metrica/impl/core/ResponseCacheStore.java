package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.norrezo.metrica.coreutils.services.SystemTimeProvider;
import com.norrezo.metrica.coreutils.services.TimeProvider;
import com.norrezo.metrica.networktasks.api.CacheControlHttpsConnectionPerformer;

import java.io.File;

/**
 * Keeps one file current from a URL with conditional requests (ResponseCacheClient is the request's
 * callbacks): the ETag of the last answer goes out as If-None-Match; a new request is made only when
 * the last one has completed and its interval has passed. The interval (seconds) is set when a
 * request completes: the settings' pauseTime after an answer, lastPauseTime after an error.
 */
public class ResponseCacheStore {

    /**
     * The ETag of the file's last answer, kept in the app's preferences under the file's name.
     */
    static class ETagStorage {
        private final SharedPreferences preferences;
        private final String key;

        ETagStorage(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        String getETag() {
            return preferences.getString(key, null);
        }

        void setETag(String eTag) {
            preferences.edit().putString(key, eTag).apply();
        }
    }

    final ETagStorage eTagStorage;
    private final CacheControlHttpsConnectionPerformer performer;
    private final TimeProvider timeProvider;
    private long nextRequestTime;
    private boolean inProgress;

    public ResponseCacheStore(Context context, File file) {
        this(new ETagStorage(context.getSharedPreferences("response_cache", Context.MODE_PRIVATE), file.getName()),
                new CacheControlHttpsConnectionPerformer(null), new SystemTimeProvider());
    }

    ResponseCacheStore(ETagStorage eTagStorage, CacheControlHttpsConnectionPerformer performer, TimeProvider timeProvider) {
        this.eTagStorage = eTagStorage;
        this.performer = performer;
        this.timeProvider = timeProvider;
    }

    /**
     * Fetches url into file unless a request is running or the last one's interval has not passed;
     * the callback is told when the file is current (a new body written, or not modified). Runs on
     * the caller's thread. True when a request was made.
     */
    public boolean request(String url, SessionSnapshot settings, File file, ResponseCallback callback) {
        synchronized (this) {
            if (inProgress || timeProvider.currentTimeMillis() < nextRequestTime) {
                return false;
            }
            inProgress = true;
        }
        performer.performConnection(url, new ResponseCacheClient(this, settings, file, callback));
        return true;
    }

    static void setNextInterval(ResponseCacheStore owner, long intervalSeconds) {
        synchronized (owner) {
            owner.nextRequestTime = owner.timeProvider.currentTimeMillis() + intervalSeconds * 1000L;
        }
    }

    static void onRequestCompleted(ResponseCacheStore owner) {
        synchronized (owner) {
            owner.inProgress = false;
        }
    }
}
