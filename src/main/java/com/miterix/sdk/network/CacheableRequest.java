/*
 * Request whose URL, parser, name and stored-copy settings all come from a ConfigSource. execute
 * reads the body as text, parses it, and keeps both the parsed value and the raw text.
 * getResultHolder loads the stored copy from a file plus a string from shared preferences, and
 * creates the FileCache that attachData later needs. attachData does nothing until getResultHolder
 * has run. It then saves the new string and text and pushes the parsed value back into the
 * ConfigSource.
 */
package com.miterix.sdk.network;

import android.content.Context;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.cache.CacheResult;
import com.torvotro.miterix.sdk.cache.ConfigSource;
import com.torvotro.miterix.sdk.external.InvalidAppIdException;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.StreamUtils;

import java.util.List;
import java.util.Map;

public class CacheableRequest<T> extends BaseRequest<T> {
    public final ConfigSource<T> cache;
    public final Context context;
    /**
     * Null until getResultHolder runs.
     */
    public FileCache<T> prefsCache;
    
    public CacheableRequest(final ResultCallback<T> resultCallback, final Context context, final ConfigSource<T> configSource) {
        this(resultCallback, context, configSource, NetworkFetcherProvider.getInstance().getFetcher());
    }
    
    public CacheableRequest(final ResultCallback<T> resultCallback, final Context context, final ConfigSource<T> cache, final RequestExecutor requestExecutor) {
        // The two-argument super leaves config null, so getRetryCount returns 500 for these
        // requests.
        super(resultCallback, requestExecutor);
        this.context = context;
        this.cache = cache;
    }
    
    @Override
    public TypedPayload execute(final HttpResponse httpResponse, final Map<String, List<String>> map, int n) throws Exception {
        final TypedPayload typedPayload = new TypedPayload();
        try {
            final String string = StreamUtils.readAll(httpResponse.body, false).toString();
            // The raw string is kept in label so that attachData can write it to the file
            // unchanged.
            typedPayload.data = this.cache.parse(string);
            typedPayload.label = string;
        }
        catch (Exception ex) {
            IAlog.debug(decrypt_string.decrypt(new int[]{61434, 156, 155, 147, 150, 159, 158, 218, 138, 155, 136, 137, 159, 218, 153, 155, 153, 146, 159, 155, 152, 150, 159, 218, 148, 159, 142, 141, 149, 136, 145, 218, 136, 159, 139, 143, 159, 137, 142}), ex, new Object[0]);
            // InvalidAppIdException is rethrown as is so callers can tell it apart. Every other
            // failure is wrapped in NetworkException.
            if (!(ex instanceof InvalidAppIdException)) {
                throw new NetworkException(ex);
            }
            throw ex;
        }
        return typedPayload;
    }
    
    // Loads the stored value; a failed read clears the stored key.
    @Override
    public KeyedValue<T> getResultHolder() {
        final String decrypt_str = decrypt_string.decrypt(new int[]{23483, 242, 250, 248, 212, 213, 221, 210, 220, 206, 201, 218, 207, 210, 212, 213, 235, 201, 222, 221, 222, 201, 222, 213, 216, 222, 200});
        final Context context = this.context;
        final ConfigSource<T> configSource = this.cache;
        final FileCache<T> fileCache = new FileCache<>(context, configSource);
        this.prefsCache = fileCache;
        CacheResult<T> read;
        try {
            if (!configSource.isCacheEnabled()) {
                // This path builds the result without throwing, so the catch is skipped and the
                // stored preference key is kept.
                read = new CacheResult<>(new FileCache.CacheDisabledException());
            } else {
                // The file is named after the source name, and the parser is the same one execute
                // uses.
                final String fileContent = fileCache.readFile(fileCache.source.getName());
                final T value = fileCache.source.parse(fileContent);
                if (fileCache.prefs == null) {
                    // Mode 0 is Context.MODE_PRIVATE. The same preferences name is used in the
                    // catch and in attachData.
                    fileCache.prefs = context.getSharedPreferences(decrypt_str, 0);
                }
                read = new CacheResult<>(value, fileCache.prefs.getString(fileCache.source.getPrefsKey(), null));
            }
        } catch (Exception e) {
            if (fileCache.prefs == null) {
                fileCache.prefs = fileCache.context.getSharedPreferences(decrypt_str, 0);
            }
            fileCache.prefs.edit().remove(fileCache.source.getPrefsKey()).apply();
            read = new CacheResult<>(e);
        }
        // On failure the holder gets whatever the CacheResult built from the exception carries.
        return new KeyedValue<>(read.content, read.value, this.cache.getName());
    }
    
    @Override
    public Priority getResponseType() {
        return Priority.LOW;
    }
    
    @Override
    public boolean isSecure() {
        return false;
    }
    
    @Override
    public String getRequestUrl() {
        return this.cache.getUrl();
    }

    @Override
    public HttpMethod getHeaders() {
        return HttpMethod.GET;
    }

    @Override
    public int getStatusCode() {
        return 0;
    }
    
    /**
     * s names the file to write and s2 is stored under the source's preference key.
     */
    @Override
    public void attachData(final TypedPayload typedPayload, final String s, final String s2) {
        final FileCache<T> fileCache = this.prefsCache;
        if (fileCache != null) {
            if (fileCache.prefs == null) {
                fileCache.prefs = fileCache.context.getSharedPreferences(decrypt_string.decrypt(new int[]{2756, 141, 133, 135, 171, 170, 162, 173, 163, 177, 182, 165, 176, 173, 171, 170, 148, 182, 161, 162, 161, 182, 161, 170, 167, 161, 183}), 0);
            }
            // Written before the file, so the key is updated even when the file write fails or the
            // text is empty.
            fileCache.prefs.edit().putString(fileCache.source.getPrefsKey(), s2).apply();
            if (!typedPayload.label.isEmpty() && !s.isEmpty()) {
                if (!this.prefsCache.writeFile(s, typedPayload.label)) {
                    IAlog.error(decrypt_string.decrypt(new int[]{60963, 101, 66, 74, 79, 70, 71, 3, 87, 76, 3, 64, 66, 64, 75, 70, 3, 69, 74, 79, 70}), new Object[0]);
                }
                else {
                    // The source is updated only after the file write succeeds.
                    this.cache.update((T) typedPayload.data);
                }
            }
        }
    }
    
    @Override
    public String getTag() {
        return this.cache.getName();
    }
}
