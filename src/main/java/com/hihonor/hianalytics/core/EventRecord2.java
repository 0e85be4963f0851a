/*
 * Holds one analytics event: the app it belongs to, its header and property data, timing, session
 * and send metadata, and a payload kept in two forms, url and servData. Whichever form is missing
 * is filled from the other on demand through the reporter, under this record's lock.
 * toContentValues turns the record into a storage row and pulls the server-data form in the
 * process. Records that carry positive ids compare by id. Otherwise they compare by timestamp, app
 * info and event type.
 */
package com.hihonor.hianalytics.core;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class EventRecord2 extends BaseRecord {
    /**
     * Stays 0 unless a constructor sets it. getSendTypeName gives names only for 1 and 2.
     */
    private int sendType = 0;
    private int statusCode = 0;
    /**
     * In the DataInfo constructors this starts as the app info of dataInfo, but setAppInfo can
     * later replace it on its own.
     */
    @NonNull
    private EventRecord3 appInfo;
    @NonNull
    private DataInfo dataInfo;
    private String eventType;
    private int priority;
    private long timestamp;
    private String sessionId;
    private long duration;
    private int flag;
    private String servData;
    private String sign;
    private String tag;
    private String region;
    private String action;
    private String extra;
    /**
     * Together with servData, one of the two payload forms; getUrl and loadServerData each fill
     * the empty one from the other.
     */
    private String url;

    /**
     * Full constructor. appInfo is read from dataInfo so the two start out consistent; statusCode
     * and url keep their defaults.
     */
    public EventRecord2(long id, @NonNull DataInfo dataInfo, String eventType, int priority, long timestamp,
            String sessionId, long duration, int flag, String servData, String sign, int sendType, String tag,
            String region, String action, String extra) {
        super(id);
        this.appInfo = dataInfo.getAppInfo();
        this.dataInfo = dataInfo;
        this.eventType = eventType;
        this.priority = priority;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.duration = duration;
        this.flag = flag;
        this.servData = servData;
        this.sign = sign;
        this.sendType = sendType;
        this.tag = tag;
        this.region = region;
        this.action = action;
        this.extra = extra;
    }

    /**
     * Wraps appId and appType in a fresh DataInfo; region, action and extra stay null.
     */
    public EventRecord2(long id, String appId, int appType, String eventType, int priority, long timestamp,
            String sessionId, long duration, int flag, String servData, String sign, int sendType, String tag) {
        this(id, new DataInfo(new EventRecord3(appId, appType)), eventType, priority, timestamp, sessionId, duration,
                flag, servData, sign, sendType, tag, null, null, null);
    }

    /**
     * Builds an unsaved record with id 0, so equals falls back to field comparison; servData
     * starts null and is produced on the first getServerData call.
     */
    public EventRecord2(@NonNull DataInfo dataInfo, String eventType, int priority, long timestamp, String sessionId,
            String url) {
        super(0L);
        this.appInfo = dataInfo.getAppInfo();
        this.dataInfo = dataInfo;
        this.eventType = eventType;
        this.priority = priority;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.flag = 0;
        this.url = url;
    }

    /**
     * Delegates to the Map-based constructor with null header and property maps, so sign and
     * sendType come from the counter check there.
     */
    public EventRecord2(String appId, int appType, String eventType, int priority, long timestamp, String sessionId,
            String url) {
        this(appId, appType, eventType, priority, timestamp, sessionId, url, null, null);
    }

    public EventRecord2(String appId, int appType, String eventType, int priority, long timestamp, String sessionId,
            String url, String sign, int sendType, JSONObject headerJson, JSONObject propertyJson) {
        super(0L);
        // The chained assignment keeps the looked-up app info both in the field and in the local
        // used for the DataInfo.
        EventRecord3 info = this.appInfo = RecordManager.getTag(appId, appType);
        this.dataInfo = new DataInfo(info, headerJson, propertyJson);
        this.eventType = eventType;
        this.priority = priority;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.flag = 0;
        this.url = url;
        this.sign = sign;
        this.sendType = sendType;
    }

    public EventRecord2(String appId, int appType, String eventType, int priority, long timestamp, String sessionId,
            String url, Map<String, String> headers, Map<String, String> properties) {
        super(0L);
        EventRecord3 info = this.appInfo = RecordManager.getTag(appId, appType);
        // Send type used when the measurement below succeeds.
        int firstSendType = 1;
        this.dataInfo = new DataInfo(info, com.hihonor.hianalytics.util.MapUtils.toJson(headers, true),
                com.hihonor.hianalytics.util.MapUtils.toJson(properties, true));
        this.eventType = eventType;
        this.priority = priority;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.flag = 0;
        this.url = url;
        // Only app type 0 with the configured table enabled gets a measured sign; in every other
        // case sign stays null and sendType stays 0.
        if (appType == 0 && ServiceConfigReader.isTableEnabled(appId, decrypt_string.decrypt(new int[]{36663, 88, 71, 82, 69}))) {
            MeasureResult result = CounterRegistry.getInstance().startMeasure(appId, timestamp);
            this.sign = result.getSign();
            // Failure maps to 2 and success to 1.
            this.sendType = !result.isSuccess() ? 2 : firstSendType;
        }
    }

    /**
     * Clears the passed object first so one ContentValues can be reused across records, then fills
     * and returns that same instance. Because getServerData is called, writing a row can trigger
     * the reporter to fill servData.
     */
    @NonNull
    public ContentValues toContentValues(@NonNull ContentValues contentValues) {
        contentValues.clear();
        contentValues.put(decrypt_string.decrypt(new int[]{17190, 121, 67, 114, 82, 111, 66}), this.appInfo.getId());
        contentValues.put(decrypt_string.decrypt(new int[]{33592, 103, 93, 113, 92, 75, 113, 92}), this.dataInfo.getId());
        contentValues.put(decrypt_string.decrypt(new int[]{50373, 154, 166, 145, 172, 168, 160}), Long.valueOf(this.timestamp));
        contentValues.put(decrypt_string.decrypt(new int[]{43779, 92, 96, 87, 106, 110, 102, 89, 108, 109, 102}), this.sessionId);
        contentValues.put(decrypt_string.decrypt(new int[]{62210, 93, 119, 86, 107, 111, 103}), Long.valueOf(this.duration));
        contentValues.put(decrypt_string.decrypt(new int[]{3459, 220, 230, 245, 247, 202, 231}), this.eventType);
        contentValues.put(decrypt_string.decrypt(new int[]{50964, 75, 103, 123, 97, 102, 119, 113, 64, 109, 100, 113}), Integer.valueOf(this.priority));
        // estimateSize reads servData as it is at this point, before the getServerData call on the
        // next line.
        contentValues.put(decrypt_string.decrypt(new int[]{63759, 80, 124, 102, 117, 106}), Long.valueOf(estimateSize()));
        contentValues.put(decrypt_string.decrypt(new int[]{52770, 125, 65, 76, 86}), getServerData());
        contentValues.put(decrypt_string.decrypt(new int[]{24140, 19, 63, 56, 45, 56, 41}), Integer.valueOf(this.flag));
        contentValues.put(decrypt_string.decrypt(new int[]{1587, 108, 64, 99, 122, 87}), Integer.valueOf(0));
        String dataType = getDataType();
        // Falls back to a fixed value when the DataInfo has no data type, so the column is never
        // null.
        if (dataType == null) {
            dataType = decrypt_string.decrypt(new int[]{13991});
        }
        contentValues.put(decrypt_string.decrypt(new int[]{7973, 122, 64, 83, 81, 100, 85, 85, 108, 65}), dataType);
        contentValues.put(decrypt_string.decrypt(new int[]{22599, 24, 52, 35, 44, 17, 34, 53, 52, 46, 40, 41}), decrypt_string.decrypt(new int[]{39269, 84, 75, 85, 75, 80, 75, 86, 85, 85}));
        contentValues.put(decrypt_string.decrypt(new int[]{34635, 20, 56, 2, 47}), this.sign);
        contentValues.put(decrypt_string.decrypt(new int[]{29203, 76, 96, 64, 103, 114, 103, 118}), Integer.valueOf(this.sendType));
        contentValues.put(decrypt_string.decrypt(new int[]{27504, 47, 2, 21, 1, 57, 20}), this.tag);
        contentValues.put(decrypt_string.decrypt(new int[]{15863, 168, 148, 133, 186, 147}), this.region);
        contentValues.put(decrypt_string.decrypt(new int[]{38189, 114, 70, 96, 73}), this.action);
        contentValues.put(decrypt_string.decrypt(new int[]{39589, 250, 206, 214, 232, 193}), this.extra);
        return contentValues;
    }

    /**
     * Fills the server data, passing z through to the reporter, and returns this so calls can be
     * chained.
     */
    public EventRecord2 loadDetails(boolean z) {
        loadServerData(z);
        return this;
    }

    public void setPriority(int i) {
        this.priority = i;
    }

    /**
     * Replaces the data info only when the new one is complete. An incomplete one is logged
     * together with the current value and dropped. This shares the record's lock with
     * loadServerData, getUrl and resolveDataInfo.
     */
    public void setDataInfo(@NonNull DataInfo dataInfo) {
        synchronized (this) {
            if (dataInfo.isComplete()) {
                this.dataInfo = dataInfo;
            } else {
                String message = new StringBuilder()
                        .append(decrypt_string.decrypt(new int[]{59587, 182, 179, 167, 162, 183, 166, 134, 181, 166, 173,
                                183, 138, 167, 130, 183, 183, 177, 176, 227, 170, 175, 175, 166, 164, 162, 175, 227,
                                162, 183, 183, 177, 176, 254}))
                        .append(dataInfo)
                        .append(decrypt_string.decrypt(new int[]{23811, 47, 109, 108, 116, 66, 119, 119, 113, 112, 62}))
                        .append(this.dataInfo).toString();
                Logger2.e(decrypt_string.decrypt(new int[]{4140, 100, 77, 105, 90, 73, 66, 88}), message);
            }
        }
    }

    public void setAppInfo(@NonNull EventRecord3 appInfo) {
        this.appInfo = appInfo;
    }

    public void setServerData(String str) {
        this.servData = str;
    }

    public void setUrlAndStatus(String str, int i) {
        this.url = str;
        this.statusCode = i;
    }

    /**
     * Double-checked: the unlocked test skips the lock in the common case, and the recheck under
     * the lock keeps two threads from both calling encryptBatchChecked. When url is empty no call
     * is made. The return value is whatever servData holds after the reporter call.
     */
    public String loadServerData(boolean z) {
        if (!TextUtils.isEmpty(this.url) && TextUtils.isEmpty(this.servData)) {
            synchronized (this) {
                if (!TextUtils.isEmpty(this.servData)) {
                    return this.servData;
                }
                ServiceLocator.getReporter().encryptBatchChecked(this, z);
            }
        }
        return this.servData;
    }

    public void setRegion(String str) {
        this.region = str;
    }

    /**
     * The age must strictly exceed j, and j must use the same units as TimeUtils.currentTime.
     * Example: timestamp 1000, now 1500 gives an age of 500; with j 400 the record is expired,
     * with j 500 it is not.
     */
    public boolean isExpired(long j) {
        return com.hihonor.hianalytics.util.TimeUtils.currentTime() - this.timestamp > j;
    }

    /**
     * Same as loadDetails with the reporter flag false.
     */
    public EventRecord2 reload() {
        return loadDetails(false);
    }

    public void setAction(String str) {
        this.action = str;
    }

    public String getDataType() {
        return this.dataInfo.getDataType();
    }

    public void setExtra(String str) {
        this.extra = str;
    }

    /**
     * May trigger loading, with the flag false.
     */
    public String getServerData() {
        return loadServerData(false);
    }

    public void setTag(String str) {
        this.tag = str;
    }

    /**
     * If either id is 0 or negative, as with records built by the id-less constructors, equality
     * is timestamp, appInfo and eventType. If both ids are positive, only the ids count. For
     * example, ids 5 and 5 are equal even with different event types, while ids 0 and 5 fall back
     * to the fields.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        boolean z = false;
        if (!(obj instanceof EventRecord2)) {
            return false;
        }
        EventRecord2 eventRecord2 = (EventRecord2) obj;
        if (this.id <= 0 || eventRecord2.id <= 0) {
            if (this.timestamp == eventRecord2.timestamp && Objects.equals(this.appInfo, eventRecord2.appInfo) && Objects.equals(this.eventType, eventRecord2.eventType)) {
                z = true;
            }
            return z;
        } else if (this.id == eventRecord2.id) {
            return true;
        } else {
            return false;
        }
    }

    public String getRegion() {
        return this.region;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    /**
     * The reverse of loadServerData: only when servData is set and url is empty does it lock,
     * recheck, and ask the reporter to decryptBatch this record.
     */
    public String getUrl() {
        if (!TextUtils.isEmpty(this.servData) && TextUtils.isEmpty(this.url)) {
            synchronized (this) {
                if (!TextUtils.isEmpty(this.url)) {
                    return this.url;
                }
                ServiceLocator.getReporter().decryptBatch(this);
            }
        }
        return this.url;
    }

    /**
     * Mixes timestamp, appInfo and eventType in the usual 17/31 pattern (527 is 17 times 31), with
     * a null eventType adding 0. appInfo must be non-null here.
     */
    @Override
    public int hashCode() {
        long j = this.timestamp;
        int hashCode = (((int) (j ^ (j >>> 32)) + 527) * 31 + this.appInfo.hashCode()) * 31;
        String str = this.eventType;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String getEventType() {
        return this.eventType;
    }

    @NonNull
    public DataInfo getDataInfo() {
        return this.dataInfo;
    }

    /**
     * Length in chars of servData, eventType and sign, with null counting 0, plus a fixed 48.
     * Example: servData of 100 chars, eventType of 5 and a null sign give 153. It reads servData
     * directly and never triggers loading.
     */
    public long estimateSize() {
        String str = this.servData;
        long j = 0;
        long length = (long) ((str == null ? 0 : str.length()) + (this.eventType == null ? 0 : this.eventType.length()));
        String str2 = this.sign;
        if (str2 != null) {
            j = (long) str2.length();
        }
        return (length + j) + 48;
    }

    public String getAppId() {
        return this.appInfo.name;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public int getAppType() {
        return this.appInfo.type;
    }

    public String getAction() {
        return this.action;
    }

    public String getExtra() {
        return this.extra;
    }

    /**
     * Checks run in order and the first failure wins: 4097 for no payload in either form, 4098 for
     * no data type, 4099 for an empty header string, 4100 for an empty property string, and 0 when
     * all are present. isValid relies on this 0.
     */
    public int getErrorCode() {
        if (TextUtils.isEmpty(this.url) && TextUtils.isEmpty(this.servData)) {
            return 4097;
        }
        if (TextUtils.isEmpty(this.dataInfo.getDataType())) {
            return 4098;
        }
        if (TextUtils.isEmpty(this.dataInfo.getHeaderString())) {
            return 4099;
        }
        return TextUtils.isEmpty(this.dataInfo.getPropertyString()) ? 4100 : 0;
    }

    public String getTag() {
        return this.tag;
    }

    public String getSign() {
        return this.sign;
    }

    public int getSendType() {
        return this.sendType;
    }

    /**
     * Returns null for any send type other than 1 or 2, including the default 0.
     */
    public String getSendTypeName() {
        int i = this.sendType;
        if (i == 1) {
            return decrypt_string.decrypt(new int[]{13942, 2, 4, 3, 19});
        }
        if (i != 2) {
            return null;
        }
        return decrypt_string.decrypt(new int[]{58939, 93, 90, 87, 72, 94});
    }

    public int getPriority() {
        return this.priority;
    }

    @NonNull
    public EventRecord3 getAppInfo() {
        return this.appInfo;
    }

    public boolean isValid() {
        return getErrorCode() == 0;
    }

    /**
     * Double-checked like loadServerData. An incomplete DataInfo is replaced by one registered
     * through RecordManager from the same appInfo and the current header and property JSON, then
     * resolved. The method always returns this.
     */
    public EventRecord2 resolveDataInfo() {
        if (this.dataInfo.isComplete()) {
            return this;
        }
        synchronized (this) {
            if (this.dataInfo.isComplete()) {
                return this;
            }
            this.dataInfo = RecordManager.addRecord(this.appInfo, this.dataInfo.getHeaderJson(), this.dataInfo.getPropertyJson()).resolve();
            return this;
        }
    }

    /**
     * Reports the lengths of url and servData instead of their contents, alongside a summary of
     * the data info.
     */
    @Override
    @NonNull
    public String toString() {
        return decrypt_string.decrypt(new int[]{2534, 174, 135, 163, 144, 131, 136, 146, 197}) + hashCode()
                + decrypt_string.decrypt(new int[]{39303, 252, 238, 227, 186}) + this.id
                + decrypt_string.decrypt(new int[]{15491, 175, 230, 245, 230, 237, 247, 202, 199, 190}) + this.eventType
                + decrypt_string.decrypt(new int[]{6406, 42, 99, 112, 99, 104, 114, 85, 114, 103, 114, 99, 59}) + this.flag
                + decrypt_string.decrypt(new int[]{30283, 103, 46, 61, 46, 37, 63, 7, 46, 37, 118}) + (this.url == null ? 0 : this.url.length())
                + decrypt_string.decrypt(new int[]{28555, 167, 232, 226, 251, 227, 238, 249, 199, 238, 229, 182}) + (this.servData == null ? 0 : this.servData.length())
                + decrypt_string.decrypt(new int[]{45316, 40, 96, 97, 103, 118, 125, 116, 112, 87, 112, 101, 112, 80, 125, 116, 97, 57}) + this.statusCode
                + decrypt_string.decrypt(new int[]{44984, 148, 203, 221, 203, 203, 209, 215, 214, 235, 204, 217, 204, 221, 133}) + this.sendType
                + decrypt_string.decrypt(new int[]{13827, 47, 113, 102, 114, 74, 103, 62}) + this.tag
                + decrypt_string.decrypt(new int[]{55436, 160, 233, 250, 233, 226, 248, 216, 229, 225, 233, 177}) + com.hihonor.hianalytics.util.TimeUtils.formatTime(this.timestamp)
                + decrypt_string.decrypt(new int[]{6986, 102, 43, 62, 62, 56, 57, 119}) + this.dataInfo.getSummary()
                + decrypt_string.decrypt(new int[]{51232, 12, 84, 65, 71, 116, 89, 80, 69, 105, 78, 70, 79, 29}) + this.appInfo + '}';
    }
}
