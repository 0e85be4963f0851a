package com.meldabex.msdk.videocommon.config;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.videocommon.model.SlotConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Per-placement video settings read from JSON, with a default for every absent key, and written
 * back through toJson. fromJsonString takes text that wraps an array of entries and needs a
 * placement id. fromJson takes a single object and always builds a config.
 */
public final class VideoConfig2 {
    private static AdDatabaseHelper dbHelper = null;
    public static String sdkVersion;
    private String placementId;
    private int pageCount = 1;
    private int minRetry = 1;
    private int maxRetry = 1;
    /**
     * Both parsers use 5 when the key is absent, so this initializer only holds for instances made
     * directly with the constructor.
     */
    private int delayTime = 1;
    private int cacheDays = 5;
    private int concurrency = 1;
    /**
     * The constructor leaves this at 0, while both parsers use 2 when the key is absent.
     */
    private int batchSize;
    private int loadThreshold = 3;
    private int imageQuality = 80;
    private int maxSize = 100;
    private long timestamp = 0;
    private int offset = 0;
    private double ratio = 1.0d;
    private int quota = -1;
    private ArrayList<Integer> allowedTypes;
    private int priority = -1;
    private int minDuration = 0;
    private int startCount = 0;
    private int frequency = 3;
    private int mode = 1;
    private String payload;
    private int maxItems = 10;
    private int cacheTtl = 60;
    private String cacheDir;
    private String defaultUrl;
    private int fileCount;
    private String label;
    private int type;
    private String url;
    private int revision = 1;
    private int reserved;
    private String tag;
    private String secondaryTag;
    private int startIndex;
    private int showOrder;
    private int expireMinutes;
    private JSONArray rawItems;
    private List<SlotConfig> trackItems;
    private int cacheMode = 0;
    private int skipCount = 0;
    /**
     * The parsers fall back to -1, 2 and -1 for limit, refreshInterval and timeout, so
     * refreshInterval differs from its initializer.
     */
    private int limit = -1;
    private int refreshInterval = -1;
    private int timeout = -1;
    /**
     * The constructor leaves this at 0, while both parsers use 1 when the key is absent.
     */
    private int retryCount;
    private int prefetchCount = 20;
    private int percent = 70;

