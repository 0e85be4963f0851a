/*
 * Turns one JSON configuration reply into an EntryFields object that holds many tunables, and
 * exposes them through getters, setters and SdkConfig overrides. The static parse method reads
 * each key with a default, clamps out-of-range values and returns the filled object. As it runs,
 * it also pushes some values into process-wide singletons: ClickReporter.TIMEOUT_MS, HostConfig's
 * port and host index, ConfigLogger, SdkState's channel id, and SdkConstants' two advertising-id
 * values together with their persisted copies. replaceAdvertisingId later looks up the stored
 * instance for the current app key and uses its host table to build a URL template, and
 * toPayloadJson writes a subset of the fields back out as JSON.
 */
package com.meldabex.msdk.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.click.report.ClickReporter;
import com.meldabex.msdk.foundation.controller.SdkInitController;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignUnit2;
import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.data.prefs.PrefsCache;
import com.meldabex.msdk.foundation.tools.AdvertisingIdHelper;
import com.meldabex.msdk.foundation.tools.FastKV;
import com.meldabex.msdk.foundation.tools.JsonUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.ResourceUtils;
import com.meldabex.msdk.foundation.tools.StringUtils2;
import com.meldabex.msdk.foundation.tools.UrlHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one configuration reply. Instances come either from the constructor alone, which gives
 * every field its default, or from parse, which overwrites most fields from JSON. Apart from the
 * static methods and the lazy fix in getDataTtl, the class only stores and returns values.
 */
public final class EntryFields extends SdkConfig {
    /**
     * Default click timeout, read when an instance is built and used again as the fallback in
     * parse. The field is public and not final, so changing it affects every instance created
     * afterwards.
     */
    public static int defaultTimeout = 1500;
    private String unitId;
    private String extraData;
    /**
     * Maps each key of the rule-set object to its parsed RuleLists. It stays null when the entry
     * is empty or cannot be parsed.
     */
    private Map<String, RuleLists> ruleSets;
    private DefaultStrings defaultStrings;
    private String primaryUrl;
    private String backupUrl;
    /**
     * The non-zero ids from the reply's id array, with -1 appended at the end. It is null when the
     * array is missing or holds only zeros.
     */
    private ArrayList<Integer> excludedIds;
    /**
     * Parameter entries whose values are non-empty both as read and after UrlHelper.decode. The
     * stored value is the one as read, not the decoded one; null when no entry qualifies.
     */
    private HashMap<String, String> extraParams;
    private String encodedPayload;
    private AdConfig2 adConfig;
    private BidConfig bidConfig;
    /**
     * The whole parsed reply, kept so that getLastRefresh and getRawJson can read keys that have
     * no field of their own.
     */
    private JSONObject rawJson;
    private JSONArray whiteList;
    private long cacheTtl;
    private int reportInterval;
    private String sessionId;
    private int sessionCount;
    private long pingSeconds;
    /**
     * Maps a substring of a host to a URL template for replaceAdvertisingId. parse fills it only
     * when the ping value is non-zero.
     */
    private Map<String, String> hostMap;
    private boolean adEnabled;
    private long maxAge;
    private boolean reportEnabled;
    private long ttlSeconds;
    private long retryDelay;
    private long batchWindow;
    private boolean debugMode;
    private int retryCount;
    private int maxRetries;
    private long dataTtl;
    private int pageSize;
    private int rewardAmount;
    private String tagName;
    private int minVersion;
    /**
     * Built from the placement array in parse. It stays null when the array is absent or empty, or
     * when any item fails to parse.
     */
    private List<CampaignUnit2> placements;
    private int limit;
    private int debugSessionCount = 0;
    /**
     * The 86400 default only holds for instances that are never parsed, because parse reads this
     * key with optLong and no default, so a missing key gives 0.
     */
    private long expireSeconds = 86400L;
    private boolean flagged = false;
    private int maxAttempts = 3;
    private boolean retryEnabled = true;
    /**
     * Copied from the HostConfig singleton when the instance is created. parse then replaces it
     * with the configured string or its default.
     */
    private String userAgent = HostConfig.getInstance().defaultUserAgent;
    private String backupAgent = HostConfig.getInstance().defaultBackupAgent;
    private int pageSizeDefault = 120;
    private String defaultTag;
    private String userAgentText;
    private String backupAgentText;
    private int sdkModeA;
    private int sdkModeB;
    private int sdkModeC;
    private int sdkModeD;
    private int sdkModeE;
    private int sdkModeF;
    private int batchSize;
    private int flushCount;
    private int skipCount;
    private int waitCount;
    private int port;
    private int primaryTimeout;
    private int secondaryTimeout;
    private int tertiaryTimeout;
    private int retryInterval;
    private int maxLimit;
    private boolean placementsEnabled;
    private JSONArray jsonListA;
    private JSONArray jsonListB;
    private int channelCount;
    private int retryWindow;
    private int retryLimit;
    private int retryMode;
    private int retryBackoff;
    private int retryBase;
    private int timeoutMsA;
    private int timeoutMsB;
    private int timeoutMsC;
    private int clickTimeoutMs;
    private int pollCount;
    private String channelId;
    private boolean pendingFlag;
    /**
     * Created empty here and never replaced, so parse and isActiveId can add to it and read it
     * without a null check.
     */
    private List<Integer> activeIds;
    private String localeTag1;
    private String localeTag2;
    private String localeTag3;
    private String localeTag4;
    private String localeTag5;
    private String langKeyA;
    private String langKeyB;
    private String langKeyC;
    private String langKeyD;
    private String langKeyE;
    private int pingCount;
    private int extraCount;
    private String hostA;
    private String hostB;
    private int cacheMode;
    private boolean skipFlag;
    private int sizeLimit;
    private int countA;
    private int countB;
    private int countC;
    private int countD;
    private int countE;
    private int pageMode;
    private String rawPayload;

    /**
     * Sets the defaults that parse keeps for any key it does not overwrite, including fields it
     * never reaches when a later step throws and leaves the object partly filled.
     */
    public EntryFields() {
        // A single default string is shared by the channel id, the locale and language keys, the
        // hosts, the tags and the raw payload.
        final String defaultText = decrypt_string.decrypt(new int[]{35786});
        this.defaultTag = defaultText;
        this.userAgentText = defaultText;
        this.backupAgentText = decrypt_string.decrypt(new int[]{21366, 71, 88, 70});
        this.sdkModeA = 1;
        this.sdkModeB = 1;
        this.sdkModeC = 1;
        this.sdkModeD = 0;
        this.sdkModeE = 1;
        this.sdkModeF = 0;
        this.batchSize = 30;
        this.flushCount = 5;
        this.skipCount = 0;
        this.waitCount = 0;
        // Replaced in parse only by a decoded port value between 1 and 65534, so an invalid value
        // leaves 9377.
        this.port = 9377;
        this.primaryTimeout = 0;
        this.secondaryTimeout = 0;
        this.tertiaryTimeout = 0;
        this.retryInterval = 2;
        this.maxLimit = 10;
        this.placementsEnabled = false;
        this.jsonListA = new JSONArray();
        this.jsonListB = new JSONArray();
        this.channelCount = 0;
        this.retryWindow = 0;
        this.retryLimit = 0;
        this.retryMode = 3;
        this.retryBackoff = 600;
        this.retryBase = 10;
        this.timeoutMsA = 8000;
        this.timeoutMsB = 8000;
        this.timeoutMsC = 1300;
        // Takes the static default as it stands at construction time, so a later change to
        // defaultTimeout does not reach existing instances.
        this.clickTimeoutMs = defaultTimeout;
        this.pollCount = 1;
        this.channelId = defaultText;
        this.pendingFlag = false;
        this.activeIds = new ArrayList<Integer>();
        this.localeTag1 = defaultText;
        this.localeTag2 = defaultText;
        this.localeTag3 = defaultText;
        this.localeTag4 = defaultText;
        this.localeTag5 = defaultText;
        this.langKeyA = defaultText;
        this.langKeyB = defaultText;
        this.langKeyC = defaultText;
        this.langKeyD = defaultText;
        this.langKeyE = defaultText;
        this.pingCount = 0;
        this.extraCount = 0;
        this.hostA = defaultText;
        this.hostB = defaultText;
        this.cacheMode = 0;
        this.skipFlag = false;
        this.sizeLimit = 120;
        this.countA = 0;
        this.countB = 0;
        this.countC = 0;
        this.countD = 0;
        this.countE = 0;
        this.pageMode = 1;
        this.rawPayload = defaultText;
    }

