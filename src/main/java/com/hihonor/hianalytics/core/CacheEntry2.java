/*
 * Holds one rule's compiled name pattern, its on/off switches, and the storage table and typed
 * values for the events it matches. The rule only stores these settings; matches() is the only
 * logic in it.
 */
package com.hihonor.hianalytics.core;

import java.util.regex.Pattern;

/**
 * One rule of an instance's rule set: which event names it covers (a regular expression), the
 * switches for collecting and reporting, how its events are stored, and the values a report of
 * its type carries.
 */
public class CacheEntry2 {
    /**
     * The pattern is compiled once in the constructor, so a bad pattern throws
     * PatternSyntaxException when the rule is made, not when it is matched.
     */
    private final Pattern names;
    /**
     * All three switches start true, so a new rule is on for collecting and for reporting.
     */
    private boolean enabled = true;
    private boolean collectEnabled = true;
    private boolean reportEnabled = true;
    /**
     * tableType is null until setTableType is called; the value fields likewise start at 0 or null
     * until they are set.
     */
    private TableType tableType;
    private long longValue;
    private int intValue;
    private int countValue;
    private int priorityValue;
    private String stringValue;
    private String urlValue;
    private String textValue;
    private String indexedText;
    private String keyValue;
    private String flagValue;
    private String signValue;
    private String hashValue;
    private String stampValue;

    public CacheEntry2(String namePattern) {
        this.names = Pattern.compile(namePattern);
    }

    public boolean matches(String name) {
        // The whole name must fit the pattern: "pay_.*" accepts "pay_start" but not
        // "game_pay_start", and a null name never matches.
        return name != null && names.matcher(name).matches();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isCollectEnabled() {
        return collectEnabled;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public TableType getTableType() {
        return tableType;
    }

    public void setTableType(TableType tableType) {
        this.tableType = tableType;
    }

    public long getLongValue() {
        return longValue;
    }

    public void setLongValue(long longValue) {
        this.longValue = longValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public int getCountValue() {
        return countValue;
    }

    public int getPriorityValue() {
        return priorityValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getUrlValue() {
        return urlValue;
    }

    public String getTextValue() {
        return textValue;
    }

    public String getIndexedText() {
        return indexedText;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public String getFlagValue() {
        return flagValue;
    }

    public String getSignValue() {
        return signValue;
    }

    public String getHashValue() {
        return hashValue;
    }

    public String getStampValue() {
        return stampValue;
    }
}
