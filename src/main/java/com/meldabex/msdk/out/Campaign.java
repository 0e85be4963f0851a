package com.meldabex.msdk.out;

public class Campaign {
    private String appName;

    public String getAppName() {
        return appName;
    }
}
