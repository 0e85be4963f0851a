/*
 * Represents an event tied to an application id, built on EventRecord and adding appId, eventType
 * and status. It is rebuilt from stored columns through the full constructor, or created fresh
 * through the short one, which leaves id at 0 and fills action and content from AppInfo.
 * toContentValues and writeJson first call the superclass and then append the extra fields. The
 * JSON form also adds the value that ReportCacheHelper.getRawValue returns for the appId. equals
 * compares two records with positive ids by id alone, and all other records by their field
 * contents.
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

/**
 * Application-level event
 */
public class AppEvent extends EventRecord {
    private final String appId;
    private final int eventType;
    private final int status;

    /**
     * Full constructor for a record whose fields are all known, id included. count and state are
     * inherited fields, so they are assigned here rather than passed to super.
     */
    public AppEvent(long id, String appId, int eventType, int status, int type, long timestamp,
                    String category, String action, String label, String content, int count, int state,
                    String payload) {
        super(id, type, timestamp, category, action, label, content, payload);
        this.appId = appId;
        this.eventType = eventType;
        this.status = status;
        this.count = count;
        this.state = state;
    }

    public AppEvent(String appId, int eventType, int status, int type, long timestamp,
                    String category) {
        // id 0L makes equals fall back to comparing fields. The timestamp is converted by
        // TimeUtils.toEventTime, action comes from AppInfo.getForApp(appId), the label is a
        // decrypt_string constant, content comes from AppInfo.getCurrent, and payload is null.
        // count and state keep their superclass values.
        super(0L, type, TimeUtils.toEventTime(timestamp), category, AppInfo.getForApp(appId),
                decrypt_string.decrypt(new int[]{5606, 215, 200, 214, 200, 211, 200, 213, 214, 214}),
                AppInfo.getCurrent(), null);
        this.appId = appId;
        this.eventType = eventType;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * generate content values
     *
     * @param values the values to fill
     * @return the filled values
     */
    @NonNull
    @Override
    public ContentValues toContentValues(@NonNull ContentValues values) {
        // Superclass columns are written first. The three puts that follow add this class's
        // columns under keys from decrypt_string, so any key the superclass also wrote is
        // overwritten here.
        ContentValues res = super.toContentValues(values);
        res.put(decrypt_string.decrypt(new int[]{26386, 77, 102, 115, 117}), this.appId);
        res.put(decrypt_string.decrypt(new int[]{11951, 240, 219, 214, 223, 202}), this.eventType);
        res.put(decrypt_string.decrypt(new int[]{9138, 237, 192, 215, 194, 221, 192, 198, 230, 203, 194, 215}), this.status);
        return res;
    }

    @Override
    protected void writeJson(@NonNull JSONObject headers) throws JSONException {
        super.writeJson(headers);
        headers.put(decrypt_string.decrypt(new int[]{16879, 156, 138, 157, 153, 134, 140, 138, 155, 142, 136}), this.appId);
        // eventType and status are written as strings here, while toContentValues stores them as
        // integers.
        headers.put(decrypt_string.decrypt(new int[]{44874, 34, 43, 25, 62, 43, 62, 15, 60, 47, 36, 62, 30, 51, 58, 47}), String.valueOf(this.eventType));
        headers.put(decrypt_string.decrypt(new int[]{36759, 255, 246, 196, 227, 246, 227, 197, 242, 231, 248, 229, 227, 195, 238, 231, 242}), String.valueOf(this.status));

        // The value from ReportCacheHelper.getRawValue is put unchanged. JSONObject.put with a
        // null value removes the key, so a null result leaves no entry.
        String idHash = ReportCacheHelper.getRawValue(this.appId);
        headers.put(decrypt_string.decrypt(new int[]{29401, 177, 184, 141, 184, 190, 140, 176, 189}), idHash);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof AppEvent)) {
            return false;
        }
        AppEvent ae = (AppEvent) o;
        // Ids decide equality only when both are positive: ids 5 and 5 are equal even if their
        // contents differ. If either id is 0, as for a record from the short constructor, the
        // content fields are compared instead.
        if (this.id > 0 && ae.id > 0) {
            return this.id == ae.id;
        }
        // count and state take no part in this comparison.
        return this.eventType == ae.eventType && this.type == ae.type && this.status == ae.status && this.timestamp == ae.timestamp &&
                Objects.equals(this.category, ae.category) && Objects.equals(this.appId, ae.appId) &&
                Objects.equals(this.action, ae.action) && Objects.equals(this.label, ae.label) &&
                Objects.equals(this.content, ae.content) && Objects.equals(this.payload, ae.payload);
    }

    @Override
    public int hashCode() {
        // Combines the same fields the content comparison uses, with the usual 17 and 31 scheme.
        // The long timestamp is folded to an int by XOR of its high and low 32 bits.
        int result = 17;
        result = 31 * result + this.eventType;
        result = 31 * result + this.type;
        result = 31 * result + this.status;
        result = 31 * result + (int) (this.timestamp ^ this.timestamp >>> 32);
        result = 31 * result + (this.category == null ? 0 : this.category.hashCode());
        result = 31 * result + (this.appId == null ? 0 : this.appId.hashCode());
        result = 31 * result + (this.action == null ? 0 : this.action.hashCode());
        result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
        result = 31 * result + (this.content == null ? 0 : this.content.hashCode());
        result = 31 * result + (this.payload == null ? 0 : this.payload.hashCode());
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds a debug string with labels from decrypt_string. It includes hashCode, id, state,
        // count and a formatted timestamp, and leaves out label, content and payload.
        return decrypt_string.decrypt(new int[]{17653, 167, 144, 133, 154, 135, 129, 166, 129, 148, 129, 188, 155, 147, 154, 214}) + this.hashCode() +
                decrypt_string.decrypt(new int[]{28448, 91, 73, 68, 29}) + this.id +
                decrypt_string.decrypt(new int[]{46890, 6, 88, 79, 90, 69, 88, 94, 126, 83, 90, 79, 23}) + this.status +
                decrypt_string.decrypt(new int[]{2510, 226, 186, 175, 169, 243}) + this.appId +
                decrypt_string.decrypt(new int[]{65126, 74, 18, 31, 22, 3, 91}) + this.eventType +
                decrypt_string.decrypt(new int[]{38026, 166, 249, 254, 235, 254, 222, 243, 250, 239, 183}) + this.type +
                decrypt_string.decrypt(new int[]{13577, 37, 122, 125, 104, 125, 90, 125, 104, 125, 108, 52}) + this.state +
                decrypt_string.decrypt(new int[]{43117, 65, 14, 2, 24, 3, 25, 80}) + this.count +
                decrypt_string.decrypt(new int[]{56282, 246, 187, 170, 170, 147, 190, 231}) + this.action +
                decrypt_string.decrypt(new int[]{19282, 126, 32, 55, 34, 61, 32, 38, 6, 59, 63, 55, 111}) + TimeUtils.format(this.timestamp) +
                decrypt_string.decrypt(new int[]{357, 73, 23, 0, 21, 10, 23, 17, 49, 12, 8, 0, 63, 10, 11, 0, 88}) + this.category +
                '}';
    }
}
