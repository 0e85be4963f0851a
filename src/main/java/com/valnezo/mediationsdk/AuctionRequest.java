package com.valnezo.mediationsdk;

import java.net.URL;

import org.json.JSONObject;

/**
 * The parameters of one auction: where it is sent, what is sent, and how often it is tried.
 */
public class AuctionRequest {
    final URL url;
    final JSONObject body;
    final boolean compressed;
    final int maxTrials;
    final boolean isTest;

    public AuctionRequest(URL url, JSONObject body, boolean compressed, int maxTrials, boolean isTest) {
        this.url = url;
        this.body = body;
        this.compressed = compressed;
        this.maxTrials = maxTrials;
        this.isTest = isTest;
    }
}
