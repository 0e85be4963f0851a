/*
 * Holds the SDK's configuration as plain fields with getters and setters, plus two nested parsers:
 * RuleLists for four optional string lists and DefaultStrings for display texts with resource
 * fallbacks. Several accessors return fixed values rather than fields, and
 * getImpressionCallbackMode reads ConfigStore instead of this object. DefaultStrings.parse takes
 * the application context from the controller package's SdkState and resolves string resources, so
 * that context must be set before it runs. Callers should be ready for null from the object, list
 * and string getters, since each field starts at its Java default.
 */
package com.meldabex.msdk.cache;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkState;

import com.meldabex.msdk.foundation.tools.JsonUtils;
import com.meldabex.msdk.foundation.tools.ResourceUtils;
import com.meldabex.msdk.foundation.tools.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import android.content.Context;
import android.text.TextUtils;
import com.common.decrypt_string;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfig {
    // read by the preload queue and the video store (msdk video); EntryFields holds the values
    public int getCacheMode() {
        // Returns a fixed 0 for every instance; no field or setter here changes it.
        return 0;
    }

    public int getDebugSessionCount() {
        // Fixed at 0 for every instance, whatever setters have been called.
        return 0;
    }

    public long getExpireSeconds() {
        // Unlike the two accessors above, this one is backed by a field; it is 0 until
        // setExpireSeconds is called.
        return expireSeconds;
    }

    /** How long a stored offer may stand in as a spare (0: no limit). */
    public long getOfferTimeoutSeconds() {
        // Fixed at 0, so under the rule stated above no age limit applies through this accessor.
        return 0;
    }

    private int aaidMode;
    private com.meldabex.msdk.cache.AdConfig2 adConfig;
    private boolean adIdReportEnabled;
    private int adIdReportMode;
    private String altUrl;
    private String backupAgent;
    private int batchCount;
    private long batchWindow;
    private com.meldabex.msdk.cache.BidConfig bidConfig;
    private org.json.JSONArray blackListArray;
    private int cacheExpirySeconds;
    private int cacheSeconds;
    private int cacheWindow;
    /**
     * Raw List, so the element type is not checked at compile time and callers must cast what they
     * read.
     */
    private java.util.List cacheableCodes;
    private long checkSeconds;
    private String configTag;
    private String crashFilter;
    private int dataTtlValue;
    private int debugLevel;
    private String defaultH5Url;
    private String defaultTag;
    private boolean enabledFlag;
    private long expireSeconds;
    /**
     * The getter returns this map itself, so a caller that changes it changes this config.
     */
    private java.util.HashMap<String,String> extraParams;
    private String fallbackHost;
    private java.lang.String h5Url;
    private int hostIndexA;
    private int hostIndexB;
    private int hostMode;
    private String jsH5Url;
    private String jsServiceUrl;
    private int jumpCacheSeconds;
    private int jumpRefreshSeconds;
    private long lastRefresh;
    private int limitValue;
    private int maxAge;
    private int maxRetries;
    private int networkMode;
    private String omidJsH5Url;
    private String omidJsServiceUrl;
    private int openModeFlag;
    private int pageSize;
    private boolean pageUrlHeaderEnabled;
    private int placementCount;
    /**
     * getPlacements hands out this list itself, not a copy.
     */
    private java.util.List<com.meldabex.msdk.foundation.entity.CampaignUnit2> placements;
    private long plctb;
    private boolean preload;
    private long refreshSeconds;
    private String reportHost;
    private int reportMode;
    private long requestSeconds;
    private int retryCount;
    private int retryStep;
    private int rewardAmount;
    /**
     * Keyed by string; each value is a RuleLists whose four getters may each return null.
     */
    private java.util.Map<String,com.meldabex.msdk.cache.SdkConfig.RuleLists> ruleSets;
    private String sdkToken;
    private String serviceUrl;
    /**
     * Held as text even though setSessionId takes an int; see that setter.
     */
    private String sessionId;
    private int sessionLimit;
    private boolean statusReportEnabled;
    private com.meldabex.msdk.cache.SdkConfig.DefaultStrings strings;
    private int threadCount;
    private long timeout;
    private int unitId;
    private boolean urlHeaderEnabled;
    private String userAgent;
    private long webViewTimeout;
    private org.json.JSONArray whiteListArray;
    private int whiteListType;
    private int windowSeconds;

    /**
     * Returns null for every context and input, so a caller building a URL must handle a null
     * result.
     */
    public static String buildUrlParams(android.content.Context a0, java.lang.String a1) {
        return null;
    }

    public int getAaidMode() {
        return aaidMode;
    }

    public com.meldabex.msdk.cache.AdConfig2 getAdConfig() {
        return adConfig;
    }

    public int getAdIdReportMode() {
        return adIdReportMode;
    }

    public String getBackupAgent() {
        return backupAgent;
    }

    public com.meldabex.msdk.cache.BidConfig getBidConfig() {
        return bidConfig;
    }

    public org.json.JSONArray getBlackListArray() {
        return blackListArray;
    }

    public int getCacheExpirySeconds() {
        return cacheExpirySeconds;
    }

    public int getCacheSeconds() {
        return cacheSeconds;
    }

    /**
     * Raw list with unchecked element type; may be null.
     */
    public java.util.List getCacheableCodes() {
        return cacheableCodes;
    }

    public long getCheckSeconds() {
        return checkSeconds;
    }

    public String getConfigTag() {
        return configTag;
    }

    public String getCrashFilter() {
        return crashFilter;
    }

    public String getDefaultTag() {
        return defaultTag;
    }

    /**
     * Live reference to the stored map; changes made through it are seen by every later caller.
     */
    public java.util.HashMap<String,String> getExtraParams() {
        return extraParams;
    }

    public int getHostIndexA() {
        return hostIndexA;
    }

    public int getHostIndexB() {
        return hostIndexB;
    }

    public String getJsH5Url() {
        return jsH5Url;
    }

    public String getJsServiceUrl() {
        return jsServiceUrl;
    }

    public int getJumpCacheSeconds() {
        return jumpCacheSeconds;
    }

    public int getJumpRefreshSeconds() {
        return jumpRefreshSeconds;
    }

    public long getLastRefresh() {
        return lastRefresh;
    }

    public int getLimitValue() {
        return limitValue;
    }

    public int getNetworkMode() {
        return networkMode;
    }

    public String getOmidJsH5Url() {
        return omidJsH5Url;
    }

    public String getOmidJsServiceUrl() {
        return omidJsServiceUrl;
    }

    public int getOpenModeFlag() {
        return openModeFlag;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * The stored list itself, or null; any change made through it affects this config.
     */
    public java.util.List<com.meldabex.msdk.foundation.entity.CampaignUnit2> getPlacements() {
        return placements;
    }

    public long getPlctb() {
        return plctb;
    }

    public long getRefreshSeconds() {
        return refreshSeconds;
    }

    public String getReportHost() {
        return reportHost;
    }

    public long getRequestSeconds() {
        return requestSeconds;
    }

    /**
     * Each value's getters may return null for lists its rule-set object did not hold.
     */
    public java.util.Map<String,com.meldabex.msdk.cache.SdkConfig.RuleLists> getRuleSets() {
        return ruleSets;
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public com.meldabex.msdk.cache.SdkConfig.DefaultStrings getStrings() {
        return strings;
    }

    public long getTimeout() {
        return timeout;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public long getWebViewTimeout() {
        return webViewTimeout;
    }

    public org.json.JSONArray getWhiteListArray() {
        return whiteListArray;
    }

    public int getWhiteListType() {
        return whiteListType;
    }

    public boolean isAdIdReportEnabled() {
        return adIdReportEnabled;
    }

    /**
     * Returns false for every argument; no field is consulted.
     */
    public boolean isFlagSet(int a0) {
        return false;
    }

    public boolean isPageUrlHeaderEnabled() {
        return pageUrlHeaderEnabled;
    }

    public boolean isStatusReportEnabled() {
        return statusReportEnabled;
    }

    public boolean isUrlHeaderEnabled() {
        return urlHeaderEnabled;
    }

    public void setAltUrl(String a0) {
        this.altUrl = a0;
    }

    public void setBatchCount(int a0) {
        this.batchCount = a0;
    }

    public void setBatchWindow(long a0) {
        this.batchWindow = a0;
    }

    public void setCacheWindow(int a0) {
        this.cacheWindow = a0;
    }

    public void setDataTtlValue(int a0) {
        this.dataTtlValue = a0;
    }

    public void setDebugLevel(int a0) {
        this.debugLevel = a0;
    }

    public void setDefaultH5Url(String a0) {
        this.defaultH5Url = a0;
    }

    /**
     * getDefaultTag returns what is stored here; null is stored as given.
     */
    public void setDefaultTag(java.lang.String a0) {
        this.defaultTag = a0;
    }

    public void setEnabledFlag(boolean a0) {
        this.enabledFlag = a0;
    }

    /**
     * getExpireSeconds returns this value; zero or negative input is stored unchanged with no
     * range check.
     */
    public void setExpireSeconds(long a0) {
        this.expireSeconds = a0;
    }

    public void setFallbackHost(String a0) {
        this.fallbackHost = a0;
    }

    public void setH5Url(java.lang.String a0) {
        this.h5Url = a0;
    }

    public void setHostMode(int a0) {
        this.hostMode = a0;
    }

    public void setMaxAge(int a0) {
        this.maxAge = a0;
    }

    public void setMaxRetries(int a0) {
        this.maxRetries = a0;
    }

    /**
     * Read back by getPageSize; zero or negative sizes are stored with no check.
     */
    public void setPageSize(int a0) {
        this.pageSize = a0;
    }

    public void setPlacementCount(int a0) {
        this.placementCount = a0;
    }

    public void setPreload(boolean a0) {
        this.preload = a0;
    }

    public void setReportMode(int a0) {
        this.reportMode = a0;
    }

    public void setRetryCount(int a0) {
        this.retryCount = a0;
    }

    public void setRetryStep(int a0) {
        this.retryStep = a0;
    }

    public void setRewardAmount(int a0) {
        this.rewardAmount = a0;
    }

    public void setServiceUrl(String a0) {
        this.serviceUrl = a0;
    }

    /**
     * Converts the int to its decimal text, so getSessionId gives a String: 42 is stored as "42"
     * and -7 as "-7". Before any call getSessionId returns null.
     */
    public void setSessionId(int a0) {
        this.sessionId = String.valueOf(a0);
    }

    public void setSessionLimit(int a0) {
        this.sessionLimit = a0;
    }

    public void setThreadCount(int a0) {
        this.threadCount = a0;
    }

    public void setWindowSeconds(int a0) {
        this.windowSeconds = a0;
    }

    /**
     * Fixed false for every instance.
     */
    public boolean shouldSendLastUrl() {
        return false;
    }

    /**
     * Four optional string lists read from one rule-set object. Each getter can return null.
     */
    public static final class RuleLists {
        /**
         * Stays null until parse finds an array under its key.
         */
        private List<String> firstRules;
        private List<String> secondRules;
        private List<String> thirdRules;
        private List<String> fourthRules;

        /**
         * Returns the stored list itself, or null if parse never set it.
         */
        public final List<String> getSetA() {
            return firstRules;
        }

        /**
         * Each list is set only when its key holds an array; a missing key leaves that list null.
         * If a conversion throws partway through, the lists already set are kept.
         */
        public final void parse(JSONObject object) {
            // Calling parse again replaces only the lists whose keys the new object holds; the
            // others keep their values from the earlier call.
            try {
                // optJSONArray returns null both for a missing key and for a value that is not an
                // array, so a string or number under the key is skipped as if missing.
                JSONArray array = object.optJSONArray(decrypt_string.decrypt(new int[]{45375, 71}));
                if (array != null) {
                    firstRules = JsonUtils.toStringList(array);
                }
                array = object.optJSONArray(decrypt_string.decrypt(new int[]{24295, 158}));
                if (array != null) {
                    secondRules = JsonUtils.toStringList(array);
                }
                array = object.optJSONArray(decrypt_string.decrypt(new int[]{1683, 228, 250, 247, 231, 251}));
                if (array != null) {
                    thirdRules = JsonUtils.toStringList(array);
                }
                array = object.optJSONArray(decrypt_string.decrypt(new int[]{36405, 93, 80, 92, 82, 93, 65}));
                if (array != null) {
                    fourthRules = JsonUtils.toStringList(array);
                }
            } catch (Exception e) {
                // DEBUG is a compile-time false in MBridgeConstans, so this branch does not run
                // and a failed conversion leaves no trace.
                if (MBridgeConstans.DEBUG) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * The list parse stored for the second key, or null.
         */
        public final List<String> getSetB() {
            return secondRules;
        }

        /**
         * The list parse stored for the third key, or null.
         */
        public final List<String> getSetC() {
            return thirdRules;
        }

        /**
         * The list parse stored for the fourth key, or null.
         */
        public final List<String> getSetD() {
            return fourthRules;
        }
    }

    /**
     * Display texts, each with a string-resource fallback.
     */
    public static final class DefaultStrings {
        private String text1;
        private String text2;
        private String text3;
        private String text4;
        private String text5;
        /**
         * After parse, either the JSON array exactly as given or a new array of six resource
         * strings.
         */
        private JSONArray textList;

        // each value falls back to a string resource when the JSON lacks it
        public static DefaultStrings parse(JSONObject object) {
            // A null object is treated as empty, so every value then comes from resources.
            if (object == null) {
                object = new JSONObject();
            }
            DefaultStrings defaultStrings = new DefaultStrings();
            // Requires a non-null context. Every fallback is looked up before the JSON is checked,
            // so each resource must resolve even when the JSON supplies every value. getString
            // throws for an id that does not exist.
            Context context = SdkState.getInstance().getContext();
            // Resource name for the first fallback; like each name below, it is passed with
            // resourceType to getIdentifier.
            String firstResource = decrypt_string.decrypt(new int[]{28342, 219, 212, 196, 223, 210, 209, 211, 233, 213, 219, 233,
                    208, 211, 211, 210, 212, 215, 213, 221, 233, 210, 223, 215, 218, 217, 209, 233, 194, 223, 194, 218,
                    211});
            // A single resource type name, shared by all eleven resource lookups in this method.
            String resourceType = decrypt_string.decrypt(new int[]{5287, 212, 211, 213, 206, 201, 192});
            String fallback1 = context.getString(ResourceUtils.getIdentifier(context, firstResource, resourceType));
            // optString with a fallback uses the fallback only when the key is absent; an empty
            // string is kept as empty, and a non-string value such as 5 is kept as its text "5".
            defaultStrings.text1 = object.optString(decrypt_string.decrypt(new int[]{1028, 112, 109, 112, 104, 97}), fallback1);
            String fallback2 = context.getString(ResourceUtils.getIdentifier(context,
                    decrypt_string.decrypt(new int[]{62252, 65, 78, 94, 69, 72, 75, 73, 115, 79, 65, 115, 74, 73, 73,
                    72, 78, 77, 79, 71, 115, 72, 69, 77, 64, 67, 75, 115, 79, 64, 67, 95, 73, 115, 79, 64, 67, 95, 73}),
                    resourceType));
            // Same pattern as the first text: the resource string is fetched first, and the JSON
            // value replaces it when its key is present.
            defaultStrings.text2 = object.optString(decrypt_string.decrypt(new int[]{44155, 24, 26, 21, 24, 30, 23}), fallback2);
            String fallback3 = context.getString(ResourceUtils.getIdentifier(context,
                    decrypt_string.decrypt(new int[]{63244, 97, 110, 126, 101, 104, 107, 105, 83, 111, 97, 83, 106, 105,
                    105, 104, 110, 109, 111, 103, 83, 104, 101, 109, 96, 99, 107, 83, 111, 96, 99, 127, 105, 83, 127,
                    121, 110, 97, 101, 120}), resourceType));
            defaultStrings.text3 = object.optString(decrypt_string.decrypt(new int[]{29601, 210, 212, 195, 204, 200, 213}), fallback3);
            String fallback4 = context.getString(ResourceUtils.getIdentifier(context,
                    decrypt_string.decrypt(new int[]{53095, 10, 5, 21, 14, 3, 0, 2, 56, 4, 10, 56, 1, 2, 2, 3, 5, 6, 4,
                    12, 56, 3, 14, 6, 11, 8, 0, 56, 20, 18, 5, 10, 14, 19, 56, 9, 8, 19, 14, 4, 2}), resourceType));
            defaultStrings.text4 = object.optString(decrypt_string.decrypt(new int[]{23641, 42, 44, 59, 52, 48, 45, 6, 55, 54, 45, 48,
                    58, 60}), fallback4);
            String fallback5 = context.getString(ResourceUtils.getIdentifier(context,
                    decrypt_string.decrypt(new int[]{11630, 3, 12, 28, 7, 10, 9, 11, 49, 13, 3, 49, 8, 11, 11, 10, 12,
                    15, 13, 5, 49, 10, 7, 15, 2, 1, 9, 49, 30, 28, 7, 24, 15, 13, 23, 49, 10, 11, 29}), resourceType));
            defaultStrings.text5 = object.optString(decrypt_string.decrypt(new int[]{32398, 254, 252, 231, 248, 239, 237, 247}),
                    fallback5);
            // optJSONArray also returns null for a value that is not an array, so a string under
            // this key is replaced by the six defaults as if the key were missing.
            defaultStrings.textList = object.optJSONArray(decrypt_string.decrypt(new int[]{50867, 208, 220, 221, 199, 214, 221, 199}));
            // A missing key yields six resource strings. An array that is present, even an empty
            // one, is used as given.
            if (defaultStrings.textList == null) {
                // Entries are added in the order below, so getOptions yields the six defaults at
                // indexes 0 to 5 in that order.
                defaultStrings.textList = new JSONArray();
                defaultStrings.textList.put(context.getString(ResourceUtils.getIdentifier(context,
                        decrypt_string.decrypt(new int[]{23541, 152, 151, 135, 156, 145, 146, 144, 170, 150, 152, 170,
                        147, 144, 144, 145, 151, 148, 150, 158, 170, 145, 156, 148, 153, 154, 146, 170, 150, 154, 155,
                        129, 144, 155, 129, 170, 155, 154, 129, 170, 133, 153, 148, 140}), resourceType)));
                defaultStrings.textList.put(context.getString(ResourceUtils.getIdentifier(context,
                        decrypt_string.decrypt(new int[]{18354, 223, 208, 192, 219, 214, 213, 215, 237, 209, 223, 237,
                        212, 215, 215, 214, 208, 211, 209, 217, 237, 214, 219, 211, 222, 221, 213, 237, 209, 221, 220,
                        198, 215, 220, 198, 237, 193, 221, 199, 220, 214, 237, 194, 192, 221, 208, 222, 215, 223, 193}),
                        resourceType)));
                defaultStrings.textList.put(context.getString(ResourceUtils.getIdentifier(context,
                        decrypt_string.decrypt(new int[]{53381, 232, 231, 247, 236, 225, 226, 224, 218, 230, 232, 218,
                        227, 224, 224, 225, 231, 228, 230, 238, 218, 225, 236, 228, 233, 234, 226, 218, 230, 234, 235,
                        241, 224, 235, 241, 218, 232, 236, 246, 233, 224, 228, 225, 236, 235, 226}), resourceType)));
                defaultStrings.textList.put(context.getString(ResourceUtils.getIdentifier(context,
                        decrypt_string.decrypt(new int[]{53709, 160, 175, 191, 164, 169, 170, 168, 146, 174, 160, 146,
                        171, 168, 168, 169, 175, 172, 174, 166, 146, 169, 164, 172, 161, 162, 170, 146, 174, 162, 163,
                        185, 168, 163, 185, 146, 171, 191, 172, 184, 169}), resourceType)));
                defaultStrings.textList.put(context.getString(ResourceUtils.getIdentifier(context,
                        decrypt_string.decrypt(new int[]{52134, 203, 196, 212, 207, 194, 193, 195, 249, 197, 203, 249,
                        192, 195, 195, 194, 196, 199, 197, 205, 249, 194, 207, 199, 202, 201, 193, 249, 197, 201, 200,
                        210, 195, 200, 210, 249, 214, 201, 212, 249, 208, 207, 201, 202, 195, 200, 197, 195}), resourceType)));
                defaultStrings.textList.put(context.getString(ResourceUtils.getIdentifier(context,
                        decrypt_string.decrypt(new int[]{4570, 183, 184, 168, 179, 190, 189, 191, 133, 185, 183, 133,
                        188, 191, 191, 190, 184, 187, 185, 177, 133, 190, 179, 187, 182, 181, 189, 133, 185, 181, 180,
                        174, 191, 180, 174, 133, 181, 174, 178, 191, 168}), resourceType)));
            }
            // A fresh object on each call; nothing is cached, so every parse repeats all the
            // resource lookups.
            return defaultStrings;
        }

        /**
         * After parse this is never null, since each value is JSON text or a resolved resource; an
         * instance made with the implicit constructor holds null here.
         */
        public final String getTitle() {
            return text1;
        }

        /**
         * Same rule as getTitle: non-null after parse.
         */
        public final String getButtonText() {
            return text2;
        }

        /**
         * Same rule as getTitle: non-null after parse.
         */
        public final String getDescription() {
            return text3;
        }

        /**
         * Same rule as getTitle: non-null after parse.
         */
        public final String getNotice() {
            return text4;
        }

        /**
         * Same rule as getTitle: non-null after parse.
         */
        public final String getCloseText() {
            return text5;
        }

        /**
         * Non-null after parse, though it may be empty when the JSON held an empty array.
         */
        public final JSONArray getOptions() {
            return textList;
        }
    }

    /** 1: a native ad's impression is told to the app only once its only-impression URL is sent (msdk formats). */
    public int getImpressionCallbackMode() {
        // Reads through ConfigStore.getInstance() rather than this object's fields, so the result
        // does not depend on which SdkConfig is asked; 0 is passed as the default.
        return com.meldabex.msdk.foundation.tools.ConfigStore.getInstance().getInt("impression_callback_mode", 0);
    }
}
