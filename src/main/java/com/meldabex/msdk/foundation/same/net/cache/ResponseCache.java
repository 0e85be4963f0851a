/*
 * Keeps server responses in memory so that a repeated request with the same parameters can be
 * answered without a network call. store accepts a body only for result codes listed in cacheCodes
 * and never overwrites an existing key. loadResponse builds the lookup key from request
 * parameters, fetches the entry through getEntry and wraps a hit as a successful Response2.
 * Entries expire after expiryMillis, except code -1 entries: getEntry keeps those, and
 * loadResponse checks them against a per-unit lifetime from ConfigCache instead.
 */
package com.meldabex.msdk.foundation.same.net.cache;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.net.Response2;
import com.meldabex.msdk.foundation.same.net.entity.Ad;
import com.meldabex.msdk.foundation.same.net.response.ResponseBody;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ResponseCache {
    private final String TAG = decrypt_string.decrypt(new int[]{53670, 239, 226, 227, 212, 212, 201, 212, 243, 210, 207, 202});
    /**
     * Result codes whose responses may be cached; filled once in the constructor.
     */
    private ArrayList<Integer> cacheCodes = new ArrayList<>();
    /**
     * Keyed by the four-part string built in loadResponse; stored entries are found only when
     * store was given a key in the same format.
     */
    private ConcurrentHashMap<String, CacheEntry> entries = new ConcurrentHashMap<>();
    /**
     * Lifetime in milliseconds for entries whose code is not -1.
     */
    private int expiryMillis;

    /**
     * Falls back to a default config when none is cached, so expiryMillis and cacheCodes are
     * always set. For example, a 3600 second expiry gives 3600000 ms.
     */
    private ResponseCache() {
        SdkConfig config = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
        if (config == null) {
            config = ConfigCache.getInstance().createDefaultConfig();
        }
        this.expiryMillis = config.getCacheExpirySeconds() * 1000;
        ArrayList arrayList;
        List collect;
        // An absent or empty code list in the config selects the built-in code list.
        if (config.getCacheableCodes() == null || config.getCacheableCodes().size() <= 0) {
            Logger2.d(this.TAG, decrypt_string.decrypt(new int[]{18862, 253, 203, 218, 218, 199, 192, 201, 142, 203, 220, 205, 202, 142, 199, 221, 142, 235, 227, 254, 250, 247, 142, 207, 192, 202, 142, 219, 221, 203, 142, 202, 203, 200, 207, 219, 194, 218, 142, 205, 193, 202, 203, 142, 194, 199, 221, 218, 128}));
            arrayList = this.cacheCodes;
            collect = Arrays.asList(new Integer[]{-1, -10, -1201, -1202, -1203, -1205, -1206, -1208, -1301, -1302, -1305, -1306, -1307, -1915, 10602, 10603, 10604, 10609, 10610, 10616});
        } else {
            Logger2.d(this.TAG, decrypt_string.decrypt(new int[]{23182, 221, 235, 250, 250, 231, 224, 233, 174, 235, 252, 237, 234, 174, 224, 225, 250, 174, 203, 195, 222, 218, 215, 174, 249, 231, 226, 226, 174, 251, 253, 235, 174, 253, 235, 250, 250, 231, 224, 233, 160}));
            arrayList = this.cacheCodes;
            collect = config.getCacheableCodes();
        }
        arrayList.addAll(collect);
    }

    public static ResponseCache getInstance() {
        return ResponseCacheHolder.instance;
    }

    /**
     * Synchronized together with store. An expired hit triggers a sweep of the remaining entries,
     * and ConcurrentHashMap allows removal while its entry set is being iterated. With a 3600000
     * ms expiry, an entry stored at time T is returned up to T+3600000 and dropped after that.
     */
    private synchronized CacheEntry getEntry(String key) {
        Logger2.d(decrypt_string.decrypt(new int[]{46975, 54, 59, 58, 13, 13, 16, 13, 42, 11, 22, 19}), decrypt_string.decrypt(new int[]{56885, 82, 80, 65, 112, 71, 71, 90, 71, 124, 91, 83, 90, 21, 15, 21}) + key);
        if (!this.entries.containsKey(key)) {
            return null;
        }
        CacheEntry cacheEntry = this.entries.get(key);
        if (cacheEntry == null) {
            return null;
        }
        // Code -1 entries skip the global expiry here; loadResponse applies their own lifetime.
        if (cacheEntry.code == -1) {
            return cacheEntry;
        }
        if (System.currentTimeMillis() > cacheEntry.timestamp + ((long) this.expiryMillis)) {
            this.entries.remove(key);
            if (this.entries.size() > 0) {
                for (Map.Entry<String, CacheEntry> entry : this.entries.entrySet()) {
                    Logger2.d(decrypt_string.decrypt(new int[]{13590, 95, 82, 83, 100, 100, 121, 100, 67, 98, 127, 122}), decrypt_string.decrypt(new int[]{1877, 50, 48, 33, 16, 39, 39, 58, 39, 28, 59, 51, 58, 117, 111, 117, 49, 48, 57, 48, 33, 48, 117, 33, 60, 56, 48, 58, 32, 33, 117, 48, 59, 33, 39, 44}));
                    CacheEntry other = entry.getValue();
                    if (System.currentTimeMillis() - other.timestamp > ((long) this.expiryMillis)) {
                        this.entries.remove(entry.getKey());
                    }
                }
            }
            return null;
        }
        Logger2.d(decrypt_string.decrypt(new int[]{613, 44, 33, 32, 23, 23, 10, 23, 48, 17, 12, 9}), decrypt_string.decrypt(new int[]{52670, 217, 219, 202, 251, 204, 204, 209, 204, 247, 208, 216, 209, 158, 132, 158}) + cacheEntry.body);
        return cacheEntry;
    }

    /**
     * A null result means there is no cached answer, whether because of a miss, an expiry, a
     * bypass request or an error.
     */
    public final Response2 loadResponse(RequestParams requestParams) {
        String firstPart = (String) requestParams.getParams().get(decrypt_string.decrypt(new int[]{13539, 130, 147, 147, 188, 138, 135}));
        String secondPart = (String) requestParams.getParams().get(decrypt_string.decrypt(new int[]{20041, 57, 37, 40, 42, 44, 36, 44, 39, 61, 22, 32, 45}));
        String thirdPart = (String) requestParams.getParams().get(decrypt_string.decrypt(new int[]{45819, 142, 149, 146, 143, 164, 146, 159}));
        String typeText = (String) requestParams.getParams().get(decrypt_string.decrypt(new int[]{48444, 93, 88, 99, 72, 69, 76, 89}));
        String bypassText = (String) requestParams.getParams().get(decrypt_string.decrypt(new int[]{35135, 75, 80, 84, 90, 81}));
        // The key is the four values joined by a separator. A missing parameter appears as the
        // text null in the key instead of causing a failure.
        String cacheKey = firstPart + decrypt_string.decrypt(new int[]{45566, 161}) + secondPart + decrypt_string.decrypt(new int[]{45566, 161}) + thirdPart + decrypt_string.decrypt(new int[]{45566, 161}) + typeText;
        CacheEntry entry = getEntry(cacheKey);
        List<Ad> items = new ArrayList<>();
        items.add(new Ad(decrypt_string.decrypt(new int[]{58179, 39, 34, 55, 34, 28, 49, 38, 48, 28, 55, 58, 51, 38}), decrypt_string.decrypt(new int[]{25354, 59})));
        String logTag = decrypt_string.decrypt(new int[]{48628, 189, 176, 177, 134, 134, 155, 134, 161, 128, 157, 152});
        if (entry != null && !TextUtils.isEmpty(entry.body)) {
            try {
                // An entry with any code other than -1 is returned as an HTTP 200 success without
                // further checks.
                if (entry.code != -1) {
                    return Response2.success(new JSONObject(entry.body), new ResponseBody(200, entry.body.getBytes(), items));
                }
                // For code -1 entries, a non-empty bypass parameter skips the cache.
                if (!TextUtils.isEmpty(bypassText)) {
                    return null;
                }
                if (typeText != null && !TextUtils.isEmpty(typeText)) {
                    int typeCode = Integer.parseInt(typeText);
                    // Types 287 and 94, and code -1 entries with no type, are never served from
                    // the cache. Other types use the lifetime from ConfigCache for the first and
                    // third parts; for example, 60 s gives a hit until timestamp + 60000.
                    if (typeCode != 287 && typeCode != 94) {
                        if (System.currentTimeMillis() < entry.timestamp + (ConfigCache.getInstance().getCachedEntryOrDefault(firstPart, thirdPart).getCacheSeconds() * 1000)) {
                            return Response2.success(new JSONObject(entry.body), new ResponseBody(200, entry.body.getBytes(), items));
                        }
                        // Expired -1 entries are removed so that a fresh response can be stored
                        // under the same key again.
                        this.entries.remove(cacheKey);
                        return null;
                    }
                }
            } catch (Exception e) {
                Logger2.d(logTag, e.getMessage());
            }
        }
        Logger2.d(logTag, decrypt_string.decrypt(new int[]{15392, 71, 69, 84, 101, 82, 82, 79, 82, 105, 78, 70, 79, 0, 114, 101, 116, 117, 114, 110, 0, 110, 117, 108, 108}));
        return null;
    }

    /**
     * First write wins: an existing key, an empty body or a code outside cacheCodes leaves the map
     * unchanged. timestamp is compared with System.currentTimeMillis, so it has to be in
     * milliseconds.
     */
    public final synchronized void store(String key, int code, String body, long timestamp) {
        if (this.entries.containsKey(key)) {
            return;
        }
        if (TextUtils.isEmpty(body)) {
            return;
        }
        if (this.cacheCodes.contains(code)) {
            Logger2.d(decrypt_string.decrypt(new int[]{2105, 112, 125, 124, 75, 75, 86, 75, 108, 77, 80, 85}), decrypt_string.decrypt(new int[]{2800, 145, 148, 148, 181, 130, 130, 159, 130, 185, 158, 150, 159, 208, 202, 208}) + key + decrypt_string.decrypt(new int[]{63810, 98}) + body);
            this.entries.put(key, new CacheEntry(timestamp, code, body));
        }
    }

    private static final class CacheEntry {
        public int code;
        public String body;
        public long timestamp;

        public CacheEntry(long timestamp, int code, String body) {
            this.timestamp = timestamp;
            this.code = code;
            this.body = body;
        }
    }

    private static final class ResponseCacheHolder {
        private static final ResponseCache instance = new ResponseCache();
    }
}
