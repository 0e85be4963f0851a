package com.hihonor.hianalytics.core;

import android.text.TextUtils;

import com.hihonor.hianalytics.util.PrefsHelper;

/**
 * Moves old settings into the report tag's preference file: the old config and entries are kept
 * as they were under the tag.
 */
public class PrefCleaner implements Cleaner {
    private String config;
    private String entries;

    @Override
    public void onConfigReceived(String json, String reportTag) {
        this.config = json;
    }

    @Override
    public void onEntriesReceived(String entries, String reportTag) {
        this.entries = entries;
    }

    @Override
    public void flush(String reportTag) {
        if (!TextUtils.isEmpty(config)) {
            PrefsHelper.putString("hianalytics_" + reportTag, "config", config);
        }
        if (!TextUtils.isEmpty(entries)) {
            PrefsHelper.putString("hianalytics_" + reportTag, "entries", entries);
        }
        config = null;
        entries = null;
    }
}
