package com.valnezo.mediationsdk.bidding;

import java.util.Map;

/**
 * How a bidder adapter answers a bid request: with its bidding data, or with why it has none.
 */
public interface BiddingDataCallback {
    void onSuccess(Map<String, Object> biddingData);

    void onFailure(String errorMessage);
}
