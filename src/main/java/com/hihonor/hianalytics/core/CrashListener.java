package com.hihonor.hianalytics.core;

import org.json.JSONObject;

/** Told of each crash CrashReporter2 catches, with the crash's name and stack. */
public interface CrashListener {
    void onCrash(JSONObject crashInfo);
}