    /**
     * Finds the HashMap key that appears inside the URL's host and returns that key's template
     * with a placeholder replaced by the current advertising id. The starting string is returned
     * instead when no stored fields exist, when there is no host table, no match or an empty
     * template, or when anything throws. Because HashMap order is unspecified, which key wins is
     * not fixed when several keys occur in the host. Example: host "cdn.a.b" and key "a.b" match;
     * key "x" does not.
     */
    public static String replaceAdvertisingId(final Context context, final String url) {
        String result = decrypt_string.decrypt(new int[]{37284});
        final String template;
        try {
            // Reads the instance stored for the current app key, not one passed in, so the result
            // follows whatever config EntryFieldsStore last holds.
            final EntryFields fields = EntryFieldsStore.getInstance().getFields(SdkState.getInstance().getAppKey());
            if (fields == null || fields.hostMap == null) {
                return result;
            }
            final String host = Uri.parse(url).getHost();
            String matchedKey = null;
            for (final Map.Entry<String, String> entry : fields.hostMap.entrySet()) {
                final String key = entry.getKey();
                // A URL without a host gives null or an empty host here, which never matches, so
                // such URLs always get the starting string.
                if (!TextUtils.isEmpty(host) && host.contains(key)) {
                    matchedKey = key;
                    break;
                }
            }
            if (matchedKey == null) {
                return result;
            }
            template = fields.hostMap.get(matchedKey);
            if (TextUtils.isEmpty(template)) {
                return result;
            }
        }
        catch (final Throwable t) {
            return result;
        }
        // The replacement runs in its own try so that a failure in AdvertisingIdHelper.getId or in
        // replace leaves result as the starting string rather than a half-built template.
        try {
            result = template.replace(decrypt_string.decrypt(new int[]{5268, 239, 243, 245, 253, 240, 233}), AdvertisingIdHelper.getId());
        }
        catch (final Throwable ignored) {
        }
        return result;
    }

