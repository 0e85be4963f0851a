/*
 * A stored record that ties a process name to a timestamp, plus the numeric id it gets from
 * BaseRecord. It can write its name and time into ContentValues for storage and tell whether it
 * belongs to the running process. Two sessions match by id when both have a positive id, and by
 * process name otherwise.
 */
package com.hihonor.hianalytics.core;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.CommonUtils;
import com.hihonor.hianalytics.util.SystemUtils;
import com.hihonor.hianalytics.util.TimeUtils;

import java.util.Objects;

public final class ProcessSession extends BaseRecord {
    /**
     * 进程名称 - Process name
     */
    @NonNull
    public final String processName;

    /**
     * 进程时间 - Process time
     */
    private long time;

    /**
     * Id 0 means no id has been assigned yet, so hasId() is false. The time is now and the name is
     * the current process.
     */
    public ProcessSession() {
        this(0L, System.currentTimeMillis(), SystemUtils.getProcessName());
    }

    public ProcessSession(long id, long time, @NonNull String processName) {
        super(id);
        this.time = time;
        this.processName = processName;
    }

    /**
     * 转换对象为ContentValues格式
     *
     * Convert the ProcessSession object to ContentValues format
     */
    @NonNull
    public ContentValues toContentValues(@NonNull ContentValues values) {
        // The values object is cleared first so keys left over from an earlier use are not written
        // as well. Afterwards it holds just two entries, the name and the time. The id is not
        // included.
        values.clear();
        values.put(decrypt_string.decrypt(new int[]{21136, 207, 224, 222, 241, 253, 245}), this.processName);
        values.put(decrypt_string.decrypt(new int[]{65437, 194, 254, 201, 244, 240, 248}), Long.valueOf(this.time));
        return values;
    }

    /**
     * 判断是否是当前进程
     *
     * Check if it is the current process
     */
    public boolean isCurrentProcess() {
        return Objects.equals(this.processName, SystemUtils.getProcessName());
    }

    /**
     * 判断进程名是否为空
     *
     * Check if the process name is empty
     */
    public boolean isProcessNameEmpty() {
        return TextUtils.isEmpty(this.processName);
    }

    /**
     * 判断id是否大于0
     *
     * Check if the id is positive
     */
    public boolean hasId() {
        // Zero or negative means no id has been assigned; the no-argument constructor uses 0.
        return this.id > 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ProcessSession) {
            ProcessSession processSession = (ProcessSession) obj;
            // Example: ids 5 and 5 are equal whatever the names are. Ids 0 and 7 are compared by
            // process name instead.
            return (this.id <= 0 || processSession.id <= 0) ? Objects.equals(this.processName, processSession.processName) : this.id == processSession.id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash uses only the name, so sessions that match by name also share a hash.
        return this.processName.hashCode() + 527;
    }

    @Override
    @NonNull
    public String toString() {
        return decrypt_string.decrypt(new int[]{11605, 5, 39, 58, 54, 48, 38, 38, 28, 59, 51, 58, 118}) + hashCode() + decrypt_string.decrypt(new int[]{25563, 160, 178, 191, 230}) + this.id + decrypt_string.decrypt(new int[]{17463, 27, 71, 69, 88, 84, 82, 68, 68, 121, 86, 90, 82, 10}) + CommonUtils.mask(this.processName) + decrypt_string.decrypt(new int[]{32304, 28, 83, 66, 85, 81, 68, 85, 100, 89, 93, 85, 13}) + TimeUtils.formatTime(this.time) + "}";
    }
}
