/*
 * Holds the impression details of a served ad, read from a JSON object into fields that the
 * getters return unchanged. Every field stays null when its key is missing.
 */
package com.torvotro.miterix.sdk.external;

import org.json.JSONObject;

/**
 * What the ad response tells of the ad shown: impression, demand, creative and campaign.
 */
public class ImpressionData {
    public String impressionId;
    public String demandSource;
    public Long demandId;
    public String creativeId;
    public String advertiserDomain;
    public String campaignId;

    public static ImpressionData parse(JSONObject json) {
        // A missing object gives no data rather than an empty one.
        if (json == null) {
            return null;
        }
        ImpressionData data = new ImpressionData();
        data.impressionId = json.optString("impressionId", null);
        data.demandSource = json.optString("demandSource", null);
        // Tested with has, so the id is null only when the key is absent; a present value that
        // optLong cannot read as a number becomes 0.
        data.demandId = json.has("demandId") ? Long.valueOf(json.optLong("demandId")) : null;
        data.creativeId = json.optString("creativeId", null);
        data.advertiserDomain = json.optString("advertiserDomain", null);
        data.campaignId = json.optString("campaignId", null);
        return data;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public String getDemandSource() {
        return demandSource;
    }

    public Long getDemandId() {
        return demandId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getAdvertiserDomain() {
        return advertiserDomain;
    }

    public String getCampaignId() {
        return campaignId;
    }
}
