/*
 * Per-instance holder, identified by an immutable tag, for four CacheEntry2 filters, identity
 * strings, an auto-config object and extra report values. Filters can be looked up by numeric type
 * or by name; an unknown type or name logs an error and yields null. isAllowed checks a string
 * against every filter that is set, while holding the instance lock. The setters are plain field
 * writes without that lock, so isAllowed is not ordered against them.
 */
package com.hihonor.hianalytics.core;

import com.common.decrypt_string;
import com.hihonor.hianalytics.module.config.HiAnalyticsAutoConfig;
import com.hihonor.hianalytics.util.SystemUtils;

public class RuleSet {
    private CacheEntry2 domainFilter;
    private CacheEntry2 eventFilter;
    private CacheEntry2 globalFilter;
    private CacheEntry2 userFilter;
    private String appId;
    private String channel;
    private String region;
    private String sessionId;
    /**
     * Final and set only in the constructor; it is used in log messages to say which instance
     * reported a problem.
     */
    private final String tag;
    private HiAnalyticsAutoConfig autoConfig;
    private String token = null;
    private String deviceId;

    public RuleSet(String str) {
        this.tag = str;
    }

    /**
     * The mapping is 0 global, 1 domain, 3 event, 2 user. Any other value, such as 4, logs and
     * returns null. A known type whose filter was never set also returns null, so callers must
     * check for null in both cases.
     */
    public CacheEntry2 getFilterByType(int i) {
        if (i == 0) {
            return getGlobalFilter();
        }
        if (1 == i) {
            return getDomainFilter();
        }
        if (3 == i) {
            return getEventFilter();
        }
        if (2 == i) {
            return getUserFilter();
        }
        String str = decrypt_string.decrypt(new int[]{14840, 159, 157, 140, 187, 151, 150, 158, 145, 159, 216, 140, 153, 159, 197}) + this.tag + decrypt_string.decrypt(new int[]{25989, 165, 242, 236, 241, 237, 165, 236, 233, 233, 224, 226, 228, 233, 209, 252, 245, 224, 184}) + i;
        Logger2.error(decrypt_string.decrypt(new int[]{43476, 156, 189, 149, 186, 181, 184, 173, 160, 189, 183, 167, 157, 186, 167, 160, 144, 181, 160, 181}), str);
        return null;
    }

    public CacheEntry2 getFilterByName(String str) {
        // The constant is on the left of equals, so a null name does not throw: it fails every
        // comparison and reaches the error path.
        if (decrypt_string.decrypt(new int[]{65399, 24, 7, 18, 5}).equals(str)) {
            return getGlobalFilter();
        }
        if (decrypt_string.decrypt(new int[]{3166, 51, 63, 55, 48, 42}).equals(str)) {
            return getDomainFilter();
        }
        if (decrypt_string.decrypt(new int[]{56526, 170, 167, 168, 168, 190, 188, 167, 184, 175, 173, 183}).equals(str)) {
            return getEventFilter();
        }
        if (decrypt_string.decrypt(new int[]{30729, 121, 123, 108, 96, 103, 122}).equals(str)) {
            return getUserFilter();
        }
        // The unmatched name is appended to the log text as given, whereas isAllowed anonymizes
        // its input before logging.
        String str2 = decrypt_string.decrypt(new int[]{46463, 24, 26, 11, 60, 16, 17, 25, 22, 24, 95, 11, 30, 24, 66}) + this.tag + decrypt_string.decrypt(new int[]{521, 41, 126, 96, 125, 97, 41, 126, 123, 102, 103, 110, 41, 125, 112, 121, 108, 52}) + str;
        Logger2.error(decrypt_string.decrypt(new int[]{64150, 222, 255, 215, 248, 247, 250, 239, 226, 255, 245, 229, 223, 248, 229, 226, 210, 247, 226, 247}), str2);
        return null;
    }

    public String getAppId() {
        return this.appId;
    }

