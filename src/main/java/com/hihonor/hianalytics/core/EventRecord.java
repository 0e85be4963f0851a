/*
 * Represents one analytics event, both as a database row and as a JSON payload. toContentValues
 * fills a ContentValues with every field for storage, and toJsonObject builds a fresh JSONObject
 * through the overridable writeJson, so subclasses add their own keys after the base ones. The
 * count starts at 1 and grows through addCount; state 0 marks a record as pending. The event id
 * defaults to the creation time in milliseconds unless setEventId replaces it.
 */
package com.hihonor.hianalytics.core;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventRecord extends BaseRecord {
    protected final String action;

    protected final String category;

    /**
     * Starts at 1 in the constructor, so a new record counts as one occurrence.
     */
    protected int count;

    protected final String content;

    /**
     * Set to the current time when the object is created; setEventId can replace it with a stored
     * value.
     */
    protected long eventId = TimeUtils.currentTimeMillis();

    protected final String label;

    protected String payload;

    /**
     * Left at 0 by this class, which isPending reads as pending.
     */
    protected int state;

    protected String tag = null;

    protected final int type;
    protected final long timestamp;

    public EventRecord(
            long id,
            int type,
            long timestamp,
            String category,
            String action,
            String label,
            String content,
            String payload
    ) {
        super(id);
        this.type = type;
        this.timestamp = timestamp;
        this.category = category;
        this.action = action;
        this.label = label;
        this.content = content;
        this.count = 1;
        this.payload = payload;
    }

    @NonNull
    public ContentValues toContentValues(@NonNull ContentValues contentValues) {
        contentValues.clear();
        contentValues.put(decrypt_string.decrypt(new int[]{24400, 15, 35, 36, 49, 36, 4, 41, 32, 53}), Integer.valueOf(this.type));
        contentValues.put(decrypt_string.decrypt(new int[]{4221, 34, 14, 41, 20, 16, 24}), Long.valueOf(this.timestamp));
        contentValues.put(decrypt_string.decrypt(new int[]{1322, 117, 73, 126, 67, 71, 79}), Long.valueOf(this.eventId));
        contentValues.put(decrypt_string.decrypt(new int[]{3252, 235, 199, 224, 221, 217, 209, 238, 219, 218, 209}), this.category);
        contentValues.put(decrypt_string.decrypt(new int[]{42909, 194, 252, 237, 237, 212, 249}), this.action);
        contentValues.put(decrypt_string.decrypt(new int[]{14605, 82, 126, 105, 102, 91, 104, 127, 126, 100, 98, 99}), this.label);
        contentValues.put(decrypt_string.decrypt(new int[]{50464, 127, 65, 80, 80, 118, 69, 82, 83, 73, 79, 78}), this.content);
        contentValues.put(decrypt_string.decrypt(new int[]{18806, 41, 5, 2, 23, 2, 56, 3, 27}), Integer.valueOf(this.count));
        contentValues.put(decrypt_string.decrypt(new int[]{18262, 9, 37, 34, 55, 34, 51}), Integer.valueOf(this.state));
        contentValues.put(decrypt_string.decrypt(new int[]{31659, 244, 217, 206, 218, 226, 207}), this.payload);
        contentValues.put(decrypt_string.decrypt(new int[]{46300, 131, 179, 168, 180, 185, 174, 152, 185, 175, 191}), this.tag);
        return contentValues;
    }

    public EventRecord setTag(String str) {
        this.tag = str;
        return this;
    }

    /**
     * Adds the given amount to the count with plain int addition, so a negative argument lowers it
     * and nothing guards against overflow.
     */
    public void addCount(int i) {
        this.count += i;
    }

    /**
     * Writes the id, type, timestamp, event id and count as strings rather than numbers, and
     * category, action, label and content as they are; subclasses must call this before adding
     * their own keys.
     */
    protected void writeJson(@NonNull JSONObject jsonObject) throws JSONException {
        jsonObject.put(decrypt_string.decrypt(new int[]{10195, 187, 178, 128, 167, 178, 167, 151, 178, 167, 178, 154, 183}), String.valueOf(this.id));
        jsonObject.put(decrypt_string.decrypt(new int[]{37782, 254, 247, 197, 226, 247, 226, 194, 239, 230, 243}), String.valueOf(this.type));
        jsonObject.put(decrypt_string.decrypt(new int[]{47972, 12, 5, 55, 16, 5, 16, 48, 13, 9, 1}), String.valueOf(this.timestamp));
        jsonObject.put(decrypt_string.decrypt(new int[]{28948, 124, 117, 71, 96, 117, 96, 87, 102, 113, 117, 96, 113, 64, 125, 121, 113}), String.valueOf(this.eventId));
        jsonObject.put(decrypt_string.decrypt(new int[]{18511, 39, 46, 28, 59, 46, 59, 27, 38, 34, 42, 21, 32, 33, 42}), this.category);
        jsonObject.put(decrypt_string.decrypt(new int[]{7746, 35, 50, 50, 43, 38}), this.action);
        jsonObject.put(decrypt_string.decrypt(new int[]{8196, 91, 104, 109, 102, 91, 114, 97, 118}), this.label);
        jsonObject.put(decrypt_string.decrypt(new int[]{38738, 13, 51, 34, 34, 13, 36, 55, 32}), this.content);
        jsonObject.put(decrypt_string.decrypt(new int[]{36959, 55, 62, 12, 43, 62, 43, 28, 48, 42, 49, 43}), String.valueOf(this.count));
    }

    /**
     * Both bounds are inclusive: with start 100 and end 200, timestamps 100 and 200 both return
     * true, and 201 returns false.
     */
    public boolean isBetween(long start, long end) {
        return this.timestamp >= start && this.timestamp <= end;
    }

    public EventRecord setEventId(long eventId) {
        this.eventId = eventId;
        return this;
    }

    public void setPayload(String str) {
        this.payload = str;
    }

    public int getCount() {
        return this.count;
    }

    public String getPayload() {
        return this.payload;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getType() {
        return this.type;
    }

    /**
     * True only while state is exactly 0; any other value means the record is no longer pending.
     */
    public boolean isPending() {
        return this.state == 0;
    }

    @NonNull
    public final JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        writeJson(jsonObject);
        return jsonObject;
    }
}
