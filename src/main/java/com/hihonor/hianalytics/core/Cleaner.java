package com.hihonor.hianalytics.core;

/**
 * Moves data an older version left behind into the current store: the old config and the old
 * entries are read, then flush hands them on under the report tag.
 */
public interface Cleaner {
    void onConfigReceived(String json, String reportTag);

    void onEntriesReceived(String entries, String reportTag);

    void flush(String reportTag);
}