    /**
     * Returns null for an empty string, and also for text that is not a JSON object, since that
     * throws before the instance exists. Once the instance exists, a later exception stops the
     * parse but still returns the partly filled object, with constructor defaults in every field
     * not yet reached. Singleton side effects happen in order as each step runs, so a failure part
     * way leaves the earlier ones applied.
     */
    public static EntryFields parse(final String json) {
        // These keys and names are read more than once below. prefsName is passed through
        // UrlHelper.decode before it names the FastKV file or the SharedPreferences file.
        final String hostBKey = decrypt_string.decrypt(new int[]{29128, 167, 165, 187, 172, 163, 162, 187, 151, 160, 253, 151, 189, 186, 164});
        final String hostAKey = decrypt_string.decrypt(new int[]{38229, 58, 56, 38, 49, 62, 63, 38, 10, 32, 39, 57});
        final String dataTtlKey = decrypt_string.decrypt(new int[]{21014, 102, 122, 117, 98, 116});
        final String pageSizeKey = decrypt_string.decrypt(new int[]{4825, 169, 186, 171, 183});
        final String ttlKey = decrypt_string.decrypt(new int[]{4863, 143, 147, 156, 139});
        final String prefsName = decrypt_string.decrypt(new int[]{40943, 167, 196, 155, 186, 196, 169, 138, 183, 167, 162, 210, 210});
        final String defaultValue = decrypt_string.decrypt(new int[]{56354});
        EntryFields entryFields = null;
        try {
            if (TextUtils.isEmpty((CharSequence)json)) {
                return null;
            }
            final JSONObject rawJson = new JSONObject(json);
            entryFields = new EntryFields();
            entryFields.rawJson = rawJson;
            entryFields.sessionId = rawJson.optString(decrypt_string.decrypt(new int[] { 48956, 95, 95 }));
            entryFields.tagName = rawJson.optString(decrypt_string.decrypt(new int[] { 18414, 131, 152, 177, 153, 135, 130, 138, 141, 143, 156, 138 }), decrypt_string.decrypt(new int[] { 29015, 107, 58, 33, 39, 54, 52, 60, 54, 48, 50, 105, 58, 53, 37, 62, 51, 48, 50, 107, 120, 58, 33, 39, 54, 52, 60, 54, 48, 50, 105 }));
            entryFields.sessionCount = rawJson.optInt(decrypt_string.decrypt(new int[] { 29839, 236, 233, 236 }));
            entryFields.expireSeconds = rawJson.optLong(decrypt_string.decrypt(new int[] { 56617, 78, 76, 93, 89, 79 }));
            entryFields.maxAge = rawJson.optLong(decrypt_string.decrypt(new int[] { 36108, 111, 121, 126, 126, 105, 98, 120, 83, 120, 101, 97, 105 }));
            entryFields.adEnabled = rawJson.optBoolean(decrypt_string.decrypt(new int[] { 7612, 223, 218, 222 }));
            entryFields.retryDelay = rawJson.optLong(decrypt_string.decrypt(new int[] { 2259, 178, 164, 176, 167 }));
            // A missing or zero value becomes 3600, while any other value, negative ones included,
            // is kept. Example: 0 gives 3600 and 900 gives 900.
            entryFields.ttlSeconds = ((rawJson.optLong(ttlKey) == 0L) ? 3600L : rawJson.optLong(ttlKey));
            entryFields.reportEnabled = rawJson.optBoolean(decrypt_string.decrypt(new int[] { 63754, 120, 127, 120, 102 }));
            entryFields.batchWindow = rawJson.optLong(decrypt_string.decrypt(new int[] { 37917, 104, 126, 105 }));
            entryFields.debugMode = rawJson.optBoolean(decrypt_string.decrypt(new int[] { 46153, 60, 35, 45, 58 }));
            entryFields.retryCount = rawJson.optInt(decrypt_string.decrypt(new int[] { 42262, 120, 36 }));
            entryFields.maxRetries = rawJson.optInt(decrypt_string.decrypt(new int[] { 52612, 234, 183 }));
            // Defaults to 1 when the key is missing or not numeric.
            entryFields.minVersion = rawJson.optInt(decrypt_string.decrypt(new int[] { 28279, 30, 4, 40, 4, 3, 22, 5, 3, 2, 7, 40, 20, 5, 22, 4, 31, 4, 14, 4, 3, 18, 26 }), 1);
            entryFields.pageSize = rawJson.optInt(pageSizeKey);
            // Same zero-to-default rule as the refresh time, with 7200; getDataTtl repeats the
            // rule for values set later.
            entryFields.dataTtl = ((rawJson.optLong(dataTtlKey) == 0L) ? 7200L : rawJson.optLong(dataTtlKey));
            // This second read of the same key is the one that stays, so a missing key gives 100
            // rather than 0.
            entryFields.pageSize = rawJson.optInt(pageSizeKey, 100);
            entryFields.rewardAmount = rawJson.optInt(decrypt_string.decrypt(new int[] { 61243, 84, 75, 94, 85, 79 }), 1);
            entryFields.cacheTtl = rawJson.optLong(decrypt_string.decrypt(new int[] { 52262, 85, 64, 69, 82 }), 1800L);
            entryFields.sdkModeB = rawJson.optInt(decrypt_string.decrypt(new int[] { 7111, 178, 183, 160, 163 }), 1);
            entryFields.sdkModeA = rawJson.optInt(decrypt_string.decrypt(new int[] { 34967, 226, 231, 228, 229, 251 }), 1);
            entryFields.sdkModeC = rawJson.optInt(decrypt_string.decrypt(new int[] { 53409, 212, 209, 197, 196, 215, 200, 197 }), 1);
            entryFields.sdkModeD = rawJson.optInt(decrypt_string.decrypt(new int[] { 43234, 145, 129 }), 0);
            entryFields.sdkModeE = rawJson.optInt(decrypt_string.decrypt(new int[] { 16767, 10, 15, 32, 11, 22, 15, 12 }), 1);
            // The parse default here is -1, while the constructor's is 0, so a parsed reply
            // without this key reports -1.
            entryFields.sdkModeF = rawJson.optInt(decrypt_string.decrypt(new int[] { 10458, 179, 169, 191, 175 }), -1);
            entryFields.unitId = rawJson.optString(decrypt_string.decrypt(new int[] { 62271, 85, 82, 96, 74, 81, 86, 75 }));
            // Each array item is read as a string and parsed again as an object, and empty items
            // are skipped. If any item is not valid JSON, the loop stops and the catch leaves
            // placements unassigned, because the list is stored only after the loop.
            try {
                final JSONArray placementArray = rawJson.optJSONArray(decrypt_string.decrypt(new int[] { 64875, 10, 31, 13 }));
                if (placementArray != null && placementArray.length() > 0) {
                    final ArrayList<CampaignUnit2> placements = new ArrayList<CampaignUnit2>();
                    for (int i = 0; i < placementArray.length(); ++i) {
                        final String item = placementArray.optString(i);
                        if (StringUtils2.isNotEmpty(item)) {
                            final JSONObject itemJson = new JSONObject(item);
                            placements.add(new CampaignUnit2(itemJson.optInt(decrypt_string.decrypt(new int[] { 555, 74, 79, 95, 82, 91, 78 })), itemJson.optString(decrypt_string.decrypt(new int[] { 28340, 193, 218, 221, 192, 221, 208 }))));
                        }
                    }
                    if (placements != null) {
                        entryFields.placements = placements;
                    }
                }
            }
            catch (final Exception ex) {
                ex.printStackTrace();
            }
            // Defaults to 259200 when the key is absent.
            entryFields.reportInterval = rawJson.optInt(decrypt_string.decrypt(new int[] { 25610, 107, 110, 105, 126 }), 259200);
            // The locale and language texts take the shared default when absent. initLocale later
            // fills empty locale tags with built-in texts.
            entryFields.localeTag1 = rawJson.optString(decrypt_string.decrypt(new int[] { 6725, 38, 42, 43, 35, 44, 55, 40, 26, 49, 44, 49, 41, 32 }), defaultValue);
            entryFields.localeTag2 = rawJson.optString(decrypt_string.decrypt(new int[] { 44330, 73, 69, 68, 76, 67, 88, 71, 117, 78, 79, 89, 73, 88, 67, 90, 94, 67, 69, 68 }), defaultValue);
            entryFields.localeTag3 = rawJson.optString(decrypt_string.decrypt(new int[] { 12913, 18, 30, 31, 23, 24, 3, 28, 46, 5 }), defaultValue);
            entryFields.localeTag4 = rawJson.optString(decrypt_string.decrypt(new int[] { 23888, 51, 63, 62, 54, 57, 34, 61, 15, 51, 15, 34, 38 }), defaultValue);
            entryFields.localeTag5 = rawJson.optString(decrypt_string.decrypt(new int[] { 57181, 62, 50, 51, 59, 52, 47, 48, 2, 62, 2, 45, 49, 60, 36 }), defaultValue);
            entryFields.langKeyA = rawJson.optString(decrypt_string.decrypt(new int[] { 59419, 122, 127, 120, 115, 116, 114, 120, 126, 68, 114, 120, 116, 117 }), defaultValue);
            entryFields.langKeyC = rawJson.optString(decrypt_string.decrypt(new int[] { 52599, 22, 19, 20, 31, 24, 30, 20, 18, 40, 27, 30, 25, 28 }), defaultValue);
            entryFields.langKeyB = rawJson.optString(decrypt_string.decrypt(new int[] { 4668, 93, 88, 95, 84, 83, 85, 95, 89, 99, 79, 85, 70, 89 }), defaultValue);
            entryFields.langKeyE = rawJson.optString(decrypt_string.decrypt(new int[] { 26191, 63, 35, 46, 59, 41, 32, 61, 34, 16, 35, 32, 40, 32 }), defaultValue);
            entryFields.langKeyD = rawJson.optString(decrypt_string.decrypt(new int[] { 9605, 245, 233, 228, 241, 227, 234, 247, 232, 218, 235, 228, 232, 224 }), defaultValue);
            // optString returns the JSON text of a nested object, which parseRuleSets then parses
            // again. A missing key gives the default string, which parseRuleSets treats as empty
            // or invalid.
            entryFields.ruleSets = parseRuleSets(rawJson.optString(decrypt_string.decrypt(new int[] { 42261, 118, 113, 123, 116, 97, 112, 74, 118, 115, 114 }), defaultValue));
            entryFields.debugSessionCount = rawJson.optInt(decrypt_string.decrypt(new int[] { 49569, 192, 213, 211, 208, 213 }), 0);
            entryFields.extraCount = rawJson.optInt(decrypt_string.decrypt(new int[] { 50274, 11, 23, 18, 6, 11, 6 }), 0);
            entryFields.pageSizeDefault = rawJson.optInt(decrypt_string.decrypt(new int[] { 54023, 106, 100, 116 }), 120);
            entryFields.defaultTag = rawJson.optString(decrypt_string.decrypt(new int[] { 13977, 248, 251, 198, 240, 253 }), defaultValue);
            entryFields.userAgentText = rawJson.optString(decrypt_string.decrypt(new int[] { 47738, 8, 19, 30 }), defaultValue);
            entryFields.backupAgentText = rawJson.optString(decrypt_string.decrypt(new int[] { 4780, 192, 195, 203, 243, 222, 205, 216, 201 }), decrypt_string.decrypt(new int[] { 35282, 255, 227 }));
            entryFields.hostA = rawJson.optString(hostAKey, defaultValue);
            entryFields.hostB = rawJson.optString(hostBKey, defaultValue);
            entryFields.retryLimit = rawJson.optInt(decrypt_string.decrypt(new int[] { 44892, 46, 40, 37, 3, 40, 55, 3, 63, 48, 55 }), 0);
            entryFields.retryWindow = rawJson.optInt(decrypt_string.decrypt(new int[] { 52246, 100, 98, 111, 73, 98, 125, 73, 127, 123, 102 }), 0);
            entryFields.retryMode = rawJson.optInt(decrypt_string.decrypt(new int[] { 51079, 245, 243, 254, 216, 228, 233, 243 }), 3);
            entryFields.retryBackoff = rawJson.optInt(decrypt_string.decrypt(new int[] { 16150, 100, 98, 111, 73, 98, 121 }), 600);
            entryFields.retryBase = rawJson.optInt(decrypt_string.decrypt(new int[] { 1523, 129, 135, 138, 172, 154, 157, 129 }), 10);
            entryFields.encodedPayload = rawJson.optString(decrypt_string.decrypt(new int[] { 56596, 112, 122, 103 }));
            // Every parse whose reply carries this entry hands the decoded text to the
            // ConfigLogger singleton, replacing whatever it held before.
            if (!TextUtils.isEmpty((CharSequence)entryFields.encodedPayload)) {
                ConfigLogger.Holder.INSTANCE.update(UrlHelper.decode(entryFields.encodedPayload));
            }
            entryFields.hostA = rawJson.optString(hostAKey, defaultValue);
            entryFields.hostB = rawJson.optString(hostBKey, defaultValue);
            // A missing or zero value becomes a ping interval of 10 and skips the host table
            // entirely; getExpireMillis turns the interval into milliseconds.
            final long pingValue = rawJson.optLong(decrypt_string.decrypt(new int[] { 30920, 188, 171, 188, 167 }));
            if (pingValue == 0L) {
                entryFields.pingSeconds = 10L;
            }
            else {
                entryFields.pingSeconds = pingValue;
                // the host table is only read when a ping interval is configured
                final JSONArray hostArray = rawJson.optJSONArray(decrypt_string.decrypt(new int[] { 58584, 178, 172 }));
                if (hostArray != null && hostArray.length() > 0) {
                    final HashMap<String, String> hostMap = new HashMap<String, String>();
                    for (int j = 0; j < hostArray.length(); ++j) {
                        // optJSONObject gives null for an element that is not an object, and the
                        // next call then throws. That ends the whole parse through the outer
                        // catch. Duplicate keys keep the later template.
                        final JSONObject hostItem = hostArray.optJSONObject(j);
                        hostMap.put(hostItem.optString(decrypt_string.decrypt(new int[] { 2178, 230, 237, 239, 227, 235, 236 })), hostItem.optString(decrypt_string.decrypt(new int[] { 64819, 85, 92, 65, 94, 82, 71 })));
                    }
                    entryFields.hostMap = hostMap;
                }
            }
            entryFields.backupUrl = rawJson.optString(decrypt_string.decrypt(new int[] { 40009, 36, 59, 40, 32, 45, 22, 35, 58 }));
            entryFields.primaryUrl = rawJson.optString(decrypt_string.decrypt(new int[] { 57059, 148, 134, 129, 188, 134, 141, 149, 188, 150, 145, 143 }));
            final int cacheModeValue = rawJson.optInt(decrypt_string.decrypt(new int[] { 61494, 87, 90, 68, 84, 69 }), 0);
            // Values outside 0 to 2 fall back to 0. Example: 5 and -1 both give 0, while 2 stays
            // 2.
            entryFields.cacheMode = ((cacheModeValue > 2 || cacheModeValue < 0) ? 0 : cacheModeValue);
            entryFields.skipFlag = rawJson.optBoolean(decrypt_string.decrypt(new int[] { 12516, 163, 160, 180, 182, 187, 133, 150, 129, 133 }), false);
            entryFields.sizeLimit = rawJson.optInt(decrypt_string.decrypt(new int[] { 56071, 100, 115 }), 120);
            final JSONArray excludedArray = rawJson.optJSONArray(decrypt_string.decrypt(new int[] { 8250, 95, 72, 89, 94 }));
            if (excludedArray != null && excludedArray.length() > 0) {
                final ArrayList<Integer> excludedIds = new ArrayList<Integer>();
                // optInt gives 0 for non-numeric elements, so those are dropped along with real
                // zeros. Example: [3, 0, "x", 7] gives [3, 7, -1], while [0] leaves excludedIds
                // null.
                for (int k = 0; k < excludedArray.length(); ++k) {
                    final int excludedId = excludedArray.optInt(k);
                    if (excludedId != 0) {
                        excludedIds.add(excludedId);
                    }
                }
                if (excludedIds.size() > 0) {
                    excludedIds.add(-1);
                    entryFields.excludedIds = excludedIds;
                }
            }
            final String encodedParams = rawJson.optString(decrypt_string.decrypt(new int[] { 39690, 98, 121, 126 }));
            if (!TextUtils.isEmpty((CharSequence)encodedParams)) {
                try {
                    // The whole entry is URL-decoded before it is read as JSON. Any failure is
                    // only logged and leaves extraParams null.
                    final JSONObject paramsJson = new JSONObject(UrlHelper.decode(encodedParams));
                    final Iterator<String> keys = paramsJson.keys();
                    final HashMap<String, String> extraParams = new HashMap<String, String>();
                    while (keys.hasNext()) {
                        final String paramKey = keys.next();
                        if (!TextUtils.isEmpty((CharSequence)paramKey) && !TextUtils.isEmpty((CharSequence)paramsJson.optString(paramKey))) {
                            // A value that is non-empty as read but empty after decoding is
                            // skipped.
                            if (TextUtils.isEmpty((CharSequence)UrlHelper.decode(paramsJson.optString(paramKey)))) {
                                continue;
                            }
                            extraParams.put(paramKey, paramsJson.optString(paramKey));
                        }
                    }
                    if (extraParams.size() > 0) {
                        entryFields.extraParams = extraParams;
                    }
                }
                catch (final Exception ex) {
                    Logger2.d(decrypt_string.decrypt(new int[] { 22674, 193, 215, 198, 198, 219, 220, 213 }), ex.getMessage());
                }
            }
            // This loop uses the strict getters. A non-object element, a non-boolean value or a
            // key that is not an integer throws, and the outer catch then ends the parse.
            // org.json's getBoolean also accepts the strings "true" and "false".
            final JSONArray activeArray = rawJson.optJSONArray(decrypt_string.decrypt(new int[] { 4919, 69, 82, 81, 86, 84, 67, 88, 69, 104, 68, 64, 94, 67, 84, 95 }));
            if (activeArray != null && activeArray.length() > 0) {
                for (int l = 0; l < activeArray.length(); ++l) {
                    final JSONObject jsonObject = activeArray.getJSONObject(l);
                    final Iterator<String> activeKeys = jsonObject.keys();
                    while (activeKeys.hasNext()) {
                        final String activeKey = activeKeys.next();
                        if (!TextUtils.isEmpty((CharSequence)activeKey)) {
                            if (jsonObject.getBoolean(activeKey)) {
                                entryFields.activeIds.add(Integer.parseInt(activeKey));
                            }
                        }
                    }
                }
            }
            // A failure inside this block skips only its remaining assignments, which keep their
            // constructor values; parsing continues after it.
            try {
                entryFields.batchSize = rawJson.optInt(decrypt_string.decrypt(new int[] { 53276, 112, 109, 127, 114, 104 }), 30);
                entryFields.flushCount = rawJson.optInt(decrypt_string.decrypt(new int[] { 14252, 192, 221, 216, 195 }), 5);
                entryFields.skipCount = rawJson.optInt(decrypt_string.decrypt(new int[] { 38701, 65, 92, 94, 90, 89 }), 0);
                entryFields.waitCount = rawJson.optInt(decrypt_string.decrypt(new int[] { 30083, 239, 242, 247, 250, 243, 230 }), 0);
                JSONArray jsonListB;
                // Only a missing or non-array entry is replaced by the built-in list; an empty
                // array from the reply is kept as it is.
                if ((jsonListB = rawJson.optJSONArray(decrypt_string.decrypt(new int[] { 940, 192, 203, 243, 206, 192 }))) == null) {
                    jsonListB = new JSONArray();
                    jsonListB.put(decrypt_string.decrypt(new int[] { 10193, 227, 225, 225, 225, 225, 233, 233 }));
                }
                entryFields.jsonListB = jsonListB;
                JSONArray jsonListA;
                if ((jsonListA = rawJson.optJSONArray(decrypt_string.decrypt(new int[] { 28823, 251, 240, 200, 224, 251 }))) == null) {
                    jsonListA = new JSONArray();
                    jsonListA.put(decrypt_string.decrypt(new int[] { 24361, 27, 25, 25, 25, 25, 29, 24 }));
                    jsonListA.put(decrypt_string.decrypt(new int[] { 24896, 114, 112, 112, 112, 112, 116, 114 }));
                    jsonListA.put(decrypt_string.decrypt(new int[] { 16074, 248, 250, 250, 250, 250, 249, 248 }));
                    jsonListA.put(decrypt_string.decrypt(new int[] { 54957, 159, 157, 157, 157, 157, 154, 148 }));
                }
                entryFields.jsonListA = jsonListA;
                entryFields.channelCount = rawJson.optInt(decrypt_string.decrypt(new int[] { 31732, 152, 147, 171, 131, 152, 171, 134, 128 }));
                entryFields.timeoutMsA = rawJson.optInt(decrypt_string.decrypt(new int[] { 47761, 226, 227, 252, 253 }), 8000);
                entryFields.timeoutMsB = rawJson.optInt(decrypt_string.decrypt(new int[] { 21467, 183, 169, 182, 183 }), 8000);
                entryFields.timeoutMsC = rawJson.optInt(decrypt_string.decrypt(new int[] { 27400, 127, 111, 100, 87, 108, 87, 101, 123 }), 1300);
                // One assignment writes both this field and the global ClickReporter.TIMEOUT_MS,
                // so every parsed reply resets the global click timeout, to defaultTimeout when
                // the key is missing.
                entryFields.clickTimeoutMs = (ClickReporter.TIMEOUT_MS = rawJson.optInt(decrypt_string.decrypt(new int[] { 41205, 145, 133, 170, 150, 129 }), defaultTimeout));
                try {
                    // The value is decoded and then parsed as an integer. Only 1 to 65534 are
                    // accepted, and then they are copied to HostConfig's port and tcpPort as well.
                    // Example: 70000 or a non-number leaves 9377 and HostConfig as they were.
                    final int portValue = Integer.parseInt(UrlHelper.decode(rawJson.optString(decrypt_string.decrypt(new int[] { 56095, 115, 110, 111, 107 }))));
                    if (portValue > 0 && portValue < 65535) {
                        entryFields.port = portValue;
                        HostConfig.getInstance().port = portValue;
                        HostConfig.getInstance().tcpPort = portValue;
                    }
                }
                catch (final Exception ignored) {
                }
            }
            catch (final Exception ignored) {
            }
            entryFields.countA = rawJson.optInt(decrypt_string.decrypt(new int[] { 30767, 88, 89, 75, 75, 91 }), 0);
            entryFields.userAgent = rawJson.optString(decrypt_string.decrypt(new int[] { 53788, 116, 111, 104, 67, 111, 104 }), defaultValue);
            entryFields.backupAgent = rawJson.optString(decrypt_string.decrypt(new int[] { 13280, 136, 147, 148, 191, 147, 148, 191, 148 }), defaultValue);
            try {
                final int attemptsValue = rawJson.optInt(decrypt_string.decrypt(new int[] { 9705, 133 }), 3);
                // flagged is true only for exactly 1, and retryEnabled is false only when the key
                // is present with a value other than 1. Example: 2 gives flagged false and
                // retryEnabled false.
                final boolean flaggedValue = rawJson.optInt(decrypt_string.decrypt(new int[] { 14208, 235 }), 0) == 1;
                final boolean retryValue = rawJson.optInt(decrypt_string.decrypt(new int[] { 45914, 55 }), 1) == 1;
                entryFields.maxAttempts = attemptsValue;
                entryFields.flagged = flaggedValue;
                entryFields.retryEnabled = retryValue;
            }
            catch (final Exception ex) {
                Logger2.d(decrypt_string.decrypt(new int[] { 22472, 155, 173, 188, 188, 161, 166, 175 }), ex.getMessage());
            }
            entryFields.pingCount = rawJson.optInt(decrypt_string.decrypt(new int[] { 14595, 101, 97, 104, 92, 112, 116, 119 }), 0);
            // Receives null when the object is absent; what DefaultStrings.parse returns then is
            // decided by that class.
            entryFields.defaultStrings = DefaultStrings.parse(rawJson.optJSONObject(decrypt_string.decrypt(new int[] { 7998, 88, 92, 85 })));
            try {
                final int tertiaryValue = rawJson.optInt(decrypt_string.decrypt(new int[] { 24943, 14, 11, 48, 12, 0, 1, 1, 10, 12, 27, 6, 0, 1, 48, 27, 6, 2, 10, 0, 26, 27 }), SdkConstants.DEFAULT_TERTIARY_TIMEOUT);
                final int primaryValue = rawJson.optInt(decrypt_string.decrypt(new int[] { 60716, 77, 72, 115, 94, 73, 77, 72, 115, 88, 69, 65, 73, 67, 89, 88 }), SdkConstants.DEFAULT_PRIMARY_TIMEOUT);
                final int secondaryValue = rawJson.optInt(decrypt_string.decrypt(new int[] { 9244, 125, 120, 67, 107, 110, 117, 104, 121, 67, 104, 117, 113, 121, 115, 105, 104 }), SdkConstants.DEFAULT_SECONDARY_TIMEOUT);
                final int intervalValue = rawJson.optInt(decrypt_string.decrypt(new int[] { 48530, 243, 246, 205, 224, 247, 230, 224, 235, 205, 241, 253, 231, 252, 230 }), SdkConstants.DEFAULT_RETRY_INTERVAL);
                // Zero or negative timeouts fall back to the SdkConstants defaults, but the retry
                // interval falls back only when negative, so 0 is kept for it.
                entryFields.tertiaryTimeout = ((tertiaryValue <= 0) ? SdkConstants.DEFAULT_TERTIARY_TIMEOUT : tertiaryValue);
                entryFields.primaryTimeout = ((primaryValue <= 0) ? SdkConstants.DEFAULT_PRIMARY_TIMEOUT : primaryValue);
                entryFields.secondaryTimeout = ((secondaryValue <= 0) ? SdkConstants.DEFAULT_SECONDARY_TIMEOUT : secondaryValue);
                entryFields.retryInterval = ((intervalValue < 0) ? SdkConstants.DEFAULT_RETRY_INTERVAL : intervalValue);
                final int limitValue = rawJson.optInt(decrypt_string.decrypt(new int[] { 1789, 144, 156, 133, 162, 153, 146, 138, 147, 145, 146, 156, 153, 162, 137, 156, 142, 150, 162, 142, 148, 135, 152 }), 10);
                // A value of 0 or less gives 10. setMaxLimit ignores values of 0 or less, which
                // keeps its previous value, 10 by default.
                entryFields.limit = ((limitValue <= 0) ? 10 : limitValue);
                entryFields.setMaxLimit(rawJson.optInt(decrypt_string.decrypt(new int[] { 44387, 14, 2, 27, 60, 1, 10, 23, 14, 2, 19, 60, 0, 2, 0, 11, 6, 60, 16, 10, 25, 6 }), 10));
                entryFields.countD = rawJson.optInt(decrypt_string.decrypt(new int[] { 39383, 163, 136, 163 }));
                entryFields.countC = rawJson.optInt(decrypt_string.decrypt(new int[] { 62305, 9, 62, 21 }));
                // The value is stored in countE and passed to HostConfig.setHostIndex in the same
                // expression, so the host index follows every parsed reply, with 0 when the key is
                // missing.
                HostConfig.getInstance().setHostIndex(entryFields.countE = rawJson.optInt(decrypt_string.decrypt(new int[] { 38258, 21, 6, 2 })));
            }
            catch (final Exception ignored) {
            }
            try {
                entryFields.extraData = rawJson.optString(decrypt_string.decrypt(new int[] { 2978, 202, 214, 214, 210, 253, 214, 208, 195, 193, 201, 253, 215, 208, 206 }), defaultValue);
            }
            catch (final Exception ignored) {
            }
            entryFields.pageMode = rawJson.optInt(decrypt_string.decrypt(new int[] { 44415, 12, 11, 32, 17, 26, 11 }), 1);
            entryFields.rawPayload = rawJson.optString(decrypt_string.decrypt(new int[] { 52746, 124, 126, 107, 109 }), defaultValue);
            try {
                // Any non-zero number, negative ones included, sets the flag.
                entryFields.pendingFlag = rawJson.optInt(decrypt_string.decrypt(new int[] { 33339, 88, 83, 94, 88, 80, 100, 76, 94, 89, 77, 82, 94, 76 }), 0) != 0;
            }
            catch (final Exception ex) {
                entryFields.pendingFlag = false;
            }
            final String channelValue = rawJson.optString(decrypt_string.decrypt(new int[] { 36385, 82, 86, 89, 72, 69 }));
            if (!TextUtils.isEmpty((CharSequence)entryFields.channelId)) {
                entryFields.channelId = channelValue;
                // SdkState's channel id is written only while it is still empty, so the first
                // value stored there is kept across later parses.
                if (TextUtils.isEmpty((CharSequence)SdkState.getInstance().getChannelId())) {
                    SdkState.getInstance().setChannelId(entryFields.channelId);
                }
            }
            // Left null when the reply has no such array; getWhiteList and getWhiteListArray both
            // return this field.
            entryFields.whiteList = rawJson.optJSONArray(decrypt_string.decrypt(new int[] { 18361, 202, 221, 210, 230, 223, 208, 213, 205, 220, 203, 202 }));
            try {
                entryFields.pollCount = rawJson.optInt(decrypt_string.decrypt(new int[] { 25924, 39, 44, 27, 42, 50, 27, 45, 41, 27, 39, 38 }), 1);
            }
            catch (final Exception ex) {
                entryFields.pollCount = 1;
            }
            try {
                // Defaults to enabled when the key is absent, and 0 is the only value that
                // disables.
                entryFields.placementsEnabled = (rawJson.optInt(decrypt_string.decrypt(new int[] { 11222, 178, 185, 137, 163, 165, 137, 176, 191, 137, 164, 179 }), 1) != 0);
            }
            catch (final Exception ex) {
                entryFields.placementsEnabled = true;
            }
            try {
                SdkInitController.getInstance();
                FastKV fastKV = null;
                try {
                    // When the FastKV store cannot be built, fastKV stays null and the else branch
                    // below writes to SharedPreferences under the same decoded name.
                    fastKV = new FastKV.Builder(DirectoryManager.getDirectory(CacheDirs.FAST_KV), UrlHelper.decode(prefsName)).build();
                }
                catch (final Exception ignored) {
                }
                final String adIdKeyName = decrypt_string.decrypt(new int[] { 11149, 197, 166, 249, 216, 166, 203, 247, 181 });
                final String adIdUrlName = decrypt_string.decrypt(new int[] { 32476, 148, 247, 168, 137, 247, 190, 186, 140, 180, 145, 225, 225 });
                final String adIdKeyField = decrypt_string.decrypt(new int[] { 43750, 133 });
                final String adIdUrlField = decrypt_string.decrypt(new int[] { 6967, 85 });
                try {
                    // values are persisted to FastKV when available, otherwise to SharedPreferences
                    if (fastKV != null) {
                        // Both branches do nothing without an SdkState context, so the
                        // SdkConstants values are then left as they were.
                        if (SdkState.getInstance().getContext() != null) {
                            final String adIdUrl = rawJson.optString(adIdUrlField);
                            // A value is adopted only when it is non-empty and differs from the
                            // current SdkConstants value. It then goes to the static field,
                            // PrefsCache and the store, in that order, so a failure in the store
                            // write still leaves the first two updated.
                            if (!TextUtils.isEmpty((CharSequence)adIdUrl) && !TextUtils.equals((CharSequence)SdkConstants.adIdUrl, (CharSequence)adIdUrl)) {
                                SdkConstants.adIdUrl = adIdUrl;
                                PrefsCache.getInstance().put(adIdUrlField, SdkConstants.adIdUrl);
                                try {
                                    fastKV.putString(UrlHelper.decode(adIdUrlName), SdkConstants.adIdUrl);
                                }
                                catch (final Exception ignored) {
                                }
                            }
                            final String adIdKey = rawJson.optString(adIdKeyField);
                            if (!TextUtils.isEmpty((CharSequence)adIdKey) && !TextUtils.equals((CharSequence)SdkConstants.adIdKey, (CharSequence)adIdKey)) {
                                SdkConstants.adIdKey = adIdKey;
                                PrefsCache.getInstance().put(adIdKeyField, SdkConstants.adIdKey);
                                try {
                                    fastKV.putString(UrlHelper.decode(adIdKeyName), SdkConstants.adIdKey);
                                }
                                catch (final Exception ignored) {
                                }
                            }
                        }
                    }
                    else {
                        final Context context = SdkState.getInstance().getContext();
                        if (context != null) {
                            final String adIdUrl = rawJson.optString(adIdUrlField);
                            if (!TextUtils.isEmpty((CharSequence)adIdUrl) && !TextUtils.equals((CharSequence)SdkConstants.adIdUrl, (CharSequence)adIdUrl)) {
                                SdkConstants.adIdUrl = adIdUrl;
                                PrefsCache.getInstance().put(adIdUrlField, SdkConstants.adIdUrl);
                                // Mode 0 is Context.MODE_PRIVATE. apply writes asynchronously, so
                                // the value may not be on disk at once.
                                final SharedPreferences sharedPreferences = context.getSharedPreferences(UrlHelper.decode(prefsName), 0);
                                if (sharedPreferences != null) {
                                    final SharedPreferences.Editor edit = sharedPreferences.edit();
                                    edit.putString(UrlHelper.decode(adIdUrlName), SdkConstants.adIdUrl);
                                    edit.apply();
                                }
                            }
                            final String adIdKey = rawJson.optString(adIdKeyField);
                            if (!TextUtils.isEmpty((CharSequence)adIdKey) && !TextUtils.equals((CharSequence)SdkConstants.adIdKey, (CharSequence)adIdKey)) {
                                SdkConstants.adIdKey = adIdKey;
                                PrefsCache.getInstance().put(adIdKeyField, SdkConstants.adIdKey);
                                final SharedPreferences sharedPreferences2 = context.getSharedPreferences(UrlHelper.decode(prefsName), 0);
                                if (sharedPreferences2 != null) {
                                    final SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                                    edit2.putString(UrlHelper.decode(adIdKeyName), SdkConstants.adIdKey);
                                    edit2.apply();
                                }
                            }
                        }
                    }
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
            }
            catch (final Exception ex) {
                ex.printStackTrace();
            }
            // Both nested configs are URL-decoded before their own parsers read them, and they
            // stay null when their entries are absent.
            final String encodedAdConfig = rawJson.optString(decrypt_string.decrypt(new int[] { 22110, 60, 61, 46 }));
            if (!TextUtils.isEmpty((CharSequence)encodedAdConfig)) {
                entryFields.adConfig = AdConfig2.parse(UrlHelper.decode(encodedAdConfig));
            }
            final String encodedBidConfig = rawJson.optString(decrypt_string.decrypt(new int[] { 29134, 163, 161, 160, 167, 186, 161, 188 }));
            if (!TextUtils.isEmpty((CharSequence)encodedBidConfig)) {
                entryFields.bidConfig = BidConfig.parse(UrlHelper.decode(encodedBidConfig));
            }
            return entryFields;
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
        return entryFields;
    }

    /**
     * Gives each top-level key its own RuleLists. A key whose value is not an object still gets an
     * empty RuleLists, because parse is skipped for it. Empty or malformed input returns null, and
     * the stack trace is printed only when MBridgeConstans.DEBUG is set.
     */
    private static Map<String, RuleLists> parseRuleSets(String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            Map<String, RuleLists> map = new HashMap<>();
            JSONObject object = new JSONObject(json);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                RuleLists ruleLists = new RuleLists();
                JSONObject ruleJson = object.optJSONObject(key);
                if (ruleJson != null) {
                    ruleLists.parse(ruleJson);
                }
                map.put(key, ruleLists);
            }
            return map;
        } catch (JSONException e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final int getPrimaryTimeout() {
        return this.primaryTimeout;
    }

    public final int getSecondaryTimeout() {
        return this.secondaryTimeout;
    }

    public final int getTertiaryTimeout() {
        return this.tertiaryTimeout;
    }

    public final int getRetryInterval() {
        return this.retryInterval;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final String getBackupAgent() {
        return this.backupAgent;
    }

    public final int getSdkModeA() {
        return this.sdkModeA;
    }

    public final int getSdkModeB() {
        return this.sdkModeB;
    }

    public final int getSdkModeC() {
        return this.sdkModeC;
    }

    public final int getSdkModeD() {
        return this.sdkModeD;
    }

    public final int getSdkModeE() {
        return this.sdkModeE;
    }

    public final int getSdkModeF() {
        return this.sdkModeF;
    }

    public final int getMinVersion() {
        return this.minVersion;
    }

    public final String getTagName() {
        return this.tagName;
    }

    public final int getRewardAmount() {
        return this.rewardAmount;
    }

    public final int getPageSizeConfig() {
        return this.pageSize;
    }

    public final long getDataTtl() {
        // Repairs non-positive values on read and stores the repair, so a value of 0 or less from
        // setDataTtl turns into 7200 the first time this getter runs. Example: setDataTtl(-5),
        // then this getter returns 7200 from then on.
        if (this.dataTtl <= 0) {
            this.dataTtl = 7200;
        }
        return this.dataTtl;
    }

    public final int getReportInterval() {
        return this.reportInterval;
    }

    public final long getCacheTtl() {
        return this.cacheTtl;
    }

    public final boolean isDebugMode() {
        return this.debugMode;
    }

    public final long getBatchWindow() {
        return this.batchWindow;
    }

    public final boolean isAdEnabled() {
        return this.adEnabled;
    }

    /** The config's unit id as a number (0 when it holds none). */
    @Override
    public int getUnitId() {
        try {
            // The text is trimmed before parsing. Example: " 42 " gives 42, and "4a" gives 0
            // through the catch.
            return TextUtils.isEmpty(this.unitId) ? 0 : Integer.parseInt(this.unitId.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** When the config was received: the time the loader stamped into the reply (0 for none). */
    @Override
    public long getLastRefresh() {
        return this.rawJson == null ? 0L : this.rawJson.optLong(decrypt_string.decrypt(new int[]{42383, 236, 250, 253, 253, 234, 225, 251, 208, 251, 230, 226, 234}));
    }

    /** The display texts, as SdkConfig's callers name them. */
    @Override
    public DefaultStrings getStrings() {
        return this.defaultStrings;
    }

    @Override
    public int getLimitValue() {
        // Returns the same field as getLimit.
        return this.limit;
    }

    @Override
    public JSONArray getWhiteListArray() {
        return this.whiteList;
    }

    /** Whether the config lists the id among its active ones. */
    @Override
    public boolean isFlagSet(int id) {
        return this.activeIds != null && this.activeIds.contains(id);
    }

    /** How long a received config stays fresh. */
    @Override
    public long getRefreshSeconds() {
        // Returns the same field as getTtlSeconds, which is 3600 after parse when the reply has no
        // positive value.
        return this.ttlSeconds;
    }

    public final boolean isReportEnabled() {
        return this.reportEnabled;
    }

    public final long getTtlSeconds() {
        return this.ttlSeconds;
    }

    public final int getSessionCount() {
        return this.sessionCount;
    }

    public final long getExpireSeconds() {
        return this.expireSeconds;
    }

    public final long getMaxAge() {
        return this.maxAge;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final void setLimit(int i) {
        // Unlike parse, this setter stores any value, 0 and negative ones included.
        this.limit = i;
    }

    public final void setDataTtl(long j) {
        this.dataTtl = j;
    }

    public final void setExtraData(String str) {
        this.extraData = str;
    }

    public final void setPlacementsEnabled(boolean z) {
        this.placementsEnabled = z;
    }

    public final int getCacheMode() {
        // After parse this is always 0, 1 or 2, but setCacheMode stores any value.
        return this.cacheMode;
    }

    public final boolean isSkipFlag() {
        return this.skipFlag;
    }

    public final int getSizeLimit() {
        return this.sizeLimit;
    }

    public final ArrayList<Integer> getExcludedIds() {
        // The returned list is the field itself, so a caller's changes affect this instance. It is
        // null unless the reply held at least one non-zero id.
        return this.excludedIds;
    }

    public final HashMap<String, String> getExtraParams() {
        return this.extraParams;
    }

    public final int getCountA() {
        return this.countA;
    }

    public final int getCountB() {
        return this.countB;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getCountC() {
        return this.countC;
    }

    public final int getCountD() {
        return this.countD;
    }

    public final int getPageMode() {
        return this.pageMode;
    }

    public final String getRawPayload() {
        return this.rawPayload;
    }

    /**
     * Writes a subset of the fields as one JSON object, reading the current values, so setters
     * called since parse show up in the output. Any throwable is logged and the method returns
     * null instead of partial text.
     */
    public final String toPayloadJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(decrypt_string.decrypt(new int[]{26043, 216, 216}), this.sessionId);
            jSONObject.put(decrypt_string.decrypt(new int[]{22167, 244, 241, 244}), this.sessionCount);
            jSONObject.put(decrypt_string.decrypt(new int[]{18764, 47, 42, 46}), this.adEnabled);
            jSONObject.put(decrypt_string.decrypt(new int[]{51417, 169, 181, 186, 173}), this.ttlSeconds);
            jSONObject.put(decrypt_string.decrypt(new int[]{21338, 59, 45, 57, 46}), this.retryDelay);
            jSONObject.put(decrypt_string.decrypt(new int[]{4367, 125, 122, 125, 99}), this.reportEnabled);
            jSONObject.put(decrypt_string.decrypt(new int[]{44516, 145, 142, 128, 151}), this.debugMode);
            jSONObject.put(decrypt_string.decrypt(new int[]{17035, 251, 231, 232, 255, 233}), this.dataTtl);
            jSONObject.put(decrypt_string.decrypt(new int[]{22188, 216, 207, 216, 195}), this.pingSeconds);
            jSONObject.put(decrypt_string.decrypt(new int[]{63894, 251, 224, 201, 225, 255, 250, 242, 245, 247, 228, 242}), this.tagName);
            jSONObject.put(decrypt_string.decrypt(new int[]{9179, 178, 168, 132, 168, 175, 186, 169, 175, 174, 171, 132, 184, 169, 186, 168, 179, 168, 162, 168, 175, 190, 182}), this.minVersion);
            jSONObject.put(decrypt_string.decrypt(new int[]{35947, 24, 13, 8, 31}), this.cacheTtl);
            jSONObject.put(decrypt_string.decrypt(new int[]{61743, 95, 76, 93, 65}), this.pageSize);
            jSONObject.put(decrypt_string.decrypt(new int[]{53690, 219, 222, 217, 206}), this.reportInterval);
            jSONObject.put(decrypt_string.decrypt(new int[]{63450, 187, 174, 168, 171, 174}), this.debugSessionCount);
            // hostA is written here, but hostB is not.
            jSONObject.put(decrypt_string.decrypt(new int[]{27676, 115, 113, 111, 120, 119, 118, 111, 67, 105, 110, 112}), this.hostA);
            jSONObject.put(decrypt_string.decrypt(new int[]{43690, 199, 201, 217}), this.pageSizeDefault);
            jSONObject.put(decrypt_string.decrypt(new int[]{15245, 202, 201, 221, 223, 210, 236, 255, 232, 236}), this.skipFlag);
            jSONObject.put(decrypt_string.decrypt(new int[]{63558, 39, 42, 52, 36, 53}), this.cacheMode);
            jSONObject.put(decrypt_string.decrypt(new int[]{39148, 143, 152}), this.sizeLimit);
            jSONObject.put(decrypt_string.decrypt(new int[]{13202, 251, 225, 214, 247, 244, 243, 231, 254, 230}), this.countB);
            jSONObject.put(decrypt_string.decrypt(new int[]{3364, 87, 80, 123, 74, 65, 80}), this.pageMode);
            jSONObject.put(decrypt_string.decrypt(new int[]{57921, 55, 53, 32, 38}), this.rawPayload);
            return jSONObject.toString();
        } catch (Throwable th) {
            String message = th.getMessage();
            Logger2.d(decrypt_string.decrypt(new int[]{43126, 37, 19, 2, 2, 31, 24, 17}), message);
            return null;
        }
    }

    public final long getExpireMillis() {
        // Converts the ping interval from seconds to milliseconds. Example: the default interval
        // of 10 gives 10000.
        return this.pingSeconds * 1000;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final int getMaxRetries() {
        return this.maxRetries;
    }

    public final String getLocaleTag1() {
        return this.localeTag1;
    }

    public final String getLocaleTag2() {
        return this.localeTag2;
    }

    public final String getLocaleTag3() {
        return this.localeTag3;
    }

    public final String getLocaleTag4() {
        return this.localeTag4;
    }

    public final String getLocaleTag5() {
        return this.localeTag5;
    }

    /**
     * Runs in two independent passes. The first checks locale tags 1 to 4, and the second checks
     * tags 1, 2, 3 and 5. If any tag of a group is empty, every tag of that group is replaced:
     * with the localized texts when the device's default language equals one fixed code, otherwise
     * with the fallback texts. Example: an empty tag 2 also overwrites non-empty tags 1, 3 and 4
     * from the reply.
     */
    public final void initLocale() {
        String language = Locale.getDefault().getLanguage();
        boolean needsFallback = false;
        // True only when tags 1 to 4 are all non-empty, which means the reply's texts are kept in
        // the first pass.
        boolean z = (TextUtils.isEmpty(this.localeTag1) || TextUtils.isEmpty(this.localeTag2) || TextUtils.isEmpty(this.localeTag3) || TextUtils.isEmpty(this.localeTag4)) ? false : true;
        String localizedTag3 = decrypt_string.decrypt(new int[]{56136, 107302, 86252, 100923, 85669});
        String localizedTag2 = decrypt_string.decrypt(new int[]{6745, 84778, 102324, 85591, 97009, 83551, 87124, 87363, 104942, 83406, 87202, 87308, 82703, 84200, 85051, 39, 121});
        String localizedTag1 = decrypt_string.decrypt(new int[]{29620, 68570, 129040, 74439, 124505, 101547});
        String matchedLanguage = decrypt_string.decrypt(new int[]{40503, 77, 95});
        String fallbackTag4 = decrypt_string.decrypt(new int[]{29557, 54, 26, 27, 1, 28, 27, 0, 16});
        String fallbackTag3 = decrypt_string.decrypt(new int[]{57292, 143, 160, 163, 191, 169, 236, 165, 184});
        String fallbackTag2 = decrypt_string.decrypt(new int[]{25975, 46, 24, 2, 87, 0, 30, 27, 27, 87, 25, 24, 3, 87, 21, 18, 87, 5, 18, 0, 22, 5, 19, 18, 19, 87, 22, 17, 3, 18, 5, 87, 20, 27, 24, 4, 30, 25, 16, 87, 3, 31, 18, 87, 0, 30, 25, 19, 24, 0});
        String fallbackTag1 = decrypt_string.decrypt(new int[]{24672, 35, 15, 14, 6, 9, 18, 13, 64, 20, 15, 64, 3, 12, 15, 19, 5, 95, 64});
        if (!z) {
            if (TextUtils.isEmpty(language) || !language.equals(matchedLanguage)) {
                this.localeTag1 = fallbackTag1;
                this.localeTag2 = fallbackTag2;
                this.localeTag3 = fallbackTag3;
                this.localeTag4 = fallbackTag4;
            } else {
                this.localeTag1 = localizedTag1;
                this.localeTag2 = localizedTag2;
                this.localeTag3 = localizedTag3;
                this.localeTag4 = decrypt_string.decrypt(new int[]{15255, 83312, 83322, 111189, 85148});
            }
        }
        // Tags 1 to 3 were filled by the first pass if they were empty, so this second pass fires
        // because of an empty tag 5 or because the first pass was skipped.
        if (TextUtils.isEmpty(this.localeTag1) || TextUtils.isEmpty(this.localeTag2) || TextUtils.isEmpty(this.localeTag3) || TextUtils.isEmpty(this.localeTag5)) {
            needsFallback = true;
        }
        if (needsFallback) {
            if (!TextUtils.isEmpty(language) && language.equals(matchedLanguage)) {
                this.localeTag1 = localizedTag1;
                this.localeTag2 = localizedTag2;
                this.localeTag3 = localizedTag3;
                this.localeTag5 = decrypt_string.decrypt(new int[]{16892, 81691, 81681, 117289, 78421});
                return;
            }
            this.localeTag1 = fallbackTag1;
            this.localeTag2 = fallbackTag2;
            this.localeTag3 = fallbackTag3;
            // In this pass, tag 5 takes the same fallback text as tag 4.
            this.localeTag5 = fallbackTag4;
        }
    }

    public final String getLangKeyA() {
        return this.langKeyA;
    }

    public final String getLangKeyB() {
        return this.langKeyB;
    }

    public final String getLangKeyC() {
        return this.langKeyC;
    }

    public final Map<String, RuleLists> getRuleSets() {
        return this.ruleSets;
    }

    public final int getBatchSize() {
        return this.batchSize;
    }

    public final int getFlushCount() {
        return this.flushCount;
    }

    public final int getSkipCount() {
        return this.skipCount;
    }

    public final int getWaitCount() {
        return this.waitCount;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    public final int getMaxAttempts() {
        return this.maxAttempts;
    }

    public final boolean isRetryEnabled() {
        return this.retryEnabled;
    }

    public final DefaultStrings getDefaultStrings() {
        return this.defaultStrings;
    }

    public final int getPollCount() {
        return this.pollCount;
    }

    public final String getHostB() {
        return this.hostB;
    }

    public final String getHostA() {
        return this.hostA;
    }

    public final String getPrimaryUrl() {
        return this.primaryUrl;
    }

    public final String getBackupUrl() {
        return this.backupUrl;
    }

    public final List<CampaignUnit2> getPlacements() {
        return this.placements;
    }

    public final void setPageSizeDefault(int i) {
        this.pageSizeDefault = i;
    }

    public final void setCacheTtl(long j) {
        this.cacheTtl = j;
    }

    public final void setTagName(String str) {
        this.tagName = str;
    }

    public final void setPendingFlag(boolean z) {
        this.pendingFlag = z;
    }

    public final String getDefaultTag() {
        return this.defaultTag;
    }

    public final void setDebugSessionCount(int i) {
        this.debugSessionCount = i;
    }

    public final void setTtlSeconds(long j) {
        this.ttlSeconds = j;
    }

    public final void setDebugMode(boolean z) {
        this.debugMode = z;
    }

    public final int getPageSize() {
        // Returns pageSizeDefault, which is read from its own key with a default of 120. It is a
        // different field from the one getPageSizeConfig returns.
        return this.pageSizeDefault;
    }

    public final void setMaxLimit(int i) {
        // Values of 0 or less are ignored, which keeps the previous limit, 10 by default.
        if (i > 0) {
            this.maxLimit = i;
        }
    }

    public final void setRetryDelay(long j) {
        this.retryDelay = j;
    }

    public final void setHostB(String str) {
        this.hostB = str;
    }

    public final void setReportEnabled(boolean z) {
        this.reportEnabled = z;
    }

    public final int getDebugSessionCount() {
        return this.debugSessionCount;
    }

    public final void setPrimaryTimeout(int i) {
        this.primaryTimeout = i;
    }

    public final void setPingSeconds(long j) {
        this.pingSeconds = j;
    }

    public final void setHostA(String str) {
        this.hostA = str;
    }

    public final void setAdEnabled(boolean z) {
        this.adEnabled = z;
    }

    public final void setSecondaryTimeout(int i) {
        this.secondaryTimeout = i;
    }

    public final void setSkipFlag(boolean z) {
        this.skipFlag = z;
    }

    public final boolean isPlacementsEnabled() {
        return this.placementsEnabled;
    }

    public final BidConfig getBidConfig() {
        return this.bidConfig;
    }

    public final void setTertiaryTimeout(int i) {
        this.tertiaryTimeout = i;
    }

    public final AdConfig2 getAdConfig() {
        return this.adConfig;
    }

    public final void setRetryInterval(int i) {
        this.retryInterval = i;
    }

    public final JSONArray getWhiteList() {
        return this.whiteList;
    }

    public final boolean isActiveId(int i) {
        // Unlike isFlagSet it does not check for null, and relies on the constructor having
        // created the list.
        return this.activeIds.contains(i);
    }

    public final JSONObject getRawJson() {
        return this.rawJson;
    }

    public final void setSdkModeA(int i) {
        this.sdkModeA = i;
    }

    public final String getUserAgentText() {
        return this.userAgentText;
    }

    public final void setSdkModeB(int i) {
        this.sdkModeB = i;
    }

    public final String getBackupAgentText() {
        return this.backupAgentText;
    }

    public final void setSdkModeC(int i) {
        this.sdkModeC = i;
    }

    public final int getTimeoutMsC() {
        return this.timeoutMsC;
    }

    public final void setSdkModeD(int i) {
        this.sdkModeD = i;
    }

    public final int getTimeoutMsA() {
        return this.timeoutMsA;
    }

    public final void setSdkModeE(int i) {
        this.sdkModeE = i;
    }

    public final int getTimeoutMsB() {
        return this.timeoutMsB;
    }

    public final void setSdkModeF(int i) {
        this.sdkModeF = i;
    }

    public final void setMinVersion(int i) {
        this.minVersion = i;
    }

    public final boolean isPendingFlag() {
        return this.pendingFlag;
    }

    public final int getRetryWindow() {
        return this.retryWindow;
    }

    public final void setReportInterval(int i) {
        this.reportInterval = i;
    }

    public final int getRetryLimit() {
        return this.retryLimit;
    }

    public final void setSessionCount(int i) {
        this.sessionCount = i;
    }

    public final int getRetryMode() {
        return this.retryMode;
    }

    public final void setPollCount(int i) {
        this.pollCount = i;
    }

    public final int getRetryBackoff() {
        return this.retryBackoff;
    }

    public final void setCacheMode(int i) {
        this.cacheMode = i;
    }

    @Override
    public final String toString() {
        // Shows only the session count, the expiry seconds and the report flag.
        return decrypt_string.decrypt(new int[]{15927, 23, 84, 81, 84, 10}) + this.sessionCount
                + decrypt_string.decrypt(new int[]{55827, 51, 116, 118, 103, 99, 117, 46}) + this.expireSeconds
                + decrypt_string.decrypt(new int[]{24902, 102, 52, 51, 52, 42, 123}) + this.reportEnabled;
    }

    public final int getRetryBase() {
        return this.retryBase;
    }

    public final void setSizeLimit(int i) {
        this.sizeLimit = i;
    }

    public final int getChannelCount() {
        return this.channelCount;
    }

    public final void setCountB(int i) {
        this.countB = i;
    }

    public final JSONArray getJsonListA() {
        return this.jsonListA;
    }

    public final void setCountC(int i) {
        this.countC = i;
    }

    public final JSONArray getJsonListB() {
        return this.jsonListB;
    }

    public final void setCountD(int i) {
        this.countD = i;
    }

    public final String getExtraData() {
        return this.extraData;
    }

    public final void setPageMode(int i) {
        this.pageMode = i;
    }

    public final int getMaxLimit() {
        // Only setMaxLimit writes this field, so it is never 0 or less.
        return this.maxLimit;
    }


}
