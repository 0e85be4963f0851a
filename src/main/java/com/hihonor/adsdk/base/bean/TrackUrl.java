/*
 * Three kinds of track URL list. None has a setter here, and each list stays null until it is
 * assigned, so check it before iterating.
 */
package com.hihonor.adsdk.base.bean;

/**
 * An ad's track URLs: common, click and impression ones.
 */
public class TrackUrl {
    private java.util.List<String> commons;
    private java.util.List<String> clicks;
    private java.util.List<String> impressions;

    public java.util.List<String> getCommons() {
        return commons;
    }

    public java.util.List<String> getClicks() {
        return clicks;
    }

    public java.util.List<String> getImpressions() {
        return impressions;
    }
}
