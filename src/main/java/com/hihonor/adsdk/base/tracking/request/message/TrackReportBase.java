/*
 * Base of the report messages. A subclass calls initReport to set the kind, level, code and text,
 * adds its entries to reportParams, and names its report type. The map keeps insertion order, so
 * its entries come out in the order they were put.
 */
package com.hihonor.adsdk.base.tracking.request.message;

import java.util.LinkedHashMap;

/**
 * A report message: its kind, its level, its code and text, its params, and its report type.
 */
public abstract class TrackReportBase {
    protected final LinkedHashMap<String, String> reportParams = new LinkedHashMap<>();
    private int kind;
    private int level;
    private String code;
    private String text;

    protected void initReport(int kind, int level, String code, String text) {
        this.kind = kind;
        this.level = level;
        this.code = code;
        this.text = text;
    }

    public int getKind() {
        return kind;
    }

    public int getLevel() {
        return level;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns the live map, not a copy, so a caller's changes reach the message.
     */
    public LinkedHashMap<String, String> getReportParams() {
        return reportParams;
    }

    public abstract int getReportType();
}
