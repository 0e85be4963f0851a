package com.valnezo.mediationsdk.bidding;

import com.valnezo.mediationsdk.adunit.adapter.utility.AdData;

import java.util.Map;

/**
 * requestBid should invoke the callback exactly once. BiddingTask returns the first result and
 * stays blocked if the callback is never invoked.
 */
public interface BidderAdapter {

    /***
     * Get bidding data from the bidder adapter
     * @param adData the ad data of the request
     * @return a Map of bidding data
     */
    Map<String, Object> getBiddingData(AdData adData);

    /***
     * request for bidding ad data.
     * @param adData passing the adData object to the request
     * @param callback that will return the bidding data after success or return message in failure
     */
    void requestBid(AdData adData, BiddingDataCallback callback);

}
