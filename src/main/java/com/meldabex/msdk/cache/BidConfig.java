package com.meldabex.msdk.cache;

/**
 * Settings of the app's config that arrive as an encoded JSON object of their own.
 */
public class BidConfig {
    private String monitorHost;
    private String monitorTcpHost;
    private int monitorTcpPort;
    private int reportIntervalSeconds;
    private int reportMode;

    public String getMonitorHost() {
        return monitorHost;
    }

    public String getMonitorTcpHost() {
        return monitorTcpHost;
    }

    public int getMonitorTcpPort() {
        return monitorTcpPort;
    }

    public int getReportIntervalSeconds() {
        return reportIntervalSeconds;
    }

    public int getReportMode() {
        return reportMode;
    }

    /** Reads the settings from their JSON text (null for none or bad JSON). */
    public static BidConfig parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        org.json.JSONObject json;
        try {
            json = new org.json.JSONObject(text);
        } catch (org.json.JSONException e) {
            return null;
        }
        BidConfig config = new BidConfig();
        config.monitorHost = json.optString("monitorHost", null);
        config.monitorTcpHost = json.optString("monitorTcpHost", null);
        config.monitorTcpPort = json.optInt("monitorTcpPort");
        config.reportIntervalSeconds = json.optInt("reportIntervalSeconds");
        config.reportMode = json.optInt("reportMode");
        return config;
    }
}
