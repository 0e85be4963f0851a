/*
 * Connects one conditional HTTPS request to a ResponseCacheStore. It supplies the stored ETag, and
 * each outcome schedules the store's next interval and marks the request completed. Except on
 * error, it then hands the cache file to the callback. Errors use the entry's lastPauseTime for
 * the next interval, while successful and not-modified responses use pauseTime.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.networktasks.api.CacheControlHttpsConnectionPerformer;

import java.io.File;
import java.io.FileOutputStream;

class ResponseCacheClient implements CacheControlHttpsConnectionPerformer.Client {
    final ResponseCacheStore owner;
    final SessionSnapshot cacheEntry;
    final File file;
    final ResponseCallback callback;

    ResponseCacheClient(ResponseCacheStore owner, SessionSnapshot cacheEntry, File file, ResponseCallback callback) {
        super();
        this.owner = owner;
        this.cacheEntry = cacheEntry;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public String getOldETag() {
        return this.owner.eTagStorage.getETag();
    }

    @Override
    public void onError() {
        ResponseCacheStore.setNextInterval(this.owner, this.cacheEntry.lastPauseTime);
        ResponseCacheStore.onRequestCompleted(this.owner);
    }

    @Override
    public void onNotModified() {
        ResponseCacheStore.setNextInterval(this.owner, this.cacheEntry.pauseTime);
        ResponseCacheStore.onRequestCompleted(this.owner);
        // A not-modified response means the existing file is still current, so it is handed over
        // unchanged.
        this.callback.onFileReady(this.file);
    }

    @Override
    public void onResponse(String eTag, byte[] body) {
        ResponseCacheStore.setNextInterval(this.owner, this.cacheEntry.pauseTime);
        ResponseCacheStore.onRequestCompleted(this.owner);
        // The new ETag is stored before the body is written, and write failures are swallowed, so
        // the callback receives the file even if writing it failed.
        this.owner.eTagStorage.setETag(eTag);
        ResponseCacheStore responseCacheStore = this.owner;
        File outputFile = this.file;
        responseCacheStore.getClass();
        FileOutputStream fileOutputStream = null;
        try {
            FileOutputStream stream = new FileOutputStream(outputFile);
            try {
                stream.write(body);
                stream.flush();
                fileOutputStream = stream;
            } catch (Throwable ignored) {
                fileOutputStream = stream;
            }
        }
        catch (Throwable ignored) {
        }

        CommonUtils.closeQuietly(fileOutputStream);
        this.callback.onFileReady(this.file);
    }
}
