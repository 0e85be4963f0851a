package com.valnezo.mediationsdk;

import org.json.JSONObject;

/**
 * What an auction answered.
 */
public class AuctionInfo {

    /**
     * The auction server's answer, as the JSON it sent.
     */
    public static class AuctionData {
        private final JSONObject json;

        public AuctionData(JSONObject json) {
            this.json = json;
        }

        public JSONObject getJson() {
            return json;
        }
    }
}
