/*
 * Wraps an Event with the storage-side fields of its table row: type, state, expiry time and the
 * two ignore flags. The SQL templates take the table name through %s and are shared with
 * EventDbHelper.
 */
package com.meldabex.msdk.cache2;

import java.io.Serializable;

public final class EventRecord implements Serializable {
    /**
     * Columns in order: row id as primary key, uuid, name, event type, time stamp of occurrence,
     * time spent, properties text, priority, state, expiry time, flags for ignoring the maximum
     * valid time and the retry limit, and report count.
     */
    static String createTableSql = "CREATE TABLE IF NOT EXISTS %s (" + // 表名
            "id INTEGER PRIMARY KEY," +// id
            "uuid TEXT," +// uuid
            "name TEXT," +// name
            "type INTEGER," +// 此事件类型
            "time_stamp INTEGER," +// 发生时间戳
            "duration INTEGER," +// 事件消耗时间
            "properties TEXT," +// 事件属性
            "priority INTEGER," +// priority
            "state INTEGER," +// state
            "invalid_time INTEGER," +// 过期时间
            "ignore_max_timeout INTEGER," +// 是否忽略有效最大时间
            "ignore_max_retry_times INTEGER," +// 是否忽略最大重试次数限制
            "report_count INTEGER)";// report_count
    static String dropTableSql = "DROP TABLE IF EXISTS %s";

    private final Event event;
    private final String uuid;
    private int type;
    private long invalidTime;
    private boolean ignoreMaxTimeout = false;
    private boolean ignoreMaxRetry = false;
    private int state;


    public EventRecord(Event event) {
        this.event = event;
        // The uuid is copied at construction while the Event is held by reference, so the record
        // keeps its id even if the event's id later changes.
        this.uuid = event.getUuid();
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setInvalidTime(long invalidTime) {
        this.invalidTime = invalidTime;
    }

    public final void setIgnoreMaxTimeout(boolean ignoreMaxTimeout) {
        this.ignoreMaxTimeout = ignoreMaxTimeout;
    }

    public final boolean isIgnoreMaxTimeout() {
        return ignoreMaxTimeout;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setIgnoreMaxRetry(boolean ignoreMaxRetry) {
        this.ignoreMaxRetry = ignoreMaxRetry;
    }

    public final boolean isIgnoreMaxRetry() {
        return ignoreMaxRetry;
    }

    public final Event getEvent() {
        return event;
    }

    public final int getType() {
        return type;
    }

    public final int getState() {
        return state;
    }

    public final String getUuid() {
        return uuid;
    }

    public final long getInvalidTime() {
        return invalidTime;
    }
}
