package com.meldabex.msdk.cache;

/**
 * Settings of the app's config that arrive as an encoded JSON object of their own.
 */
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

    /** Reads the settings from their JSON text (null for none or bad JSON). */
    public static AdConfig2 parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        org.json.JSONObject json;
        try {
            json = new org.json.JSONObject(text);
        } catch (org.json.JSONException e) {
            return null;
        }
        AdConfig2 config = new AdConfig2();
        config.revenueHost = json.optString("revenueHost", null);
        config.revenueTcpHost = json.optString("revenueTcpHost", null);
        config.revenueTcpPort = json.optInt("revenueTcpPort");
        return config;
    }
}
