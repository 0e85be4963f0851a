/*
 * Holds one report entry about an app and a device, and turns one entry or a list of entries into
 * a flat text payload. Each piece of the payload is a decrypted prefix followed by a field value.
 * The static builders ask AuthorityController, using a decrypted permission key, whether priority
 * and token may be added. buildReportList also starts each record that has a channelId with a name
 * from SdkState.valueMap, and adds deviceId and sdkVersion. A record is filled either by the
 * 18-argument constructor or by the empty constructor plus setters, then passed to a builder.
 */
package com.meldabex.msdk.foundation.entity;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController;

import java.util.List;

public final class ReportRecord {
    private String packageName;
    private String versionName;
    private String signature;
    private int versionCode;
    private String deviceId;
    private String channel;
    private String sdkVersion;
    private int type;
    private int status;
    private String channelId;
    private String appKey;
    private String appName;
    private int priority;
    private String token;
    /**
     * Filled from the constructor parameter retryNum; both builders append it near the end.
     */
    private int retryCount;
    private int timeout;
    private String extra;
    /**
     * Set only by the 18-argument constructor; no setter exists and no builder or toString appends
     * it.
     */
    private int flags;

    /**
     * Starts with null strings and zero numbers, so every field a builder reads should be set
     * through the setters first.
     */
    public ReportRecord() {

    }

    /**
     * The parameter order differs from the field order: priority and flags come before token, and
     * retryNum maps to retryCount. Callers must match this order, because most neighbouring
     * parameters share a type and a swap still compiles.
     */
    public ReportRecord(String appKey, String appName, String packageName, String versionName, String signature, int versionCode, String channel, String sdkVersion, String deviceId, int type, int status, String channelId, int retryNum, int timeout, String extra, int priority, int flags, String token) {
        this.appKey = appKey;
        this.appName = appName;
        this.packageName = packageName;
        this.versionName = versionName;
        this.signature = signature;
        this.versionCode = versionCode;
        this.channel = channel;
        this.sdkVersion = sdkVersion;
        this.deviceId = deviceId;
        this.type = type;
        this.status = status;
        this.channelId = channelId;
        this.retryCount = retryNum;
        this.timeout = timeout;
        this.extra = extra;
        this.priority = priority;
        this.token = token;
        this.flags = flags;
    }

