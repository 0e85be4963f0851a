package com.meldabex.msdk.cache;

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

    public static com.meldabex.msdk.cache.BidConfig parse(java.lang.Object a0) {
        return null;
    }
}
