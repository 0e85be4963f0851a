package com.ralnevan.insight;

/**
 * Where the insight SDK sends its reports: one server whose paths take the config request and the
 * report, crash and native crash uploads. Without a server nothing is sent.
 */
public class InsightConfig {
    private volatile String serverUrl;

    public InsightConfig(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    private String url(String path) {
        return serverUrl == null ? null : serverUrl.replaceAll("/+$", "") + path;
    }

    public String getConfigUrl() {
        return url("/config");
    }

    public String getReportUrl() {
        return url("/report");
    }

    public String getCrashUrl() {
        return url("/crash");
    }

    public String getNativeUrl() {
        return url("/native");
    }
}
