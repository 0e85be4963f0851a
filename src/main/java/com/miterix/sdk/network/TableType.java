package com.miterix.sdk.network;

/**
 * The two tables the events server keeps: errors and events.
 */
public enum TableType {
    ERROR_TABLE("error"), EVENT_TABLE("event");

    public final String tableName;

    TableType(String tableName) {
        this.tableName = tableName;
    }

    public String getTableName() {
        return tableName;
    }
}