    // Reads the configuration from the first element of an array inside the given JSON text.
    public static VideoConfig2 fromJsonString(String jsonString) {
        // Returns null for empty text, text that is not a JSON object, a missing entry array, a
        // missing first entry, or an entry without a placement id.
        VideoConfig2 config = null;
        String defaultValue = decrypt_string.decrypt(new int[]{58223});
        // The helper is fetched only on the first call, and the static reference is reused
        // afterwards.
        if (dbHelper == null) {
            dbHelper = AdDatabaseHelper.getInstance(SdkState.getInstance().getContext());
        }
        if (!TextUtils.isEmpty(jsonString)) {
            JSONObject json;
            try {
                json = new JSONObject(jsonString);
            } catch (Exception e) {
                e.printStackTrace();
                return config;
            }
            String key = decrypt_string.decrypt(new int[]{59716, 50, 48, 37, 35});
            try {
                // tag and secondaryTag come from the outer object, not from the entry. They are
                // read before the entry is checked.
                String tag = json.optString(key, defaultValue);
                key = decrypt_string.decrypt(new int[]{14963, 1, 26, 23});
                String secondaryTag = json.optString(key, defaultValue);
                key = decrypt_string.decrypt(new int[]{34513, 164, 191, 184, 165, 130, 180, 165, 165, 184, 191, 182});
                JSONArray entries = json.optJSONArray(key);
                if (entries == null) {
                    return config;
                }
                // Only the first element is used, and further elements are ignored. An empty
                // array, or a first element that is not an object, gives null.
                JSONObject entry = entries.optJSONObject(0);
                if (entry == null) {
                    return config;
                }
                key = decrypt_string.decrypt(new int[]{19938, 151, 140, 139, 150, 171, 134});
                String placementId = entry.optString(key);
                // The placement id is the one required value; without it the method returns null.
                if (TextUtils.isEmpty(placementId)) {
                    return config;
                }
                config = new VideoConfig2();
                config.tag = tag;
                config.secondaryTag = secondaryTag;
                key = decrypt_string.decrypt(new int[]{38842, 219, 222, 233, 213, 207, 200, 217, 223, 246, 211, 201, 206});
                List<SlotConfig> trackItems = SlotConfig.parseList(entry.optJSONArray(key));
                // This must run before setCacheDir below, which uses placementId as its map key.
                config.placementId = placementId;
                config.trackItems = trackItems;
                key = decrypt_string.decrypt(new int[]{40258, 33, 35, 46, 46, 32, 35, 33, 41, 22, 59, 50, 39});
                // optInt without a fallback gives 0 when the key is absent, not the field's
                // initial 1.
                config.pageCount = entry.optInt(key);
                key = decrypt_string.decrypt(new int[]{9183, 190, 174, 177});
                int value = entry.optInt(key, 1);
                config.minRetry = value;
                // Non-positive values become 1, so the result is at least 1. For example, -2 and 0
                // both give 1.
                if (value <= 0) {
                    config.minRetry = 1;
                }

                key = decrypt_string.decrypt(new int[]{11105, 0, 2, 15});
                value = entry.optInt(key, 1);
                config.maxRetry = value;
                // Only negatives are replaced here, and 0 is kept. For example, 0 stays 0 and -1
                // becomes 1, unlike the lower bound above.
                if (value < 0) {
                    config.maxRetry = 1;
                }

                key = decrypt_string.decrypt(new int[]{43534, 120, 109, 96});
                config.delayTime = entry.optInt(key, 5);
                key = decrypt_string.decrypt(new int[]{7316, 251, 242, 242, 231, 241, 224});
                config.cacheDays = entry.optInt(key, 5);
                key = decrypt_string.decrypt(new int[]{50971, 127, 119, 117, 126, 111});
                config.concurrency = entry.optInt(key, 1);
                key = decrypt_string.decrypt(new int[]{20824, 61, 54, 60, 43, 59, 42, 61, 61, 54, 7, 44, 33, 40, 61});
                config.batchSize = entry.optInt(key, 2);
                key = decrypt_string.decrypt(new int[]{57980, 8, 10, 35, 15, 8, 29, 14, 8});
                config.loadThreshold = entry.optInt(key, 3);
                key = decrypt_string.decrypt(new int[]{11690, 222, 220, 245, 207, 196, 206});
                config.imageQuality = entry.optInt(key, 80);
                key = decrypt_string.decrypt(new int[]{49251, 17, 6, 2, 7, 26, 60, 17, 2, 23, 6});
                config.maxSize = entry.optInt(key, 100);
                key = decrypt_string.decrypt(new int[]{37282, 193, 198, 253, 208, 195, 214, 199});
                config.offset = entry.optInt(key, 0);
                key = decrypt_string.decrypt(new int[]{18459, 120, 110, 105, 105, 126, 117, 111, 68, 111, 114, 118, 126});
                // Unlike its neighbours, this reads the outer object, not the entry. optLong gives
                // 0 when the key is absent.
                config.timestamp = json.optLong(key);
                key = decrypt_string.decrypt(new int[]{21212, 179, 174, 181, 185, 178, 168, 189, 168, 181, 179, 178});
                config.cacheMode = entry.optInt(key, 0);
                key = decrypt_string.decrypt(new int[]{48954, 94, 91, 83, 86, 67, 101, 74, 86, 91, 67, 101, 89, 91, 74});
                config.skipCount = entry.optInt(key, 0);
                key = decrypt_string.decrypt(new int[]{65383, 17, 14, 3, 2, 8, 56, 20, 12, 14, 23, 56, 19, 14, 10, 2});
                config.limit = entry.optInt(key, -1);
                key = decrypt_string.decrypt(new int[]{48543, 233, 246, 251, 250, 240, 192, 236, 244, 246, 239, 192, 237, 250, 236, 234, 243, 235});
                config.refreshInterval = entry.optInt(key, 2);
                key = decrypt_string.decrypt(new int[]{1483, 189, 162, 175, 174, 164, 148, 162, 165, 191, 174, 185, 170, 168, 191, 162, 189, 174, 148, 191, 178, 187, 174});
                config.timeout = entry.optInt(key, -1);
                key = decrypt_string.decrypt(new int[]{32273, 114, 125, 126, 98, 116, 78, 115, 100, 101, 101, 126, 127, 78, 117, 116, 125, 112, 104});
                config.retryCount = entry.optInt(key, 1);
                key = decrypt_string.decrypt(new int[]{54605, 61, 33, 44, 52, 46, 33, 34, 62, 40, 47, 57, 35, 18, 57, 32});
                config.priority = entry.optInt(key, -1);
                key = decrypt_string.decrypt(new int[]{29876, 196, 216, 213, 205, 235, 215, 192, 208, 219, 195, 218});
                config.minDuration = entry.optInt(key, 0);
                key = decrypt_string.decrypt(new int[]{27624, 139, 132, 135, 155, 141, 183, 137, 132, 141, 154, 156});
                config.startCount = entry.optInt(key, 0);
                key = decrypt_string.decrypt(new int[]{62559, 45, 59, 45, 60, 43});
                config.prefetchCount = entry.optInt(key, 20);
                key = decrypt_string.decrypt(new int[]{23709, 241, 242, 252, 249, 194, 250, 241, 242, 255, 252, 241, 194, 233, 244, 240, 248, 242, 232, 233});
                config.percent = entry.optInt(key, 70);
                key = decrypt_string.decrypt(new int[]{33561, 107, 127, 105, 111});
                config.quota = entry.optInt(key, -1);
                key = decrypt_string.decrypt(new int[]{6350, 184, 170, 173, 163, 190});
                config.ratio = entry.optDouble(key, 1.0d);
                key = decrypt_string.decrypt(new int[]{6579, 210, 199, 201, 198});
                // sdkVersion is static, so every parse that gets this far overwrites it for all
                // instances. fromJson leaves it untouched.
                sdkVersion = entry.optString(key);
                key = decrypt_string.decrypt(new int[]{46074, 155, 142, 150, 165, 142, 131, 138, 159});
                JSONArray types = entry.optJSONArray(key);
                ArrayList<Integer> allowedTypes = new ArrayList<>();
                try {
                    if (types != null) {
                        int index = 0;
                        while (index < types.length()) {
                            // getInt throws on an element that cannot be read as an int. The inner
                            // catch then leaves allowedTypes null, so containsType is false for
                            // every type, while the remaining keys are still parsed.
                            allowedTypes.add(Integer.valueOf(types.getInt(index)));
                            ++index;
                        }

                    } else {
                        // An absent list defaults to the two types 4 and 6. A present but empty
                        // array gives an empty list instead, which allows nothing.
                        allowedTypes.add(Integer.valueOf(4));
                        allowedTypes.add(Integer.valueOf(6));
                    }

                    config.allowedTypes = allowedTypes;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                key = decrypt_string.decrypt(new int[]{59280, 241, 228, 252, 207, 244, 233, 228});
                value = entry.optInt(key, 0);
                // Only this parser replaces zero or negative values with 3. fromJson stores the
                // value as given.
                config.frequency = value > 0 ? value : 3;
                key = decrypt_string.decrypt(new int[]{54099, 39, 62, 60, 33, 63});
                value = entry.optInt(key, 1);
                // Only 1 and 2 are kept; anything else, such as 0 or 3, becomes 1.
                config.mode = value > 2 || value <= 0 ? 1 : value;
                key = decrypt_string.decrypt(new int[]{47604, 132, 152, 149, 151, 145, 153, 145, 154, 128, 157, 144});
                config.payload = entry.optString(key);
                key = decrypt_string.decrypt(new int[]{34663, 11, 19, 6, 1, 2, 10, 19, 30});
                config.maxItems = entry.optInt(key, 10);
                key = decrypt_string.decrypt(new int[]{45289, 133, 157, 134, 155, 158, 138});
                config.cacheTtl = entry.optInt(key, 60);
                key = decrypt_string.decrypt(new int[]{6639, 142, 141, 176, 134, 139});
                // Besides storing the field, setCacheDir records the directory in the shared
                // SdkState map under this placement id.
                config.setCacheDir(entry.optString(key));
                key = decrypt_string.decrypt(new int[]{15512, 249, 245, 247, 237, 246, 236, 199, 245, 249, 224});
                config.reserved = entry.optInt(key, 0);
                key = decrypt_string.decrypt(new int[]{14330, 153, 155, 150, 150, 152, 155, 153, 145, 165, 136, 143, 150, 159});
                config.revision = entry.optInt(key, 1);
                key = decrypt_string.decrypt(new int[]{6070, 192, 223, 196, 194, 195, 215, 218, 233, 213, 195, 196, 196, 211, 216, 213, 207});
                // defaultUrl has to be assigned before setUrl runs, because an empty url falls
                // back to it.
                config.defaultUrl = entry.optString(key, defaultValue);
                key = decrypt_string.decrypt(new int[]{58085, 132, 136, 138, 144, 139, 145});
                config.setFileCount(entry.optInt(key, 1));
                key = decrypt_string.decrypt(new int[]{39782, 15, 5, 9, 8});
                config.label = entry.optString(key, defaultValue);
                key = decrypt_string.decrypt(new int[]{1408, 227, 245, 242, 242, 229, 238, 227, 249, 223, 233, 228});
                config.type = entry.optInt(key, 1);
                key = decrypt_string.decrypt(new int[]{35842, 108, 99, 111, 103});
                String urlFallback = decrypt_string.decrypt(new int[]{62046, 8, 55, 44, 42, 43, 63, 50, 126, 23, 42, 59, 51});
                config.setUrl(entry.optString(key, urlFallback));
                key = decrypt_string.decrypt(new int[]{13664, 22, 9, 4, 5, 15, 63, 5, 18, 18, 15, 18, 63, 18, 21, 12, 5});
                config.showOrder = entry.optInt(key, 1);
                key = decrypt_string.decrypt(new int[]{28241, 61, 62, 48, 53, 37, 60, 62});
                config.expireMinutes = entry.optInt(key, 60);
                key = decrypt_string.decrypt(new int[]{16095, 179, 176, 188, 190, 179, 128, 188, 190, 188, 183, 186, 128, 182, 177, 185, 176});
                // This is kept as the raw array; only the track list is parsed into objects.
                config.rawItems = entry.optJSONArray(key);
                return config;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return config;
    }

    private void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
        // The map entry is keyed by placementId, so the id must be set before this runs.
        // fromJsonString assigns it before it reaches the cache directory key.
        SdkState.valueMap.put(this.placementId, cacheDir);
    }

    private void setUrl(String url) {
        // An absent key already yields the caller's fallback. This also replaces a present but
        // empty value with defaultUrl: "" becomes defaultUrl, and a non-empty value is kept as is.
        this.url = TextUtils.isEmpty(url) ? this.defaultUrl : url;
    }

    private void setFileCount(int fileCount) {
        // Non-positive counts become 1, so 0 gives 1 and -3 gives 1.
        this.fileCount = fileCount <= 0 ? 1 : fileCount;
    }

    public static VideoConfig2 fromJson(JSONObject json) {
        VideoConfig2 config = null;
        String defaultValue = decrypt_string.decrypt(new int[]{9250});
        // Any non-null object yields a config, even an empty one. Unlike fromJsonString, no
        // placement id is read or required.
        if (json != null) {
            try {
                config = new VideoConfig2();
                String key = decrypt_string.decrypt(new int[]{55669, 20, 17, 38, 26, 0, 7, 22, 16, 57, 28, 6, 1});
                config.trackItems = SlotConfig.parseList(json.optJSONArray(key));
                key = decrypt_string.decrypt(new int[]{57816, 187, 185, 180, 180, 186, 185, 187, 179, 140, 161, 168, 189});
                config.pageCount = json.optInt(key);
                key = decrypt_string.decrypt(new int[]{4283, 218, 202, 213});
                int value = json.optInt(key, 1);
                config.minRetry = value;
                if (value <= 0) {
                    config.minRetry = 1;
                }

                key = decrypt_string.decrypt(new int[]{11168, 193, 195, 206});
                value = json.optInt(key, 1);
                config.maxRetry = value;
                if (value < 0) {
                    config.maxRetry = 1;
                }

                key = decrypt_string.decrypt(new int[]{55533, 155, 142, 131});
                config.delayTime = json.optInt(key, 5);
                key = decrypt_string.decrypt(new int[]{18132, 187, 178, 178, 167, 177, 160});
                config.cacheDays = json.optInt(key, 5);
                key = decrypt_string.decrypt(new int[]{24130, 38, 46, 44, 39, 54});
                config.concurrency = json.optInt(key, 1);
                key = decrypt_string.decrypt(new int[]{40185, 156, 151, 157, 138, 154, 139, 156, 156, 151, 166, 141, 128, 137, 156});
                config.batchSize = json.optInt(key, 2);
                key = decrypt_string.decrypt(new int[]{10917, 209, 211, 250, 214, 209, 196, 215, 209});
                config.loadThreshold = json.optInt(key, 3);
                key = decrypt_string.decrypt(new int[]{24279, 163, 161, 136, 178, 185, 179});
                config.imageQuality = json.optInt(key, 80);
                key = decrypt_string.decrypt(new int[]{5590, 164, 179, 183, 178, 175, 137, 164, 183, 162, 179});
                config.maxSize = json.optInt(key, 100);
                key = decrypt_string.decrypt(new int[]{29464, 123, 109, 106, 106, 125, 118, 108, 71, 108, 113, 117, 125});
                config.timestamp = json.optLong(key);
                key = decrypt_string.decrypt(new int[]{29506, 45, 48, 43, 39, 44, 54, 35, 54, 43, 45, 44});
                config.cacheMode = json.optInt(key, 0);
                key = decrypt_string.decrypt(new int[]{15700, 48, 53, 61, 56, 45, 11, 36, 56, 53, 45, 11, 55, 53, 36});
                config.skipCount = json.optInt(key, 0);
                key = decrypt_string.decrypt(new int[]{33909, 3, 28, 17, 16, 26, 42, 6, 30, 28, 5, 42, 1, 28, 24, 16});
                config.limit = json.optInt(key, -1);
                key = decrypt_string.decrypt(new int[]{12653, 27, 4, 9, 8, 2, 50, 30, 6, 4, 29, 50, 31, 8, 30, 24, 1, 25});
                config.refreshInterval = json.optInt(key, 2);
                key = decrypt_string.decrypt(new int[]{1593, 79, 80, 93, 92, 86, 102, 80, 87, 77, 92, 75, 88, 90, 77, 80, 79, 92, 102, 77, 64, 73, 92});
                config.timeout = json.optInt(key, -1);
                key = decrypt_string.decrypt(new int[]{40121, 218, 213, 214, 202, 220, 230, 219, 204, 205, 205, 214, 215, 230, 221, 220, 213, 216, 192});
                config.retryCount = json.optInt(key, 1);
                key = decrypt_string.decrypt(new int[]{2180, 244, 232, 229, 253, 231, 232, 235, 247, 225, 230, 240, 234, 219, 240, 233});
                config.priority = json.optInt(key, -1);
                key = decrypt_string.decrypt(new int[]{47613, 141, 145, 156, 132, 162, 158, 137, 153, 146, 138, 147});
                config.minDuration = json.optInt(key, 0);
                key = decrypt_string.decrypt(new int[]{63423, 220, 211, 208, 204, 218, 224, 222, 211, 218, 205, 203});
                config.startCount = json.optInt(key, 0);
                key = decrypt_string.decrypt(new int[]{58043, 201, 223, 201, 216, 207});
                config.prefetchCount = json.optInt(key, 20);
                key = decrypt_string.decrypt(new int[]{18084, 214, 194, 212, 210});
                config.quota = json.optInt(key, -1);
                key = decrypt_string.decrypt(new int[]{5029, 211, 193, 198, 200, 213});
                config.ratio = json.optDouble(key, 1.0d);
                key = decrypt_string.decrypt(new int[]{52346, 22, 21, 27, 30, 37, 29, 22, 21, 24, 27, 22, 37, 14, 19, 23, 31, 21, 15, 14});
                config.percent = json.optInt(key, 70);
                key = decrypt_string.decrypt(new int[]{57204, 21, 0, 24, 43, 0, 13, 4, 17});
                JSONArray types = json.optJSONArray(key);
                ArrayList<Integer> allowedTypes = new ArrayList<>();
                try {
                    if (types != null) {
                        int index = 0;
                        while (index < types.length()) {
                            allowedTypes.add(Integer.valueOf(types.getInt(index)));
                            ++index;
                        }

                    } else {
                        allowedTypes.add(Integer.valueOf(4));
                        allowedTypes.add(Integer.valueOf(6));
                    }

                    config.allowedTypes = allowedTypes;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                key = decrypt_string.decrypt(new int[]{6334, 223, 202, 210, 225, 218, 199, 202});
                // There is no lower bound here, unlike fromJsonString, so 0 or a negative value is
                // kept.
                config.frequency = json.optInt(key, 3);
                key = decrypt_string.decrypt(new int[]{7924, 128, 153, 155, 134, 152});
                value = json.optInt(key, 1);
                // This uses the same rule as fromJsonString: only 1 and 2 are kept.
                config.mode = value > 2 || value <= 0 ? 1 : value;
                key = decrypt_string.decrypt(new int[]{42918, 214, 202, 199, 197, 195, 203, 195, 200, 210, 207, 194});
                config.payload = json.optString(key);
                key = decrypt_string.decrypt(new int[]{25144, 84, 76, 89, 94, 93, 85, 76, 65});
                config.maxItems = json.optInt(key, 10);
                key = decrypt_string.decrypt(new int[]{7725, 65, 89, 66, 95, 90, 78});
                config.cacheTtl = json.optInt(key, 60);
                key = decrypt_string.decrypt(new int[]{17883, 186, 185, 132, 178, 191});
                config.setCacheDir(json.optString(key));
                key = decrypt_string.decrypt(new int[]{47708, 61, 49, 51, 41, 50, 40, 3, 49, 61, 36});
                config.reserved = json.optInt(key, 0);
                key = decrypt_string.decrypt(new int[]{4961, 2, 0, 13, 13, 3, 0, 2, 10, 62, 19, 20, 13, 4});
                config.revision = json.optInt(key, 1);
                key = decrypt_string.decrypt(new int[]{11647, 9, 22, 13, 11, 10, 30, 19, 32, 28, 10, 13, 13, 26, 17, 28, 6});
                config.defaultUrl = json.optString(key, defaultValue);
                key = decrypt_string.decrypt(new int[]{13949, 28, 16, 18, 8, 19, 9});
                config.setFileCount(json.optInt(key, 1));
                key = decrypt_string.decrypt(new int[]{40807, 14, 4, 8, 9});
                config.label = json.optString(key, defaultValue);
                key = decrypt_string.decrypt(new int[]{16449, 34, 52, 51, 51, 36, 47, 34, 56, 30, 40, 37});
                config.type = json.optInt(key, 1);
                key = decrypt_string.decrypt(new int[]{27220, 58, 53, 57, 49});
                String urlFallback = decrypt_string.decrypt(new int[]{7671, 161, 158, 133, 131, 130, 150, 155, 215, 190, 131, 146, 154});
                config.setUrl(json.optString(key, urlFallback));
                key = decrypt_string.decrypt(new int[]{21246, 136, 151, 154, 155, 145, 161, 155, 140, 140, 145, 140, 161, 140, 139, 146, 155});
                config.showOrder = json.optInt(key, 1);
                key = decrypt_string.decrypt(new int[]{37894, 106, 105, 103, 98, 114, 107, 105});
                config.expireMinutes = json.optInt(key, 60);
                key = decrypt_string.decrypt(new int[]{48686, 88, 90, 79, 73});
                // Here tag and secondaryTag come from the same object as the other values, not
                // from an outer wrapper.
                config.tag = json.optString(key, defaultValue);
                key = decrypt_string.decrypt(new int[]{31304, 58, 33, 44});
                config.secondaryTag = json.optString(key, defaultValue);
                key = decrypt_string.decrypt(new int[]{5677, 65, 66, 78, 76, 65, 114, 78, 76, 78, 69, 72, 114, 68, 67, 75, 66});
                config.rawItems = json.optJSONArray(key);
                return config;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return config;
    }

    public final List<SlotConfig> getTrackItems() {
        return this.trackItems;
    }

    public final Queue<Integer> getTrackIds() {
        // Returns null, not an empty queue, when there are no track items. Otherwise the queue
        // holds each item's priority in list order.
        Queue<Integer> queue = null;
        try {
            if (this.trackItems != null && this.trackItems.size() > 0) {
                queue = new LinkedList<>();
                for (int i = 0; i < this.trackItems.size(); ++i) {
                    queue.add(this.trackItems.get(i).getPriority());
                }

                return queue;
            } else {
                return queue;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return queue;
        }
    }

    public final int getMinRetry() {
        return this.minRetry;
    }

    public final int getMaxRetry() {
        return this.maxRetry;
    }

    public final int getCacheDays() {
        return this.cacheDays;
    }

    public final int getConcurrency() {
        return this.concurrency;
    }

    public final int getBatchSize() {
        return this.batchSize;
    }

    public final int getMaxSize() {
        return this.maxSize;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final String getCacheDir() {
        return this.cacheDir;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getCacheMode() {
        return this.cacheMode;
    }

    public final int getSkipCount() {
        return this.skipCount;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getRefreshInterval() {
        return this.refreshInterval;
    }

    public final int getTimeout() {
        return this.timeout;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final int getPrefetchCount() {
        return this.prefetchCount;
    }

    public final boolean containsType(int type) {
        // A null or empty list allows no type at all.
        if (this.allowedTypes != null && this.allowedTypes.size() > 0) {
            return this.allowedTypes.contains(Integer.valueOf(type));
        } else {
            return false;
        }
    }

    public final int getFrequency() {
        return this.frequency;
    }

    public final int getMode() {
        return this.mode;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final int getMaxItems() {
        return this.maxItems;
    }

    public final int getCacheTtl() {
        return this.cacheTtl;
    }

    public final int getFileCount() {
        return this.fileCount;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getShowOrder() {
        return this.showOrder;
    }

    public final int getExpireMinutes() {
        return this.expireMinutes;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getAlias() {
        return this.secondaryTag;
    }

    public final JSONArray getRawItems() {
        return this.rawItems;
    }

    public final int getPercent() {
        return this.percent;
    }

    public final void setCacheMode(int cacheMode) {
        this.cacheMode = cacheMode;
    }

    public final void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public final void setAllowedTypes(ArrayList<Integer> allowedTypes) {
        this.allowedTypes = allowedTypes;
    }

    public final void setTrackItems(List<SlotConfig> trackItems) {
        this.trackItems = trackItems;
    }

    public final void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    public final void setPayload(String payload) {
        this.payload = payload;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public final void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public final void setLoadThreshold(int loadThreshold) {
        this.loadThreshold = loadThreshold;
    }

    public final void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }

    public final void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setMinRetry(int minRetry) {
        this.minRetry = minRetry;
    }

    public final void setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    public final void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public final void setCacheDays(int cacheDays) {
        this.cacheDays = cacheDays;
    }

    public final void setConcurrency(int concurrency) {
        this.concurrency = concurrency;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public final void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public final void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public final void setExpireMinutes(int expireMinutes) {
        this.expireMinutes = expireMinutes;
    }

    public final void setPercent(int percent) {
        this.percent = percent;
    }

    public VideoConfig2() {
        // One default string is shared by defaultUrl, label, cacheDir, secondaryTag and tag. The
        // parsers overwrite these only when they reach the matching keys.
        String defaultValue = decrypt_string.decrypt(new int[]{14075});
        this.defaultUrl = defaultValue;
        this.fileCount = 1;
        this.label = defaultValue;
        this.type = 1;
        this.url = decrypt_string.decrypt(new int[]{32559, 121, 70, 93, 91, 90, 78, 67, 15, 102, 91, 74, 66});
        this.cacheDir = defaultValue;
        this.secondaryTag = defaultValue;
        this.startIndex = 0;
        this.showOrder = 1;
        this.expireMinutes = 60;
        this.tag = defaultValue;
    }

    /**
     * How a click on the page is handled: -1 lets the page's own click listener take it; 1, the
     * default, is the SDK's own handling.
     */
    private int cbd = 1;

    public final int getCbd() {
        return cbd;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final int getStartCountValue() {
        return this.startCount;
    }

    public final JSONObject toJson() {
        JSONArray array;
        // Not every field is written. offset, timestamp, prefetchCount, percent, secondaryTag,
        // cacheDir and rawItems are left out, and each track item keeps only its weight and
        // priority.
        String s = decrypt_string.decrypt(new int[]{29223, 82, 73, 78, 83, 110, 67});

        JSONObject result = new JSONObject();
        try {
            result.put(s, this.placementId);
            s = decrypt_string.decrypt(new int[]{26700, 47, 45, 32, 32, 46, 45, 47, 39, 24, 53, 60, 41});
            result.put(s, this.pageCount);
            // The track array is omitted altogether when there are no items.
            if (this.trackItems != null && this.trackItems.size() > 0) {
                array = new JSONArray();
                Iterator<SlotConfig> iterator = this.trackItems.iterator();
                while (iterator.hasNext()) {
                    SlotConfig item = iterator.next();
                    JSONObject itemJson = new JSONObject();
                    String itemKey = decrypt_string.decrypt(new int[]{52604, 21, 24});
                    itemJson.put(itemKey, item.getWeight());
                    itemKey = decrypt_string.decrypt(new int[]{53752, 140, 145, 149, 157, 151, 141, 140});
                    itemJson.put(itemKey, item.getPriority());
                    array.put(itemJson);
                }
                s = decrypt_string.decrypt(new int[]{47424, 33, 36, 19, 47, 53, 50, 35, 37, 12, 41, 51, 52});
                result.put(s, array);
            }
            s = decrypt_string.decrypt(new int[]{25186, 3, 19, 12});
            result.put(s, this.minRetry);
            s = decrypt_string.decrypt(new int[]{60735, 94, 92, 81});
            result.put(s, this.maxRetry);
            s = decrypt_string.decrypt(new int[]{40962, 116, 97, 108});
            result.put(s, this.delayTime);
            s = decrypt_string.decrypt(new int[]{3756, 195, 202, 202, 223, 201, 216});
            result.put(s, this.cacheDays);
            s = decrypt_string.decrypt(new int[]{54490, 190, 182, 180, 191, 174});
            result.put(s, this.concurrency);
            s = decrypt_string.decrypt(new int[]{57481, 253, 255, 214, 250, 253, 232, 251, 253});
            result.put(s, this.loadThreshold);
            s = decrypt_string.decrypt(new int[]{47981, 25, 27, 50, 8, 3, 9});
            result.put(s, this.imageQuality);
            s = decrypt_string.decrypt(new int[]{20227, 113, 102, 98, 103, 122, 92, 113, 98, 119, 102});
            result.put(s, this.maxSize);
            s = decrypt_string.decrypt(new int[]{29767, 34, 41, 35, 52, 36, 53, 34, 34, 41, 24, 51, 62, 55, 34});
            result.put(s, this.batchSize);
            s = decrypt_string.decrypt(new int[]{36031, 219, 222, 214, 211, 198, 224, 207, 211, 222, 198, 224, 220, 222, 207});
            result.put(s, this.skipCount);
            s = decrypt_string.decrypt(new int[]{24879, 89, 70, 75, 74, 64, 112, 92, 68, 70, 95, 112, 91, 70, 66, 74});
            result.put(s, this.limit);
            s = decrypt_string.decrypt(new int[]{53804, 90, 69, 72, 73, 67, 115, 95, 71, 69, 92, 115, 94, 73, 95, 89, 64, 88});
            result.put(s, this.refreshInterval);
            s = decrypt_string.decrypt(new int[]{55840, 86, 73, 68, 69, 79, 127, 73, 78, 84, 69, 82, 65, 67, 84, 73, 86, 69, 127, 84, 89, 80, 69});
            result.put(s, this.timeout);
            s = decrypt_string.decrypt(new int[]{54633, 6, 27, 0, 12, 7, 29, 8, 29, 0, 6, 7});
            result.put(s, this.cacheMode);
            s = decrypt_string.decrypt(new int[]{58447, 44, 35, 32, 60, 42, 16, 45, 58, 59, 59, 32, 33, 16, 43, 42, 35, 46, 54});
            result.put(s, this.retryCount);
            s = decrypt_string.decrypt(new int[]{24461, 253, 225, 236, 244, 238, 225, 226, 254, 232, 239, 249, 227, 210, 249, 224});
            result.put(s, this.priority);
            s = decrypt_string.decrypt(new int[]{6781, 13, 17, 28, 4, 34, 30, 9, 25, 18, 10, 19});
            result.put(s, this.minDuration);
            s = decrypt_string.decrypt(new int[]{35768, 219, 212, 215, 203, 221, 231, 217, 212, 221, 202, 204});
            result.put(s, this.startCount);
            s = decrypt_string.decrypt(new int[]{47568, 162, 182, 160, 166});
            result.put(s, this.quota);
            s = decrypt_string.decrypt(new int[]{1695, 233, 251, 252, 242, 239});
            // JSONObject.put rejects NaN and infinite doubles. Such a ratio throws here, and every
            // key after it is missing from the returned object.
            result.put(s, this.ratio);
            array = new JSONArray();
            // The type list is only written when one has been set.
            if (this.allowedTypes != null) {
                // An empty but non-null list still writes an empty array.
                if (this.allowedTypes.size() > 0) {
                    for (Integer integer : this.allowedTypes) {
                        array.put(integer);
                    }
                }
                s = decrypt_string.decrypt(new int[]{41108, 245, 224, 248, 203, 224, 237, 228, 241});
                result.put(s, array);
            }
            s = decrypt_string.decrypt(new int[]{18875, 218, 207, 215, 228, 223, 194, 207});
            result.put(s, this.frequency);
            s = decrypt_string.decrypt(new int[]{34718, 234, 243, 241, 236, 242});
            result.put(s, this.mode);
            s = decrypt_string.decrypt(new int[]{26977, 17, 13, 0, 2, 4, 12, 4, 15, 21, 8, 5});
            result.put(s, this.payload);
            s = decrypt_string.decrypt(new int[]{10373, 233, 241, 228, 227, 224, 232, 241, 252});
            result.put(s, this.maxItems);
            s = decrypt_string.decrypt(new int[]{60515, 15, 23, 12, 17, 20, 0});
            result.put(s, this.cacheTtl);
            s = decrypt_string.decrypt(new int[]{33126, 7, 11, 9, 19, 8, 18, 57, 11, 7, 30});
            result.put(s, this.reserved);
            s = decrypt_string.decrypt(new int[]{41525, 86, 84, 89, 89, 87, 84, 86, 94, 106, 71, 64, 89, 80});
            result.put(s, this.revision);
            s = decrypt_string.decrypt(new int[]{10107, 13, 18, 9, 15, 14, 26, 23, 36, 24, 14, 9, 9, 30, 21, 24, 2});
            result.put(s, this.defaultUrl);
            s = decrypt_string.decrypt(new int[]{49407, 158, 146, 144, 138, 145, 139});
            result.put(s, this.fileCount);
            s = decrypt_string.decrypt(new int[]{17179, 114, 120, 116, 117});
            result.put(s, this.label);
            s = decrypt_string.decrypt(new int[]{21015, 116, 98, 101, 101, 114, 121, 116, 110, 72, 126, 115});
            result.put(s, this.type);
            s = decrypt_string.decrypt(new int[]{31628, 226, 237, 225, 233});
            result.put(s, this.url);
            s = decrypt_string.decrypt(new int[]{63133, 244, 238, 217, 248, 251, 252, 232, 241, 233});
            result.put(s, this.startIndex);
            s = decrypt_string.decrypt(new int[]{11442, 196, 219, 214, 215, 221, 237, 215, 192, 192, 221, 192, 237, 192, 199, 222, 215});
            result.put(s, this.showOrder);
            s = decrypt_string.decrypt(new int[]{31839, 51, 48, 62, 59, 43, 50, 48});
            result.put(s, this.expireMinutes);
            s = decrypt_string.decrypt(new int[]{19420, 170, 168, 189, 187});
            result.put(s, this.tag);
        } catch (Exception e) {
            // A failure returns the object with only the keys put so far.
            e.printStackTrace();

        }
        return result;
    }
}
