package com.hihonor.adsdk.base.util;

/**
 * The address of the SDK's server (a setting), under which the reports' paths go.
 */
public final class HostConfig {
    private static final HostConfig INSTANCE = new HostConfig();

    private volatile String host = "";

    private HostConfig() {
    }

    public static HostConfig getInstance() {
        return INSTANCE;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host == null ? "" : host;
    }
}
