/*
 * Campaign is a read-only holder of a campaign's id and app name.
 */
package com.meldabex.msdk.out;

public class Campaign {
    private String appName;
    private String id;

    public String getId() {
        return id;
    }

    public String getAppName() {
        return appName;
    }
}