    /**
     * Builds the payload for one record, or returns null when the record is null. Java string
     * concatenation turns a null field into the text "null" and an int into its decimal digits.
     * For example, versionCode 12 adds the decrypted prefix followed by "12".
     */
    public static String buildReport(ReportRecord r) {
        if (r == null) {
            return null;
        }
        StringBuilder s = new StringBuilder();
        // Read into a local before the branch; both branches append this same value.
        String signature = r.signature;

        // priority and token are only included when the authority check allows it
        if (AuthorityController.getInstance().isAllowed(
                decrypt_string.decrypt(new int[]{14065, 144, 132, 133, 153, 158, 131, 152, 133, 136, 174, 150, 148, 159, 148, 131, 144, 157, 174, 149, 144, 133, 144}))) {
            // Both branches share the same order for the fields they have in common, so the two
            // payloads differ only by the two extra entries here.
            s.append(decrypt_string.decrypt(new int[]{25256, 218, 193, 204, 149}) + r.appKey);
            s.append(decrypt_string.decrypt(new int[]{38513, 87, 3, 24, 21, 46, 31, 76}) + r.appName);
            s.append(decrypt_string.decrypt(new int[]{2004, 242, 186, 177, 160, 163, 187, 166, 191, 139, 160, 173, 164, 177, 233}) + r.priority);
            s.append(decrypt_string.decrypt(new int[]{58909, 59, 115, 120, 105, 106, 114, 111, 118, 66, 110, 105, 111, 32}) + r.token);
            s.append(decrypt_string.decrypt(new int[]{26053, 227, 166, 169, 172, 166, 174, 154, 177, 188, 181, 160, 248}) + r.status);
            s.append(decrypt_string.decrypt(new int[]{41244, 58, 104, 101, 108, 121, 33}) + r.type);
            s.append(decrypt_string.decrypt(new int[]{45168, 86, 19, 25, 20, 77}) + r.packageName);
            s.append(decrypt_string.decrypt(new int[]{59626, 204, 137, 134, 131, 137, 129, 181, 142, 159, 152, 139, 158, 131, 133, 132, 215}) + r.versionName);
            // Appends a fixed decrypted segment with no field value; it takes the same position in
            // both branches.
            s.append(decrypt_string.decrypt(new int[]{13138, 116, 57, 55, 43, 111, 96, 98, 98, 98, 98, 99, 96}));
            s.append(decrypt_string.decrypt(new int[]{50277, 67, 16, 11, 12, 17, 58, 12, 1, 88}) + r.channelId);
            s.append(decrypt_string.decrypt(new int[]{64479, 249, 179, 190, 172, 171, 128, 170, 173, 179, 226}) + signature);
            s.append(decrypt_string.decrypt(new int[]{46130, 20, 81, 93, 86, 87, 15}) + r.versionCode);
            s.append(decrypt_string.decrypt(new int[]{42756, 34, 97, 124, 103, 97, 116, 112, 109, 107, 106, 57}) + r.channel);
            s.append(decrypt_string.decrypt(new int[]{20808, 110, 36, 41, 38, 44, 33, 38, 47, 23, 60, 49, 56, 45, 117}) + r.retryCount);
            s.append(decrypt_string.decrypt(new int[]{61131, 237, 167, 162, 165, 160, 148, 191, 178, 187, 174, 246}) + r.timeout);
        }else {
            s.append(decrypt_string.decrypt(new int[]{25256, 218, 193, 204, 149}) + r.appKey);
            s.append(decrypt_string.decrypt(new int[]{38513, 87, 3, 24, 21, 46, 31, 76}) + r.appName);
            s.append(decrypt_string.decrypt(new int[]{26053, 227, 166, 169, 172, 166, 174, 154, 177, 188, 181, 160, 248}) + r.status);
            s.append(decrypt_string.decrypt(new int[]{41244, 58, 104, 101, 108, 121, 33}) + r.type);
            s.append(decrypt_string.decrypt(new int[]{45168, 86, 19, 25, 20, 77}) + r.packageName);
            s.append(decrypt_string.decrypt(new int[]{59626, 204, 137, 134, 131, 137, 129, 181, 142, 159, 152, 139, 158, 131, 133, 132, 215}) + r.versionName);
            s.append(decrypt_string.decrypt(new int[]{13138, 116, 57, 55, 43, 111, 96, 98, 98, 98, 98, 99, 96}));
            s.append(decrypt_string.decrypt(new int[]{50277, 67, 16, 11, 12, 17, 58, 12, 1, 88}) + r.channelId);
            s.append(decrypt_string.decrypt(new int[]{64479, 249, 179, 190, 172, 171, 128, 170, 173, 179, 226}) + signature);
            s.append(decrypt_string.decrypt(new int[]{46130, 20, 81, 93, 86, 87, 15}) + r.versionCode);
            s.append(decrypt_string.decrypt(new int[]{42756, 34, 97, 124, 103, 97, 116, 112, 109, 107, 106, 57}) + r.channel);
            s.append(decrypt_string.decrypt(new int[]{20808, 110, 36, 41, 38, 44, 33, 38, 47, 23, 60, 49, 56, 45, 117}) + r.retryCount);
            s.append(decrypt_string.decrypt(new int[]{61131, 237, 167, 162, 165, 160, 148, 191, 178, 187, 174, 246}) + r.timeout);
        }
        // Appended after either branch, so extra always comes last before the closing segment.
        s.append(decrypt_string.decrypt(new int[]{59689, 15, 74, 69, 64, 74, 66, 118, 93, 64, 68, 76, 20}) + r.extra);
        // Closing segment of the record; nothing follows it inside this method.
        s.append(decrypt_string.decrypt(new int[]{16281, 147}));
        return s.toString();
    }

