package com.meldabex.msdk.cache;

public class AdConfig2 {
    private String revenueHost;
    private String revenueTcpHost;
    private int revenueTcpPort;

    public String getRevenueHost() {
        return revenueHost;
    }

    public String getRevenueTcpHost() {
        return revenueTcpHost;
    }

    public int getRevenueTcpPort() {
        return revenueTcpPort;
    }

    public static com.meldabex.msdk.cache.AdConfig2 parse(java.lang.Object a0) {
        return null;
    }
}