    public HiAnalyticsAutoConfig getAutoConfig() {
        return this.autoConfig;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public CacheEntry2 getDomainFilter() {
        return this.domainFilter;
    }

    public CacheEntry2 getEventFilter() {
        return this.eventFilter;
    }

    public CacheEntry2 getGlobalFilter() {
        return this.globalFilter;
    }

    public String getRegion() {
        return this.region;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getToken() {
        return this.token;
    }

    public CacheEntry2 getUserFilter() {
        return this.userFilter;
    }

    public boolean isAllowed(String str) {
        boolean z;
        // Locking on this makes concurrent isAllowed calls on one instance run one at a time.
        synchronized (this) {
            StringBuilder sb = new StringBuilder();
            sb.append(decrypt_string.decrypt(new int[]{51399, 180, 162, 179, 142, 169, 180, 179, 166, 169, 164, 162, 146, 146, 142, 131, 231, 175, 166, 147, 166, 160, 250}));
            sb.append(this.tag);
            sb.append(decrypt_string.decrypt(new int[]{48499, 95, 26, 29, 0, 7, 18, 29, 16, 22, 38, 38, 58, 55, 78}));
            // The checked string is logged only in anonymized form.
            sb.append(SystemUtils.anonymize(str));
            Logger2.debug(decrypt_string.decrypt(new int[]{3035, 147, 178, 154, 181, 186, 183, 162, 175, 178, 184, 168, 146, 181, 168, 175, 159, 186, 175, 186}), sb.toString());
            // Every filter is consulted; the string is allowed if any of them matches
            z = (((false | (this.globalFilter != null ? this.globalFilter.matches(str) : false)) | (this.domainFilter != null ? this.domainFilter.matches(str) : false)) | (this.eventFilter != null ? this.eventFilter.matches(str) : false)) | (this.userFilter != null ? this.userFilter.matches(str) : false);
        }
        // A filter that is null counts as no match, so with no filters set the result is false.
        // For example, with only the domain filter set and matching, the result is true.
        return z;
    }

    public void setAppId(String str) {
        this.appId = str;
    }

    public void setAutoConfig(HiAnalyticsAutoConfig hiAnalyticsAutoConfig) {
        this.autoConfig = hiAnalyticsAutoConfig;
    }

    public void setChannel(String str) {
        this.channel = str;
    }

    public void setDeviceId(String str) {
        this.deviceId = str;
    }

    public void setDomainFilter(CacheEntry2 cacheEntry2) {
        this.domainFilter = cacheEntry2;
    }

    public void setEventFilter(CacheEntry2 cacheEntry2) {
        this.eventFilter = cacheEntry2;
    }

    public void setGlobalFilter(CacheEntry2 cacheEntry2) {
        this.globalFilter = cacheEntry2;
    }

    public void setRegion(String str) {
        this.region = str;
    }

    public void setSessionId(String str) {
        this.sessionId = str;
    }

    public void setToken(String str) {
        this.token = str;
    }

    public void setUserFilter(CacheEntry2 cacheEntry2) {
        this.userFilter = cacheEntry2;
    }

    // Values the instance's reports carry, set from its configuration.
    private String tagValue;
    private String dataString;
    private String stringValue;
    private String nameValue;
    private String idValue;
    private String rawValue;
    private String textValue;
    private String keyValue;
    private String flagValue;
    private String signValue;
    private String urlValue;

    public String getTagValue() {
        return this.tagValue;
    }

    public String getDataString() {
        return this.dataString;
    }

    /**
     * One of the few report values that has both a getter and a setter.
     */
    public void setDataString(String str) {
        this.dataString = str;
    }

    public String getStringValue() {
        return this.stringValue;
    }

    public String getNameValue() {
        return this.nameValue;
    }

    public String getIdValue() {
        return this.idValue;
    }

    public String getRawValue() {
        return this.rawValue;
    }

    public void setTextValue(String str) {
        this.textValue = str;
    }

    public void setKeyValue(String str) {
        this.keyValue = str;
    }

    public void setFlagValue(String str) {
        this.flagValue = str;
    }

    public void setSignValue(String str) {
        this.signValue = str;
    }

    public void setUrlValue(String str) {
        this.urlValue = str;
    }
}
