/*
 * Builds a JSON report for an activity. The activity info provider supplies the base object, and
 * session data is then stored under a fixed key. An empty placeholder is put under that key first,
 * so the measured size already counts the key. Any exception while measuring or fetching session
 * data is swallowed, and the report is returned as built so far.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;

import org.json.JSONObject;

public class JsonReportBuilder {

    private final ActivityInfoProvider2 infoCollector;
    private final EventFilter2 sessionProvider;
    private final JsonValueWriter sender;
    private final JsonSerializer encoder;
    private final String key;

    public JsonReportBuilder(final ActivityInfoProvider2 infoCollector,
                             final EventFilter2 sessionProvider,
                             final JsonValueWriter sender,
                             final JsonSerializer encoder,
                             final String key) {
        this.infoCollector = infoCollector;
        this.sessionProvider = sessionProvider;
        this.sender = sender;
        this.encoder = encoder;
        this.key = key;
    }

    public JSONObject buildReport(Activity activity,
                                  ViewTreeWalker walker,
                                  FeatureFlags2 storage,
                                  EntryLookup lookup,
                                  long timestamp) {
        JSONObject report = this.infoCollector.getActivityInfo(activity, timestamp);

        try {
            this.sender.putValue(report, new JSONObject(), this.key);
            int emptySize = this.encoder.toJson(new JSONObject()).toString().getBytes().length;
            // bytes already taken by the report and an empty encoded object, without their braces
            int reportSize = report.toString().getBytes().length + emptySize - 4;
            // The provider receives the bytes already used so it can limit what it adds; e.g. a
            // 120-byte report and a 2-byte empty encoding pass 120 + 2 - 4 = 118.
            Object sessionData = this.sessionProvider.getSessionData(walker, storage, lookup, reportSize);
            this.sender.putValue(report, sessionData, this.key);
        } catch (Throwable ignored) {

        }

        // On failure this may still hold only the empty placeholder under the key.
        return report;
    }
}