    /**
     * Joins the payloads of all records in order into one string. A null list and an empty list
     * both return null, never an empty string.
     */
    public static String buildReportList(List<ReportRecord> r) {
        if (r == null) {
            return null;
        }
        if (r.size() <= 0) {
            return null;
        }
        StringBuilder s = new StringBuilder();

        // Each record's payload is appended directly after the previous one, with only each
        // record's closing segment between them. A null element in the list would throw when its
        // channelId is read.
        for (ReportRecord o : r) {
            String proxyId = o.channelId;
            // TextUtils.isEmpty treats null and "" alike, so records without a channel id get no
            // name prefix at all.
            if ((!TextUtils.isEmpty(proxyId))) {
                // Looks up a display value for the channel id; a missing key gives null, which is
                // handled below.
                String proxyName = SdkState.valueMap.get(proxyId);
                s.append(decrypt_string.decrypt(new int[]{44031, 138, 160, 140, 139, 150, 155, 194}));
                // Substitutes a fixed one-character decrypted value, so the prefix is always
                // written once the channel id is non-empty.
                if (proxyName == null) {
                    proxyName = decrypt_string.decrypt(new int[]{34206});
                }

                s.append(proxyName);
                s.append(decrypt_string.decrypt(new int[]{16918, 48}));
            }

            // priority and token are only included when the authority check allows it
            if (AuthorityController.getInstance().isAllowed(
                    decrypt_string.decrypt(new int[]{23271, 134, 146, 147, 143, 136, 149, 142, 147, 158, 184, 128, 130, 137, 130, 149, 134, 139, 184, 131, 134, 147, 134}))) {
                s.append(decrypt_string.decrypt(new int[]{61280, 18, 9, 4, 93}) + o.appKey);
                s.append(decrypt_string.decrypt(new int[]{42760, 46, 122, 97, 108, 87, 102, 53}) + o.appName);
                s.append(decrypt_string.decrypt(new int[]{17686, 48, 120, 115, 98, 97, 121, 100, 125, 73, 98, 111, 102, 115, 43}) + o.priority);
                s.append(decrypt_string.decrypt(new int[]{38336, 230, 174, 165, 180, 183, 175, 178, 171, 159, 179, 180, 178, 253}) + o.token);
                s.append(decrypt_string.decrypt(new int[]{52573, 123, 62, 52, 57, 96}) + o.packageName);
                s.append(decrypt_string.decrypt(new int[]{48585, 239, 170, 165, 160, 170, 162, 150, 189, 176, 185, 172, 244}) + o.status);
                s.append(decrypt_string.decrypt(new int[]{23493, 227, 177, 188, 181, 160, 248}) + o.type);
                s.append(decrypt_string.decrypt(new int[]{26958, 104, 45, 34, 39, 45, 37, 17, 42, 59, 60, 47, 58, 39, 33, 32, 115}) + o.versionName);
                s.append(decrypt_string.decrypt(new int[]{8471, 49, 124, 114, 110, 42, 37, 39, 39, 39, 39, 38, 36}));
                s.append(decrypt_string.decrypt(new int[]{5979, 125, 46, 53, 50, 47, 4, 50, 63, 102}) + o.channelId);
                s.append(decrypt_string.decrypt(new int[]{49446, 0, 74, 71, 85, 82, 121, 83, 84, 74, 27}) + o.signature);
                // deviceId and sdkVersion appear in list payloads but not in buildReport's
                // single-record payload.
                s.append(decrypt_string.decrypt(new int[]{16036, 130, 199, 203, 202, 208, 193, 202, 208, 153}) + o.deviceId);
                s.append(decrypt_string.decrypt(new int[]{340, 114, 55, 59, 48, 49, 105}) + o.versionCode);
                s.append(decrypt_string.decrypt(new int[]{6807, 177, 242, 239, 244, 242, 231, 227, 254, 248, 249, 170}) + o.channel);
                s.append(decrypt_string.decrypt(new int[]{1816, 62, 112, 125, 121, 124, 125, 106, 37}) + o.sdkVersion);
                s.append(decrypt_string.decrypt(new int[]{59177, 15, 69, 72, 71, 77, 64, 71, 78, 118, 93, 80, 89, 76, 20}) + o.retryCount);
                s.append(decrypt_string.decrypt(new int[]{55075, 5, 79, 74, 77, 72, 124, 87, 90, 83, 70, 30}) + o.timeout);
            }else {
                // Same field order as the permitted branch, minus priority and token.
                s.append(decrypt_string.decrypt(new int[]{61280, 18, 9, 4, 93}) + o.appKey);
                s.append(decrypt_string.decrypt(new int[]{42760, 46, 122, 97, 108, 87, 102, 53}) + o.appName);
                s.append(decrypt_string.decrypt(new int[]{52573, 123, 62, 52, 57, 96}) + o.packageName);
                s.append(decrypt_string.decrypt(new int[]{48585, 239, 170, 165, 160, 170, 162, 150, 189, 176, 185, 172, 244}) + o.status);
                s.append(decrypt_string.decrypt(new int[]{23493, 227, 177, 188, 181, 160, 248}) + o.type);
                s.append(decrypt_string.decrypt(new int[]{26958, 104, 45, 34, 39, 45, 37, 17, 42, 59, 60, 47, 58, 39, 33, 32, 115}) + o.versionName);
                s.append(decrypt_string.decrypt(new int[]{8471, 49, 124, 114, 110, 42, 37, 39, 39, 39, 39, 38, 36}));
                s.append(decrypt_string.decrypt(new int[]{5979, 125, 46, 53, 50, 47, 4, 50, 63, 102}) + o.channelId);
                s.append(decrypt_string.decrypt(new int[]{49446, 0, 74, 71, 85, 82, 121, 83, 84, 74, 27}) + o.signature);
                s.append(decrypt_string.decrypt(new int[]{16036, 130, 199, 203, 202, 208, 193, 202, 208, 153}) + o.deviceId);
                s.append(decrypt_string.decrypt(new int[]{340, 114, 55, 59, 48, 49, 105}) + o.versionCode);
                s.append(decrypt_string.decrypt(new int[]{6807, 177, 242, 239, 244, 242, 231, 227, 254, 248, 249, 170}) + o.channel);
                s.append(decrypt_string.decrypt(new int[]{1816, 62, 112, 125, 121, 124, 125, 106, 37}) + o.sdkVersion);
                s.append(decrypt_string.decrypt(new int[]{59177, 15, 69, 72, 71, 77, 64, 71, 78, 118, 93, 80, 89, 76, 20}) + o.retryCount);
                s.append(decrypt_string.decrypt(new int[]{55075, 5, 79, 74, 77, 72, 124, 87, 90, 83, 70, 30}) + o.timeout);
            }
            // As in buildReport, extra follows the branch and is followed only by the closing
            // segment.
            s.append(decrypt_string.decrypt(new int[]{15744, 166, 227, 236, 233, 227, 235, 223, 244, 233, 237, 229, 189}) + o.extra);
            s.append(decrypt_string.decrypt(new int[]{48278, 156}));
        }

        // With a non-empty list this never returns null, even if every field is null.
        return s.toString();
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Also read by toString and by both builders.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public final void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public final void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public final String toString() {
        // Gives a one-line summary of packageName, versionName, signature, versionCode, channel,
        // sdkVersion, deviceId, type and status between decrypted separators. It leaves out
        // appKey, appName, channelId, token, priority, retry and timeout settings, and extra.
        return decrypt_string.decrypt(new int[]{50759, 4, 43, 46, 36, 44, 19, 46, 42, 34, 103, 28, 36, 38, 42, 55, 38, 46, 32, 41, 14, 35, 122}) + this.packageName + decrypt_string.decrypt(new int[]{18723, 15, 3, 64, 79, 74, 64, 72, 124, 71, 86, 81, 66, 87, 74, 76, 77, 30})
                + this.versionName + decrypt_string.decrypt(new int[]{35675, 119, 123, 55, 58, 40, 47, 14, 41, 55, 102}) + this.signature
                + decrypt_string.decrypt(new int[]{6703, 3, 15, 76, 64, 75, 74, 18}) + this.versionCode + decrypt_string.decrypt(new int[]{13736, 132, 136, 205, 208, 203, 205, 216, 193, 220, 199, 198, 149})
                + this.channel + decrypt_string.decrypt(new int[]{54223, 227, 239, 167, 170, 174, 171, 170, 189, 242}) + this.sdkVersion
                + decrypt_string.decrypt(new int[]{22275, 47, 35, 96, 108, 109, 119, 102, 109, 119, 62}) + this.deviceId + decrypt_string.decrypt(new int[]{54733, 225, 237, 185, 180, 189, 168, 240})
                + this.type + decrypt_string.decrypt(new int[]{10582, 122, 118, 53, 58, 63, 53, 61, 9, 34, 47, 38, 51, 107}) + this.status + decrypt_string.decrypt(new int[]{40165, 184});
    }

    /**
     * Second group of fields, written only through the setters below; neither builder nor toString
     * reads them.
     */
    private java.lang.String campaignId;
    private java.lang.String clickTime;
    private java.lang.String content;
    private java.lang.String duration;
    private java.lang.String exceptionMessage;
    private java.lang.String header;
    /**
     * Typed as Object, so any value, including a boxed number or a string, can be stored.
     */
    private java.lang.Object jumpType;
    private int landingType;
    private int linkType;
    private int networkType;
    private java.lang.String networkTypeName;
    private java.lang.String requestId;
    private java.lang.String requestIdNotice;
    private int resultType;
    private int statusCode;
    private java.lang.String unitId;
    private java.lang.String url;

    public void setCampaignId(java.lang.String a0) {
        this.campaignId = a0;
    }

    public void setClickTime(java.lang.String a0) {
        this.clickTime = a0;
    }

    public void setContent(java.lang.String a0) {
        this.content = a0;
    }

    public void setDuration(java.lang.String a0) {
        this.duration = a0;
    }

    public void setExceptionMessage(java.lang.String a0) {
        this.exceptionMessage = a0;
    }

    public void setHeader(java.lang.String a0) {
        this.header = a0;
    }

    public void setJumpType(java.lang.Object a0) {
        this.jumpType = a0;
    }

    public void setLandingType(int a0) {
        this.landingType = a0;
    }

    public void setLinkType(int a0) {
        this.linkType = a0;
    }

    public void setNetworkType(int a0) {
        this.networkType = a0;
    }

    public void setNetworkTypeName(java.lang.String a0) {
        this.networkTypeName = a0;
    }

    public void setRequestId(java.lang.String a0) {
        this.requestId = a0;
    }

    public void setRequestIdNotice(java.lang.String a0) {
        this.requestIdNotice = a0;
    }

    public void setResultType(int a0) {
        this.resultType = a0;
    }

    public void setStatusCode(int a0) {
        this.statusCode = a0;
    }

    public void setUnitId(java.lang.String a0) {
        this.unitId = a0;
    }

    public void setUrl(java.lang.String a0) {
        this.url = a0;
    }
}
