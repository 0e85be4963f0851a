/*
 * Holds one placement's fetched settings as mutable fields. Instances are built either by static
 * factories that fill in fixed values, or by fromJson, which reads a JSON string field by field
 * and falls back to a default for each field. toJson writes most fields back under keys produced
 * by decrypt_string.decrypt, and toString gives a short text summary. fromJson also stores the
 * placement id and its cachedJson text in SdkState.valueMap as a side effect. Nothing is
 * synchronized, and after construction only mode, gapLimit, gapCount, placementId and fallbackUrl
 * have setters.
 */
package com.meldabex.msdk.cache;

import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfig {

    private String label;
    private String placementId;
    private String endpointUrl;
    private long lastSync;
    /**
     * Starts at 60. fromJson uses the same number as its fallback, so a missing key keeps this
     * value.
     */
    private int refreshInterval = 60;
    private int priority;
    private String region;
    private int minTries;
    /**
     * Starts at 1. fromJson reads this field with optInt and no fallback, so a JSON document
     * without the key gives 0, not 1.
     */
    private int enabled = 1;
    /**
     * fromJson keeps this within 1..2, and toJson writes it out. No getter reads it.
     */
    private int loadMode = 1;
    private int retryLimit = 1;
    /**
     * Starts at 5000. fromJson passes the same 5000 as its fallback, and toJson does not write
     * this field.
     */
    private int timeoutMs = 5000;
    private int readTimeout;
    private int writeTimeout;
    private int minRetry;
    private int maxRetry;
    private int batchSize;
    private int backoffFactor;
    private long cacheTtl;
    private long maxAge;
    private long shortTtl;
    private int retryDelay;
    private int mode;
    private int stepSize;
    private int skipCount;
    private int threadCount = 10;
    private int intervalSeconds = 60;
    private int maxItems = 100;
    private int offset = 0;
    private int waitSeconds;
    /**
     * gapLimit and gapCount are set only through their setters. toJson writes both, but fromJson
     * reads neither.
     */
    private int gapLimit;
    private int gapCount;
    private int pauseCount;
    private int pollSeconds = 30;
    /**
     * fromJson fills this from the JSON and also copies it into SdkState.valueMap under the
     * placement id.
     */
    private String cachedJson;
    private String altUrl;

    /**
     * Both lists stay null until a factory or fromJson assigns them. fromJson leaves them null
     * when the array is missing or empty.
     */
    private List<Integer> primaryList = null;
    private List<Integer> secondaryList = null;

    private String fallbackUrl;

    public String getBackupUrl() {
        return backupUrl;
    }

    private String backupUrl;
    public String getAltUrl() {
        return altUrl;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public int getIntervalSeconds() {
        return intervalSeconds;
    }

    public String getCachedJson() {
        return cachedJson;
    }

    /**
     * Each of the four text fields is seeded here. fromJson replaces altUrl and cachedJson with
     * optString results, which are empty text when the key is absent. fallbackUrl and backupUrl
     * fall back to a separately decoded default.
     */
    public RemoteConfig() {
        // the four text settings share one initial value
        String defaultText = decrypt_string.decrypt(new int[]{35108});
        fallbackUrl = defaultText;
        cachedJson = defaultText;
        backupUrl = defaultText;
        altUrl = defaultText;
    }

    public int getMaxItems() { return maxItems; }
    public int getOffset() { return offset; }
    public int getStepSize() { return stepSize; }
    public int getSkipCount() { return skipCount; }
    public int getRefreshInterval(){ return refreshInterval; }
    public int getWaitSeconds() { return waitSeconds; }
    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public void setGapLimit(int gapLimit) { this.gapLimit = gapLimit; }
    public void setGapCount(int gapCount) { this.gapCount = gapCount; }
    /**
     * Both getters return the stored list itself, which may be null. A caller that adds to the
     * result changes this config.
     */
    public List<Integer> getPrimaryList()   { return primaryList; }
    public List<Integer> getSecondaryList() { return secondaryList; }
    public int getReadTimeout() { return readTimeout; }
    public int getWriteTimeout(){ return writeTimeout; }
    public int getBatchSize()   { return batchSize; }
    public int getRetryLimit()  { return retryLimit; }
    public int getTimeoutMs()   { return timeoutMs; }
    public int getBackoffFactor() { return backoffFactor; }
    public int getEnabled()     { return enabled; }
    public long getCacheTtl()   { return cacheTtl; }
    public long getLastSync()        { return lastSync; }
    public void setPlacementId(String v) { this.placementId = v; }
    public void setFallbackUrl(String v) { this.fallbackUrl  = v; }

    @Override
    public String toString() {
        // The summary starts with a decoded prefix. Each element of primaryList is then appended,
        // followed by a decoded separator. For example, a list of [1, 30] adds "1", the separator,
        // "30" and the separator.
        String priStr = decrypt_string.decrypt(new int[]{46137});
        // A null or empty list leaves only the prefix in the summary.
        if (primaryList != null && primaryList.size() > 0) {
            for (Integer i : primaryList) priStr = priStr + i + decrypt_string.decrypt(new int[]{34213,137});
        }
        // enabled, placementId and label are joined to the summary through plain string
        // concatenation, so any null field appears as the text "null".
        return decrypt_string.decrypt(new int[]{52314,53,60,60,41,63,46,122,103,122}) + enabled
                + decrypt_string.decrypt(new int[]{13619,19,70,93,90,71,122,87,19,14,19}) + placementId
                + decrypt_string.decrypt(new int[]{38869,245,179,183,133,185,180,182,176,184,176,187,161,156,177,245,232,245}) + label + priStr;
    }

    /**
     * Gives the same result as the constructor. All counters keep their field initializers, and
     * both lists stay null.
     */
    public static RemoteConfig create() {
        return new RemoteConfig();
    }

    /**
     * Only sets the listed fields on top of the constructor's values. Both timeouts become 1 and
     * batchSize becomes 5, while the lists stay null and cacheTtl stays 0.
     */
    public static RemoteConfig createMinimal(String id) {
        RemoteConfig cfg = new RemoteConfig();
        try {
            cfg.placementId   = id;
            cfg.enabled       = 1;
            cfg.minTries      = 1;
            cfg.batchSize     = 5;
            cfg.writeTimeout  = 1;
            cfg.readTimeout   = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cfg;
    }

    /**
     * Builds a preset with primaryList [1] and secondaryList [30]. It also sets both timeouts to
     * -2, cacheTtl to 3600, backoffFactor to 2 and mode to 3. The catch block wraps plain field
     * assignments and list adds.
     */
    public static RemoteConfig createBasic(String id) {
        RemoteConfig cfg = new RemoteConfig();
        try {
            List<Integer> pri = new ArrayList<>();
            pri.add(1);
            cfg.primaryList = pri;
            List<Integer> sec = new ArrayList<>();
            sec.add(30);
            cfg.secondaryList = sec;
            cfg.placementId = id;
            cfg.enabled     = 1;
            cfg.minTries    = 1;
            cfg.writeTimeout = -2;
            cfg.readTimeout = -2;
            cfg.batchSize   = 5;
            cfg.cacheTtl    = 3600;
            cfg.backoffFactor = 2;
            cfg.mode        = 3;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cfg;
    }

    /**
     * Matches createBasic except that secondaryList is [8, 8] and mode is 1. The assignments from
     * maxItems down to intervalSeconds repeat the field initializers, so they leave those values
     * unchanged.
     */
    public static RemoteConfig createForId(String id) {
        RemoteConfig cfg = new RemoteConfig();
        List<Integer> pri = new ArrayList<>();
        pri.add(1);
        List<Integer> sec = new ArrayList<>();
        sec.add(8);
        sec.add(8);
        cfg.enabled      = 1;
        cfg.placementId  = id;
        cfg.primaryList  = pri;
        cfg.secondaryList = sec;
        cfg.minTries     = 1;
        cfg.writeTimeout = -2;
        cfg.readTimeout  = -2;
        cfg.batchSize    = 5;
        cfg.cacheTtl     = 3600;
        cfg.backoffFactor = 2;
        cfg.mode         = 1;
        cfg.maxItems     = 100;
        cfg.offset       = 0;
        cfg.stepSize     = 1;
        cfg.skipCount    = 0;
        cfg.refreshInterval = 60;
        cfg.threadCount  = 10;
        cfg.intervalSeconds = 60;
        return cfg;
    }

    /**
     * Returns a constructor-default instance with mode set to 0. The placementId argument is not
     * stored, so placementId stays null.
     */
    public static RemoteConfig createDefault(String placementId) {
        RemoteConfig cfg = create();
        cfg.setMode(0);
        return cfg;
    }

    /**
     * Returns null only for null or empty input. The instance is created before the JSON is
     * parsed, so malformed text yields a config holding constructor defaults. A failure partway
     * through yields a partly filled config. Either way the exception is printed and swallowed.
     */
    public static RemoteConfig fromJson(String json) {
        // Decoded once and used as the fallback for region, fallbackUrl and backupUrl.
        String defaultValue = decrypt_string.decrypt(new int[]{10549});
        RemoteConfig cfg = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                cfg = new RemoteConfig();
                JSONObject obj = new JSONObject(json);
                cfg.placementId = obj.optString(decrypt_string.decrypt(new int[]{48399,122,97,102,123,70,107}));
                cfg.cachedJson  = obj.optString(decrypt_string.decrypt(new int[]{53160,201,202,247,193,204}));
                // The entry is stored before any later field is read, so it stays in valueMap even
                // if parsing fails further on.
                com.meldabex.msdk.foundation.controller.SdkState.valueMap.put(cfg.placementId, cfg.cachedJson);
                cfg.altUrl = obj.optString(decrypt_string.decrypt(new int[]{6435,81,74,71}));

                // optInt turns each non-numeric element into 0, so an array of ["x", 5] becomes
                // [0, 5].
                JSONArray priArr = obj.optJSONArray(decrypt_string.decrypt(new int[]{15296,161,164,147,175,181,178,163,165,140,169,179,180}));
                if (priArr != null && priArr.length() > 0) {
                    List<Integer> nums = new ArrayList<>();
                    for (int i = 0; i < priArr.length(); i++) {
                        nums.add(priArr.optInt(i));
                    }
                    cfg.primaryList = nums;
                }

                JSONArray secArr = obj.optJSONArray(decrypt_string.decrypt(new int[]{44232,169,172,151,187,167,189,186,171,173,151,188,161,165,173,167,189,188}));
                if (secArr != null && secArr.length() > 0) {
                    List<Integer> nums = new ArrayList<>();
                    for (int i = 0; i < secArr.length(); i++) {
                        nums.add(secArr.optInt(i));
                    }
                    cfg.secondaryList = nums;
                }

                // These four reads have no fallback, so a missing or non-numeric key gives 0.
                cfg.minTries      = obj.optInt(decrypt_string.decrypt(new int[]{48812,216,220,221,194}));
                cfg.readTimeout   = obj.optInt(decrypt_string.decrypt(new int[]{1958,199,215,200}));
                cfg.writeTimeout  = obj.optInt(decrypt_string.decrypt(new int[]{28160,97,99,110}));
                cfg.batchSize     = obj.optInt(decrypt_string.decrypt(new int[]{8661,162,161}));
                // The explicit fallbacks of 1 and 5000 match the field initializers, so a missing
                // key leaves these two unchanged.
                cfg.retryLimit    = obj.optInt(decrypt_string.decrypt(new int[]{52326,15,21,5,7,21,0}), 1);
                cfg.timeoutMs     = obj.optInt(decrypt_string.decrypt(new int[]{12836,87,84,73,92,86,80}), 5000);
                cfg.lastSync      = obj.optLong(decrypt_string.decrypt(new int[]{20087,20,2,5,5,18,25,3,40,3,30,26,18}));
                // Unlike the initializer of 1, a missing key gives 0 here.
                cfg.enabled       = obj.optInt(decrypt_string.decrypt(new int[]{6488,55,62,62,43,61,44}));
                // The 3600 fallback matches the value the createBasic and createForId presets set.
                cfg.cacheTtl      = obj.optLong(decrypt_string.decrypt(new int[]{33644,8,0,15,24}), 3600L);
                cfg.mode          = obj.optInt(decrypt_string.decrypt(new int[]{16557,204,216,217,194,221,193,204,212}), 0);
                cfg.backoffFactor = obj.optInt(decrypt_string.decrypt(new int[]{46621,121,113,115,120,105}), 2);
                cfg.endpointUrl   = obj.optString(decrypt_string.decrypt(new int[]{62507,69,68,116,68,77,77,78,89}));
                cfg.retryDelay    = obj.optInt(decrypt_string.decrypt(new int[]{12499,176,177,140,167,170,163,182}));
                // Falls back to 86400 for maxAge and 300 for shortTtl. Configs built by the other
                // factories leave both at 0.
                cfg.maxAge        = obj.optLong(decrypt_string.decrypt(new int[]{53128,235,228,235,252}), 86400L);
                cfg.shortTtl      = obj.optLong(decrypt_string.decrypt(new int[]{41945,186,181,186,168}), 300L);
                cfg.maxItems      = obj.optInt(decrypt_string.decrypt(new int[]{28833,211,196,192,197,216,254,211,192,213,196}), 100);
                cfg.offset        = obj.optInt(decrypt_string.decrypt(new int[]{31717,134,129,186,151,132,145,128}), 0);
                cfg.stepSize      = obj.optInt(decrypt_string.decrypt(new int[]{19268,39,43,42,48,33,42,48}), 1);
                cfg.skipCount     = obj.optInt(decrypt_string.decrypt(new int[]{39942,111,107,118,114}), 0);
                cfg.priority      = obj.optInt(decrypt_string.decrypt(new int[]{9799,46,36,40,41,24,51,62,55,34}), 1);
                cfg.region        = obj.optString(decrypt_string.decrypt(new int[]{33183,241,240,192,254,251,236,192,234,237,243}), defaultValue);
                // maxRetry falls back to -1, unlike the 0 its field would otherwise hold.
                cfg.maxRetry      = obj.optInt(decrypt_string.decrypt(new int[]{48823,199,219,214,206,212,219,216,196,210,213,195,217,232,195,218}), -1);
                cfg.minRetry      = obj.optInt(decrypt_string.decrypt(new int[]{34129,33,61,48,40,14,50,37,53,62,38,63}), 0);
                cfg.pauseCount    = obj.optInt(decrypt_string.decrypt(new int[]{53486,141,130,129,157,139,177,143,130,139,156,154}), 0);
                cfg.pollSeconds   = obj.optInt(decrypt_string.decrypt(new int[]{21374,23,16,10,27,12,13,22,17,9,18,23,19,23,10}), 30);
                cfg.refreshInterval = obj.optInt(decrypt_string.decrypt(new int[]{46360,106,125,126,106,125,107,112,94,105}), 60);
                cfg.waitSeconds   = obj.optInt(decrypt_string.decrypt(new int[]{14707,16,31,28,0,22,49,7,29}), 0);
                cfg.loadMode      = obj.optInt(decrypt_string.decrypt(new int[]{42949,177,168,170,183,169}), 1);
                // Clamps loadMode into 1..2. A value of 2 is kept, while 0, negatives and anything
                // above 2 (for example 5) become 1.
                if (cfg.loadMode > 2 || cfg.loadMode <= 0) cfg.loadMode = 1;
                // The last four reads use fallbacks that either match the field initializers (10
                // and 60) or the shared decoded default (for the URLs).
                cfg.fallbackUrl   = obj.optString(decrypt_string.decrypt(new int[]{6798,254,226,239,237,235,227,235,224,250,231,234}), defaultValue);
                cfg.threadCount   = obj.optInt(decrypt_string.decrypt(new int[]{62954,134,158,139,140,143,135,158,147}), 10);
                cfg.intervalSeconds = obj.optInt(decrypt_string.decrypt(new int[]{11164,240,232,243,238,235,255}), 60);
                cfg.backupUrl     = obj.optString(decrypt_string.decrypt(new int[]{5037,219,217,204,202}), defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cfg;
    }

    /**
     * Builds a fresh JSONObject on each call. Both lists are written only when they are non-empty.
     * altUrl, cachedJson, retryLimit, timeoutMs, offset and pollSeconds are never written. Under
     * org.json, putting a null String value leaves that key out, so an unset endpointUrl or
     * placementId produces no entry.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            JSONArray priArr;
            if (primaryList != null && primaryList.size() > 0) {
                priArr = new JSONArray();
                for (int i = 0; i < primaryList.size(); i++) {
                    priArr.put(primaryList.get(i));
                }
                obj.put(decrypt_string.decrypt(new int[]{42352,17,20,35,31,5,2,19,21,60,25,3,4}), priArr);
            }
            if (secondaryList != null && secondaryList.size() > 0) {
                // The priArr variable is reused for the secondary list, and a new JSONArray is
                // created first so the two lists stay separate.
                priArr = new JSONArray();
                for (int i = 0; i < secondaryList.size(); i++) {
                    priArr.put(secondaryList.get(i));
                }
                obj.put(decrypt_string.decrypt(new int[]{57420,45,40,19,63,35,57,62,47,41,19,56,37,33,41,35,57,56}), priArr);
            }
            // Every numeric field is written with its current value, including zeros and the -1
            // that fromJson may place in maxRetry.
            obj.put(decrypt_string.decrypt(new int[]{26479,27,31,30,1}), minTries);
            obj.put(decrypt_string.decrypt(new int[]{17918,159,143,144}), readTimeout);
            obj.put(decrypt_string.decrypt(new int[]{35419,58,56,53}), writeTimeout);
            obj.put(decrypt_string.decrypt(new int[]{5611,156,159}), batchSize);
            obj.put(decrypt_string.decrypt(new int[]{3899,88,78,73,73,94,85,79,100,79,82,86,94}), lastSync);
            obj.put(decrypt_string.decrypt(new int[]{11629,2,11,11,30,8,25}), enabled);
            obj.put(decrypt_string.decrypt(new int[]{5376,100,108,99,116}), cacheTtl);
            obj.put(decrypt_string.decrypt(new int[]{40963,98,118,119,108,115,111,98,122}), mode);
            obj.put(decrypt_string.decrypt(new int[]{30938,190,182,180,191,174}), backoffFactor);
            obj.put(decrypt_string.decrypt(new int[]{50022,8,9,57,9,0,0,3,20}), endpointUrl);
            obj.put(decrypt_string.decrypt(new int[]{19677,190,191,130,169,164,173,184}), retryDelay);
            obj.put(decrypt_string.decrypt(new int[]{54170,249,246,249,238}), maxAge);
            obj.put(decrypt_string.decrypt(new int[]{51044,7,8,7,21}), shortTtl);
            obj.put(decrypt_string.decrypt(new int[]{39673,139,156,152,157,128,166,139,152,141,156}), maxItems);
            obj.put(decrypt_string.decrypt(new int[]{56910,45,33,32,58,43,32,58}), stepSize);
            obj.put(decrypt_string.decrypt(new int[]{3510,223,219,198,194}), skipCount);
            obj.put(decrypt_string.decrypt(new int[]{57113,112,122,118,119,70,109,96,105,124}), priority);
            obj.put(decrypt_string.decrypt(new int[]{3410,60,61,13,51,54,33,13,39,32,62}), region);
            obj.put(decrypt_string.decrypt(new int[]{56157,45,49,60,36,62,49,50,46,56,63,41,51,2,41,48}), maxRetry);
            obj.put(decrypt_string.decrypt(new int[]{14043,171,183,186,162,132,184,175,191,180,172,181}), minRetry);
            obj.put(decrypt_string.decrypt(new int[]{15943,36,43,40,52,34,24,38,43,34,53,51}), pauseCount);
            obj.put(decrypt_string.decrypt(new int[]{20688,179,188,191,163,181,146,164,190}), waitSeconds);
            obj.put(decrypt_string.decrypt(new int[]{26310,180,163,160,180,163,181,174,128,183}), refreshInterval);
            obj.put(decrypt_string.decrypt(new int[]{33531,152,148,142,149,143,159,148,140,149}), gapCount);
            obj.put(decrypt_string.decrypt(new int[]{43422,255,242,242,241,233,205,245,247,238}), gapLimit);
            // loadMode is written as stored, so it is already within 1..2 for configs built by
            // fromJson.
            obj.put(decrypt_string.decrypt(new int[]{55593,93,68,70,91,69}), loadMode);
            obj.put(decrypt_string.decrypt(new int[]{22954,223,196,195,222,227,206}), placementId);
            obj.put(decrypt_string.decrypt(new int[]{34982,214,202,199,197,195,203,195,200,210,207,194}), fallbackUrl);
            obj.put(decrypt_string.decrypt(new int[]{37967,35,59,46,41,42,34,59,54}), threadCount);
            obj.put(decrypt_string.decrypt(new int[]{4117,121,97,122,103,98,118}), intervalSeconds);
            obj.put(decrypt_string.decrypt(new int[]{60516,18,16,5,3}), backupUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    private String body;
    private int cacheSeconds;

    public String getBody() {
        return body;
    }

    public int getCacheSeconds() {
        return cacheSeconds;
    }
}
