package com.hihonor.hianalytics.core;

/** A stored record: its row id, 0 until it is saved. */
public abstract class BaseRecord {
    protected long id;

    protected BaseRecord(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
