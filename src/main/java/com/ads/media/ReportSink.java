package com.ads.media;

/**
 * Where an ad's report goes: category, action and data.
 */
public interface ReportSink {
    void report(String category, String action, String data);
}
