package com.meldabex.msdk.mbbid.common;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * A bid the server answered for a unit: its id, the token the app hands to its mediation, the
 * price and currency, and the win and loss notice URLs.
 */
public class BidResponsedEx {
    private String unitId;
    private String bidId;
    private String bidToken;
    private String price;
    private String currency;
    private String winNoticeUrl;
    private String lossNoticeUrl;

    /**
     * Null when there is no data or it carries no bid token.
     */
    public static BidResponsedEx parseBidResponsedEx(JSONObject data, String unitId) {
        if (data == null) {
            return null;
        }
        BidResponsedEx bid = new BidResponsedEx();
        bid.unitId = unitId;
        bid.bidId = data.optString("bid_id");
        bid.bidToken = data.optString("bid_token");
        bid.price = data.optString("price");
        bid.currency = data.optString("cur");
        bid.winNoticeUrl = data.optString("wnurl");
        bid.lossNoticeUrl = data.optString("lnurl");
        return TextUtils.isEmpty(bid.bidToken) ? null : bid;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getBidId() {
        return bidId;
    }

    public String getBidToken() {
        return bidToken;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getWinNoticeUrl() {
        return winNoticeUrl;
    }

    public String getLossNoticeUrl() {
        return lossNoticeUrl;
    }
}
