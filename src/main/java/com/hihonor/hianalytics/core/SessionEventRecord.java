/*
 * Extends the event record with an app id, error code, service name and retry count, which it adds
 * to both the database row and the JSON payload by calling the parent's writers first. Three
 * constructors cover two cases: restoring a stored record with its id, count and state, or
 * creating a new one with id 0 and a timestamp passed through TimeUtils.adjustTimestamp. equals
 * compares by id when both records have positive ids, and by every content field otherwise;
 * hashCode and toString build on those same fields.
 */
package com.hihonor.hianalytics.core;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.TimeUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionEventRecord extends EventRecord {
    private final String appId;

    private final int errorCode;

    private final int retryCount;

    private final String serviceName;

    /**
     * Rebuilds a record from stored values, so unlike the other constructors it overrides the
     * count of 1 and the state of 0 that the parent would otherwise leave.
     */
    public SessionEventRecord(
            long id,
            String appId,
            int errorCode,
            String serviceName,
            int retryCount,
            int type,
            long timestamp,
            String category,
            String action,
            String label,
            String content,
            int count,
            int state,
            String payload
    ) {
        super(id, type, timestamp, category, action, label, content, payload);
        this.appId = appId;
        this.errorCode = errorCode;
        this.serviceName = serviceName;
        this.retryCount = retryCount;
        this.count = count;
        this.state = state;
    }

    public SessionEventRecord(
            String appId,
            int errorCode,
            String serviceName,
            int retryCount,
            int type,
            long timestamp,
            String category
    ) {
        // For a new record: id 0, the action taken from AppInfo.getAction for this app id, a fixed
        // label string, the content from AppInfo.getContent and no payload.
        super(0, type, TimeUtils.adjustTimestamp(timestamp), category, AppInfo.getAction(appId),
                decrypt_string.decrypt(new int[]{414, 175, 176, 174, 176, 171, 176, 173, 174, 174}), AppInfo.getContent(), null);
        this.appId = appId;
        this.errorCode = errorCode;
        this.serviceName = serviceName;
        this.retryCount = retryCount;
    }

    public SessionEventRecord(
            String appId,
            int errorCode,
            String serviceName,
            int retryCount,
            String action,
            int type,
            long timestamp,
            String category
    ) {
        // Same as the constructor above except that the caller supplies the action instead of
        // having it derived from the app id.
        super(0, type, TimeUtils.adjustTimestamp(timestamp), category, action,
                decrypt_string.decrypt(new int[]{55287, 198, 217, 199, 217, 194, 217, 196, 199, 199}), AppInfo.getContent(), null);
        this.appId = appId;
        this.errorCode = errorCode;
        this.serviceName = serviceName;
        this.retryCount = retryCount;
    }

    @Override
    @NonNull
    public ContentValues toContentValues(
            @NonNull ContentValues contentValues
    ) {
        // The parent clears the container and writes its columns first, so the four keys below are
        // added to the same row.
        ContentValues values = super.toContentValues(contentValues);
        values.put(decrypt_string.decrypt(new int[]{1814, 73, 98, 119, 113}), this.appId);
        values.put(decrypt_string.decrypt(new int[]{64108, 51, 24, 21, 28, 9}), Integer.valueOf(this.errorCode));
        values.put(decrypt_string.decrypt(new int[]{14435, 60, 6, 21, 23, 42, 7}), this.serviceName);
        values.put(decrypt_string.decrypt(new int[]{63361, 222, 242, 238, 244, 243, 226, 228, 213, 248, 241, 228}), Integer.valueOf(this.retryCount));
        return values;
    }

    @Override
    protected void writeJson(@NonNull JSONObject jsonObject) throws JSONException {
        super.writeJson(jsonObject);
        jsonObject.put(decrypt_string.decrypt(new int[]{5630, 141, 155, 140, 136, 151, 157, 155, 138, 159, 153}), this.appId);
        jsonObject.put(decrypt_string.decrypt(new int[]{34614, 94, 87, 101, 66, 87, 66, 115, 64, 83, 88, 66, 98, 79, 70, 83}), String.valueOf(this.errorCode));
        jsonObject.put(decrypt_string.decrypt(new int[]{34608, 85, 70, 85, 94, 68}), this.serviceName);
        jsonObject.put(decrypt_string.decrypt(new int[]{17563, 243, 250, 200, 239, 250, 239, 200, 244, 238, 233, 248, 254, 207, 226, 235, 254}), String.valueOf(this.retryCount));
        // Adds one further value that is not a field of this record, looked up through
        // ReportCacheHelper.getRawValue for the app id each time the JSON is built.
        jsonObject.put(decrypt_string.decrypt(new int[]{9061, 13, 4, 49, 4, 2, 48, 12, 1}), ReportCacheHelper.getRawValue(this.appId));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof SessionEventRecord)) {
            return false;
        }
        SessionEventRecord other = (SessionEventRecord) obj;
        // Records that both have a positive id are compared by id alone
        if (this.id > 0 && other.id > 0) {
            return this.id == other.id;
        }
        // Used when either id is 0 or negative, as for records built by the two creating
        // constructors: then all eleven content fields must match, with nulls compared through
        // Objects.equals.
        return this.errorCode == other.errorCode && this.type == other.type && this.retryCount == other.retryCount && this.timestamp == other.timestamp && Objects.equals(this.category, other.category) && Objects.equals(this.appId, other.appId) && Objects.equals(this.serviceName, other.serviceName) && Objects.equals(this.action, other.action) && Objects.equals(this.label, other.label) && Objects.equals(this.content, other.content) && Objects.equals(this.payload, other.payload);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as the field comparison in equals, starting from 17 *
        // 31 = 527; for example errorCode 0 and type 1 give (0 + 527) * 31 + 1 = 16338 before the
        // next multiply.
        int hash = (((((this.errorCode + 527) * 31) + this.type) * 31) + this.retryCount) * 31;
        long time = this.timestamp;
        // Mixes the high and low 32 bits of the timestamp with XOR so both halves affect the hash;
        // a null string field contributes 0.
        int hash2 = ((((hash + ((int) (time ^ (time >>> 32)))) * 31) + (this.category == null ? 0 : this.category.hashCode())) * 31) + (this.appId == null ? 0 : this.appId.hashCode());
        int hash3 = (hash2 * 31) + (this.serviceName == null ? 0 : this.serviceName.hashCode());
        int hash4 = (hash3 * 31) + (this.action == null ? 0 : this.action.hashCode());
        int hash5 = (hash4 * 31) + (this.label == null ? 0 : this.label.hashCode());
        int hash6 = (hash5 * 31) + (this.content == null ? 0 : this.content.hashCode());
        return (hash6 * 31) + (this.payload != null ? this.payload.hashCode() : 0);
    }

    @Override
    @NonNull
    public String toString() {
        // Shows the timestamp through TimeUtils.formatTime and includes hashCode, so two records
        // equal by content print the same hash.
        return decrypt_string.decrypt(new int[]{36218, 63, 12, 31, 20, 14, 41, 14, 27, 14, 51, 20, 28, 21, 89}) + hashCode() + decrypt_string.decrypt(new int[]{48586, 177, 163, 174, 247}) + this.id + decrypt_string.decrypt(new int[]{22788, 40, 97, 114, 97, 106, 112, 77, 96, 57}) + this.serviceName + decrypt_string.decrypt(new int[]{42896, 188, 228, 241, 247, 173}) + this.appId + decrypt_string.decrypt(new int[]{33960, 132, 220, 209, 216, 205, 149}) + this.errorCode + decrypt_string.decrypt(new int[]{30587, 87, 8, 15, 26, 15, 47, 2, 11, 30, 70}) + this.type + decrypt_string.decrypt(new int[]{40539, 119, 40, 47, 58, 47, 8, 47, 58, 47, 62, 102}) + this.state + decrypt_string.decrypt(new int[]{43444, 152, 199, 219, 193, 198, 215, 209, 224, 205, 196, 209, 137}) + this.retryCount + decrypt_string.decrypt(new int[]{29081, 181, 250, 246, 236, 247, 237, 164}) + this.count + decrypt_string.decrypt(new int[]{55054, 34, 111, 126, 126, 71, 106, 51}) + this.action + decrypt_string.decrypt(new int[]{54424, 180, 253, 238, 253, 246, 236, 204, 241, 245, 253, 165}) + TimeUtils.formatTime(this.timestamp) + decrypt_string.decrypt(new int[]{42380, 160, 233, 250, 233, 226, 248, 216, 229, 225, 233, 214, 227, 226, 233, 177}) + this.category + "}";
    }
}
