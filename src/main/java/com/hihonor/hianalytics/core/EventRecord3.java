/*
 * Models one event row: a name, an integer type, a timestamp and the ProcessSession it came from,
 * with an id above zero meaning the row is persisted. toContentValues turns it into four database
 * columns. equals compares persisted records by id and other records by type, name and source.
 * isSameEvent compares only type and name.
 */
package com.hihonor.hianalytics.core;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.StringHelper;
import com.hihonor.hianalytics.util.TimeUtils;

import java.util.Objects;

public final class EventRecord3
    extends BaseRecord
{
    public final int type;
    @NonNull
    public final String name;
    /**
     * Mutable through setSource, unlike name and type, so a record can be moved to another session
     * after creation.
     */
    @NonNull
    public ProcessSession source;
    /**
     * Epoch milliseconds, written by toContentValues and formatted by toString.
     */
    private long timestamp;

    public EventRecord3(long id, long timestamp, @NonNull String name, int type, @NonNull ProcessSession source)
    {
        super(id);
        this.timestamp = timestamp;
        this.name = name;
        this.type = type;
        this.source = source;
    }

    /**
     * Builds an unsaved record: id 0, the current time, and the current process from
     * RecordManager.
     */
    public EventRecord3(String name, int type)
    {
        this(0L, System.currentTimeMillis(), name, type, RecordManager.getCurrentProcess());
    }

    /**
     * Clears the caller's ContentValues first, so a reused object carries no leftover columns. It
     * stores the session id, timestamp, name and type, and returns the same object.
     */
    @NonNull
    public ContentValues toContentValues(@NonNull ContentValues values)
    {
        values.clear();
        values.put(decrypt_string.decrypt(new int[] { 32305, 110, 69, 69, 65, 120, 85 }), this.source.getId());
        values.put(decrypt_string.decrypt(new int[] { 22372, 59, 7, 48, 13, 9, 1 }), Long.valueOf(this.timestamp));
        values.put(decrypt_string.decrypt(new int[] { 15269, 250, 209, 196, 194 }), this.name);
        values.put(decrypt_string.decrypt(new int[] { 17888, 191, 148, 153, 144, 133 }), Integer.valueOf(this.type));
        return values;
    }

    public void setSource(@NonNull ProcessSession source)
    {
        this.source = source;
    }

    /**
     * Ignores id and source, unlike equals; a null argument gives false.
     */
    public boolean isSameEvent(EventRecord3 other)
    {
        return (other != null) && (Objects.equals(this.type, other.type)) && (Objects.equals(this.name, other.name));
    }

    /**
     * Joins name, type, id, the converted process name and the session id, with the same separator
     * between each.
     */
    public String describe()
    {
        String str = this.name;
        String separator = decrypt_string.decrypt(new int[] { 18382, 145 });
        return str + separator + this.type + separator + this.id + separator + StringHelper.convert(this.source.processName) + separator + this.source.getId();
    }

    /**
     * Needs both a stored row id and a source session that has its own id.
     */
    public boolean isUploadable()
    {
        return (this.id > 0L) && (this.source.hasId());
    }

    public boolean isNameEmpty()
    {
        return TextUtils.isEmpty(this.name);
    }

    /**
     * Example: ids 5 and 5 are equal and ids 5 and 7 are not, even with the same name. If either
     * id is 0 or below, type, name and source decide, so an unsaved copy can equal a persisted
     * record.
     */
    @Override
    public boolean equals(@Nullable Object obj)
    {
        boolean isRecord = obj instanceof EventRecord3;
        boolean result;
        if (isRecord)
        {
            EventRecord3 other = (EventRecord3) obj;
            long id = this.id;
            boolean same;
            // Persisted records are compared by their row id only.
            if (id > 0L)
            {
                long otherId = other.id;
                if (otherId > 0L)
                {
                    if (id == otherId) {
                        same = true;
                    } else {
                        same = false;
                    }
                    return same;
                }
            }
            if ((this.type == other.type) && (Objects.equals(this.name, other.name)) && (Objects.equals(this.source, other.source))) {
                same = true;
            } else {
                same = false;
            }
            return same;
        }
        else
        {
            result = false;
        }
        return result;
    }

    public boolean isPersisted()
    {
        return this.id > 0L;
    }

    @Override
    public int hashCode()
    {
        // Uses only type, name and source, starting from 17 * 31 = 527; id and timestamp do not
        // affect the hash.
        return ((this.type + 527) * 31 + this.name.hashCode()) * 31 + this.source.hashCode();
    }

    @NonNull
    @Override
    public String toString()
    {
        // Shows the hash, id, type, name, formatted timestamp and source session.
        return decrypt_string.decrypt(new int[] { 33330, 102, 83, 85, 102, 75, 66, 87, 123, 92, 84, 93, 17 }) + hashCode() + decrypt_string.decrypt(new int[] { 16859, 160, 178, 191, 230 }) + this.id + decrypt_string.decrypt(new int[] { 65015, 219, 131, 142, 135, 146, 202 }) + this.type + decrypt_string.decrypt(new int[] { 40139, 231, 191, 170, 172, 246 }) + this.name + decrypt_string.decrypt(new int[] { 33582, 2, 77, 92, 75, 79, 90, 75, 122, 71, 67, 75, 19 }) + TimeUtils.formatTime(this.timestamp) + decrypt_string.decrypt(new int[] { 45628, 16, 76, 78, 83, 95, 89, 79, 79, 117, 82, 90, 83, 1 }) + this.source + "}";
    }
}
